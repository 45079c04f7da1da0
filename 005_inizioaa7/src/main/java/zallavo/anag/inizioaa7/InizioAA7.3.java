package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.ctrl_record.Record_C;
import java.util.Hashtable;

/**
 * Controlla i dati forniti da un file di fornitura di inizio attività
 */

public class InizioAA7 extends FileFornitura {
  /** tabella che contiene i campi del record B */
  private Hashtable TabellaRecordB = new Hashtable();
  /** tabella che contiene i campi del primo record C */
  private Hashtable TabellaRecordC1 = new Hashtable();
  /** tabella che contiene i campi del secondo record C */
  private Hashtable TabellaRecordC2 = new Hashtable();
  /** tabella che contiene i campi del terzo record C */
  private Hashtable TabellaRecordC3 = new Hashtable();
  /** tabella che contiene i campi del quarto record C */
  private Hashtable TabellaRecordC4 = new Hashtable();
  /**
   * contatore del numero di record C
   */
  private int contRecC = 0;
  /**
  * Controlla i campi dei record C (al massimo 4 record ammessi).
  * @return <code>true</code> se è corretto o
  *  <code>false</code> se è errato.
  */
  private boolean controllaRecordC() {
    // Each record C is read as a run of field groups. posizioneCampo tracks the role of the
    // current field within its group and is not reset between records. Case 11 sets it to 2, so
    // the next field is read as position 3. That starts a new group at the tipo comunicazione.
    // Only the final field C184, at position 4, sets it to 0, so the next record starts again at
    // position 1. Adding or removing a field in RecordCAA7.srCAA7 shifts every later role.
    CampiRecord campo = null;
    String valoreCampo = "";
    int posizioneCampo = 0;
    // Errors with code 00051 are blocking and clear esito. Errors with code 00551 are non-blocking
    // and mostly leave esito as it is. Where esito is assigned from errore, its return value
    // decides.
    boolean esito = true;
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordC");
    // contRecC is the number of C records found. Only four tables exist, so any record past the
    // fourth is reported and not checked field by field.
    for (int numeroRecord = 1; numeroRecord <= contRecC; numeroRecord++) {
      for (int indiceCampo = 0;
           indiceCampo < RecordCAA7.srCAA7.length;
           indiceCampo++) {
        // This is incremented before the switch, so a value of 0 set by case 4 or case 11 turns
        // into 1 or 3 at the next field.
        posizioneCampo = posizioneCampo + 1;
        // Records beyond the fourth still run through every field of srCAA7, only to keep
        // posizioneCampo in step.
        if (numeroRecord > 4) {
          //i record C oltre il quarto non sono ammessi
          if (posizioneCampo == 1) {
            //errore segnalato una sola volta per record
            esito = false;
            // The error is raised only at position 1, so each extra record gives exactly one
            // blocking error, not one per field.
            errore(RecordCAA7.srCAA7[indiceCampo][0], "C", "00051",
                   totDichElaborate);
          }
          // 184 is the number of the final field C184. Resetting here lets the next extra record
          // see position 1 again.
          if (posizioneCampo == 184) {
            //fine del record: si riparte dal primo campo
            posizioneCampo = 0;
          }
        }
        else {
          switch (numeroRecord) {
            case 1:
              // Every field name of srCAA7 must be present in the table of each record up to
              // contRecC. A missing key gives null, and the string methods below then stop the
              // check with a NullPointerException.
              valoreCampo = (String) TabellaRecordC1.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              break;
            case 2:
              valoreCampo = (String) TabellaRecordC2.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              break;
            case 3:
              valoreCampo = (String) TabellaRecordC3.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              break;
            case 4:
              valoreCampo = (String) TabellaRecordC4.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              break;
          }
          // The roles are: 1 record type, 2 codice fiscale, 3 tipo comunicazione or the C183
          // filler, 4 data comunicazione or the final C184 field, 5 tipo sede, 6 provincia, 7 cap,
          // 8 filler, 9 comune, 10 indirizzo, 11 flag 0/1.
          switch (posizioneCampo) {
            case 1: //controllo del RECORD che deve essere uguale a "C"
              if (!valoreCampo.equalsIgnoreCase("C")) {
                esito = false;
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00051", totDichElaborate);
                System.out.println("Tipo Record C - errato");
              }
              break;
            case 2: //controllo del codice fiscale identificativo dichiaraz e segnalaz
              // The codice fiscale must match field B2 of record B. So TabellaRecordB must already
              // be filled before this method runs.
              if (!valoreCampo.equals( (String) TabellaRecordB.get("B2"))) {
                esito = false;
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00051", totDichElaborate);
                System.out.println("Codice fiscale identificativo != dal record B");
              }
              break;
            case 3: //controllo del tipo di comunicazione
              // C183 falls at position 3 but is a filler, so it only has to be blank. A non-blank
              // value is a non-blocking error.
              if (RecordCAA7.srCAA7[indiceCampo][0].equals("C183")) {
                //se è il filler
                if (!Verifica.spazi(valoreCampo)) {
                  //se il campo NON è a blank...è errore
                  errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                         "00551", totDichElaborate);
                  System.out.println("Impostare a FILLER");
                }
              }
              else { //se NON è il campo di tipo FILLER
                switch (numeroRecord) {
                  case 1:
                    // The trailing true is passed the same way for all four records. A result of 2
                    // is treated as a blocking error.
                    if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC1,
                        valoreCampo, indiceCampo, true) == 2) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Tipo comunicazione non valida per inizio attività");
                    }
                    break;
                  case 2:
                    if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC2,
                        valoreCampo, indiceCampo, true) == 2) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Tipo comunicazione non valida per inizio attività");
                    }
                    break;
                  case 3:
                    if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC3,
                        valoreCampo, indiceCampo, true) == 2) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Tipo comunicazione non valida per inizio attività");
                    }
                    break;
                  case 4:
                    switch (Record_C.ctrl_tipo_comunicazione(TabellaRecordC4,
                        valoreCampo, indiceCampo, true)) {
                      case 1:
                        esito = false;
                        errore(RecordCAA7.srCAA7[indiceCampo][0],
                               "C", "00051", totDichElaborate);
                        System.out.println(
                            "Tipo comunicazione non valida per inizio attività");
                        break;
                    }
                    break;
                }
              }
              break;
            case 4: //controllo della data comunicazione
              // C184 falls at position 4 and is the end of the record, not a date.
              if (!RecordCAA7.srCAA7[indiceCampo][0].equals("C184")) {
                //SE NON è IL FILLER
                switch (Record_C.ctrl_data_comunicazione(TabellaRecordC1,
                    valoreCampo, indiceCampo, true)) {
                  // Result 1 (value not set to zeros) is non-blocking. Result 2 (wrong value) goes
                  // through errore and may clear esito.
                  case 1:
                    errore(RecordCAA7.srCAA7[indiceCampo][0],
                           "C", "00551", totDichElaborate);
                    System.out.println(
                        "Data comunicazione - valore non impostato a zeri, Record N. " +
                        numeroRecord);
                    break;
                  case 2:
                    esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                   0], "C", "00051",
                                   totDichElaborate);
                    System.out.println("Data comunicazione - valore errato, Record N. " +
                                       numeroRecord);
                    break;
                }

              } //end if se non è il filler
              else { //se è il filler, impostare la posizione a zero
                // Reset here so the next field, the first of the following record, is read at
                // position 1.
                posizioneCampo = 0;
                //controllo valore finale
                if (!valoreCampo.equalsIgnoreCase("F")) {
                  //se non c'è la F...c'è un errore
                  esito = false;
                  errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                         "00051", totDichElaborate);
                  System.out.println("Inserire valore finale F");
                }
              } //end else
              break;
            case 5: //controllo del tipo sede
              switch (numeroRecord) {
                case 1:
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC1, valoreCampo,
                                                  indiceCampo)) {
                    // Result 1 is a syntax error with code 00551. Result 2 is a blocking error
                    // with code 00051.
                    case 1:
                      //errore sintattico
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00551", totDichElaborate);
                      System.out.println("Tipo sede - valore non conforme, Record N. " +
                                         numeroRecord);
                    case 2:
                      esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                     0], "C", "00051",
                                     totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. " +
                                         numeroRecord);
                      break;
                  }
                  break;
                case 2:
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC2, valoreCampo,
                                                  indiceCampo)) {
                    case 1:
                      //errore sintattico
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00551", totDichElaborate);
                      System.out.println("Tipo sede - valore non conforme, Record N. " +
                                         numeroRecord);
                    case 2:
                      esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                     0], "C", "00051",
                                     totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. " +
                                         numeroRecord);
                      break;
                  }
                  break;
                case 3:
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC3, valoreCampo,
                                                  indiceCampo)) {
                    case 1:
                      //errore sintattico
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00551", totDichElaborate);
                      System.out.println("Tipo sede - valore non conforme, Record N. " +
                                         numeroRecord);
                    case 2:
                      esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                     0], "C", "00051",
                                     totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. " +
                                         numeroRecord);
                      break;
                  }
                  break;
                case 4:
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC4, valoreCampo,
                                                  indiceCampo)) {
                    case 1:
                      //errore sintattico
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00551", totDichElaborate);
                      System.out.println("Tipo sede - valore non conforme, Record N. " +
                                         numeroRecord);
                    case 2:
                      esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                     0], "C", "00051",
                                     totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. " +
                                         numeroRecord);
                      break;
                  }
                  break;
              }
              break;
            case 6: //controllo provincia: obbligatoria solo in presenza del tipo comunicazione A
              switch (numeroRecord) {
                case 1:
                  // Field names are taken to be "C" plus the 1-based index. So "C" + (indiceCampo
                  // - 2) names the field three places back, the tipo comunicazione of the same
                  // group. "A".equals also handles a missing key without an exception.
                  if ("A".equals(TabellaRecordC1.get(
                      "C" + (indiceCampo - 2)))) {
                    //il tipo comunicazione è ad "A",
                    //quindi la provincia diventa obbligatoria.
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire provincia, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti la provincia deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Provincia - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 2:
                  if ("A".equals(TabellaRecordC2.get(
                      "C" + (indiceCampo - 2)))) {
                    //il tipo comunicazione è ad "A",
                    //quindi la provincia diventa obbligatoria.
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire provincia, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti la provincia deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Provincia - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 3:
                  if ("A".equals(TabellaRecordC3.get(
                      "C" + (indiceCampo - 2)))) {
                    //il tipo comunicazione è ad "A",
                    //quindi la provincia diventa obbligatoria.
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire provincia, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti la provincia deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Provincia - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 4:
                  if ("A".equals(TabellaRecordC4.get(
                      "C" + (indiceCampo - 2)))) {
                    //il tipo comunicazione è ad "A",
                    //quindi la provincia diventa obbligatoria.
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire provincia, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti la provincia deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Provincia - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
              } //end switch
              break;
            case 7: //cap....se c=EE viene segnalato errore bloccante
              // A blank cap is only a non-blocking error here. A non-blank cap must be numeric
              // once trimmed.
              if (!Verifica.spazi(valoreCampo)) {
                if (!Verifica.numerico(valoreCampo.trim())) {
                  esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                 0], "C", "00051",
                                 totDichElaborate);
                  System.out.println("Errore - cap campo numerico");
                }
              } //end if
              else { //se il campo è a blank....è errore
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00551", totDichElaborate);
                System.out.println("Errore - cap campo numerico");
              }
              // "C" + indiceCampo names the provincia, one field back. If provincia is neither
              // "EE" nor blank, a cap of "00000" or blank is blocking. For example, provincia "MI"
              // with cap "00000" fails here, while provincia blank with cap "00000" passes. The
              // provincia key must exist, because toString is called on the result of get.
              if (
                  ( (valoreCampo.equals("00000")) ||
                   (valoreCampo.trim().equals("")))
                  &&
                  TabellaRecordC1.get("C" + String.valueOf(indiceCampo)).
                  toString()
                  .trim().equalsIgnoreCase("EE") == false
                  &&
                  TabellaRecordC1.get("C" + String.valueOf(indiceCampo)).
                  toString().trim().equals("") == false) {
                //se il campo è errato ma SOLO se il codice è DIVERSO da EE,
                //allora è un errore bloccante
                esito = errore(RecordCAA7.srCAA7[indiceCampo][
                               0], "C", "00051",
                               totDichElaborate);
                System.out.println(
                    "Campo Obbligatorio se C!=EE " +
                    RecordCAA7.srCAA7[
                    indiceCampo][0]);
              } //end if
              // With provincia "EE" the cap must be exactly "00000". For example, "EE" with
              // "20100" fails, and so does "EE" with a blank cap.
              if (
                  (!valoreCampo.equals("00000"))
                  &&
                  TabellaRecordC1.get("C" + String.valueOf(indiceCampo)).
                  toString().
                  trim().equalsIgnoreCase("EE") == true
                  ) {
                //se non è corretto, ma c==ee
                //allora è un errore bloccante
                esito = errore(RecordCAA7.srCAA7[indiceCampo][
                               0], "C", "00051",
                               totDichElaborate);
                System.out.println(
                    "Campo non Obbligatorio se C==EE " +
                    RecordCAA7.srCAA7[
                    indiceCampo][0]);
              } //end if
              break;
            case 8: //controllo per filler se il campo è a blank
              // A non-blank filler is a non-blocking error and leaves esito unchanged.
              if (!Verifica.spazi(valoreCampo)) {
                //se il campo a FILLER è DIVERSO da spazi
                //è un errore non bloccante
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00551", totDichElaborate);
                System.out.println("Impostare a FILLER");
              }
              break;
            case 9: //controllo comune: obbligatorio solo se il campo di riferimento è valorizzato
              switch (numeroRecord) {
                case 1:
                  // The comune is required only when the reference field is non-blank. Otherwise
                  // it must be blank. For record 1 the reference field is six places back, at "C"
                  // + (indiceCampo - 5).
                  if (TabellaRecordC1.get("C" + String.valueOf(indiceCampo - 5)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire comune, Record N° " +
                                         numeroRecord);
                    }
                  }
                  else { //altrimenti il comune deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Comune - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 2:
                  // For records 2 to 4 the reference field is "C" + (indiceCampo - 2), three
                  // places back. A missing key gives a NullPointerException at toString.
                  if (TabellaRecordC2.get("C" + String.valueOf(indiceCampo - 2)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire comune, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti il comune deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Comune - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 3:
                  if (TabellaRecordC3.get("C" + String.valueOf(indiceCampo - 2)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire comune, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti il comune deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Comune - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 4:
                  if (TabellaRecordC4.get("C" + String.valueOf(indiceCampo - 2)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire comune, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti il comune deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Comune - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
              } //end switch
              break;
            case 10: //controllo indirizzo: obbligatorio solo se il campo di riferimento è valorizzato
              switch (numeroRecord) {
                case 1:
                  // For record 1 the reference field of the indirizzo is "C" + (indiceCampo - 6),
                  // seven places back, the tipo comunicazione.
                  if (TabellaRecordC1.get("C" + String.valueOf(indiceCampo - 6)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire indirizzo, Record N° " +
                                         numeroRecord);
                    }
                  }
                  else { //altrimenti l'indirizzo deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Indirizzo - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 2:
                  // For records 2 to 4 the reference field is "C" + (indiceCampo - 3), four places
                  // back.
                  if (TabellaRecordC2.get("C" + String.valueOf(indiceCampo - 3)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire indirizzo, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti l'indirizzo deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Indirizzo - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 3:
                  if (TabellaRecordC3.get("C" + String.valueOf(indiceCampo - 3)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire indirizzo, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti l'indirizzo deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Indirizzo - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
                case 4:
                  if (TabellaRecordC4.get("C" + String.valueOf(indiceCampo - 3)).
                      toString().trim().
                      length() != 0) {
                    if (valoreCampo.trim().length() == 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println("Inserire indirizzo, Record N° " +
                                         numeroRecord);
                    } //end if
                  } //end if
                  else { //altrimenti l'indirizzo deve essere a blank
                    if (valoreCampo.trim().length() != 0) {
                      esito = false;
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00051", totDichElaborate);
                      System.out.println(
                          "Indirizzo - T.comunicazione assente, Record N° " +
                          numeroRecord);
                    }
                  } //end if
                  break;
              } //end switch
              break;
            case 11: //controllo valore ammesso 0 o 1
              // Setting 2 makes the next field position 3, so the group from tipo comunicazione to
              // this flag repeats until C183 and C184 close the record.
              posizioneCampo = 2;
              // Only "1" or "0" are accepted after trimming. Blank and other values both raise
              // code 00551.
              if ( (valoreCampo.trim().equals("1") == false) &
                  (valoreCampo.trim().equals("0") == false)) {
                if (!Verifica.spazi(valoreCampo)) {
                  // For a non-blank value esito takes the return of errore. For a blank value
                  // esito is left unchanged.
                  esito = errore(RecordCAA7.srCAA7[indiceCampo][
                                 0], "C", "00551",
                                 totDichElaborate);
                  System.out.println("Valore non ammesso");
                }
                else {
                  errore(RecordCAA7.srCAA7[indiceCampo][
                         0], "C", "00551",
                         totDichElaborate);
                  System.out.println("Valore non ammesso");
                }
              }
              break;
          } //end switch
        } //end else
      } //end for
    }
    // False if any blocking error was found in any C record, including one past the fourth.
    return esito;
  } //end controllaRecordC
}
