package zallavo.anag.ausilio;

/**
 * Controllo formale della partita IVA e del codice fiscale numerico di 11 cifre.
 */
public class U1CkPartitaIva {

	private String numero;

	public U1CkPartitaIva(String numero) {
		this.numero = numero;
	}

	/**
	 * Vero se il numero ha 11 cifre e l'undicesima e' la cifra di controllo delle prime dieci.
	 */
	public boolean controllaPartitaIva() {
		int somma = 0;
		int cifra;
		if (!undiciCifre()) {
			return false;
		}
		for (int i = 0; i < 10; i++) {
			cifra = numero.charAt(i) - '0';
			// Every second digit is doubled, and 9 is subtracted when the result is over 9: 7
			// becomes 14, then 5.
			if (i % 2 == 1) {
				cifra = cifra * 2;
				if (cifra > 9) {
					cifra = cifra - 9;
				}
			}
			somma += cifra;
		}
		// A sum of 37 needs check digit 3. A sum of 40 needs 0, which is why the outer % 10 is
		// there.
		return numero.charAt(10) - '0' == (10 - somma % 10) % 10;
	}

	/**
	 * Esito del controllo: "2" partita IVA, "5" codice fiscale numerico (prima cifra 8 o 9),
	 * "1" cifra di controllo errata, "E" numero che non e' di 11 cifre.
	 */
	public String trattPartitaIva() {
		if (!undiciCifre()) {
			return "E";
		}
		if (!controllaPartitaIva()) {
			return "1";
		}
		if (numero.charAt(0) == '8' || numero.charAt(0) == '9') {
			return "5";
		}
		return "2";
	}

	private boolean undiciCifre() {
		return numero != null && numero.length() == 11 && Verifica.numerico(numero);
	}
}
