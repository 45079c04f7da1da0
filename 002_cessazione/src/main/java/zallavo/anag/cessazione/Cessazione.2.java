package zallavo.anag.cessazione;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.main.GestoreControlli;

import java.io.IOException;
import java.util.Hashtable;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

public class Cessazione extends FileFornitura {


  /**
   * This is a static table shared by every instance. The caller clears it after each B record so
   * fields from one record never carry over into the next.
   */
  protected static Hashtable TabellaRecordB = new Hashtable();

  /**
   * Questo metodo inserisce all'interno della struttura dati TabellaRecordB
   * i campi correttamente separati del record B
   */
  public void dividiRecord(String RecordB) {
    CampiRecord campo = null;

    // Character 18 (index 17) selects the record layout: "2" uses the RecordB7 field list,
    // anything else uses RecordB9. The caller only passes records whose character is "1" or "2".
    if (RecordB.substring(17, 18).equals("2")) {
      caricaStrutturaRecordB("2");
      // The whole raw record is kept under key "R" so the caller can copy it unchanged into the
      // output vector once it passes the checks.
      TabellaRecordB.put("R", RecordB);
      for (int i = 0; i < RecordB7.srB7.length; i++) {
        campo = (CampiRecord) TabellaStrutturaRecord.get(RecordB7.srB7[i][0]);
        // Field positions are 1-based, so a field at position 5 with length 3 is taken as
        // substring(4, 7).
        TabellaRecordB.put(RecordB7.srB7[i][0], RecordB.substring(campo.getPosizione() - 1, campo.getPosizione() - 1 + campo.getLunghezza()));
      }
    }
    else {
      TabellaRecordB.put("R", RecordB);
      for (int i = 0; i < RecordB9.srB9.length; i++) {
        caricaStrutturaRecordB("1");
        campo = (CampiRecord) TabellaStrutturaRecord.get(RecordB9.srB9[i][0]);
        TabellaRecordB.put(RecordB9.srB9[i][0], RecordB.substring(campo.getPosizione() - 1, campo.getPosizione() - 1 + campo.getLunghezza()));
      }
    }
  }

