/*
 * Tests the eleven-digit check on a valid number, a wrong last digit and a short number, and each
 * code that trattPartitaIva returns.
 */
package zallavo.anag.ausilio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class U1CkPartitaIvaTest {

	@Test
	void controllaPartitaIva() {
		// The even places add 0+2+4+6+8 = 20 and the doubled odd places add 2+6+1+5+9 = 23, so (10
		// - 43 % 10) % 10 = 7, which is the last digit.
		assertTrue(new U1CkPartitaIva("01234567897").controllaPartitaIva());
		assertFalse(new U1CkPartitaIva("01234567890").controllaPartitaIva());
		assertFalse(new U1CkPartitaIva("0123456789").controllaPartitaIva());
	}

	@Test
	void esitoDelTrattamento() {
		assertEquals("2", new U1CkPartitaIva("01234567897").trattPartitaIva());
		assertEquals("5", new U1CkPartitaIva("80123456784").trattPartitaIva());
		// The leading 8 would give 5, but the check fails first, so the result is 1.
		assertEquals("1", new U1CkPartitaIva("80123456785").trattPartitaIva());
		assertEquals("E", new U1CkPartitaIva("RSSMRA80A01").trattPartitaIva());
	}
}
