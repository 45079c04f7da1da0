/*
 * Runs GestoreControlli on four supplies: AT5VA and VR5VA, built with the RecordBAA9, RecordCAA9
 * and RecordDAA9 layouts, and AT6VA and VR6VA, built with the AA7 layouts. Each test then checks
 * the diagnostics file, the accepted records, the printout and the hash file. Whole runs go
 * through Tracciato.controlla. Other tests call GestoreControlli.inizializza and the constructor
 * directly, and the last ones find the class by name through GestoreClasse, as the host example
 * does.
 */
package zallavo.anag.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.anag.Tracciato.CF;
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
import zallavo.anag.ausilio.RecordA;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordBAA9;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordCAA9;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.RecordDAA9;
import zallavo.anag.generale.GestoreClasse;
import zallavo.anag.generale.StampaDiagnostici;

class GestoreControlliTest {

	/** Dichiarazioni che passano ogni controllo: persona fisica (AA9) e società (AA7). */
	static final String[] B_AA9 = {"B1", "B", "B2", CF, "B3", "1", "B4", "1", "B5", "01012010", "B6", CF, "B8", PIVA,
			"B23", "471100", "B26", "RM", "B27", "00100", "B29", "ROMA", "B30", "VIA ROMA 1", "B33", " ", "B34", " ",
			"B35", " ", "B40", "RM", "B41", "00100", "B43", "ROMA", "B44", "VIA ROMA 1", "B50", "00000000000",
			"B59", "0", "B60", "A", "B61", "B", "B62", "C", "B70", "01012010", "B71", CF, "B73", "00000", "B74", "0",
			"B102", "F"};
	/**
	 * The C and D records carry only the record type, the same tax code as their B record, and the
	 * final F.
	 */
	static final String[] C_AA9 = {"C1", "C", "C2", CF, "C184", "F"};
	static final String[] D_AA9 = {"D1", "D", "D2", CF, "D33", " ", "D105", " ", "D368", "F"};
	static final String[] B_AA7 = {"B1", "B", "B2", PIVA, "B3", "2", "B4", "2", "B5", "01012010", "B6", PIVA,
			"B17", "ALFA SRL", "B18", "10", "B20", "RM", "B21", "00100", "B23", "ROMA", "B24", "VIA ROMA 1",
			"B28", "471100", "B31", "RM", "B32", "00100", "B34", "ROMA", "B35", "VIA ROMA 1", "B37", " ", "B49", CF,
			"B50", "01", "B62", "A", "B63", "B", "B64", "C", "B71", "001", "B72", "01012010", "B73", CF, "B104", "F"};
	static final String[] C_AA7 = {"C1", "C", "C2", PIVA, "C184", "F"};
	static final String[] D_AA7 = {"D1", "D", "D2", PIVA, "D33", " ", "D105", " ", "D368", "F"};

	@TempDir
	Path dir;

	@Test
	void controllaInizioAttivitaPersonaFisica() throws Exception {
		// The second B record has day 32 in B5, so only declaration 2 is discarded, on field B5.
		controllaDueDichiarazioni("AT5VA", CF, record(RecordBAA9.srBAA9, B_AA9), record(RecordCAA9.srCAA9, C_AA9),
				record(RecordDAA9.srDAA9, D_AA9), record(RecordBAA9.srBAA9, con(B_AA9, "B5", "32012010")),
				"B5", "(B5)DATA DICHIARAZIONE  - VALORE ERRATO O ASSENTE");
	}

	@Test
	void controllaInizioAttivitaSocieta() throws Exception {
		// A blank B20 province rejects the second company declaration.
		controllaDueDichiarazioni("AT6VA", PIVA, record(RecordBAA7.srBAA7, B_AA7), record(RecordCAA7.srCAA7, C_AA7),
				record(RecordDAA7.srDAA7, D_AA7), record(RecordBAA7.srBAA7, con(B_AA7, "B20", " ")),
				"B20", "(B20)PROVINCIA SEDE LEGALE - VALORE ERRATO O ASSENTE");
	}

	@Test
	void controllaVariazionePersonaFisica() throws Exception {
		// A variation uses B4 = 2, and the wrong copy sets it back to 1, which VR5VA rejects on
		// B4.
		String[] b = con(B_AA9, "B4", "2");
		controllaDueDichiarazioni("VR5VA", CF, record(RecordBAA9.srBAA9, b), record(RecordCAA9.srCAA9, C_AA9),
				record(RecordDAA9.srDAA9, D_AA9), record(RecordBAA9.srBAA9, con(b, "B4", "1")),
				"B4", "(B4)TIPO DICHIARAZIONE - VALORE ERRATO O ASSENTE");
	}

