/*
 * Turns a diagnostics file into a printable 80-column text report, written next to it with a .wri
 * extension. The input must hold a header starting with 0, then diagnostic records starting with
 * 1, then a trailer starting with 9, with every field read at fixed character positions. The
 * header's supply code picks the report title and the field-description tables that translate each
 * record's field code. The shared error-code table supplies the message text. Diagnostics are
 * grouped by tax code and declaration number, then by record type, and the trailer's counters
 * close the report with a summary.
 */
package zallavo.anag.generale;

import zallavo.anag.ausilio.RecordA;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordBAA9;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordCAA9;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.RecordDAA9;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.cessazione.RecordB7;
import zallavo.anag.cessazione.RecordB9;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Hashtable;

public class StampaDiagnostici {

   public static int LUNGHEZZA_FILE_DGN = 71;
   /**
    * Maps five-digit, zero-padded error codes, as found in characters 27-31 of a diagnostic
    * record, to message text. It is static, so every instance shares it, and refilling it with the
    * same keys only overwrites the same entries.
    */
   public static Hashtable codiciErrori = new Hashtable();

   public StampaDiagnostici() {
      super();
   }

   /**
    * Runs a whole report at construction, with tipoVis used as the filter. An IOException,
    * including a bad header or trailer, ends the constructor silently, after the report stream has
    * been closed.
    */
   public StampaDiagnostici(String nomeFileDgn, String tipoVis) {
      
      System.out.println("zallavo.anag.generale/StampaDiagnostici");
      
      try {
	 stampaFileDgn(nomeFileDgn, tipoVis);
      }
      catch (IOException e) {
	 return;
      }
      
   }

   /**
    * Must run before any lookup in the report loop, so stampaFileDgn calls it first. When
    * printing, codes below 51 are whole-supply errors, codes from 51 to 550 reject a declaration,
    * and codes of 551 and above are warnings.
    */
   public void caricaTabellaErrori() {
      codiciErrori.put("00001", "File non trovato");
      codiciErrori.put("00002", "File Vuoto");
      codiciErrori.put("00003", "Codice fornitura sconosciuto");
      codiciErrori.put("00004", "Record A assente");
      codiciErrori.put("00005", "Record Z assente");
      codiciErrori.put("00006", "Tipo record non riconosciuto");
      codiciErrori.put("00051", "Valore errato o assente");
      codiciErrori.put("00052", "Valore errato in formato");
      codiciErrori.put("00053", "Tipo soggetto non congruente");
      codiciErrori.put("00054", "Incongruenza quadro compilato");
      codiciErrori.put("00055", "Codice Fiscale incongruente con C.F. responsabile");
      codiciErrori.put("00056", "Tipo dichiarazione non congruente");
      codiciErrori.put("00551", "Valore non conforme alle specifiche");
      codiciErrori.put("00057", "Valore Errato");
             
   }

   /**
    * Expects the diagnostics file path in args[0] and the filter in args[1]. With fewer than two
    * arguments, the array access below fails.
    */
   public static void main(String[] args) throws IOException {
      
      System.out.println("zallavo.anag.generale/StampaDiagnostici/main - args lenght = " + args.length);
      
      for (int i = 0; i < args.length; i++) {
	 System.out.println("zallavo.anag.generale/StampaDiagnostici/main - args(" + i + ") = " + args[i]);
      }
      
      // stampaFileDgn is called directly, so a failure ends main with its exception.
      new StampaDiagnostici().stampaFileDgn(args[0], args[1]);

   }
   
