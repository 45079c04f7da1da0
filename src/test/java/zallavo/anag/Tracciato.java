package zallavo.anag;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import zallavo.anag.ausilio.FileFornitura;

/**
 * Dati di prova: record di 3501 caratteri costruiti dai tracciati (codice, obbligo, posizione,
 * lunghezza, formato, descrizione), con i campi NU a zeri, gli altri a spazi e i valori scelti.
 */
public final class Tracciato {

	public static final String CF = "RSSMRA80A01H501U";
	public static final String CF2 = "BNCLGU75C41F205O";
	public static final String PIVA = "01234567897";
	public static final String CF_NUMERICO = "80123456784";

	private Tracciato() {
	}

	/** Il record del tracciato con i valori dati a coppie: codice del campo, valore. */
	public static String record(String[][] tracciato, String... valori) {
		// The record starts as all spaces. NU fields are then set to zeros, so any numeric field
		// left unset reads as zeros.
		char[] r = new char[FileFornitura.LUNGHEZZA_RECORD];
		java.util.Arrays.fill(r, ' ');
		for (String[] campo : tracciato) {
			if (campo[4].equals("NU")) {
				java.util.Arrays.fill(r, inizio(campo), inizio(campo) + lunghezza(campo), '0');
			}
		}
		// Values come in pairs of code and value, and an odd count throws at valori[i + 1]. Pairs
		// are applied in order, so a later pair for the same code overwrites an earlier one, which
		// is what con relies on.
		for (int i = 0; i < valori.length; i += 2) {
			String[] campo = campo(tracciato, valori[i]);
			String v = valori[i + 1];
			int l = lunghezza(campo);
			// NU values are padded with zeros on the left and the others with spaces on the right.
			// A blank value on an NU field is padded with spaces, so the field turns from zeros to
			// spaces. Example: "5" in an NU field of 3 gives "005".
			String riempito = campo[4].equals("NU") && !v.isBlank()
					? "0".repeat(Math.max(0, l - v.length())) + v
					: v + " ".repeat(Math.max(0, l - v.length()));
			// Exactly l characters are copied, so a value longer than the field is cut to its
			// leftmost l characters.
			riempito.getChars(0, l, r, inizio(campo));
		}
		return new String(r);
	}

	/** Record A della fornitura con il codice dato e il codice fiscale CF del responsabile. */
	public static String recordA(String codiceFornitura) {
		return record(zallavo.anag.ausilio.RecordA.srA, "A1", "A", "A3", "01012010", "A4", codiceFornitura,
				"A6", CF, "A8", "F");
	}

	public static String recordZ() {
		// Z, then spaces, then F, for exactly LUNGHEZZA_RECORD characters.
		return "Z" + " ".repeat(FileFornitura.LUNGHEZZA_RECORD - 2) + "F";
	}

	/** Scrive i record, uno per riga, nel file dato e ne restituisce il percorso come stringa. */
	public static String file(Path file, String... record) throws IOException {
		// Lines end in CRLF and are written as ISO-8859-1. With no records the file is left empty.
		Files.write(file, (String.join("\r\n", record) + (record.length > 0 ? "\r\n" : ""))
				.getBytes(StandardCharsets.ISO_8859_1));
		return file.toString();
	}

	/** Controlla con GestoreControlli i record scritti in dir/f.inv: scrive f.dgn, f.dcm e f.wri. */
	public static void controlla(Path dir, String... record) throws IOException {
		zallavo.anag.main.GestoreControlli.main(new String[] {file(dir.resolve("f.inv"), record),
				dir.resolve("f.dgn").toString(), dir.resolve("f.dcm").toString()});
	}

	/** La riga del file diagnostici per il campo della dichiarazione data. */
	public static String diagnostico(String cf, String record, int dichiarazione, String codice, String campo) {
		// Layout: "1", code padded to 16, 2-character record, 8-digit declaration, 5-character
		// code, field padded to 4, 33 spaces. The code therefore starts at offset 27, which the
		// tests check with startsWith(..., 27).
		return "1" + String.format("%-16s", cf) + record + String.format("%08d", dichiarazione) + codice
				+ String.format("%-4s", campo) + " ".repeat(33);
	}

	/** La riga finale del file diagnostici con i totali. */
	public static String totali(int elaborate, int corrette, int scartate, int letti) {
		// Same width as a diagnostic line: 1 + 4 × 8 + 36 = 69 characters.
		return String.format("9%08d%08d%08d%08d", elaborate, corrette, scartate, letti) + " ".repeat(36);
	}

	/** I valori base seguiti da altri, che li sostituiscono. */
	public static String[] con(String[] base, String... altri) {
		String[] tutti = java.util.Arrays.copyOf(base, base.length + altri.length);
		System.arraycopy(altri, 0, tutti, base.length, altri.length);
		return tutti;
	}

	public static List<String> righe(Path file) throws IOException {
		return Files.readAllLines(file, StandardCharsets.ISO_8859_1);
	}

	private static String[] campo(String[][] tracciato, String codice) {
		for (String[] campo : tracciato) {
			if (campo[0].equals(codice)) {
				return campo;
			}
		}
		// An unknown field code throws, with the code as the message.
		throw new IllegalArgumentException(codice);
	}

	private static int inizio(String[] campo) {
		// Positions in the layouts count from 1.
		return Integer.parseInt(campo[2]) - 1;
	}

	private static int lunghezza(String[] campo) {
		return Integer.parseInt(campo[3]);
	}
}