	@Test
	void controllaVariazioneSocieta() throws Exception {
		controllaDueDichiarazioni("VR6VA", PIVA, record(RecordBAA7.srBAA7, B_AA7), record(RecordCAA7.srCAA7, C_AA7),
				record(RecordDAA7.srDAA7, D_AA7), record(RecordBAA7.srBAA7, con(B_AA7, "B28", "4711")),
				"B28", "(B28)CODICE ATTIVITÀ PREVALENTE - VALORE ERRATO O ASSENTE");
	}

	/**
	 * Una dichiarazione corretta (B, C, D) e una con un solo campo errato nel record B: il file
	 * diagnostici, il file dei record accettati, la stampa e l'impronta del file accettato.
	 */
	private void controllaDueDichiarazioni(String fornitura, String cf, String b, String c, String d, String bErrato,
			String campo, String stampa) throws Exception {
		// There are eight records in all: A, two declarations of B, C and D, and Z.
		String a = recordA(fornitura);
		Tracciato.controlla(dir, a, b, c, d, bErrato, c, d, recordZ());

		List<String> dgn = righe(dir.resolve("f.dgn"));
		// The header row begins with 0, a space, the supply code and a fixed block that the test
		// expects.
		assertTrue(dgn.get(0).startsWith("0 " + fornitura + "1.7.124/03/2010"));
		// Only the wrong B record produces a row, as declaration 2 with code 00051. The totals
		// read 2 elaborated, 1 correct, 1 discarded and 8 records.
		assertEquals(List.of(diagnostico(cf, "B ", 2, "00051", campo), totali(2, 1, 1, 8)), dgn.subList(1, dgn.size()));
		// The accepted file keeps A, the first declaration and Z. The whole second declaration is
		// left out, including its valid C and D.
		assertEquals(List.of(a, b, c, d, recordZ()), righe(dir.resolve("f.dcm")));
		assertTrue(new String(Files.readAllBytes(dir.resolve("f.wri"))).contains(stampa));
		// The run also writes f.dcm.hash next to the accepted file, and only its existence is
		// checked.
		assertTrue(Files.exists(dir.resolve("f.dcm.hash")));
	}

	@Test
	void codiceFornituraSconosciuto() throws Exception {
		// An unknown supply code produces a row on field A4 of record A, declaration 0, code
		// 00003, with all-zero totals and no accepted file.
		Tracciato.controlla(dir, recordA("XX9VA"), recordZ());

		List<String> dgn = righe(dir.resolve("f.dgn"));
		assertEquals(List.of(diagnostico(CF, "A ", 0, "00003", "A4"), totali(0, 0, 0, 0)), dgn.subList(1, 3));
		assertFalse(Files.exists(dir.resolve("f.dcm")));
	}

	@Test
	void fileVuotoScriveIlLog() throws Exception {
		String cartella = System.getProperty("user.dir");
		// user.dir points at the temporary directory so that the log is written to
		// dir/zallavo/anag/log.txt, and the finally block restores it for the other tests.
		System.setProperty("user.dir", dir.toString());
		try {
			Tracciato.controlla(dir);
		} finally {
			System.setProperty("user.dir", cartella);
		}
		// With no records, getMainException returns text that names an IOException from
		// tipoDichiarazione.
		assertTrue(GestoreControlli.getMainException().contains("IOException: tipoDichiarazione - file vuoto"));
		assertTrue(Files.readString(dir.resolve("zallavo/anag/log.txt")).contains("tipoDichiarazione"));
	}

	@Test
	void erroriCheScartanoLaFornitura() throws Exception {
		String b = record(RecordBAA9.srBAA9, B_AA9);
		// Each case is a record A, a second record and the valid B, with no Z, followed by the
		// code and field expected at offset 27. A2 set to 1 gives 00051 on A2, A followed by two B
		// records gives 00005 with a blank field, and a record starting with X gives 00006.
		String[][] casi = {
				{record(RecordA.srA, "A1", "A", "A2", "1", "A3", "01012010", "A4", "AT5VA", "A6", CF, "A8", "F"), b,
						"00051A2"},
				{recordA("AT5VA"), b, "00005    "},
				{recordA("AT5VA"), "X" + b.substring(1), "00006    "}};
		for (String[] caso : casi) {
			String file = Tracciato.file(dir.resolve("f.inv"), caso[0], caso[1], b);
			GestoreControlli.inizializza();
			// The third constructor argument is a single space here instead of an f.dcm path.
			GestoreControlli controlli = new GestoreControlli(file, dir.resolve("f.dgn").toString(), " ");

			// Esito 2 means the whole supply was rejected; a run where only a declaration is
			// discarded gives 1, as in the last test.
			assertEquals(2, controlli.getEsito());
			assertTrue(righe(dir.resolve("f.dgn")).stream().anyMatch(r -> r.startsWith("1" + CF) && r.startsWith(caso[2], 27)),
					caso[2]);
		}
	}

