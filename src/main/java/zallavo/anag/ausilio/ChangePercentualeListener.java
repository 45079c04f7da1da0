/*
 * Callback contract: implementers receive each new integer percentage through updatePercentuale.
 */
package zallavo.anag.ausilio;

public interface ChangePercentualeListener {
	public void updatePercentuale(int newPercentuale);
}
