package zallavo.anag.test;

/**
 * <p>
 * Fornisce il percorso radice del programma.
 * </p>
 */
public class CurrentDirectory {
	/**
		* Fornisce la directory corrente del programma.
	 */
	private static final String root = System.getProperty("user.dir");
	/**
	 * Fixed root returned by getRoot; root from user.dir is not used by it.
	 */
	private static String pathEntratel = "D:\\";
	/* Ritorna il percorso radice. 
	 */
	public static String getRoot() {
		return pathEntratel;
	}
}
