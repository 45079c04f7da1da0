/*
 * Tests the check character of 16-character tax codes: a valid code, the same code with a wrong
 * last character, a code with letters in digit places, and inputs that are rejected before any sum
 * is made.
 */
package zallavo.anag.ausilio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class U1CheckDigitTest {

	@Test
	void carattereDiControllo() {
		// For RSSMRA80A01H501U the fifteen characters sum to 98, 98 % 26 is 20, and 'A' + 20 is
		// 'U'.
		assertTrue(new U1CheckDigit("RSSMRA80A01H501U").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA80A01H501V").controllaCorrettezza());
		// omocodia: lettere al posto delle cifre
		assertTrue(new U1CheckDigit("RSSMRALPALMHLVLN").controllaCorrettezza());
	}

	@Test
	void valoriNonValidi() {
		assertFalse(new U1CheckDigit("                ").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA80A01H501").controllaCorrettezza());
		assertFalse(new U1CheckDigit("RSSMRA80A01H5-1U").controllaCorrettezza());
	}
}
