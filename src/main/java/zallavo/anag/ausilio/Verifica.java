package zallavo.anag.ausilio;

import java.util.Hashtable;

/**
 * Controlli formali sui valori dei campi e formattazione delle righe del file diagnostici.
 */
public class Verifica {

	/**
	 * Restituisce esattamente lunghezza caratteri: con allineamento 1 il valore e' allineato a
	 * destra (riempito a sinistra), con 0 a sinistra (riempito a destra). Un valore piu' lungo
	 * e' troncato ai primi lunghezza caratteri.
	 */
	public static String format(String valore, int lunghezza, int allineamento, char riempimento) {
		// A null value throws. Truncation keeps the left part even when right-aligned:
		// format("123456789", 8, 1, '0') gives "12345678", while format("7", 8, 1, '0') gives
		// "00000007".
		if (valore.length() >= lunghezza) {
			return valore.substring(0, lunghezza);
		}
		StringBuffer riempito = new StringBuffer(valore);
		while (riempito.length() < lunghezza) {
			// Any alignment other than 1 pads on the right.
			if (allineamento == 1) {
				riempito.insert(0, riempimento);
			} else {
				riempito.append(riempimento);
			}
		}
		return riempito.toString();
	}

	/**
	 * Vero se il valore e' composto solo da cifre 0-9; un valore vuoto o con spazi non e' numerico.
	 */
	public static boolean numerico(String valore) {
		return soloCaratteri(valore, "0123456789");
	}

	/**
	 * Vero se il valore e' composto solo da '0'; un valore vuoto o di spazi non e' a zeri.
	 */
	public static boolean zeri(String valore) {
		return soloCaratteri(valore, "0");
	}

	/**
	 * Vero se il valore e' vuoto o composto solo da spazi.
	 */
	public static boolean spazi(String valore) {
		// String.trim also strips tabs and other control characters, so those count as spaces. A
		// null value throws.
		return valore.trim().length() == 0;
	}

	/**
	 * Data nella forma giorno, mese, anno (GGMMAAAA).
	 */
	public static boolean data(String valore) {
		return U1DateSogei.controlloData(valore);
	}

	/**
	 * Partita IVA formalmente corretta.
	 */
	public static boolean pIva(String valore) {
		return new U1CkPartitaIva(valore).controllaPartitaIva();
	}

	/**
	 * Vero se il quadro non e' compilato: ogni campo da prefisso+da a prefisso+a presente nella
	 * tabella e' a zeri o a spazi.
	 */
	public static boolean quadro(Hashtable tabella, String prefisso, int da, int a) {
		String valore;
		// With prefisso "A", da 5 and a 7, the keys A5, A6 and A7 are checked. Missing keys are
		// skipped, and da greater than a gives true.
		for (int i = da; i <= a; i++) {
			valore = (String) tabella.get(prefisso + i);
			if (valore != null && !zeri(valore) && !spazi(valore)) {
				return false;
			}
		}
		return true;
	}

	private static boolean soloCaratteri(String valore, String ammessi) {
		if (valore.length() == 0) {
			return false;
		}
		for (int i = 0; i < valore.length(); i++) {
			if (ammessi.indexOf(valore.charAt(i)) < 0) {
				return false;
			}
		}
		return true;
	}
}