  public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico, String nomeFileDcm) throws IOException {
    String riga = new String();
    int esito = 0;
    System.out.println("zallavo.anag.cessazione/Cessazione/elaborazione");

    contRLetti = 0;
    totDichCorrette = 0;
    totDichElaborate = 0;
    totDichScartate = 0;
    /**
     * carico la struttura del record A
     */
    caricaStrutturaRecordA();

    try {
      apriFileInput(nomeFileDaControllare);
      riga = brFileInput.readLine();
      contRLetti++;
      // The first line must be an A record. Otherwise a single A1 diagnostic is written and
      // processing stops with result 2. An empty file makes readLine return null, so this line
      // throws.
      if (riga.substring(0, 1).equalsIgnoreCase("A")) {
        dividiRecordA(riga);
        // When the A record fails its checks, the diagnostic header is written, every processed
        // declaration is counted as discarded, and the method returns 2.
        if (controllaRecordA()) {
          // scrivo record corretto nel vettore per lo scrivi File di output
          fileDcm.addElement(riga);
          while ((riga = brFileInput.readLine()) != null) {
            contRLetti++;
            changePercentuale();
            // Only the line whose count equals totaleRecord is treated as the closing record. A Z
            // record that turns up earlier falls through to the unknown-type branch.
            if (contRLetti == totaleRecord) {
              if (riga.substring(0, 1).equalsIgnoreCase("Z")) {
                // A Z record that does not end in "F" is flagged with code RZ and sets the result
                // to 1, but it is still copied to the output.
                if (!riga.endsWith("F")) {
                  this.msg = "1";
                  msg += getCodFiscRecA() + "Z";
                  msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
                  msg += "00051";
                  msg += Verifica.format("RZ", 4, 0, ' ');
                  msg += Verifica.format("", 34, 0, ' ');
                  smsDgn.addElement(msg);
                  smsDgn.insertElementAt("0 " + this.getCodFornitura() +
                                         GestoreControlli.VERSIONE_CONTROLLI +
                                         GestoreControlli.DATA_CONTROLLI.trim() +
                                         Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
                  this.scriviFileDgn(nomeFileDiagnostico);

                  esito = 1;
                }
                fileDcm.addElement(riga);
                /* scrivo record finale nel vettore per lo scrivi File di output */
              }
            }
            else if (riga.substring(0, 1).equalsIgnoreCase("B")) {
              totDichElaborate ++;
              // Only subject types "1" and "2" are split and checked. Any other value gets a B1
              // diagnostic, is left out of the output, and still counts as elaborated but is
              // neither correct nor discarded.
              if (riga.substring(17, 18).equals("1") ||
                  riga.substring(17, 18).equals("2")) {
                dividiRecord(riga);
                if (riga.substring(17, 18).equals("2")) {

                  if (this.controllaB7()) {
                    totDichCorrette++;
                    fileDcm.addElement(TabellaRecordB.get("R"));
                  }
                  else {
                    esito = 1;
                    totDichScartate ++;
                  }
                  TabellaRecordB.clear();

                }
                else {
                  if (this.controllaB9()) {
                    totDichCorrette++;
                    fileDcm.addElement(TabellaRecordB.get("R"));
                  }
                  else {
                    esito = 1;
                    totDichScartate ++;
                  }
                  TabellaRecordB.clear();
                }

              }
              else {
                this.msg = "1";
                msg += getCodFiscRecA() + "B ";
                msg += Verifica.format(String.valueOf(contRLetti), 8, 1, '0');
                msg += "00051";
                msg += "B1";
                msg += Verifica.format("", 33, 0, ' ');
                smsDgn.addElement(msg);
                System.out.print("Errore tipo soggetto : '"
                                 + riga.substring(17, 18) + "'");
                esito = 1;
              }
            }
            else {
              // A line with an unknown record type ends processing at once with result 2. The
              // diagnostic file is written and the input is closed before returning.
              this.msg = "1";
              msg += getCodFiscRecA() + "  ";
              msg += Verifica.format("0", 8, 1, '0');
              msg += "00006";
              msg += "    ";
              msg += Verifica.format("", 33, 0, ' ');
              smsDgn.addElement(msg);
              smsDgn.insertElementAt("0 " + this.getCodFornitura() +
                                     GestoreControlli.VERSIONE_CONTROLLI +
                                     GestoreControlli.DATA_CONTROLLI.trim() +
                                     Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
              this.scriviFileDgn(nomeFileDiagnostico);

              chiudiFileInput();
              return 2;
            }
          }
        }
        else {
          // The header line is always inserted at position 0, so it comes before the detail
          // messages that were already collected.
          smsDgn.insertElementAt("0 " + this.getCodFornitura() +
                                 GestoreControlli.VERSIONE_CONTROLLI +
                                 GestoreControlli.DATA_CONTROLLI.trim() +
                                 Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
          this.scriviFileDgn(nomeFileDiagnostico);
          totDichScartate = totDichElaborate;
          totDichCorrette = 0;
          chiudiFileInput();
          return 2;
        }

      }
      else {
        this.msg = "1";
        msg += this.TabellaRecordA.get("A6");
        msg += "A ";
        msg += Verifica.format("0", 8, 0, '0');
        msg += "00051";
        msg += "A1";
        msg += Verifica.format("", 33, 0, ' ');
        smsDgn.addElement(msg);
        smsDgn.insertElementAt("0 " + this.getCodFornitura() +
                               GestoreControlli.VERSIONE_CONTROLLI +
                               GestoreControlli.DATA_CONTROLLI.trim() +
                               Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
        this.scriviFileDgn(nomeFileDiagnostico);
        totDichScartate = totDichElaborate;
        totDichCorrette = 0;
        return 2;
      }
    }
    catch (IOException e) {
      // A read error also yields 2, but no diagnostic file is written and the input is not closed.
      return 2;
    }

    // The hash is computed on the output file only when not authenticated, an output name was
    // given, and that file was written successfully. In every other case it is computed on the
    // input file.
    if (!GestoreControlli.isAutentica()) {
      if (nomeFileDcm.trim().length() == 0) {
        new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                  GestoreControlli.
                                  VERSIONE_CONTROLLI_A, GestoreControlli.
                                  DATA_CONTROLLI_A);
        // With no output file name, the collected records are thrown away after hashing the input.
        fileDcm.removeAllElements();
      }
      else {
        if (this.scriviFileDcm(nomeFileDcm))
          new HashCodeManagerAltri2(nomeFileDcm, fileInternet, 1,
                                    GestoreControlli.VERSIONE_CONTROLLI_A,
                                    GestoreControlli.DATA_CONTROLLI_A);
        else {
          new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                    GestoreControlli.VERSIONE_CONTROLLI_A,
                                    GestoreControlli.DATA_CONTROLLI_A);

        }
      }
    }
    else {
      new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                GestoreControlli.VERSIONE_CONTROLLI_A,
                                GestoreControlli.DATA_CONTROLLI_A);

    }
    smsDgn.insertElementAt("0 " + this.getCodFornitura() +
                           GestoreControlli.VERSIONE_CONTROLLI +
                           GestoreControlli.DATA_CONTROLLI.trim() +
                           Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
    this.scriviFileDgn(nomeFileDiagnostico);

    chiudiFileInput();
    // The result is 0 when every record passed, 1 when at least one record was discarded or
    // flagged, and 2 for the early exits above.
    return esito;
  }

}
