/*
 * Reads the first line of a declaration file, takes the five-character type code at positions 15
 * to 19, and hands the whole file to the matching FileFornitura handler, which does the checks and
 * reports progress back through updatePercentuale. The constructor runs this flow synchronously,
 * and main is its command-line entry. Counters, the result code, the progress value and the active
 * handler are static, so they are shared by every instance and outlive the object that set them.
 * inizializza must run before each new check, because it also zeroes the FileFornitura totals that
 * the diagnostic file reports.
 */
package zallavo.anag.main;

import zallavo.anag.ausilio.ChangePercentualeListener;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.cessazione.Cessazione;
import zallavo.anag.generale.StampaDiagnostici;
import zallavo.anag.inizioaa7.InizioAA7;
import zallavo.anag.inizioaa9.InizioAA9;
import zallavo.anag.variazioneaa7.VariazioneAA7;
import zallavo.anag.variazioneaa9.VariazioneAA9;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

public class GestoreControlli implements ChangePercentualeListener {
	
	/**
	 * The version and date constants are concatenated into descrizione and into the header record
	 * that tipoDichiarazione queues for an unknown type.
	 */
	public static String DESCR_TIPO_DOC = "Dichiarazioni AA7/10 AA9/10        ";
	public static String VERSIONE_CONTROLLI = "1.7.1";
	public static String DATA_CONTROLLI = "24/03/2010";
	public static String VERSIONE_CONTROLLI_A = "010701";
	public static String DATA_CONTROLLI_A = "24032010";
	
	/**
	 * Last progress value accepted by updatePercentuale, capped at 100, and read through
	 * getPercentuale.
	 */
	private static int percentuale = 0;
	private static int nRecordLetti = 0;
	/**
	 * These three counters are copied from the handler's totals after elaborazione and read only
	 * by restituisciRiepilogo.
	 */
	private static int nDichScartate = 0;
	private static int nDichCorrette = 0;
	private static int nDichElaborate = 0;
	/**
	 * Return code of the handler's elaborazione; it stays 0 after inizializza when the type is not
	 * recognised.
	 */
	private static int codRit = 0;
	public static boolean autentica = false;
	private static String mainException;
	
