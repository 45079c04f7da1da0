/*
 * Runs whole cessation supplies (code CE3VA) made of B9 and B7 records through
 * Tracciato.controlla, then compares the diagnostics file, the accepted-records file and the
 * printout. Each B9 and B7 array is a list of field-value pairs. con appends overrides, and record
 * writes the pairs in order, so a later pair for the same field wins.
 */
package zallavo.anag.cessazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.anag.Tracciato.CF;
import static zallavo.anag.Tracciato.CF2;
import static zallavo.anag.Tracciato.CF_NUMERICO;
import static zallavo.anag.Tracciato.PIVA;
import static zallavo.anag.Tracciato.con;
import static zallavo.anag.Tracciato.diagnostico;
import static zallavo.anag.Tracciato.record;
import static zallavo.anag.Tracciato.recordA;
import static zallavo.anag.Tracciato.recordZ;
import static zallavo.anag.Tracciato.righe;
import static zallavo.anag.Tracciato.totali;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zallavo.anag.Tracciato;

class CessazioneTest {

	static final String[] B9 = {"B1", "B", "B2", CF, "B3", "1", "B4", "3", "B5", "01012010", "B6", CF2, "B7", "0",
			"B8", PIVA, "B15", "A", "B17", "C", "B24", "1", "B25", "01012010", "B26", CF, "B28", "00000", "B33", "F"};
	static final String[] B7 = {"B1", "B", "B2", CF, "B3", "2", "B4", "3", "B5", "01012010", "B6", CF_NUMERICO,
			"B8", "1", "B9", PIVA, "B11", "A", "B13", "C", "B20", "1", "B21", "01012010", "B22", CF,
			"B26", "00000000", "B29", "F"};

	@TempDir
	Path dir;

	@Test
	void controllaCessazioneConRecordB9eB7() throws Exception {
		String a = recordA("CE3VA");
		String b9 = record(RecordB9.srB9, B9);
		String b7 = record(RecordB7.srB7, B7);
		// The fourth record sets B6 to 80123456785, whose check digit fails, so only declaration 3
		// is discarded: 3 elaborated, 2 correct, 1 discarded, and 5 records read counting A and Z.
		Tracciato.controlla(dir, a, b9, b7, record(RecordB7.srB7, con(B7, "B6", "80123456785")), recordZ());

		List<String> dgn = righe(dir.resolve("f.dgn"));
		// subList starts at 1 to skip the header row.
		assertEquals(List.of(diagnostico(CF, "B7", 3, "00051", "B6"), totali(3, 2, 1, 5)), dgn.subList(1, dgn.size()));
		// The rejected B7 is the only record missing from the accepted file.
		assertEquals(List.of(a, b9, b7, recordZ()), righe(dir.resolve("f.dcm")));
		assertTrue(new String(Files.readAllBytes(dir.resolve("f.wri")))
				.contains("(B6)CODICE FISCALE SOGGETTO DIVERSO DA PERSONA FISICA - VALORE ERRATO O ASSENTE"));
	}

	/** Un record Z che non finisce con F: una sola testata, la riga RZ e la stampa. */
	@Test
	void chiusuraSenzaF() throws Exception {
		String b9 = record(RecordB9.srB9, B9);
		Tracciato.controlla(dir, recordA("CE3VA"), b9, "Z" + " ".repeat(recordZ().length() - 1));

		List<String> dgn = righe(dir.resolve("f.dgn"));
		assertEquals(3, dgn.size());
		assertTrue(dgn.get(0).startsWith("0 CE3VA"));
		// Offset 27 is where the five-character code begins, after the 1, the 16-character tax
		// code, the 2-character record type and the 8-digit declaration number.
		assertTrue(dgn.get(1).startsWith("1" + CF + "Z ") && dgn.get(1).startsWith("00051RZ  ", 27));
		// A Z record without F still leaves the single declaration counted as correct.
		assertEquals(totali(1, 1, 0, 3), dgn.get(2));
		assertTrue(new String(Files.readAllBytes(dir.resolve("f.wri"))).contains("RECORD LETTI                          3"));
	}

	@Test
	void regoleCheScartanoLaDichiarazione() throws Exception {
		// Each record breaks one rule and forms its own declaration, numbered 1 to 6 in order, so
		// all six are discarded and 8 records are read.
		Tracciato.controlla(dir, recordA("CE3VA"),
				record(RecordB7.srB7, con(B7, "B8", "2")),
				record(RecordB7.srB7, con(B7, "B14", "D")),
				record(RecordB7.srB7, con(B7, "B23", CF2, "B24", "00001", "B25", "3", "B26", "01012010")),
				record(RecordB7.srB7, con(B7, "B29", "X")),
				record(RecordB9.srB9, con(B9, "B33", "X")),
				conCarattere(record(RecordB9.srB9, B9), 3000, 'X'),
				recordZ());

		List<String> dgn = righe(dir.resolve("f.dgn"));
		assertEquals(List.of(diagnostico(CF, "B7", 1, "00051", "B8"), diagnostico(CF, "B7", 2, "00054", "B14"),
				diagnostico(CF, "B7", 3, "00051", "B25"), diagnostico(CF, "B7", 4, "00051", "B29")), dgn.subList(1, 5));
		// For declaration 5 only the prefix up to the field name is compared, and the rest of that
		// row is not asserted.
		assertTrue(dgn.get(5).startsWith("1" + CF + "B9" + "00000005" + "00051" + "B33"));
		assertEquals(List.of(diagnostico(CF, "B9", 6, "00551", "B32"), totali(6, 0, 6, 8)), dgn.subList(6, 8));
	}

	/** Il record con il carattere dato alla posizione data (da 1). */
	private static String conCarattere(String record, int posizione, char carattere) {
		// Positions count from 1, so 3000 replaces index 2999 and the length stays the same.
		return record.substring(0, posizione - 1) + carattere + record.substring(posizione);
	}

	@Test
	void regoleCheDannoSoloAvvertimenti() throws Exception {
		// These give warnings only: code 00551 on B7, B20, B27 and B28 for the B7 record and on
		// B24 for the B9 record, and both declarations still count as correct.
		String b7 = conCarattere(record(RecordB7.srB7, con(B7, "B7", "X", "B20", "005", "B27", "X")), 3000, 'X');
		String b9 = record(RecordB9.srB9, con(B9, "B24", "X"));
		Tracciato.controlla(dir, recordA("CE3VA"), b7, b9, recordZ());

		List<String> dgn = righe(dir.resolve("f.dgn"));
		assertEquals(List.of(diagnostico(CF, "B7", 1, "00551", "B7"), diagnostico(CF, "B7", 1, "00551", "B20"),
				diagnostico(CF, "B7", 1, "00551", "B27"), diagnostico(CF, "B7", 1, "00551", "B28"),
				diagnostico(CF, "B9", 2, "00551", "B24"),
				totali(2, 2, 0, 4)), dgn.subList(1, dgn.size()));
		// Records that raised only warnings go to the accepted file unchanged.
		assertEquals(List.of(b7, b9), righe(dir.resolve("f.dcm")).subList(1, 3));
		assertTrue(new String(Files.readAllBytes(dir.resolve("f.wri")))
				.contains("(B24)NUMERO DI PAGINE DELLA DICHIARAZIONE  - VALORE NON CONFORME"));
	}
}
