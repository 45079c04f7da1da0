/*
 * Writes diagnostics rows to f.dgn, runs StampaDiagnostici.main with that file and a filter, and
 * reads the printout f.wri from the same directory. The rows come from Tracciato.diagnostico and
 * totali after a fixed header. Filter 1 prints errors marked (**) and warnings marked (*), and
 * filter 2 leaves the warnings out.
 */
package zallavo.anag.generale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.anag.Tracciato.CF;
import static zallavo.anag.Tracciato.diagnostico;
import static zallavo.anag.Tracciato.totali;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zallavo.anag.Tracciato;

class StampaDiagnosticiTest {

	/**
	 * The header row starts with 0 and the supply code, and the file name is padded to 45
	 * characters.
	 */
	static final String TESTATA = "0 AT5VA1.7.124/03/2010" + String.format("%-45s", "prova.inv") + "  ";

	@TempDir
	Path dir;

	private String stampa(String filtro, String... righe) throws Exception {
		String dgn = Tracciato.file(dir.resolve("f.dgn"), righe);
		StampaDiagnostici.main(new String[] {dgn, filtro});
		return stampato();
	}

	private String stampato() throws Exception {
		return new String(Files.readAllBytes(dir.resolve("f.wri")));
	}

	@Test
	void stampaConESenzaAvvertimenti() throws Exception {
		String[] righe = {TESTATA, diagnostico(CF, "B ", 1, "00051", "B5"), diagnostico(CF, "B ", 1, "00551", "B7"),
				totali(2, 1, 1, 8)};
		// Code 00051 prints as an error (**) and code 00551 as a warning (*), each followed by the
		// field and its description.
		String tutti = stampa("1", righe);
		assertTrue(tutti.contains("(**) \n(B5)DATA DICHIARAZIONE  - VALORE ERRATO O ASSENTE\n"));
		assertTrue(tutti.contains("(*) \n(B7)FILLER - VALORE NON CONFORME ALLE SPECIFICHE\n"));
		// The totals row becomes four labelled lines with right-aligned counts.
		assertTrue(tutti.contains(" DICHIARAZIONI ELABORATE               2\n DICHIARAZIONI CORRETTE                1\n"
				+ " DICHIARAZIONI SCARTATE                1\n RECORD LETTI                          8\n"));

		String errori = stampa("2", righe);
		assertTrue(errori.contains("(B5)DATA DICHIARAZIONE"));
		assertFalse(errori.contains("(B7)FILLER"));
	}

	/** Gli avvertimenti tolti dal filtro 2 non contano nelle cinque righe del gruppo. */
	@Test
	void avvertimentiToltiNonContanoNelGruppo() throws Exception {
		// The rows are a header, one error, five warnings on B7, a second error on B6 and the
		// totals. Under filter 2 the B6 error must still print, so the dropped warnings do not
		// fill the group.
		String[] righe = new String[9];
		righe[0] = TESTATA;
		righe[1] = diagnostico(CF, "B ", 1, "00051", "B5");
		for (int i = 2; i <= 6; i++) {
			righe[i] = diagnostico(CF, "B ", 1, "00551", "B7");
		}
		righe[7] = diagnostico(CF, "B ", 1, "00051", "B6");
		righe[8] = totali(1, 0, 1, 3);

		assertTrue(stampa("2", righe).contains("(B6)CODICE FISCALE TITOLARE - VALORE ERRATO O ASSENTE"));
	}

	@Test
	void fileSenzaTestataOSenzaChiusura() throws Exception {
		// Without the header row the run throws, and the printout holds a single line.
		assertThrows(IOException.class, () -> stampa("1", diagnostico(CF, "B ", 1, "00051", "B5"), totali(1, 0, 1, 3)));
		assertEquals(1, stampato().split("\n").length);
		// Without the closing totals row the run also throws, and no summary appears in the
		// printout.
		assertThrows(IOException.class, () -> stampa("1", TESTATA, diagnostico(CF, "B ", 1, "00051", "B5")));
		assertFalse(stampato().contains("Riepilogo"));
	}

	@Test
	void cinqueRighePerGruppoERigheLungheAndateACapo() throws Exception {
		String[] righe = new String[8];
		righe[0] = TESTATA;
		for (int i = 1; i <= 6; i++) {
			righe[i] = diagnostico(CF, "D ", 1, "00051", "D316");
		}
		righe[7] = totali(1, 0, 1, 5);
		String testo = stampa("1", righe);

		// Six identical errors give only five (**) markers, because a group prints at most five
		// rows.
		assertEquals(5, Collections.frequency(java.util.Arrays.asList(testo.split("\n")), "(**) "));
		// The D316 description is longer than a printed line, so it wraps after 'O'.
		assertTrue(testo.contains("(D316)TIPO COMUNICAZIONE DEPOSITARIO SCRITTURE CONTABILI - VALORE ERRATO O\nASSENTE\n"));
	}
}
