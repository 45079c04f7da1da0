/*
 * Stand-in for the class of the same name in the host program's library, which cannot be had
 * here. It does the part the checkers rely on: the digest of the file they hand on, written with
 * the file type, the version and the date of the checks to a companion file named after the
 * file plus ".hash".
 */
package sogei.V9TJU000.utility;

import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashCodeManagerAltri2 {

	public HashCodeManagerAltri2(String nomeFile, int fileInternet, int tipo, String versione, String data) {
		try {
			byte[] impronta = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Paths.get(nomeFile)));
			StringBuilder riga = new StringBuilder();
			for (int i = 0; i < impronta.length; i++) {
				riga.append(String.format("%02x", impronta[i]));
			}
			riga.append(" ").append(fileInternet).append(" ").append(tipo).append(" ").append(versione).append(" ").append(data);
			FileWriter out = new FileWriter(nomeFile + ".hash");
			out.write(riga + "\r\n");
			out.close();
		} catch (IOException | NoSuchAlgorithmException e) {
			System.err.println("HashCodeManagerAltri2 - file non elaborato " + nomeFile + " : " + e);
		}
	}
}