   /**
    * Reads nomeFileDgn and writes the report. A filtro of "2" omits warnings (codes 551 and
    * above). It throws IOException, after closing the open streams, when the file is missing, when
    * the header does not start with 0, or when the records starting with 1 are not followed by a
    * line starting with 9.
    */
   public void stampaFileDgn(String nomeFileDgn, String filtro) throws IOException {

      FileOutputStream fileWri;
      FileReader fileInput = null;
      String nomeWri;
      int iPos;
      String rigaWri = "";
      String primaRiga = "";
      String primoRecord;
      String ennesimoRecord;
      // Key of the current group: the trimmed tax code plus the eight-character declaration
      // number. A change of key starts a new separator block.
      String oldGroup = "";
      String newGroup = "";
      // Diagnostics seen so far for the current group and record type. It is reset to 1 on either
      // change, so at most five are listed for each pair.
      int contatore = 0;
      // Record type letter of the last type heading. It is kept across groups, so a new group with
      // the same type prints no new type heading.
      String tipoRecord = "";

      // Set once any diagnostic record is read, even one the filter then skips. It decides whether
      // the no-signal message is written.
      boolean presenzaRecord1 = false ;

      caricaTabellaErrori();

      Calendar today = Calendar.getInstance();
      int dayNow = today.get(Calendar.DAY_OF_MONTH);
      // Calendar months are zero-based, hence the +1.
      int monthNow = today.get(Calendar.MONTH) + 1;
      int yearNow = today.get(Calendar.YEAR);

      // Replaces the last extension, so "forn.dgn" becomes "forn.wri". A name without a dot just
      // gets ".wri" appended.
      iPos = nomeFileDgn.lastIndexOf('.');
      if (iPos == -1) {
	 nomeWri = nomeFileDgn + ".wri";
      }
      else {
	 nomeWri = nomeFileDgn.substring(0, iPos) + ".wri";
      }

      // false truncates any earlier report of the same name.
      fileWri = new FileOutputStream(nomeWri, false);

      // Builds the date as day/month/year, with day and month zero-filled to two characters.
      primaRiga = Verifica.format(String.valueOf(dayNow), 2, 1, '0') + '/';
      primaRiga = primaRiga + Verifica.format(String.valueOf(monthNow), 2, 1, '0') + '/' + yearNow;
      primaRiga = Verifica.format("Data : " + primaRiga, 80, 1, ' ');

      fileWri.write(primaRiga.getBytes());
      fileWri.write("\n".getBytes());

      
      try {
         

	 fileInput = new FileReader(nomeFileDgn);
	 BufferedReader fileBrInput = new BufferedReader(fileInput);
	 
	 primoRecord = fileBrInput.readLine();

	 // An empty input makes readLine return null, which counts as a wrong header.
	 if (primoRecord == null || primoRecord.substring(0, 1).equalsIgnoreCase("0") == false) {
	    throw new IOException();
	 }

	 rigaWri = "Dichiarazioni attività ai fini IVA";
	 rigaWri = rigaWri + " - Procedura di controllo della fornitura. ";

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 // Header layout: supply code in characters 2-6, version in 7-11, date in 12-21 and a
	 // description in 22-50.
	 String codFornitura = primoRecord.substring(2, 7).trim();

	 if (codFornitura.equalsIgnoreCase("AT5VA") == true) {
	    rigaWri = "Ditta individuale - Inizio attività";
	 } else if (codFornitura.equalsIgnoreCase("AT6VA") == true) {
	    rigaWri = "Società - Inizio attività";
	 } else if (codFornitura.equalsIgnoreCase("VR5VA") == true) {
	    rigaWri = "Ditta individuale - Variazione attività";
	 } else if (codFornitura.equalsIgnoreCase("VR6VA") == true) {
	    rigaWri = "Società - Variazione attività";
	 } else if (codFornitura.equalsIgnoreCase("CE3VA") == true) {
	    rigaWri = "Cessazione attività";
	 } else {
	    rigaWri = "Fornitura non individuata";
	 }

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 rigaWri = "Versione " + primoRecord.substring(7, 12).trim() + " del " + primoRecord.substring(12, 22);

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());

	 rigaWri = "Elenco completo dei diagnostici relativi all'archivio:";

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 rigaWri = Verifica.format(primoRecord.substring(22, 51), 80, 0, ' ');
	 
	 
	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());
         	 
