package zallavo.anag.ausilio;

/**
 * Controllo del carattere di controllo del codice fiscale di 16 caratteri delle persone fisiche.
 */
public class U1CheckDigit {

	/**
	 * A character's index here also indexes DISPARI: digits are 0-9 and A-Z are 10-35. Only upper
	 * case is listed.
	 */
	private static final String CARATTERI = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Valore dei caratteri in posizione dispari: cifre 0-9, poi lettere A-Z.
	 */
	private static final int[] DISPARI = {1, 0, 5, 7, 9, 13, 15, 17, 19, 21,
		1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23};

	private String codiceFiscale;

	public U1CheckDigit(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	/**
	 * Vero se il codice ha 16 lettere o cifre e il sedicesimo carattere e' quello di controllo
	 * dei primi quindici.
	 */
	public boolean controllaCorrettezza() {
		int somma = 0;
		int indice;
		if (codiceFiscale == null || codiceFiscale.length() != 16) {
			return false;
		}
		for (int i = 0; i < 16; i++) {
			if (CARATTERI.indexOf(codiceFiscale.charAt(i)) < 0) {
				return false;
			}
		}
		for (int i = 0; i < 15; i++) {
			indice = CARATTERI.indexOf(codiceFiscale.charAt(i));
			// i counts from 0, so even i are the first, third and later odd characters, which use
			// DISPARI.
			if (i % 2 == 0) {
				somma += DISPARI[indice];
			} else {
				// in posizione pari una cifra vale se stessa, una lettera A=0 ... Z=25
				somma += indice < 10 ? indice : indice - 10;
			}
		}
		// A sum of 53 gives 53 % 26 = 1, so the check character must be 'B'.
		return codiceFiscale.charAt(15) == (char) ('A' + somma % 26);
	}
}
