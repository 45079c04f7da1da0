/*
 * Tests that drive the AWT window Controllo without a user: named fields are found by a recursive
 * walk of its components, filled with paths and then its buttons are fired by dispatching action
 * events directly. One test writes a record file in a temporary directory and checks the
 * diagnostic and report files that the window writes. Another closes the Sfoglia dialog from a
 * background thread. The third checks the codes returned by the static helpers that run an outside
 * program.
 */
package zallavo.anag.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zallavo.anag.Tracciato.CF;
import static zallavo.anag.Tracciato.record;
import static zallavo.anag.Tracciato.recordA;
import static zallavo.anag.Tracciato.recordZ;
import static zallavo.anag.Tracciato.righe;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zallavo.anag.Tracciato;
import zallavo.anag.ausilio.RecordBAA9;

class ControlloTest {

	@TempDir
	Path dir;

	@Test
	void ilPulsanteControlloControllaEStampa() throws Exception {
		String b = record(RecordBAA9.srBAA9, "B1", "B", "B2", CF, "B3", "1", "B4", "1", "B5", "32012010", "B6", CF,
				"B102", "F");
		String inv = Tracciato.file(dir.resolve("f.inv"), recordA("AT5VA"), b, recordZ());
		Controllo finestra = new Controllo();
		try {
			((TextField) componente(finestra, "txtPercorso")).setText(inv);
			((TextField) componente(finestra, "txtDgn")).setText(dir.resolve("f.dgn").toString());
			((TextField) componente(finestra, "txtDcm")).setText(dir.resolve("f.dcm").toString());
			Button controllo = (Button) componente(finestra, "btnControllo");
			// Component.dispatchEvent runs the handler on this thread, so the files below exist
			// once it returns.
			controllo.dispatchEvent(new ActionEvent(controllo, ActionEvent.ACTION_PERFORMED, controllo.getLabel()));
		} finally {
			// In finally so the native window is released even when a cast or setText throws.
			finestra.dispose();
		}

		List<String> dgn = righe(dir.resolve("f.dgn"));
		assertTrue(dgn.contains(Tracciato.diagnostico(CF, "B ", 1, "00051", "B5")));
		// The last diagnostic line holds the totals; the 3 matches the three records written (A, B
		// and Z), as does the RECORD LETTI count below.
		assertEquals(Tracciato.totali(1, 0, 1, 3), dgn.get(dgn.size() - 1));
		// f.wri is named in no field, so the window must derive it next to the other files.
		String wri = new String(Files.readAllBytes(dir.resolve("f.wri")));
		assertTrue(wri.contains("(B5)DATA DICHIARAZIONE  - VALORE ERRATO O ASSENTE"));
		assertTrue(wri.contains(" RECORD LETTI                          3"));
	}

	/** Sfoglia annullato lascia vuoti i tre percorsi. */
	@Test
	void sfogliaAnnullatoNonCambiaIPercorsi() throws Exception {
		Controllo finestra = new Controllo();
		java.util.concurrent.atomic.AtomicBoolean chiuso = new java.util.concurrent.atomic.AtomicBoolean();
		// Chiude il dialogo finché Sfoglia non ritorna: una chiusura che precede l'attesa del
		// dialogo non lo sbloccherebbe.
		Thread annulla = new Thread(() -> {
			// Polls every 50 ms and hides the dialog whenever it exists, until Sfoglia has
			// returned.
			while (!chiuso.get()) {
				if (finestra.getFd1() != null) {
					finestra.getFd1().setVisible(false);
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon so that a loop still running cannot keep the JVM alive.
		annulla.setDaemon(true);
		try {
			annulla.start();
			Button sfoglia = (Button) componente(finestra, "btnSfoglia");
			sfoglia.dispatchEvent(new ActionEvent(sfoglia, ActionEvent.ACTION_PERFORMED, sfoglia.getLabel()));
			chiuso.set(true);
			for (String campo : new String[] {"txtPercorso", "txtDgn", "txtDcm"}) {
				assertEquals("", ((TextField) componente(finestra, campo)).getText(), campo);
			}
		} finally {
			// Set again here because a failed assertion skips the earlier set.
			chiuso.set(true);
			finestra.dispose();
		}
	}

	@Test
	void eseguonoUnProgrammaEsterno() {
		// A first argument other than "Controllo" gives -9999, and a program that cannot be
		// started gives -1111.
		assertEquals(-9999, Controllo.VisualizzaFile("altra", "true"));
		assertEquals(1, Controllo.VisualizzaFile("Controllo", "false"));
		assertEquals(-1111, Controllo.VisualizzaFile("Controllo", "programma-che-non-esiste"));
		assertEquals(1, Controllo.handleExt("false"));
		assertEquals(-1111, Controllo.handleExt("programma-che-non-esiste"));
	}

	/**
	 * Depth-first search on getName returns the first match. A missing name gives null, so the
	 * caller's cast and call then throw.
	 */
	private static Component componente(Container contenitore, String nome) {
		for (Component c : contenitore.getComponents()) {
			if (nome.equals(c.getName())) {
				return c;
			}
			if (c instanceof Container) {
				Component trovato = componente((Container) c, nome);
				if (trovato != null) {
					return trovato;
				}
			}
		}
		return null;
	}
}