         rigaWri = Verifica.format("", 25, 0, ' ') + "-- Legenda degli errori --" +  Verifica.format("", 25, 0, ' ');
	 
	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());
         
         rigaWri = "(***) Errore che determina lo scarto dell'intera fornitura";
	 
	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());
	   
         rigaWri = " (**) Errore che determina lo scarto della dichiarazione";
	 
	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());
	   
         rigaWri = "  (*) Warnings";
	 
	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());
	 
	 // Diagnostic records follow. The first line not starting with 1 ends the loop and must be the
	 // trailer.
	 ennesimoRecord = fileBrInput.readLine();

	 while (ennesimoRecord != null) {

	    if (ennesimoRecord.substring(0, 1).equalsIgnoreCase("1") == false) {
	       break;
	    }
	    
	    presenzaRecord1 = true;

	    // With filter "2", warnings are skipped before counting. They therefore neither open group
	    // headings nor use up the five-line limit.
	    if (Integer.parseInt(ennesimoRecord.substring(27, 32)) >= 551 && filtro.equals("2")) { 
	       ennesimoRecord = fileBrInput.readLine();
	       continue;
	    }

	    contatore = contatore + 1;

	    if (ennesimoRecord.substring(0, 1).equalsIgnoreCase("1") == true) {

	       // Characters 1-16 hold the tax code and 19-26 the declaration number. For example,
	       // "ABC" padded with blanks and "00000012" give the key "ABC00000012".
	       newGroup = ennesimoRecord.substring(1, 17).trim() + ennesimoRecord.substring(19, 27);

	       if (oldGroup.equalsIgnoreCase(newGroup) == false) {
		  oldGroup = newGroup;
		  contatore = 1;

		  // Each new group is preceded by a blank line and a line of '=' characters.
		  rigaWri = Verifica.format("", 80, 0, '=');

		  fileWri.write(("\n" + rigaWri).getBytes());
		  fileWri.write("\n".getBytes());

		  // The heading is written for a declaration number other than zero and a tax code that is
		  // not blank.
		  if (ennesimoRecord.substring(19, 27).equalsIgnoreCase("00000000") == false) {
		     if (ennesimoRecord.substring(1, 17).trim().equalsIgnoreCase("") == false) {
			     rigaWri = Verifica.format("Record contenuto nella dichiarazione (rec B) n. " + ennesimoRecord.substring(19, 27), 80, 1, ' ') + "\n";
			     rigaWri = rigaWri + Verifica.format("Codice Fiscale Indicato " + ennesimoRecord.substring(1, 17).trim(), 80, 1, ' ');
			     fileWri.write(rigaWri.getBytes());
			     fileWri.write("\n".getBytes());
		     }
		  }

		  // A blank record type prints no type heading here and leaves tipoRecord unchanged.
		  if (ennesimoRecord.substring(17, 18).equalsIgnoreCase(" ") == false) {
		     if (ennesimoRecord.substring(17, 18).equalsIgnoreCase(tipoRecord) == false) {
			tipoRecord = ennesimoRecord.substring(17, 18);
			contatore = 1;
			rigaWri = "RECORD TIPO: " + ennesimoRecord.substring(17, 18) + " ";
			fileWri.write(rigaWri.getBytes());
			fileWri.write("\n".getBytes());
		     }
		  }
		  rigaWri = "";
	       }
	       else {
		  // Within the same group, a new record type restarts the count and gets its own heading.
		  if (ennesimoRecord.substring(17, 18).equalsIgnoreCase(tipoRecord) == false) {
		     tipoRecord = ennesimoRecord.substring(17, 18);
		     contatore = 1;
		     rigaWri = Verifica.format("RECORD TIPO: " + ennesimoRecord.substring(17, 18) + " ", 80, 0, ' ');
		     fileWri.write(rigaWri.getBytes());
		     fileWri.write("\n".getBytes());
		  }
	       }

	       // A sixth or later diagnostic for the same group and type is counted but not printed.
	       if (contatore <= 5) {	// check multiple errors per data rec/tipo rec

		  // Severity follows the code number. For example, "00053" parses to 53, which is not
		  // below 51 but is below 551, so it gets (**).
		  if (Integer.parseInt(ennesimoRecord.substring(27, 32)) < 51) {
		     rigaWri = "(***) ";	//Errore che determina lo scarto dell'intera fornitura
		  }
		  else if (Integer.parseInt(ennesimoRecord.substring(27, 32)) < 551) {
		     rigaWri = "(**) ";		//Errore che determina lo scarto della dichiarazione
		  }
		  else if (Integer.parseInt(ennesimoRecord.substring(27, 32)) >= 551) {
		     rigaWri = "(*) ";		//Warnings
		  }

		  fileWri.write(rigaWri.getBytes());
		  fileWri.write("\n".getBytes());

		  try {

		     // Characters 32-35 hold the field code. Its last three digits are a one-based row in
		     // the record type's field table, and column 5 of that row is the description. For
		     // example, "A012" reads row index 11 of RecordA.srA.
		     if (ennesimoRecord.substring(32, 36).trim().equalsIgnoreCase("") == false) {

			// AT5VA and VR5VA use the AA9 tables for types B, C and D, while AT6VA and VR6VA use
			// the AA7 tables. All four use RecordA for type A.
			if (codFornitura.equalsIgnoreCase("AT5VA") == true) {

			   switch (ennesimoRecord.substring(17, 18).charAt(0)) {

			      case 'A':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordA.srA[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'B':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordBAA9.srBAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'C':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordCAA9.srCAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'D':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordDAA9.srDAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;
			   }

			}
			else if (codFornitura.equalsIgnoreCase("AT6VA") == true) {

			   switch (ennesimoRecord.substring(17, 18).charAt(0)) {

			      case 'A':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordA.srA[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'B':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordBAA7.srBAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'C':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordCAA7.srCAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'D':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordDAA7.srDAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			   }

			}
			else if (codFornitura.equalsIgnoreCase("VR5VA") == true) {

			   switch (ennesimoRecord.substring(17, 18).charAt(0)) {

			      case 'A':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordA.srA[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'B':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordBAA9.srBAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'C':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordCAA9.srCAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'D':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordDAA9.srDAA9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			   }

			}
			else if (codFornitura.equalsIgnoreCase("VR6VA") == true) {

			   switch (ennesimoRecord.substring(17, 18).charAt(0)) {

			      case 'A':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordA.srA[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'B':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordBAA7.srBAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'C':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordCAA7.srCAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'D':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordDAA7.srDAA7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			   }

			}
			else if (codFornitura.equalsIgnoreCase("CE3VA") == true) {

			   switch (ennesimoRecord.substring(17, 18).charAt(0)) {

			      case 'A':
				 rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordA.srA[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 break;

			      case 'B':
				 // For cessation supplies, character 18 chooses the B table: "7" selects RecordB7,
				 // anything else RecordB9.
				 if (ennesimoRecord.substring(18, 19).equals("7") == true) {
				    rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordB7.srB7[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 }
				 else {
				    rigaWri =  '(' + ennesimoRecord.substring(32, 36).trim() + ')' + RecordB9.srB9[Integer.parseInt(ennesimoRecord.substring(33, 36).trim()) - 1][5].toUpperCase() + " - ";
				 }
				 break;
			   }

			}
			else {
			   rigaWri = "Fornitura non individuata";
			}

			// The message text follows the field description. The error code must be a key of
			// codiciErrori; otherwise Hashtable.get yields null and the catch below supplies the
			// fallback line.
			rigaWri = rigaWri + codiciErrori.get(ennesimoRecord.substring(27, 32)).toString().toUpperCase();
		     }
		     else {
			// Without a field code, only the message is printed, indented by four spaces.
			rigaWri =  "    " + codiciErrori.get(ennesimoRecord.substring(27, 32)).toString().toUpperCase();
		     }

		  }
		  catch (Exception e) {
		     // Any failure in the lookup replaces the whole line rather than stopping the report.
		     // Examples are a row beyond the table, a non-numeric field code or an unknown error
		     // code.
		     rigaWri = "DESCRIZIONE CODICE CAMPO SCONOSCIUTA";
		     System.out.println("errore su tipo record/descrizione campo " + e);
		  }

		  // Lines over 80 characters are split at the last blank within the first 80. For example,
		  // a 100-character line whose last such blank is at index 75 prints characters 0-74, then
		  // 76-99. Without a blank the cut falls at 80, and the remainder is cut to 80.
		  if (rigaWri.length() > 80) {
		     String primaParte = rigaWri.substring(0, 80);
		     String secondaParte = rigaWri.substring(80);
		     int posLastBlank = primaParte.lastIndexOf(" ");
		     if (posLastBlank > 0) {
			primaParte = rigaWri.substring(0, posLastBlank);
			secondaParte = rigaWri.substring(posLastBlank + 1);
		     }
		     fileWri.write(primaParte.getBytes());
		     fileWri.write("\n".getBytes());
		     rigaWri = secondaParte;
		     if (rigaWri.length() > 80) {
			  rigaWri = rigaWri.substring(0,80);
		     }
		  }

		  fileWri.write(rigaWri.getBytes());
		  fileWri.write("\n".getBytes());

	       }

            }
       	    else {
	       contatore = 1;
	    }

	    ennesimoRecord = fileBrInput.readLine();

	 }

	 // Reaching the end of input inside the loop means no trailer, which is treated as an error.
	 if (ennesimoRecord == null) {
	    throw new IOException();
	 }

	 if (ennesimoRecord.substring(0, 1).equalsIgnoreCase("9") == false) {
	    throw new IOException();
	 }
   
         // Only a file with no diagnostic records gets this message. A file whose records were all
         // filtered out prints nothing here.
         if (presenzaRecord1 == false) {
            rigaWri = "Il file non presenta alcuna segnalazione";
	    
	    fileWri.write(rigaWri.getBytes());
	    fileWri.write("\n".getBytes());
	    
         }

	 fileWri.write("\n".getBytes());
	 
	 
	 rigaWri = Verifica.format("", 32, 0, ' ') + "-- Riepilogo --"  +  Verifica.format("", 33, 0, ' ');

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n\n".getBytes());

	 // Trailer counters are eight-digit fields at characters 1-8, 9-16, 17-24 and 25-32. parseInt
	 // drops leading zeros, so "00000012" prints as 12.
	 rigaWri = " DICHIARAZIONI ELABORATE               " + Integer.parseInt(ennesimoRecord.substring(1, 9));

	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 rigaWri = " DICHIARAZIONI CORRETTE                " + Integer.parseInt(ennesimoRecord.substring(9, 17));


	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 rigaWri = " DICHIARAZIONI SCARTATE                " + Integer.parseInt(ennesimoRecord.substring(17, 25));


	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 rigaWri = " RECORD LETTI                          " + Integer.parseInt(ennesimoRecord.substring(25, 33));


	 fileWri.write(rigaWri.getBytes());
	 fileWri.write("\n".getBytes());

	 fileInput.close();

      }
      catch (FileNotFoundException e) {
	 // On failure the report stream is closed before rethrowing; the input was not opened.
	 fileWri.close();
	 // This catch must precede the IOException one, because FileNotFoundException is a subclass
	 // and would otherwise be unreachable.
	 throw e;
      }
      catch (IOException e1) {
	 // The reader is open here, since only the FileReader constructor can throw before it is set,
	 // and that case is caught above. Both streams are closed before rethrowing.
	 fileWri.close();
	 fileInput.close();
	 throw e1;
      }

      fileWri.close();
      fileInput.close();
   }

}