	/** Una riga vuota tra i record e un record Z che non finisce con F scartano la fornitura. */
	@Test
	void rigaVuotaEChiusuraSenzaFScartanoLaFornitura() throws Exception {
		for (String fornitura : new String[] {"AT5VA", "AT6VA", "VR5VA", "VR6VA"}) {
			String[] r = dichiarazione(fornitura);
			String zSenzaF = "Z" + " ".repeat(recordZ().length() - 1);
			// Each case lists the records that follow A, then the text expected right after the
			// tax code. A blank line between B and C gives a blank record type, declaration 0 and
			// code 00006. A Z without F gives record type Z.
			String[][] casi = {{r[0], "", r[1], r[2], recordZ(), "  00000000" + "00006    "},
					{r[0], r[1], r[2], zSenzaF, "Z "}};
			for (String[] caso : casi) {
				// copyOf drops the expected text from the case, and con puts record A in front.
				String[] righe = con(new String[] {recordA(fornitura)}, java.util.Arrays.copyOf(caso, caso.length - 1));
				String file = Tracciato.file(dir.resolve("f.inv"), righe);
				// f.dgn is deleted first, so any matching row can only come from this run.
				Files.deleteIfExists(dir.resolve("f.dgn"));
				GestoreControlli.inizializza();
				GestoreControlli controlli = new GestoreControlli(file, dir.resolve("f.dgn").toString(), " ");

				assertEquals(2, controlli.getEsito(), fornitura);
				String atteso = caso[caso.length - 1];
				assertTrue(righe(dir.resolve("f.dgn")).stream().anyMatch(l -> l.startsWith("1" + CF + atteso)), fornitura + atteso);
			}
		}
	}

	/** I record B, C e D di una dichiarazione corretta della fornitura data, con altri valori del record B. */
	private static String[] dichiarazione(String fornitura, String... altriB) {
		// A 6 in the code selects the company layouts. Otherwise the person layouts are used, with
		// B4 set to 2 for a variation.
		if (fornitura.contains("6")) {
			return new String[] {record(RecordBAA7.srBAA7, con(B_AA7, altriB)), record(RecordCAA7.srCAA7, C_AA7),
					record(RecordDAA7.srDAA7, D_AA7)};
		}
		String[] b = fornitura.startsWith("VR") ? con(B_AA9, "B4", "2") : B_AA9;
		return new String[] {record(RecordBAA9.srBAA9, con(b, altriB)), record(RecordCAA9.srCAA9, C_AA9),
				record(RecordDAA9.srDAA9, D_AA9)};
	}

	/**
	 * Ogni record C si controlla sui propri campi: sede estera (EE, CAP a zeri) nei record dal
	 * secondo, tipo comunicazione C senza provincia (inizio attività) e tipo comunicazione C con
	 * provincia e data, che solo la variazione ammette, anche nel terzo e nel quarto record.
	 */
	@Test
	void sediSecondarieControllateSulProprioRecord() throws Exception {
		for (String fornitura : new String[] {"AT5VA", "AT6VA", "VR5VA", "VR6VA"}) {
			boolean inizio = fornitura.startsWith("AT");
			String[][] tracciato = fornitura.contains("6") ? RecordCAA7.srCAA7 : RecordCAA9.srCAA9;
			String cf = fornitura.contains("6") ? PIVA : CF;
			String[] c = {"C1", "C", "C2", cf, "C184", "F"};
			String[] sede = {"C5", "1", "C6", "RM", "C7", "00100", "C9", "ROMA", "C10", "VIA ROMA 1"};
			String roma = record(tracciato, con(con(c, "C3", "A"), sede));
			String[] estero = con(c, "C3", "A", "C5", "1", "C6", "EE", "C7", "00000", "C9", "PARIGI", "C10", "RUE 1");
			if (inizio) {
				estero = con(estero, "C12", "C", "C14", "1", "C18", "ROMA", "C19", "VIA ROMA 2");
			}
			String esteri = record(tracciato, estero);
			String chiusura = record(tracciato, con(con(c, "C3", "C", "C4", "01012010"), sede));
			// quadro G compilato
			String[] r = dichiarazione(fornitura, fornitura.contains("6") ? "B68" : "B66", "G");
			List<String> attese;
			if (inizio) {
				// The first declaration has one Rome record and three foreign ones. The second has
				// three Rome records and the closing one.
				Tracciato.controlla(dir, recordA(fornitura), r[0], roma, esteri, esteri, esteri, r[2], r[0], roma, roma,
						roma, chiusura, r[2], recordZ());
				// At start of activity, declaration 2 gets rows on C3, C4 and C6 and is discarded,
				// with 1 + 6 + 6 + 1 = 14 records read.
				attese = List.of(diagnostico(cf, "C ", 2, "00051", "C3"), diagnostico(cf, "C ", 2, "00051", "C4"),
						diagnostico(cf, "C ", 2, "00051", "C6"), totali(2, 1, 1, 14));
			} else {
				// A variation accepts both declarations, with 1 + 6 + 5 + 1 = 13 records read.
				Tracciato.controlla(dir, recordA(fornitura), r[0], roma, esteri, esteri, chiusura, r[2], r[0], roma,
						roma, chiusura, r[2], recordZ());
				attese = List.of(totali(2, 2, 0, 13));
			}
			List<String> dgn = righe(dir.resolve("f.dgn"));
			assertEquals(attese, dgn.subList(1, dgn.size()), fornitura);
		}
	}

