/*
 * Tests Verifica's padding, its character-class checks, the empty-section check over a Hashtable,
 * and the date check that Verifica passes on to U1DateSogei.
 */
package zallavo.anag.ausilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class VerificaTest {

	@Test
	void formatRiempieDaUnLatoETaglia() {
		assertEquals("00000042", Verifica.format("42", 8, 1, '0'));
		assertEquals("B12 ", Verifica.format("B12", 4, 0, ' '));
		// A value at least as long as the width is cut to its first characters, whatever the
		// alignment.
		assertEquals("abc", Verifica.format("abcdef", 3, 1, ' '));
	}

	@Test
	void zeriSpaziENumerico() {
		assertTrue(Verifica.zeri("000"));
		assertFalse(Verifica.zeri("   "));
		assertFalse(Verifica.zeri("010"));
		// The empty string is not zeros, because soloCaratteri rejects length 0, yet it counts as
		// spaces, because trim leaves it empty.
		assertFalse(Verifica.zeri(""));
		assertTrue(Verifica.spazi("   "));
		assertTrue(Verifica.spazi(""));
		assertTrue(Verifica.numerico("0123"));
		assertFalse(Verifica.numerico(" 123"));
		assertFalse(Verifica.numerico("  "));
	}

	@Test
	void quadroCompilatoSeUnCampoHaUnValore() {
		Hashtable<String, String> tabella = new Hashtable<>();
		tabella.put("B10", "   ");
		tabella.put("B11", "000");
		// B12 and B13 are absent and so skipped, and blank B10 and zero B11 leave the section
		// counted as not filled in.
		assertTrue(Verifica.quadro(tabella, "B", 10, 13));
		tabella.put("B12", "  X");
		assertFalse(Verifica.quadro(tabella, "B", 10, 13));
	}

	@Test
	void dataGiornoMeseAnno() {
		assertTrue(Verifica.data("29022024"));
		assertFalse(Verifica.data("29022023"));
		assertFalse(Verifica.data("31042010"));
	}
}