	/**
	 * Handler of the current run, kept so that setAnnulla can cancel it from outside; it stays set
	 * after a normal run ends.
	 */
	private static FileFornitura appoFornitura;
/**
 * GestoreControlli.java
 * Permette di l'elaborazione del file in relazione al tipo di dichiarazione
 */
    
public GestoreControlli() {
	super();
}

/**
 * All work happens inside the constructor, so a caller gets the outcome afterwards from getEsito,
 * getMainException and restituisciRiepilogo.
 */
public GestoreControlli(String nomeFileDaControllare, String nomeFileDiagnostici, String nomeFileDcm) throws IOException {

	super();
	System.out.println("zallavo.anag.main/GestoreControlli/GestoreControlli");
	
	try {
		smistaControlli(nomeFileDaControllare, nomeFileDiagnostici, nomeFileDcm);
	} catch ( Throwable e ) {
		// Any Throwable, including runtime errors, is logged to zallavo/anag/log.txt under the
		// working directory, and the message is kept for getMainException instead of being
		// rethrown; FileWriter replaces any previous log.
		String f = System.getProperty("user.dir") + System.getProperty("file.separator") + "zallavo" + System.getProperty("file.separator") + "anag" + System.getProperty("file.separator") + "log.txt";
		// The zallavo/anag folders are created first because FileWriter cannot create missing
		// parent directories.
		new File(f).getParentFile().mkdirs();
		Writer out = new FileWriter(f);
		PrintWriter s = new PrintWriter(out, true);
		e.printStackTrace(s);
		s.close();
		setMainException("L'errore che si è verificato è di tipo: " + e.toString() + ". Consultare il file 'log.txt' presente nella cartella 'Entratel\\prog\\finanze\\anag'.");
	}

}

/**
 * GestoreControlli.java
 * Permette di ottenere la descrizione della Release
 */
    
public static String descrizione() {

	// The result is the fixed-width description, then the version, a space, the date and a
	// trailing space, with no other separators.
	String rest = "";

	System.out.println("zallavo.anag.main/GestoreControlli/descrizione");

	rest = DESCR_TIPO_DOC;
	rest += VERSIONE_CONTROLLI;
	rest += " ";
	rest += DATA_CONTROLLI;
	rest += " ";

	System.out.println("zallavo.anag.main/GestoreControlli/descrizione - restituisco = " + rest);

	return rest;

}

/**
 * The code comes from the static field, so any instance returns the result of the latest run.
 */
public int getEsito() {

	return codRit;

}

public static String getMainException() {

	return mainException;
}

/**
 * Each call builds a new two-element Vector holding Boolean.FALSE twice.
 */
public Vector getParametri() {
	Vector v = new Vector(2);
	v.addElement(Boolean.FALSE);
	v.addElement(Boolean.FALSE);
	return v;
}

public static Integer getPercentuale() {
	return Integer.valueOf(percentuale);
}

/**
 * The FileFornitura totals are zeroed as well as this class's counters, because scriviFileDgn
 * writes those totals; the queued smsDgn messages and appoFornitura are left as they are.
 */
public static void inizializza() {

	percentuale = 0;
	nRecordLetti = 0;
	nDichScartate = 0;
	nDichCorrette = 0;
	nDichElaborate = 0;
	codRit = 0;
	FileFornitura.contRLetti = 0;
	FileFornitura.totDichElaborate = 0;
	FileFornitura.totDichCorrette = 0;
	FileFornitura.totDichScartate = 0;

}

public static boolean isAutentica() {

	return autentica;

}

/**
 * metodo main di controllo per zallavo.anag
 *
 */

public static void main(String[] args) throws IOException{

	System.out.println("zallavo.anag.main/GestoreControlli/main - numero argomenti = " + args.length);

	for ( int i = 0; i < args.length; i++ ) {
		System.out.println("zallavo.anag.main/GestoreControlli/main - arg " + i + " = " + args[i]);
	}

	// The reset runs before the argument check, so it also happens when the call then throws.
	inizializza();

	if ( args == null || args.length < 2 ) {
		// Fewer than two arguments end the run with an exception; more than three arguments are
		// ignored.
		throw new IllegalArgumentException();
	} else {
		if ( args.length == 2 ) {
			// With two arguments, a single space is passed as the third file name.
			new GestoreControlli(args[0], args[1], " ");
		} else {
			if ( args.length == 3 ) {
				new GestoreControlli(args[0], args[1], args[2]);
			}
		}
	}

}

/**
 * GestoreControlli.java
 * Permette di stampare le statistiche di elaborazione
 */

public String restituisciRiepilogo() {

	// Each count is padded to the width of the widest one, so the columns line up; for example,
	// 120 processed, 113 correct and 7 rejected give maxLen 3, and 7 is formatted to three
	// characters with spaces.
	String riepilogo = new String();
	int currLength;
	char c = ' ';
	int maxLen = 0;

	System.out.println("zallavo.anag.main/GestoreControlli/restituisciRiepilogo");

	currLength = String.valueOf(nDichElaborate).length();
	if ( currLength > maxLen ) {
		maxLen = currLength;
	}
	currLength = String.valueOf(nDichScartate).length();
	if ( currLength > maxLen ) {
		maxLen = currLength;
	}
	currLength = String.valueOf(nDichCorrette).length();
	if ( currLength > maxLen ) {
		maxLen = currLength;
	}

	riepilogo = "- Dichiarazioni elaborate    : " + Verifica.format(String.valueOf(nDichElaborate), maxLen, 1, c) + "\n";
	// The second and third lines start with a space and the first does not.
	riepilogo += " - Dichiarazioni corrette     : " + Verifica.format(String.valueOf(nDichCorrette), maxLen, 1, c) + "\n";
	riepilogo += " - Dichiarazioni errate       : " + Verifica.format(String.valueOf(nDichScartate), maxLen, 1, c);

	return riepilogo;

}

/*
 * Scrive nel file DGN le segnalazioni accumulate e l'ultima riga con i totali;
 * restituisce false se il nome file manca o la scrittura non riesce
 */

public boolean scriviFileDgn(String fileName) {

	FileOutputStream	fileOutStream = null;
	DataOutputStream	dataOutStream;
	boolean ritorno=true;
	char c = ' ';
	
	System.out.println("DSKSDFKSDKFSDKSDFK");
	
	System.out.println("zallavo.anag.ausilio/FileFornitura/scriviFileDgn");
	
	// apro i file blocco di scrittura.
	if (fileName!=null) {
		try {	
		     // FileOutputStream replaces any existing file; if the open fails, the queued messages
		     // are discarded and false is returned.
		     fileOutStream = new FileOutputStream(fileName);
			}
		  catch (IOException e) {
			  System.err.println("File dgn non richiesto " + fileName );	
			  FileFornitura.smsDgn.removeAllElements();
			  return false;}
		dataOutStream = new DataOutputStream(fileOutStream);	
		try {
			for (int i= 0; i<FileFornitura.smsDgn.size(); i++) {
			     // Each queued message is written with the platform default encoding and ended
			     // with CRLF.
			     fileOutStream.write(((String)FileFornitura.smsDgn.elementAt(i)).getBytes());
			     fileOutStream.write("\r\n".getBytes());
		        }
		        // scrivo l'ultima riga con i totali:
		    fileOutStream.write("9".getBytes());
		    // The total record is "9" followed by four counters, each zero-padded to 8 digits
		    // (processed, correct, rejected, records read), then 36 blanks; for example, 5
		    // processed becomes 00000005. The counters come from FileFornitura's static totals.
		    fileOutStream.write(Verifica.format(String.valueOf(FileFornitura.totDichElaborate), 8, 1, '0').getBytes());                  
		    fileOutStream.write(Verifica.format(String.valueOf(FileFornitura.totDichCorrette), 8, 1, '0').getBytes());
			fileOutStream.write(Verifica.format(String.valueOf(FileFornitura.totDichScartate), 8, 1, '0').getBytes());               	
			fileOutStream.write(Verifica.format(String.valueOf(FileFornitura.contRLetti), 8, 1, '0').getBytes());
			fileOutStream.write(Verifica.format("", 36, 1, c).getBytes());  
        	fileOutStream.write("\r\n".getBytes());
		}
		catch (IOException e) { 
			System.err.println("IO Exception writing File " + fileName );	
			ritorno=false;
			}		
		try {
			fileOutStream.close();
		    dataOutStream.close();
		} 	  	
		catch (IOException e) { 
			System.err.println("IO Exception cosing File " + fileName);
			ritorno=false;
			}			
		
		
	} else {ritorno=false;}
	
	// elimina le segnalazioni del blocco precedente
    FileFornitura.smsDgn.removeAllElements();
	return ritorno;
}


/**
 * Both overloads ignore the argument: they always reset the counters and, if a run is active,
 * cancel it with true and drop the reference.
 */
public static void setAnnulla(Boolean annulla) {

	inizializza();

	if ( appoFornitura != null ) {
		appoFornitura.setAnnulla(true);
		appoFornitura = null;
	}

}

public static void setAnnulla(boolean annulla) {

	inizializza();

	if ( appoFornitura != null ) {
		appoFornitura.setAnnulla(true);
		appoFornitura = null;
	}

}

public static void setAutentica(Boolean newAutentica) {
	autentica = newAutentica.booleanValue();
}

public static void setMainException(String newMainException) {
	mainException = newMainException;
}

/*
 * Guarda il tipo di dichiarazione ed in base a quella attiva il Corretto Gestore dell'elaborazione
 */

public void smistaControlli(String nomeFileDaControllare, String nomeFileDiagnostici, String nomeFileDcm) throws IOException {

	String tipoDichiarazione = "";
	FileFornitura classeControllo = null;

	System.out.println("zallavo.anag.main/GestoreControlli/smistaControlli");

	try {
		tipoDichiarazione = tipoDichiarazione(nomeFileDaControllare);
	} catch ( IOException e ) {
		System.out.println("zallavo.anag.main/GestoreControlli/smistaControlli - si è verificato il seguente errore : " + e);
		throw e;
	}


	// Codes are compared without regard to case; tipoDichiarazione returns an empty string for any
	// other code, so that case reaches the final else.
	if ( tipoDichiarazione.equalsIgnoreCase("AT6VA") ) {
		classeControllo = new InizioAA7();
	} else {
		if ( tipoDichiarazione.equalsIgnoreCase("VR6VA") ) {
			classeControllo = new VariazioneAA7();
		} else {
			if ( tipoDichiarazione.equalsIgnoreCase("AT5VA") ) {
				classeControllo = new InizioAA9();
			} else {
				if ( tipoDichiarazione.equalsIgnoreCase("VR5VA") ) {
					classeControllo = new VariazioneAA9();
				} else {
					if ( tipoDichiarazione.equalsIgnoreCase("CE3VA") ) {
						classeControllo = new Cessazione();
					} else {
						System.out.println("smistaControlli - tipo dichiarazione non riconosciuto");
						// For an unknown type, only the two records queued by tipoDichiarazione
						// plus the total line are written, and codRit keeps its previous value.
						scriviFileDgn(nomeFileDiagnostici);
						return;
					}
				}
			}
		}
	}


	if ( classeControllo != null ) {
		appoFornitura = classeControllo;
		// The listener is added before elaborazione so that progress reaches updatePercentuale. If
		// elaborazione throws, it is not removed and the exception reaches the constructor.
		classeControllo.addChangePercentualeListener(this);
		codRit = classeControllo.elaborazione(nomeFileDaControllare, nomeFileDiagnostici, nomeFileDcm);
								// Totals are read from the handler's fields only after
								// elaborazione has returned.
								nDichElaborate = classeControllo.totDichElaborate;
                                nDichCorrette = classeControllo.totDichCorrette;
                                nDichScartate = classeControllo.totDichScartate;
		classeControllo.removeChangePercentualeListener(this);
		StampaDiagnostici stampa = new StampaDiagnostici();
		stampa.stampaFileDgn(nomeFileDiagnostici,"1");
		}
			
							

}

/**
 * GestoreControlli.java
 * Legge riga una per verificare che il tipo di dichiarazione esista
 */

public String tipoDichiarazione(String nomeFileDaControllare) throws IOException {

	String riga = new String();
	String td = new String();
	String msg = "";
	BufferedReader brFileInput;
	FileReader fileInput;

	try {
		fileInput = new FileReader(nomeFileDaControllare);
	} catch ( IOException e ) {
		System.out.println("tipoDichiarazione - si è verificato il seguente errore : " + e);
		throw e;
	}

	try {
		brFileInput = new BufferedReader(fileInput);
		riga = brFileInput.readLine(); //leggo il primo quadro
		// Only the first line is needed, so the file is closed at once.
		fileInput.close();
		// An empty file ends with an IOException, which the constructor then logs.
		if ( riga == null ) {
			System.out
			.println("tipoDichiarazione - file vuoto");
		 throw new IOException("tipoDichiarazione - file vuoto");
		}
		// The type is the text at positions 15 to 19. A first line shorter than 20 characters
		// throws StringIndexOutOfBoundsException, which reaches the constructor's Throwable
		// handler.
		if ( riga.substring(15, 20).equalsIgnoreCase("AT5VA") ) {
			td = riga.substring(15, 20);
		} else {
			if ( riga.substring(15, 20).equalsIgnoreCase("VR5VA") ) {
				td = riga.substring(15, 20);
			} else {
				if ( riga.substring(15, 20).equalsIgnoreCase("AT6VA") ) {
					td = riga.substring(15, 20);
				} else {
					if ( riga.substring(15, 20).equalsIgnoreCase("VR6VA") ) {
						td = riga.substring(15, 20);
					} else {
						if ( riga.substring(15, 20).equalsIgnoreCase("CE3VA") ) {
							td = riga.substring(15, 20);
						} else {
							
							//descrizione evento
							msg = "0 ";

							//nome programma
							msg += "AT1VA";

							//versione programma
							msg += VERSIONE_CONTROLLI;

							//data programma
							msg += DATA_CONTROLLI;

							//nome file controllato
							msg += Verifica.format(nomeFileDaControllare, 45, 0, ' ');
							msg += "  ";
							FileFornitura.smsDgn.addElement(msg);
							msg = "1";
							msg += riga.substring(22, 38);
							msg += "A ";

							//progressivo record
							msg += Verifica.format("0", 8, 1, '0');

							//codice segnalazione
							msg += "00003";

							//codifica esito
							msg += Verifica.format("A4", 4, 0, ' ');

							//riservato
							msg += Verifica.format("", 33, 0, ' ');
							FileFornitura.smsDgn.addElement(msg);
						}

					}

				}

			}

		}

		try {
			fileInput.close();

			// td resta vuoto se il tipo non e' riconosciuto
			return td;
		} catch ( IOException e ) {
			System.out
			.println("tipoDichiarazione - errore su chiusura file input : "
			+ e);
			throw e;
		}
	} catch ( IOException e ) {
		System.out.println("tipoDichiarazione - si è verificato il seguente errore : " + e);
		throw e;
	}

}

public void updatePercentuale(int newPercentuale) {

	// Values above 100 become 100, for example 130 is stored as 100; negative values are stored
	// unchanged.
	if ( newPercentuale > 100 ) {
		newPercentuale = 100;
	}

	percentuale = newPercentuale;

}
}
