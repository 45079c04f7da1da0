/*
 * Example of the host program's part, which is not rebuilt here: it asks GestoreClasse for the
 * class of a supply code, creates it by name, runs it and reads the outcome, then prints the
 * report of the diagnostics with the "D" class.
 *
 * After the build: java -cp target/classes examples/Host.java <supply code> <file> <file.dgn> <file.dcm>
 */
import zallavo.anag.generale.GestoreClasse;
import zallavo.anag.main.GestoreControlli;

public class Host {

	public static void main(String[] args) throws Exception {
		GestoreClasse controllo = new GestoreClasse(args[0], "C");
		// The class named by getOwner must be a GestoreControlli with a public constructor of
		// three Strings, here the input, dgn and dcm file names; otherwise the reflective calls or
		// the cast throw.
		GestoreControlli controlli = (GestoreControlli) Class.forName(controllo.getOwner())
				.getConstructor(String.class, String.class, String.class).newInstance(args[1], args[2], args[3]);
		System.out.println("esito: " + controlli.getEsito());
		System.out.println(controlli.restituisciRiepilogo());
		System.out.println(GestoreControlli.descrizione());
		System.out.println("percentuale: " + GestoreControlli.getPercentuale());

		GestoreClasse diagnostici = new GestoreClasse(args[0], "D");
		Class.forName(diagnostici.getOwner()).getConstructor(String.class, String.class).newInstance(args[2], "1");
	}
}