	/** Natura giuridica, carica del rappresentante e acquisti intracomunitari. */
	@Test
	void regoleDelRecordBCheScartanoLaDichiarazione() throws Exception {
		// Each case gives the supply code, the code and field expected at offset 27, and then the
		// B overrides. B49 set to PIVA with B50 = 03 gives 00052, and the other cases give 00051.
		String[][] casi = {{"AT6VA", "00051B18 ", "B18", "35"}, {"VR6VA", "00051B18 ", "B18", "35"},
				{"VR6VA", "00052B49 ", "B49", PIVA, "B50", "03"}, {"VR5VA", "00051B25 ", "B25", "2"}};
		for (String[] caso : casi) {
			String[] r = dichiarazione(caso[0], java.util.Arrays.copyOfRange(caso, 2, caso.length));
			Tracciato.controlla(dir, recordA(caso[0]), r[0], r[1], r[2], recordZ());

			List<String> dgn = righe(dir.resolve("f.dgn"));
			// Each run has one declaration, which is discarded: A, B, C, D and Z make 5 records.
			assertEquals(totali(1, 0, 1, 5), dgn.get(dgn.size() - 1), caso[1]);
			assertTrue(dgn.stream().anyMatch(l -> l.startsWith(caso[1], 27)), caso[1]);
		}
	}

	@Test
	void classeDelProgrammaOspitePerCodiceEFunzione() {
		// Function C of AT5VA resolves to GestoreControlli with length 0, and function D of CE3VA
		// resolves to StampaDiagnostici with the length of a diagnostics row.
		assertEquals(GestoreControlli.class.getName(), new GestoreClasse("AT5VA", "C").getOwner());
		assertEquals(0, new GestoreClasse("AT5VA", "C").getLunghezza());
		assertEquals(StampaDiagnostici.class.getName(), new GestoreClasse("CE3VA", "D").getOwner());
		assertEquals(StampaDiagnostici.LUNGHEZZA_FILE_DGN, new GestoreClasse("CE3VA", "D").getLunghezza());
		// An unknown function, an unknown code or the three-character AT5 gives an empty owner.
		assertEquals("", new GestoreClasse("VR6VA", "X").getOwner());
		assertEquals("", new GestoreClasse("XX9VA", "C").getOwner());
		assertEquals("", new GestoreClasse("AT5", "C").getOwner());
	}

	@Test
	void ilProgrammaOspiteCreaIlControlloPerNome() throws Exception {
		String file = Tracciato.file(dir.resolve("f.inv"), recordA("AT5VA"), record(RecordBAA9.srBAA9, B_AA9),
				record(RecordBAA9.srBAA9, con(B_AA9, "B5", "32012010")), recordZ());
		// The object is built by name with the three-string constructor, as in the host example.
		// The checks run inside the constructor, so esito and the counts are ready afterwards.
		GestoreControlli controlli = (GestoreControlli) Class.forName(new GestoreClasse("AT5VA", "C").getOwner())
				.getConstructor(String.class, String.class, String.class)
				.newInstance(file, dir.resolve("f.dgn").toString(), dir.resolve("f.dcm").toString());

		assertEquals(1, controlli.getEsito());
		// Row 2 holds the totals, after the header at 0 and the one diagnostic at 1: 2 elaborated,
		// 1 correct, 1 discarded and 4 records.
		assertEquals(totali(2, 1, 1, 4), righe(dir.resolve("f.dgn")).get(2));
		assertEquals("- Dichiarazioni elaborate    : 2\n - Dichiarazioni corrette     : 1\n"
				+ " - Dichiarazioni errate       : 1", controlli.restituisciRiepilogo());
		// getPercentuale is static, and the test expects 75 after this run.
		assertEquals(75, GestoreControlli.getPercentuale());
	}
}
