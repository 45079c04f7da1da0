/*
 * Validates a fixed-width supply file: an A header line, then declarations of one B line, some C
 * lines and an optional D line, then a final Z line. elaborazione reads the lines in order.
 * dividiRecord cuts each line into field values using layout rows held in the shared structure
 * table. Each new B line, and the Z line, runs controllaDichiarazione on the declaration buffered
 * so far. The record checkers report each broken rule through errore, which appends a line to
 * smsDgn; a rule fails the declaration only where the caller keeps errore's false result. Accepted
 * lines gather in fileDcm, then the diagnostic file is written and HashCodeManagerAltri2 is run.
 */
package zallavo.anag.inizioaa9;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA9;
import zallavo.anag.ausilio.RecordCAA9;
import zallavo.anag.ausilio.RecordDAA9;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.ctrl_record.Record_C;
import zallavo.anag.main.GestoreControlli;

import java.io.IOException;
import java.util.Hashtable;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * One declaration is buffered at a time. dividiRecord fills the B, C and D tables and
 * controllaDichiarazione reads them. elaborazione then clears them, together with contRecC, before
 * it splits the next B line, so no table may be read after that reset.
 */
public class InizioAA9 extends FileFornitura {
    /**
     * Holds the field values of the buffered B line keyed by field code, plus the whole line under
     * key R. An empty table means no B line has been seen for the current declaration, and both
     * controllaDichiarazione and elaborazione test for that.
     */
    private Hashtable TabellaRecordB = new Hashtable();
    /**
     * C1 to C4 hold the first to fourth C line of the declaration in arrival order; dividiRecord
     * picks the table from contRecC, and each table also keeps its raw line under R.
     */
    private Hashtable TabellaRecordC1 = new Hashtable();
    private Hashtable TabellaRecordC2 = new Hashtable();
    private Hashtable TabellaRecordC3 = new Hashtable();
    private Hashtable TabellaRecordC4 = new Hashtable();
    /**
     * Holds the single D line of the declaration; a second D line in the same declaration
     * overwrites every entry, R included.
     */
    private Hashtable TabellaRecordD = new Hashtable();

    private CampiRecord campo = null;
    /**
     * Number of C lines read for the current declaration. elaborazione raises it before calling
     * dividiRecord, so the first C line sees 1 and lands in TabellaRecordC1. It also decides how
     * many C tables controllaRecordC checks and controllaDichiarazione writes.
     */
    private int contRecC = 0;
    private int contRecD = 0;
    private String recordZ = new String();
    /**
     * Last percentage sent to listeners, so that changePercentuale fires only when the
     * whole-number value moves.
     */
    private int percentuale = 0;
    //-----------------------------------------------------
    // carica struttura tracciato record B
    //-----------------------------------------------------
    public void caricaStrutturaRecordB() {
        // Each layout row holds code, mandatory flag, 1-based start position, length and format.
        // The parsed entry is stored under its code in the inherited TabellaStrutturaRecord, which
        // B, C and D rows share, so their codes must not collide. A non-numeric flag, position or
        // length makes Integer.parseInt throw NumberFormatException.
        for (int r = 0; r < RecordBAA9.srBAA9.length; r++) {
            CampiRecord campo = new CampiRecord();
            campo.setCodiceCampo(RecordBAA9.srBAA9[r][0]);
            campo.setFlagObbligatorio(Integer.parseInt(RecordBAA9.srBAA9[r][1]));
            campo.setPosizione(Integer.parseInt(RecordBAA9.srBAA9[r][2]));
            campo.setLunghezza(Integer.parseInt(RecordBAA9.srBAA9[r][3]));
            campo.setFormato(RecordBAA9.srBAA9[r][4]);
            TabellaStrutturaRecord.put(RecordBAA9.srBAA9[r][0], campo);
        }
    }
//-----------------------------------------------------
// carica struttura tracciato record C
//-----------------------------------------------------
    public void caricaStrutturaRecordC() {
        // Same row format as the B layout; the C rows join the same shared table under their own
        // codes, and dividiRecord reloads them before every C line.
        for (int r = 0; r < RecordCAA9.srCAA9.length; r++) {
            CampiRecord campo = new CampiRecord();
            campo.setCodiceCampo(RecordCAA9.srCAA9[r][0]);
            campo.setFlagObbligatorio(Integer.parseInt(RecordCAA9.srCAA9[r][1]));
            campo.setPosizione(Integer.parseInt(RecordCAA9.srCAA9[r][2]));
            campo.setLunghezza(Integer.parseInt(RecordCAA9.srCAA9[r][3]));
            campo.setFormato(RecordCAA9.srCAA9[r][4]);
            TabellaStrutturaRecord.put(RecordCAA9.srCAA9[r][0], campo);
        }
    }
//-----------------------------------------------------
// carica struttura tracciato record D
//-----------------------------------------------------
    public void caricaStrutturaRecordD() {
        // Same row format for the D layout. controllaRecordD later walks these rows by hard-coded
        // index ranges reaching index 367, so the table must have at least 368 rows.
        for (int r = 0; r < RecordDAA9.srDAA9.length; r++) {
            CampiRecord campo = new CampiRecord();
            campo.setCodiceCampo(RecordDAA9.srDAA9[r][0]);
            campo.setFlagObbligatorio(Integer.parseInt(RecordDAA9.srDAA9[r][1]));
            campo.setPosizione(Integer.parseInt(RecordDAA9.srDAA9[r][2]));
            campo.setLunghezza(Integer.parseInt(RecordDAA9.srDAA9[r][3]));
            campo.setFormato(RecordDAA9.srDAA9[r][4]);
            TabellaStrutturaRecord.put(RecordDAA9.srDAA9[r][0], campo);
        }
    }
//---------------------------------------
// attiva eventi percentuale
//---------------------------------------
    private void changePercentuale() {
        // Integer percentage of lines read, truncated: 37 lines read out of 200 gives 3700/200 =
        // 18.
        int newPercentuale =  (100 *  contRLetti)/totaleRecord;
        if (newPercentuale != percentuale) {
            // A value of 100 is never fired from here, so listeners see at most 99 while the file
            // is read.
            if (newPercentuale < 100) {
                percentuale = newPercentuale;
                fireUpdatePercentuale(percentuale);
            }
        }
    }
//-----------------------------------------------------
// controlla e crea file off-line
//-----------------------------------------------------
    private boolean controllaDichiarazione() {
      // Starts true and turns false only when the chosen combination fails or no B line is
      // buffered; each path raises exactly one of totDichCorrette and totDichScartate.
      boolean esito = true;
      System.out.println("zallavo.anag.inizioaa9/InizioAA9/controllaDichiarazione");
      // Picks the check set from which tables hold data, in this order: B with C and D, then B
      // with C, then B with D, then B alone.
      if (!TabellaRecordB.isEmpty() & !TabellaRecordC1.isEmpty() & !TabellaRecordD.isEmpty())  {
          // The single & runs all three checkers even after one fails, so every broken rule in B,
          // C and D reaches the diagnostic list, not only those of the first failing record.
          if (controllaRecordB() & controllaRecordC() & controllaRecordD()) {
            fileDcm.addElement(TabellaRecordB.get("R"));
            // Raw lines are written in the fixed order B, C1 to C4, D. With contRecC 3, for
            // example, C1, C2 and C3 are written and C4 is skipped.
            if (contRecC==4) {
                fileDcm.addElement(TabellaRecordC1.get("R"));
                fileDcm.addElement(TabellaRecordC2.get("R"));
                fileDcm.addElement(TabellaRecordC3.get("R"));
                fileDcm.addElement(TabellaRecordC4.get("R"));
            }
            else if (contRecC==3) {
                 fileDcm.addElement(TabellaRecordC1.get("R"));
                 fileDcm.addElement(TabellaRecordC2.get("R"));
                 fileDcm.addElement(TabellaRecordC3.get("R"));
            }
            else if (contRecC==2) {
                fileDcm.addElement(TabellaRecordC1.get("R"));
                fileDcm.addElement(TabellaRecordC2.get("R"));
            }
            else {
               fileDcm.addElement(TabellaRecordC1.get("R"));
            }
            fileDcm.addElement(TabellaRecordD.get("R"));
            totDichCorrette++;
          }
        else {
          esito = false;
          totDichScartate++;
        }
      }
      else {
        // Taken when B and C1 hold data but D is empty, the only case that the first test rejects
        // and this one accepts.
        if (!TabellaRecordB.isEmpty() & !TabellaRecordC1.isEmpty())  {
          if (controllaRecordB() & controllaRecordC()) {
            totDichCorrette++;
            fileDcm.addElement(TabellaRecordB.get("R"));
            if (contRecC==4) {
                fileDcm.addElement(TabellaRecordC1.get("R"));
                fileDcm.addElement(TabellaRecordC2.get("R"));
                fileDcm.addElement(TabellaRecordC3.get("R"));
                fileDcm.addElement(TabellaRecordC4.get("R"));
            }
            else if (contRecC==3) {
                 fileDcm.addElement(TabellaRecordC1.get("R"));
                 fileDcm.addElement(TabellaRecordC2.get("R"));
                 fileDcm.addElement(TabellaRecordC3.get("R"));
            }
            else if (contRecC==2) {
                fileDcm.addElement(TabellaRecordC1.get("R"));
                fileDcm.addElement(TabellaRecordC2.get("R"));
            }
            else {
                 fileDcm.addElement(TabellaRecordC1.get("R"));
            }
          }
          else {
            esito = false;
            totDichScartate++;
          }
        }
        else {
          // Taken when B and D hold data but no C line was read.
          if (!TabellaRecordB.isEmpty() & !TabellaRecordD.isEmpty())  {
            if (controllaRecordB() & controllaRecordD()) {
               fileDcm.addElement(TabellaRecordB.get("R"));
                fileDcm.addElement(TabellaRecordD.get("R"));
               totDichCorrette++;
            }
            else {
               esito = false;
               totDichScartate++;
            }
          }
          else {
                // A lone B line forms a complete declaration.
                if (!TabellaRecordB.isEmpty())  {
                  if (controllaRecordB()) {
                    fileDcm.addElement(TabellaRecordB.get("R"));
                    totDichCorrette++;
                  }
                  else {
                    esito = false;
                    totDichScartate++;
                  }
                }
                else {
                   // With B empty (C or D lines without a B) the declaration is discarded without
                   // calling any checker, so no diagnostic line explains it.
                   esito = false;
                   totDichScartate++;
                }
          }
        }
      }
      return(esito);
    }
//-----------------------------------------------------
// controlla record B
//----------------------------------------------------
    public boolean controllaRecordB() {
        // Walks every B layout row and tests the value stored under its code; rows whose code
        // matches none of the tests below pass unchecked. Where errore's result is assigned to
        // esito the declaration fails. Where the result is dropped, mostly with code 00551, a
        // diagnostic line is only added. Cross-field tests read other B entries directly, so
        // TabellaRecordB must hold every layout code.
        CampiRecord campo = null;
        String valoreCampo = "";
        boolean esito = true;
        System.out.println("zallavo.anag.inizioaa9/InizioAA9/controllaRecordB");
        // dividiRecord stores a value for every row of this same layout, so each lookup finds a
        // string; a missing entry would make the string calls below throw NullPointerException.
        for (int k = 0; k < RecordBAA9.srBAA9.length; k++) {
            valoreCampo = (String)TabellaRecordB.get(RecordBAA9.srBAA9[k][0]);
            // B1 must equal B exactly, with no trimming or case folding.
            if (RecordBAA9.srBAA9[k][0].equals("B1")) {
                if (!valoreCampo.equals("B")) {
                  esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                  System.out.println("Valore errato al campo: "+RecordBAA9.srBAA9[k][0]);
                }
            }
       // B2 is tested by trimmed length: 16 characters go to U1CheckDigit, 11 characters to the
       // trattPartitaIva test, and any other length passes without a test. In both tested cases a
       // value that passes must also equal B6, with both trimmed.
       if (RecordBAA9.srBAA9[k][0].equals("B2")) {
           if (valoreCampo.trim().length()==16) {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                  System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                }
                else {
                  if (!valoreCampo.trim().equals(TabellaRecordB.get("B6").toString().trim())) {
                    esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                    System.out.println(RecordBAA9.srBAA9[k][0] + " : codice Fiscale != da B6");
                  }
                }
          }
          else {
          if (valoreCampo.trim().length()==11) {
           U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
            // The first character of trattPartitaIva's result being '2' or '5' makes an 11-digit
            // identifier invalid here.
            if (checkPIvaDic.trattPartitaIva().charAt(0)=='2' || checkPIvaDic.trattPartitaIva().charAt(0)=='5')  {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
              System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale identificativo errato '" + valoreCampo + "'");
            }
            else {
              if (!valoreCampo.trim().equals(TabellaRecordB.get("B6").toString().trim())) {
                 esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                 System.out.println(RecordBAA9.srBAA9[k][0] + " : codice Fiscale != da B6");
              }
            }
           }
          }
          }
       // B3, and B4 below, must each be exactly 1, compared untrimmed.
       if (RecordBAA9.srBAA9[k][0].equals("B3")) {
          if (!valoreCampo.equals("1")) {
            esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
            System.out.println("Tipo soggetto errato: "+RecordBAA9.srBAA9[k][0]);
         }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B4")) {
         if (!valoreCampo.equals("1")) {
            esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
            System.out.println("Tipo dichiarazione errata: "+RecordBAA9.srBAA9[k][0]);
          }
       }
        // B5 must pass Verifica.data; the same test is applied to B70 and, when filled, to B75 and
        // B89.
        if (RecordBAA9.srBAA9[k][0].equals("B5")) {
         if (!Verifica.data(valoreCampo)) {
           esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
           System.out.println("Data errata: "+RecordBAA9.srBAA9[k][0]);
         }
       }
      // B6 accepts an 11-character value whose trattPartitaIva result does not start with 2 or 5,
      // or a 16-character value that passes U1CheckDigit. Any other trimmed length fails, so a
      // blank B6 always fails.
      if (RecordBAA9.srBAA9[k][0].equals("B6")) {
          if (valoreCampo.trim().length()==11) {
                U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                if (checkPIvaDic.trattPartitaIva().charAt(0)=='2'||checkPIvaDic.trattPartitaIva().charAt(0)=='5')  {
              System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
            }
          }
         else {
            if (valoreCampo.trim().length()==16) {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                    System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                }
            }
           else {
              System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
           }
         }
         // Under GestoreControlli.autentica the three-part test holds only for a B48 that is blank
         // after trimming, since a blank value is never 2 or 7. B6 must then equal A6 exactly,
         // untrimmed. esito is cleared directly because errore's result is dropped here.
         if (GestoreControlli.autentica) {
           if ( TabellaRecordB.get("B48").toString().trim().equals("2") == false & TabellaRecordB.get("B48").toString().trim().equals("7") == false & TabellaRecordB.get("B48").toString().trim().length() == 0) {
             if (!valoreCampo.equals(TabellaRecordA.get("A6"))) {
                esito = false;
                errore(RecordBAA9.srBAA9[k][0],"B","00055",totDichElaborate);
                System.out.println("Cod Fiscale errato al campo A6/B6: "+RecordBAA9.srBAA9[k][0]);
              }
           }
         }
// Controllo accesso applicazione internet
             if ((TabellaRecordA.get("A6").toString().trim().equals(valoreCampo.trim()) && (!TabellaRecordB.get("B48").toString().trim().equals("2") && !TabellaRecordB.get("B48").toString().trim().equals("7"))) || (TabellaRecordA.get("A6").toString().trim().equals(TabellaRecordB.get("B47").toString().trim()) && (TabellaRecordB.get("B48").toString().trim().equals("2") || TabellaRecordB.get("B48").toString().trim().equals("7")))) {

                // fileInternet is 0 when A6 equals B6 and B48 is neither 2 nor 7, or when A6
                // equals B47 and B48 is 2 or 7, all compared trimmed; otherwise it is 1. Example:
                // A6 equal to B6 with B48 blank gives 0, while B48 set to 2 with B47 differing
                // from A6 gives 1. The inherited flag is rewritten on every B check, so the last
                // declaration checked sets the value elaborazione passes to HashCodeManagerAltri2.
                fileInternet = 0;
             }
             else {
                fileInternet = 1;
             }
    }
       // B7, B10, B11, B13, B17 and B19 must be all zeros, and B12, B14, B16 and B18 all spaces,
       // as judged by Verifica.zeri and Verifica.spazi. A breach is only reported and never fails
       // the declaration.
       if (RecordBAA9.srBAA9[k][0].equals("B7")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       // A non-zero B8 must pass Verifica.pIva; a failure is only reported.
       if (RecordBAA9.srBAA9[k][0].equals("B8")) {
          if (!Verifica.zeri(valoreCampo)) {
             if (!Verifica.pIva(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("Errore - P.Iva non corretta: "+RecordBAA9.srBAA9[k][0]);
             }
          }
       }
       // Unlike the zero fillers around it, a non-zero B9 fails the declaration, because errore's
       // result is kept.
       if (RecordBAA9.srBAA9[k][0].equals("B9")) {
          if (!Verifica.zeri(valoreCampo)) {
          esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Casella L non può essere impostata per AT3VA: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B10")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B11")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B12")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B13")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B14")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B16")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B17")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B18")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B19")) {
          if (!Verifica.zeri(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
          }
       }

         // B20 and B21 are tested as a pair. A blank B20 fails when B48 is 6 after trimming or is
         // exactly 06 or 10, and it also fails when B21 is filled. The values 06 and 10 are
         // compared untrimmed.
         if (RecordBAA9.srBAA9[k][0].equals("B20")) {
             if (Verifica.spazi(valoreCampo)) {
              if (TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").equals("06")|TabellaRecordB.get("B48").equals("10")) {
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                 System.out.println("Campo obbligatorio se B48 vale 6 o 10: "+RecordBAA9.srBAA9[k][0]);
             }
                 if (!Verifica.spazi(TabellaRecordB.get("B21").toString())) {
                     esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                     System.out.println("Sede estera non compilata indirizzo sì: "+RecordBAA9.srBAA9[k][0]);
                 }
          }

         }
        // This mirrors the B20 test: a blank B21 fails for the same B48 values and when B20 is
        // filled. B20 and B21 must therefore be both blank or both filled.
        if (RecordBAA9.srBAA9[k][0].equals("B21")) {
             if (Verifica.spazi(valoreCampo)) {
               if(TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").toString().equals("06") |TabellaRecordB.get("B48").equals("10")) {
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                 System.out.println("Indirizzo estero obbligatorio se B48 vale 6 o 10: "+RecordBAA9.srBAA9[k][0]);
               }
               if (!Verifica.spazi(TabellaRecordB.get("B20").toString())) {
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                 System.out.println("Indirizzo non compilato Sede estera sì: "+RecordBAA9.srBAA9[k][0]);
              }
            }
        }
        // A filled B22 needs a filled B20; a blank B22 is never an error.
        if (RecordBAA9.srBAA9[k][0].equals("B22")) {
          if (!Verifica.spazi(valoreCampo) & Verifica.spazi(TabellaRecordB.get("B20").toString())) {
             System.out.println(RecordBAA9.srBAA9[k][0] + " Indicare Stato estero in presenza di identificativo estero" + valoreCampo + "'");
             esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
          }
       }
       // B23 is mandatory: all zeros or all spaces fails. Otherwise the trimmed value must be
       // exactly 6 characters, so 123456 passes and 12345 fails.
       if (RecordBAA9.srBAA9[k][0].equals("B23")) {
         if (Verifica.zeri(valoreCampo)|Verifica.spazi(valoreCampo)) {
            esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            System.out.println("Cod. attività obbligatorio: "+RecordBAA9.srBAA9[k][0]);
          }
          else {
            if (valoreCampo.trim().length()!=6) {
              System.out.println(RecordBAA9.srBAA9[k][0] + " : Codice attività errato '" + valoreCampo + "'");
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
            }
          }
        }
        // B24 must be numeric per Verifica.numerico. All spaces is only reported, while other
        // non-numeric text fails.
        if (RecordBAA9.srBAA9[k][0].equals("B24")) {
          if (Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - non impostare a spazi se il campo è numerico: "+RecordBAA9.srBAA9[k][0]);
          }
          else {
            if (!Verifica.numerico(valoreCampo)) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
            }
          }
        }
        // B25 may be zeros or 1 after trimming. Spaces, and any other value, are only reported,
        // since both errore results are dropped.
        if (RecordBAA9.srBAA9[k][0].equals("B25")) {
           if (!Verifica.zeri(valoreCampo)) {
            if (Verifica.spazi(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
            }
            else {
                if (!valoreCampo.trim().equals("1")) {
                  errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                  System.out.println("Errore - valore non previsto: "+RecordBAA9.srBAA9[k][0]);
                }
            }
          }
        }
         // B26, and by the same code B29 and B30, must be blank exactly when B48 is 6, 06 or 10. A
         // blank value with any other B48 fails, and a filled value with one of those fails.
         if (RecordBAA9.srBAA9[k][0].equals("B26")) {
             if (Verifica.spazi(valoreCampo)) {
              if (!TabellaRecordB.get("B48").toString().trim().equals("6") & !TabellaRecordB.get("B48").toString().equals("06") & !TabellaRecordB.get("B48").equals("10")) {
                    esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                    System.out.println("Campo obbligatoio per B48 != 6 o != 10: "+RecordBAA9.srBAA9[k][0]);
              }
              }
              else {
                  if (TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").toString().equals("06") | TabellaRecordB.get("B48").equals("10")) {
                    esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                    System.out.println("Impostare a spazi per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
                  }
              }
        }
        // When B27 is not all zeros and B48 is 6, 06 or 10, it fails unless it is spaces, which is
        // only reported. With other B48 values only spaces are reported and any other content
        // passes here.
        if (RecordBAA9.srBAA9[k][0].equals("B27")) {
            if (!Verifica.zeri(valoreCampo.trim())) {
              if (TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").toString().equals("06") | TabellaRecordB.get("B48").equals("10")) {
                if (Verifica.spazi(valoreCampo)) {
                   errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                   System.out.println("Impostare a zeri per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
                }
                else {
                    esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                    System.out.println("Impostare a zeri per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
                }
              }
              else {
                if (Verifica.spazi(valoreCampo)) {
                   errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                   System.out.println("Impostare a zeri "+RecordBAA9.srBAA9[k][0]);
                }
              }
            }
              // B27 is mandatory when B26 is filled and is not EE in any case: a value of 00000 or
              // blank then fails. Example: B26 AB with B27 00000 fails, while B26 EE or blank lets
              // it pass.
              if ((valoreCampo.equals("00000")||valoreCampo.trim().equals("")) && !TabellaRecordB.get("B26").toString().trim().equalsIgnoreCase("EE") && !TabellaRecordB.get("B26").toString().trim().equals("")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                  System.out.println("Campo Obbligatorio se B26!=EE " + RecordBAA9.srBAA9[k][0]);
              }


        }

        if (RecordBAA9.srBAA9[k][0].equals("B28")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
          }
          }
        if (RecordBAA9.srBAA9[k][0].equals("B29")) {
         if (Verifica.spazi(valoreCampo)) {
            if(!TabellaRecordB.get("B48").toString().trim().equals("6") & !TabellaRecordB.get("B48").toString().equals("06") & !TabellaRecordB.get("B48").equals("10")) {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Campo obbligatoio per B48 != 6 o != 10: "+RecordBAA9.srBAA9[k][0]);
            }
         }
         else {
            if(TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").toString().equals("06") | TabellaRecordB.get("B48").equals("10")) {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Impostare a spazi per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
            }
         }
       }
        if (RecordBAA9.srBAA9[k][0].equals("B30")) {
          if (Verifica.spazi(valoreCampo)) {
            if(!TabellaRecordB.get("B48").toString().trim().equals("6") & !TabellaRecordB.get("B48").toString().equals("06") & !TabellaRecordB.get("B48").equals("10")) {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Campo obbligatorio per B48 != 6 o != 10: "+RecordBAA9.srBAA9[k][0]);
            }
          }
          else {
              if(TabellaRecordB.get("B48").toString().trim().equals("6") | TabellaRecordB.get("B48").toString().equals("06") | TabellaRecordB.get("B48").equals("10")) {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Impostare a spazi per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
            }
          }
       }
       // B31 must be exactly 0 or 1. Non-numeric text other than spaces fails, spaces are only
       // reported, and a numeric value such as 2 fails.
       if (RecordBAA9.srBAA9[k][0].equals("B31")) {
           if (!Verifica.numerico(valoreCampo)) {
             if (!Verifica.spazi(valoreCampo)) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Errore - valori diversi da 0 e 1: "+ RecordBAA9.srBAA9[k][0]);
             }
             else {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
             }
           }
           else {
            if (!valoreCampo.equals("1") & !valoreCampo.equals("0")) {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Errore - valori diversi da 0 e 1: "+ RecordBAA9.srBAA9[k][0]);
            }
          }
       }
       // B32 equal to 1 after trimming requires B24 to be zeros and B34 not to be exactly A.
       // Otherwise B32 must be zeros, with spaces only reported.
       if (RecordBAA9.srBAA9[k][0].equals("B32")) {
        if (valoreCampo.trim().equals("1")) {
            if (!Verifica.zeri(TabellaRecordB.get("B24").toString()) || TabellaRecordB.get("B34").equals("A")) {
            esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            System.out.println("Valore non conforme : "+RecordBAA9.srBAA9[k][0]);
            }
          }
        else {
            if (Verifica.spazi(valoreCampo)) {
                errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                System.out.println("Errore - campo numerico: "+ RecordBAA9.srBAA9[k][0]);
          }
          else {
              if (!Verifica.zeri(valoreCampo)) {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Errore - valori diversi da 0 e 1: "+ RecordBAA9.srBAA9[k][0]);
              }
          }
        }
        }
       if (RecordBAA9.srBAA9[k][0].equals("B33")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - valori diversi da spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       // B34 may be spaces, or A in any case unless B32 is exactly 1; anything else fails. With
       // B32 1 and B34 A, both this test and the B32 test add a failing line.
       if (RecordBAA9.srBAA9[k][0].equals("B34")) {
          if (valoreCampo.trim().toUpperCase().equals("A")) {
             if (TabellaRecordB.get("B32").equals("1")) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Valore non conforme : "+RecordBAA9.srBAA9[k][0]);
             }
          }
          else {
            if (!Verifica.spazi(valoreCampo)) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Errore - valori diversi da A e R: "+RecordBAA9.srBAA9[k][0]);
             }
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B35")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - valori diversi da spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
       // B36, B37 and B38 must be empty together or filled together. A blank B36 fails while B37
       // is non-zero or B38 is filled, and the B37 and B38 tests below apply the same rule from
       // their side.
       if (RecordBAA9.srBAA9[k][0].equals("B36")) {
            if (Verifica.spazi(valoreCampo)) {
                if (!Verifica.zeri((String)TabellaRecordB.get("B37")) || !Verifica.spazi((String)TabellaRecordB.get("B38"))) {
                   esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                   System.out.println("Indirizzo sito web mancante : "+RecordBAA9.srBAA9[k][0]);
                }
            }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B37")) {
          if (Verifica.zeri(valoreCampo)) {
            if (!Verifica.spazi((String)TabellaRecordB.get("B36")) || !Verifica.spazi((String)TabellaRecordB.get("B38"))) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Sito web proprio o ospitante mancante : "+RecordBAA9.srBAA9[k][0]);
            }
          }
          else {
            // A filled B37 must be 1 or 2, and other values fail. For spaces, errore is called
            // with 00051 but its result is dropped, so the declaration still passes.
            if (!valoreCampo.equals("1") & !valoreCampo.equals("2") ) {
                if (Verifica.spazi(valoreCampo)) {
                   errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                   System.out.println("Valore diverso da 1 e 2: "+RecordBAA9.srBAA9[k][0]);
                }
                else {
                   esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                   System.out.println("Valore diverso da 1 e 2: "+RecordBAA9.srBAA9[k][0]);
                }
            }
          }
       }
       if (RecordBAA9.srBAA9[k][0].equals("B38")) {
          if (Verifica.spazi(valoreCampo)) {
             if (!Verifica.spazi((String)TabellaRecordB.get("B36")) || !Verifica.zeri((String)TabellaRecordB.get("B37"))) {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Internet service provider mancante: "+RecordBAA9.srBAA9[k][0]);
             }
          }
       }
       // B39 must be zeros; spaces are only reported, and any other value fails.
       if (RecordBAA9.srBAA9[k][0].equals("B39")) {
          if (!Verifica.zeri(valoreCampo)) {
            if (Verifica.spazi(valoreCampo)) {
                errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
            }
            else {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Non impostare cessazione commercio elettronico per inizio attività");
            }
          }
       }
       // B40, and B43 and B44 below, are mandatory: all spaces fails.
       if (RecordBAA9.srBAA9[k][0].equals("B40")) {
          if (Verifica.spazi(valoreCampo)) {
            esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            System.out.println("Provincia res. anag. obbligatoria: "+RecordBAA9.srBAA9[k][0]);
         }
       }
      // B41 must be numeric; spaces are only reported and other text fails.
      if (RecordBAA9.srBAA9[k][0].equals("B41")) {
          if (!Verifica.numerico(valoreCampo)) {
            if (Verifica.spazi(valoreCampo)) {
                errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
            }
            else {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
            }
          }


              // This is the same rule as B27, keyed on B40: 00000 or blank fails when B40 is
              // filled and not EE. A blank B41 under such a B40 therefore gets both a reported
              // line and a failing line.
              if ((valoreCampo.equals("00000")||valoreCampo.trim().equals("")) && !TabellaRecordB.get("B40").toString().trim().equalsIgnoreCase("EE") && !TabellaRecordB.get("B40").toString().trim().equals("")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                  System.out.println("Campo Obbligatorio se B40!=EE " + RecordBAA9.srBAA9[k][0]);
              }


       }
       if (RecordBAA9.srBAA9[k][0].equals("B42")) {
          if (!Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
          }
       }
      if (RecordBAA9.srBAA9[k][0].equals("B43")) {
          if (Verifica.spazi(valoreCampo)) {
            esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            System.out.println("Comune res anag. obbligatorio: "+RecordBAA9.srBAA9[k][0]);
         }
       }
     if (RecordBAA9.srBAA9[k][0].equals("B44")) {
          if (Verifica.spazi(valoreCampo)) {
            esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            System.out.println("Indirizzo res anag. obbligatorio: "+RecordBAA9.srBAA9[k][0]);
         }
      }
      // B45 must be exactly 1 or 0; spaces are only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B45")) {
         if (!valoreCampo.equals("1") & !valoreCampo.equals("0") ) {
           if (Verifica.spazi(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("impostare a zero campo- numerico: "+RecordBAA9.srBAA9[k][0]);
           }
           else  {
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               System.out.println("Valore campo diverso da 1 e 0: "+RecordBAA9.srBAA9[k][0]);
           }
         }
      }
      // B46 must be zeros; spaces are only reported and other values fail.
      if (RecordBAA9.srBAA9[k][0].equals("B46")) {
          if (!Verifica.zeri(valoreCampo)) {
            if (Verifica.spazi(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("impostare a zero - campo numerico "+RecordBAA9.srBAA9[k][0]);
            }
            else {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Non impostare per inizio attività (cessazione rapp): "+RecordBAA9.srBAA9[k][0]);
            }
          }
      }
      // A blank B47 is accepted. Otherwise an 11-character value fails if its trattPartitaIva
      // result starts with 2 or 5. Every other length goes to U1CheckDigit.
      if (RecordBAA9.srBAA9[k][0].equals("B47")) {
          if (valoreCampo.trim().length() != 0) {
              if (valoreCampo.trim().length() == 11) {
                  U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                  if (checkPIvaNum.trattPartitaIva().charAt(0)=='2'||checkPIvaNum.trattPartitaIva().charAt(0)=='5')  {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println("Cod Fiscale errato al campo: " + RecordBAA9.srBAA9[k][0]);
                  }
              } else {
                  U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                  if (!contrCf16.controllaCorrettezza()) {
                    System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                  }

              }
          }
      }
      // With B47 blank, B48 must be blank too: zeros are only reported and other content fails.
      // With B47 filled, the set of allowed B48 values depends on B20.
      if (RecordBAA9.srBAA9[k][0].equals("B48")) {
          if (Verifica.spazi(TabellaRecordB.get("B47").toString())) {
              if (!Verifica.spazi(valoreCampo)) {
                  if (Verifica.zeri(valoreCampo)) {
                      errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                      System.out.println(RecordBAA9.srBAA9[k][0] + " : impostare a spazi '" + valoreCampo + "'");
                  } else {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println(RecordBAA9.srBAA9[k][0] + " : valore non conforme '" + valoreCampo + "'");
                  }
              }
          } else {
              // A filled B20 allows 1, 01, 2, 02, 6, 06 and 10, while a blank B20 allows only 1,
              // 01, 2 and 02. The values 1, 2 and 6 are compared trimmed; 01, 02, 06 and 10 are
              // compared as they stand.
              if (!Verifica.spazi(TabellaRecordB.get("B20").toString())) {
                  if (!valoreCampo.trim().equals("1") & !valoreCampo.equals("01") & !valoreCampo.trim().equals("2") & !valoreCampo.equals("02") & !valoreCampo.trim().equals("6") & !valoreCampo.equals("06") & !valoreCampo.equals("10")) {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println(RecordBAA9.srBAA9[k][0] + " : valore non conforme '" + valoreCampo + "'");
                  }
              } else {
                  if (!valoreCampo.trim().equals("1") & !valoreCampo.equals("01") & !valoreCampo.trim().equals("2") & !valoreCampo.equals("02")) {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println(RecordBAA9.srBAA9[k][0] + " : valore non conforme '" + valoreCampo + "'");
                  }
              }
          }
      }
      // Any B49 other than zeros, spaces included, is only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B49")) {
          if (!Verifica.zeri(valoreCampo)) {
              if (!Verifica.zeri(valoreCampo)) {
                  errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                  System.out.println("Data errata : " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B50 inverts the B2 rule: an 11-character value fails unless its trattPartitaIva result
      // starts with 2 or 5. Filled values of other lengths pass, and spaces are only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B50")) {
          if (!Verifica.zeri(valoreCampo)) {
              if (!Verifica.spazi(valoreCampo)) {
                  U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                  if (valoreCampo.trim().length() == 11)  {
                      if (!(checkPIvaNum.trattPartitaIva().charAt(0)=='2'||checkPIvaNum.trattPartitaIva().charAt(0)=='5'))  {
                          esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                          System.out.println("Cod Fiscale errato al campo: " + RecordBAA9.srBAA9[k][0]);
                      }
                  }
              } else {
                  errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                  System.out.println("Valore non conforme: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B51 values 3, 03, 5, 05, 6 and 06, compared after trimming, fail. Every other value, blank
      // included, passes here.
      if (RecordBAA9.srBAA9[k][0].equals("B51") & (valoreCampo.trim().equals("3") | valoreCampo.trim().equals("03") | valoreCampo.trim().equals("6") | valoreCampo.trim().equals("06") | valoreCampo.trim().equals("5") | valoreCampo.trim().equals("05"))) {
          esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
          System.out.println("Valori non ammessi per inizio attività: " + RecordBAA9.srBAA9[k][0]);
      }
      // When B51 is filled, B52's trattPartitaIva result must start with 2 if B51 is 1C in any
      // case, and with 2 or 5 otherwise. B52 is passed to U1CkPartitaIva untrimmed.
      if (RecordBAA9.srBAA9[k][0].equals("B52")) {
          if (!Verifica.spazi((String) TabellaRecordB.get("B51"))) {
              U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo);
              char codrit = checkPIvaNum.trattPartitaIva().charAt(0);
              if (TabellaRecordB.get("B51").toString().trim().equalsIgnoreCase("1C")) {
                  if (codrit != '2') {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println("P.Iva errata al campo - QUADRO E : " + RecordBAA9.srBAA9[k][0]);
                  }
              } else {
                  if ((codrit != '2') & (codrit != '5')) {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println("P.Iva/Cod.Fisc. errato al campo - QUADRO E : " + RecordBAA9.srBAA9[k][0]);
                  }
              }
          } else {
              // With B51 blank, B52 must be zeros: spaces are only reported and any other value
              // fails with code 00054.
              if (!Verifica.zeri(valoreCampo)) {
                  if (Verifica.spazi(valoreCampo)) {
                      errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                      System.out.println("partita iva numerica impostata a spazi: " + RecordBAA9.srBAA9[k][0]);
                  } else {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                      System.out.println("Incongruenza quadro E: " + RecordBAA9.srBAA9[k][0]);
                  }
              }
          }
      }
      // B53 to B58 share one rule. A non-zero value is allowed only when B51 is 1A, 2A or 1B (any
      // case, untrimmed) and the value's trattPartitaIva result starts with 2 or 5. Spaces are
      // only reported.
      if (((((RecordBAA9.srBAA9[k][0].equals("B53") | RecordBAA9.srBAA9[k][0].equals("B54")) | RecordBAA9.srBAA9[k][0].equals("B55")) | RecordBAA9.srBAA9[k][0].equals("B56")) | RecordBAA9.srBAA9[k][0].equals("B57")) | RecordBAA9.srBAA9[k][0].equals("B58")) {
            if (!Verifica.zeri(valoreCampo)) {
              if (Verifica.spazi(valoreCampo)) {
                  errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                  System.out.println("campo impostato a spazi : " + RecordBAA9.srBAA9[k][0]);
              } else {
                  if (TabellaRecordB.get("B51").toString().equalsIgnoreCase("1A") | (TabellaRecordB.get("B51").toString().equalsIgnoreCase("2A") | TabellaRecordB.get("B51").toString().equalsIgnoreCase("1B"))) {
                      U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                      char codrit = checkPIvaNum.trattPartitaIva().charAt(0);
                        if (!(checkPIvaNum.trattPartitaIva().charAt(0)=='2'||checkPIvaNum.trattPartitaIva().charAt(0)=='5'))  {
                          esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                          System.out.println("piva/Cod.Fisc. errato : " + RecordBAA9.srBAA9[k][0]);
                      }
                  } else {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println("valore non conforme : " + RecordBAA9.srBAA9[k][0]);
                  }
              }
          }
      }
      // B59 equal to 1 fails when B51 is blank. Separately, any value other than 0 or 1 fails,
      // with spaces only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B59")) {
          if ((Verifica.numerico(valoreCampo) & valoreCampo.equals("1")) & Verifica.spazi((String) TabellaRecordB.get("B51"))) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
              System.out.println("Incongruenza quadro E: " + RecordBAA9.srBAA9[k][0]);
          }
          if (!valoreCampo.equals("0") & !valoreCampo.equals("1")) {
              if (Verifica.spazi(valoreCampo)) {
                  errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                  System.out.println("Impostare a zero -campo numerico " + RecordBAA9.srBAA9[k][0]);
              } else {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Incongruenza quadro E - valore != da 0 e da 1: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B60, B61 and B62 must hold A, B and C respectively, in any case. These markers and B63 to
      // B68 below report with code 00054.
      if (RecordBAA9.srBAA9[k][0].equals("B60")) {
          if (!valoreCampo.equalsIgnoreCase("A")) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
              System.out.println("Errore - quadro compilato A: " + RecordBAA9.srBAA9[k][0]);
          }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B61")) {
          if (!valoreCampo.equalsIgnoreCase("B")) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
              System.out.println("Errore - quadro B non impostato a spazio: " + RecordBAA9.srBAA9[k][0]);
          }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B62")) {
          if (!valoreCampo.equalsIgnoreCase("C")) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
              System.out.println("Errore - quadro compilato C: " + RecordBAA9.srBAA9[k][0]);
          }
      }
      // B63 must be spaces when Verifica.quadro returns true for range 46 to 50 of the B table,
      // and D in any case otherwise. B64 and B68 follow the same pattern with ranges 51 to 59 and
      // 77 to 98 and the letters E and I.
      if (RecordBAA9.srBAA9[k][0].equals("B63")) {
          if (Verifica.quadro(TabellaRecordB, "B", 46, 50)) {
              if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro D valore non ammesso: " + RecordBAA9.srBAA9[k][0]);
              }
          } else {
              if (!valoreCampo.equalsIgnoreCase("D")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro compilato D: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B64")) {
          if (Verifica.quadro(TabellaRecordB, "B", 51, 59)) {
              if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro E valore non ammesso: " + RecordBAA9.srBAA9[k][0]);
              }
          } else {
              if (!valoreCampo.equalsIgnoreCase("E")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro compilato E: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B65 may be spaces only when Verifica.quadro returns true for both D ranges, 253 to 322 and
      // 343 to 366. If either returns false, B65 must be F.
      if (RecordBAA9.srBAA9[k][0].equals("B65")) {
          if (Verifica.quadro(TabellaRecordD, "D", 253, 322) & Verifica.quadro(TabellaRecordD, "D", 343, 366)) {
              if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro F valore non ammesso: " + RecordBAA9.srBAA9[k][0]);
              }
          } else {
              if (!valoreCampo.equalsIgnoreCase("F")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro compilato F: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B66 combines D range 153 to 252 with range 3 to 182 of TabellaRecordC1 only, so C2 to C4
      // do not affect it. Both true requires spaces; otherwise B66 must be G.
      if (RecordBAA9.srBAA9[k][0].equals("B66")) {
          if (Verifica.quadro(TabellaRecordD, "D", 153, 252) & Verifica.quadro(TabellaRecordC1, "C", 3, 182)) {
              if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro G valore non ammesso: " + RecordBAA9.srBAA9[k][0]);
              }
          } else {
              if (!valoreCampo.equalsIgnoreCase("G")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro compilato G: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B67 must equal a single space exactly; equals is used here, not Verifica.spazi.
      if (RecordBAA9.srBAA9[k][0].equals("B67")) {
          if (!valoreCampo.equals(" ")) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
              System.out.println("Quandro H assente per inizio attività");
          }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B68")) {
          if (Verifica.quadro(TabellaRecordB, "B", 77, 98)) {
              if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro I valore non ammesso: " + RecordBAA9.srBAA9[k][0]);
              }
          } else {
              if (!valoreCampo.equalsIgnoreCase("I")) {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00054", totDichElaborate);
                  System.out.println("Errore - quadro compilato I: " + RecordBAA9.srBAA9[k][0]);
              }
          }
      }
      // B69 must be numeric and at most 49, so 49 passes and 50 is reported. Both kinds of breach
      // are only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B69")) {
          if (Verifica.numerico(valoreCampo)) {
            if (Integer.parseInt(valoreCampo) > 49) {
                errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                System.out.println("Errore - superato il max pagine consentite: " + RecordBAA9.srBAA9[k][0]);
            }
          } else {
              errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
              System.out.println("Errore - campo numerico: " + RecordBAA9.srBAA9[k][0]);
          }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B70")) {
          if (!Verifica.data(valoreCampo)) {
              esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
              System.out.println("Data errata: " + RecordBAA9.srBAA9[k][0]);
          }
      }
      // B71 has no blank allowance. 11 characters go to the trattPartitaIva test, where a result
      // starting with 2 or 5 fails, and every other length, blank included, goes to U1CheckDigit.
      if (RecordBAA9.srBAA9[k][0].equals("B71")) {
              if (valoreCampo.trim().length() == 11) {
                     U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                  if (checkPIvaDic.trattPartitaIva().charAt(0)=='2'||checkPIvaDic.trattPartitaIva().charAt(0)=='5')  {
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                  System.out.println("Cod Fiscale errato al campo: " + RecordBAA9.srBAA9[k][0]);
                  }
                  }
              else {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
              }
          }
       }

          // When B73, B74 and B75 are each zeros or spaces, B72 must be blank. Otherwise B72 is
          // mandatory and is checked with controllaPartitaIva for 11 characters or U1CheckDigit
          // for any other length.
          if (RecordBAA9.srBAA9[k][0].equals("B72")) {
            if ((Verifica.zeri((String)TabellaRecordB.get("B73")) | Verifica.spazi((String)TabellaRecordB.get("B73"))) & (Verifica.zeri((String)TabellaRecordB.get("B74")) | Verifica.spazi((String)TabellaRecordB.get("B74"))) & (Verifica.zeri((String)TabellaRecordB.get("B75")) | Verifica.spazi((String)TabellaRecordB.get("B75")))) {
                 if (!Verifica.spazi(valoreCampo)) {
                     System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
                     esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                 }
            }
              else {
              if (valoreCampo.trim().length() == 11) {
                  U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                  if (!checkPIvaNum.controllaPartitaIva()) {
                      esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                      System.out.println("Cod Fiscale errato al campo: " + RecordBAA9.srBAA9[k][0]);
                  }
              }
            else {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                }
              }
          }
       }
      if (RecordBAA9.srBAA9[k][0].equals("B72")) {
            if ((Verifica.zeri((String)TabellaRecordB.get("B75")) | Verifica.spazi((String)TabellaRecordB.get("B75"))) & (Verifica.zeri((String)TabellaRecordB.get("B74")) | Verifica.spazi((String)TabellaRecordB.get("B74"))) & (Verifica.zeri((String)TabellaRecordB.get("B73")) | Verifica.spazi((String)TabellaRecordB.get("B73")))) {
                 if (!Verifica.spazi(valoreCampo)) {
                     System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
                     esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                 }
  }
                 else {
                     if (valoreCampo.trim().length() == 11) {
                         U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                         if (!checkPIvaNum.controllaPartitaIva()) {
                             esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                             System.out.println("Cod Fiscale errato al campo: " + RecordBAA9.srBAA9[k][0]);
                         }
                     }
    else {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0], "B", "00051", totDichElaborate);
                }
              }
       }
      }


          // When B72, B74 and B75 are all empty, B73 must be zeros, with spaces only reported.
          // Once any of them is filled, B73 must be numeric, again with spaces only reported.
          if (RecordBAA9.srBAA9[k][0].equals("B73")) {
            if ((Verifica.zeri((String)TabellaRecordB.get("B72")) | Verifica.spazi((String)TabellaRecordB.get("B72"))) & (Verifica.zeri((String)TabellaRecordB.get("B75")) | Verifica.spazi((String)TabellaRecordB.get("B75"))) & (Verifica.zeri((String)TabellaRecordB.get("B74")) | Verifica.spazi((String)TabellaRecordB.get("B74")))) {
              if (!Verifica.zeri(valoreCampo)) {
                if (!Verifica.spazi(valoreCampo)) {
                  esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                }
                else {
                    errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                       System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                }
              }
            }
            else {
              if (!Verifica.numerico(valoreCampo)) {
                if (!Verifica.spazi(valoreCampo)) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                   esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                }
                else {
                    errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                       System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                }
              }
            }
          }
      // B74 follows the same group rule: zeros while the others are empty, otherwise exactly 1 or
      // 2.
      if (RecordBAA9.srBAA9[k][0].equals("B74")) {
            if ((Verifica.zeri((String)TabellaRecordB.get("B72")) | Verifica.spazi((String)TabellaRecordB.get("B72"))) & (Verifica.zeri((String)TabellaRecordB.get("B75")) | Verifica.spazi((String)TabellaRecordB.get("B75"))) & (Verifica.zeri((String)TabellaRecordB.get("B73")) | Verifica.spazi((String)TabellaRecordB.get("B73")))) {
              if (!Verifica.zeri(valoreCampo)) {
                if (!Verifica.spazi(valoreCampo)) {
                  System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                }
                else {
                    System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                }
              }
            }
            else {
              if (!valoreCampo.equals("1") & !valoreCampo.equals("2")) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              }
            }
          }
      // B75 follows the group rule: zeros while the others are empty, otherwise a date valid for
      // Verifica.data.
      if (RecordBAA9.srBAA9[k][0].equals("B75")) {
            if ((Verifica.zeri((String)TabellaRecordB.get("B72")) | Verifica.spazi((String)TabellaRecordB.get("B72"))) & (Verifica.zeri((String)TabellaRecordB.get("B74")) | Verifica.spazi((String)TabellaRecordB.get("B74"))) & (Verifica.zeri((String)TabellaRecordB.get("B73")) | Verifica.spazi((String)TabellaRecordB.get("B73")))) {
              if (!Verifica.zeri(valoreCampo)) {
                if (!Verifica.spazi(valoreCampo)) {
                  System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                }
                else {
                    System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
                }
              }
            }
            else {
              if (!Verifica.data(valoreCampo)) {
                  System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
                  esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                }
            }
        }
      // A filled B76 is checked by length as B6 is: 11 via controllaPartitaIva, 16 via
      // U1CheckDigit, and any other length rejected. Every failure is only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B76")) {
         if (!Verifica.spazi(valoreCampo)) {
           if (valoreCampo.trim().length()==11) {
                U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
              if (!checkPIvaDic.controllaPartitaIva()) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
                errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
              }
            }
           else {
             if (valoreCampo.trim().length()==16) {
                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                if (!contrCf16.controllaCorrettezza()) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                  errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
                }
            }
            else {
              System.out.println(RecordBAA9.srBAA9[k][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
              errore(RecordBAA9.srBAA9[k][0], "B", "00551", totDichElaborate);
           }
         }
       }
     }
     // B78 and B79 must be filled together: a blank or zero B78 fails while B79 is not spaces, and
     // the B79 test mirrors it. Only Verifica.spazi is applied to the partner, so a zero partner
     // counts as filled.
     if (RecordBAA9.srBAA9[k][0].equals("B78")) {
          if (Verifica.spazi(valoreCampo) | Verifica.zeri(valoreCampo)) {
            if (!Verifica.spazi((String)TabellaRecordB.get("B79"))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato(B79 - numero telefonico) '" + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            }
        }
     }
     if (RecordBAA9.srBAA9[k][0].equals("B79")) {
          if (Verifica.spazi(valoreCampo) | Verifica.zeri(valoreCampo)) {
            if (!Verifica.spazi((String)TabellaRecordB.get("B78"))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato( prefisso telefonico) '" + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            }
          }
     }
     // B80 and B81 pair up in the same way as B78 and B79.
     if (RecordBAA9.srBAA9[k][0].equals("B80")) {
          if (Verifica.spazi(valoreCampo) | Verifica.zeri(valoreCampo)) {
            if (!Verifica.spazi((String)TabellaRecordB.get("B81"))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato( numero fax) '" + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            }
          }
     }
     if (RecordBAA9.srBAA9[k][0].equals("B81")) {
          if (Verifica.spazi(valoreCampo) | Verifica.zeri(valoreCampo)) {
            if (!Verifica.spazi((String)TabellaRecordB.get("B80"))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato(prefisso fax): " + RecordBAA9.srBAA9[k][5] + " - " + RecordBAA9.srBAA9[k][0] + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
            }
          }
     }
     // A filled B83 must be P or D, in any case. An empty B83 (spaces or zeros) requires every
     // field from B84 to B93 to be spaces or zeros too.
     if (RecordBAA9.srBAA9[k][0].equals("B83")) {
          if (!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) {
             if (!valoreCampo.equalsIgnoreCase("P") & !valoreCampo.equalsIgnoreCase("D")) {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Errore - valori non ammessi "+RecordBAA9.srBAA9[k][0]);
             }
          }
          else {
             // errore se uno dei campi B84-B93 risulta compilato
             if ((!Verifica.zeri((String)TabellaRecordB.get("B84")) & !Verifica.spazi((String)TabellaRecordB.get("B84")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B85")) & !Verifica.spazi((String)TabellaRecordB.get("B85")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B86")) & !Verifica.spazi((String)TabellaRecordB.get("B86")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B87")) & !Verifica.spazi((String)TabellaRecordB.get("B87")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B88")) & !Verifica.spazi((String)TabellaRecordB.get("B88")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B89")) & !Verifica.spazi((String)TabellaRecordB.get("B89")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B90")) & !Verifica.spazi((String)TabellaRecordB.get("B90")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B91")) & !Verifica.spazi((String)TabellaRecordB.get("B91")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B92")) & !Verifica.spazi((String)TabellaRecordB.get("B92")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B93")) & !Verifica.spazi((String)TabellaRecordB.get("B93")))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato:" + RecordBAA9.srBAA9[k][5] + " - " + RecordBAA9.srBAA9[k][0] + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
             }
          }
      }

     // B84 must be F or T when filled. When it is empty, B83 and B85 to B93 must be empty, so B83
     // and B84 are set together or not at all.
     if (RecordBAA9.srBAA9[k][0].equals("B84")) {
          if (!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) {
             if (!valoreCampo.equalsIgnoreCase("F") & !valoreCampo.equalsIgnoreCase("T")) {
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                System.out.println("Errore - valori non ammessi "+RecordBAA9.srBAA9[k][0]);
             }
          }
          else {
             // errore se uno dei campi B83, B85-B93 risulta compilato
             if ((!Verifica.zeri((String)TabellaRecordB.get("B83")) & !Verifica.spazi((String)TabellaRecordB.get("B83")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B85")) & !Verifica.spazi((String)TabellaRecordB.get("B85")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B86")) & !Verifica.spazi((String)TabellaRecordB.get("B86")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B87")) & !Verifica.spazi((String)TabellaRecordB.get("B87")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B88")) & !Verifica.spazi((String)TabellaRecordB.get("B88")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B89")) & !Verifica.spazi((String)TabellaRecordB.get("B89")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B90")) & !Verifica.spazi((String)TabellaRecordB.get("B90")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B91")) & !Verifica.spazi((String)TabellaRecordB.get("B91")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B92")) & !Verifica.spazi((String)TabellaRecordB.get("B92")))
                   || (!Verifica.zeri((String)TabellaRecordB.get("B93")) & !Verifica.spazi((String)TabellaRecordB.get("B93")))) {
                System.out.println(RecordBAA9.srBAA9[k][0] + " : campo confronto compilato:" + RecordBAA9.srBAA9[k][5] + " - " + RecordBAA9.srBAA9[k][0] + valoreCampo + "'");
                esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
             }
          }
      }
     // A non-zero B89 must be a valid date, and a valid date is accepted only when B83, trimmed
     // and upper-cased, is D. Spaces are only reported.
     if (RecordBAA9.srBAA9[k][0].equals("B89")) {
       if (!Verifica.zeri(valoreCampo)) {
          if (Verifica.spazi(valoreCampo)) {
             System.out.println(RecordBAA9.srBAA9[k][0] + " :(B89) data impostata a spazi -warning '" + valoreCampo + "'");
             errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
          }
          else {
             if (!Verifica.data(valoreCampo)) {
               System.out.println(RecordBAA9.srBAA9[k][0] + " :(B89) data errata '" + valoreCampo + "'");
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
             }
              else {
                 if (!TabellaRecordB.get("B83").toString().trim().toUpperCase().equals("D")) {
                   System.out.println(RecordBAA9.srBAA9[k][0] + " :(B89) data non ammissibile per la titolarità dell'immobile '"+valoreCampo+"'");
                   esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                 }
              }
          }
       }
     }
     // A filled B90 requires B83 to be D. A blank B90 fails when B89 is neither spaces nor zeros,
     // so a date in B89 makes B90 mandatory.
     if (RecordBAA9.srBAA9[k][0].equals("B90")) {
        if (!Verifica.spazi(valoreCampo)) {
             if (!TabellaRecordB.get("B83").toString().trim().toUpperCase().equals("D")) {
               System.out.println(RecordBAA9.srBAA9[k][0] + " :(B90) data non ammissibile per la titolarità dell'immobile '"+valoreCampo+"'");
               esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
             }
           }
           else {
                if (!Verifica.spazi((String)TabellaRecordB.get("B89"))) {
                  if (!Verifica.zeri((String)TabellaRecordB.get("B89"))) {
                     System.out.println(RecordBAA9.srBAA9[k][0] + " :(B90) ufficio non ammissibile '"+valoreCampo+"'");
                     esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
                  }
                }
           }
      }
      // B91, and B92 below, may be filled only when B83 is D; zeros pass and spaces are only
      // reported.
      if (RecordBAA9.srBAA9[k][0].equals("B91")) {
       if (!Verifica.zeri(valoreCampo)) {
          if (Verifica.spazi(valoreCampo)) {
             System.out.println(RecordBAA9.srBAA9[k][0] + " :(B91) numero registrazione impostato a spazi -warning '" + valoreCampo + "'");
             errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
          }
          else {
               if (!TabellaRecordB.get("B83").toString().trim().toUpperCase().equals("D")) {
                 System.out.println(RecordBAA9.srBAA9[k][0] + " :(B91) numero registrazione non ammissibile per la titolarità dell'immobile '"+valoreCampo+"'");
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               }
          }
       }
      }

      if (RecordBAA9.srBAA9[k][0].equals("B92")) {
       if (!Verifica.zeri(valoreCampo)) {
          if (Verifica.spazi(valoreCampo)) {
             System.out.println(RecordBAA9.srBAA9[k][0] + " :(B92)sottonumero registrazione impostato a spazi -warning '" + valoreCampo + "'");
             errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
          }
          else {
               if (!TabellaRecordB.get("B83").toString().trim().toUpperCase().equals("D")) {
                 System.out.println(RecordBAA9.srBAA9[k][0] + " :(B92) sottonumero registrazione non ammissibile per la titolarità dell'immobile '"+valoreCampo+"'");
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               }
          }
       }
      }



      // B93 may be filled only when B83 is D; spaces and zeros both pass.
      if (RecordBAA9.srBAA9[k][0].equals("B93")) {
          if (!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) {
               if (!TabellaRecordB.get("B83").toString().trim().toUpperCase().equals("D")) {
                 System.out.println(RecordBAA9.srBAA9[k][0] + " :(B93) serie registrazione non ammissibile per la titolarità dell'immobile '"+valoreCampo+"'");
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
               }
          }
       }


       // B94, and B95 below, must be numeric; spaces or other text are only reported.
       if (RecordBAA9.srBAA9[k][0].equals("B94")) {
          if (Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - non impostare a spazi se il campo è numerico B94: "+RecordBAA9.srBAA9[k][0]);
          }
          else {
            if (!Verifica.numerico(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("Errore - campo B94 numerico: "+RecordBAA9.srBAA9[k][0]);
            }
          }
        }

       if (RecordBAA9.srBAA9[k][0].equals("B95")) {
          if (Verifica.spazi(valoreCampo)) {
            errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
            System.out.println("Errore - non impostare a spazi se il campo B95 è numerico: "+RecordBAA9.srBAA9[k][0]);
          }
          else {
            if (!Verifica.numerico(valoreCampo)) {
               errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
               System.out.println("Errore - campo B95 numerico: "+RecordBAA9.srBAA9[k][0]);
            }
          }
        }

        // B96, and B98 below, accept 1 to 4 or an empty value of spaces or zeros; other values
        // fail.
        if (RecordBAA9.srBAA9[k][0].equals("B96")) {
          if (!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) {
            if (!valoreCampo.equalsIgnoreCase("1") & !valoreCampo.equalsIgnoreCase("2") & !valoreCampo.equalsIgnoreCase("3") & !valoreCampo.equalsIgnoreCase("4")) {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Errore - valori non ammessi "+RecordBAA9.srBAA9[k][0]);
            }
          }
        }

       // A non-zero B97 must be 1 or 0 after trimming; spaces are only reported.
       if (RecordBAA9.srBAA9[k][0].equals("B97")) {
       if (!Verifica.zeri(valoreCampo)) {
          if (Verifica.spazi(valoreCampo)) {
             System.out.println(RecordBAA9.srBAA9[k][0] + " :(B97) campo NU impostato a spazi -warning '" + valoreCampo + "'");
             errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
          }
          else {
              if (!valoreCampo.trim().equals("1") & !valoreCampo.trim().equals("0")) {
                 System.out.println(RecordBAA9.srBAA9[k][0] + " :(B97) valori non ammessi '"+valoreCampo+"'");
                 esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              }
          }
       }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B98")) {
          if (!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) {
            if (!valoreCampo.equalsIgnoreCase("1") & !valoreCampo.equalsIgnoreCase("2") & !valoreCampo.equalsIgnoreCase("3") & !valoreCampo.equalsIgnoreCase("4")) {
              esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
              System.out.println("Errore - valori non ammessi "+RecordBAA9.srBAA9[k][0]);
            }
          }
      }
      // B99 must not be spaces, B100 must be spaces and B102 must be F in any case; all three are
      // only reported.
      if (RecordBAA9.srBAA9[k][0].equals("B99")) {
       if (Verifica.spazi(valoreCampo)) {
         System.out.println(RecordBAA9.srBAA9[k][0] + " :(B99)Campo numerico impostato a spazi -warning '" + valoreCampo + "'");
          errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
       }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B100")) {
       if (!Verifica.spazi(valoreCampo)) {
         System.out.println(RecordBAA9.srBAA9[k][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
          errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
       }
      }
      if (RecordBAA9.srBAA9[k][0].equals("B102")) {
       if (!valoreCampo.equalsIgnoreCase("F")) {
         System.out.println(RecordBAA9.srBAA9[k][0] + " : valore errato '" + valoreCampo + "'");
          errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
       }
      }


    }
       // The console line shows the fileInternet value left by this call's B6 test.
       System.out.println("File internet: "+fileInternet);
      return(esito);
    }
//-------------------------------------
// controlla record C
//-------------------------------------
    public boolean controllaRecordC() {
      // Walks the C layout once for each of the contRecC lines, with f naming the line. A position
      // counter c, not the field code, picks each test. This works because the layout is a type
      // field and the B2 copy, then repeating 9-field groups, then two closing fields.
      String valoreCampo = "";
      // the table of the record being checked
      Hashtable tabellaRecordC = null;
      // c runs across all f iterations. C184 sets it to 0, so the next line restarts at 1, and the
      // last field of each group sets it to 2, so the next group restarts at 3. Example: k 2 to 10
      // give c 3 to 11, and k 11 gets c 3 again.
      int c=0;
      boolean esito = true;
      System.out.println("zallavo.anag.inizioaa9/InizioAA9/controllaRecordC");
      // With contRecC 0 the loop does not run and esito stays true; controllaDichiarazione only
      // calls this when C1 holds data.
      for (int f=1;f<=contRecC;f++) {
          for (int k = 0; k < RecordCAA9.srCAA9.length; k++) {
             c++;
             // A fifth or later C line has no table. The first field of each such line adds one
             // failing line, and c returns to 0 after 184 fields, the count implied by C184 being
             // the last field. Each extra line therefore yields exactly one diagnostic.
             if (f>4) {
                if (c==1) {
                    esito = false;
                  errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                }
                 if (c==184) {
                   c=0;
                 }
             }
            else {
            // Selects line f's value and table. tabellaRecordC keeps the table for the tests that
            // read it by key rather than by f.
            switch (f) {
            case(1):
              valoreCampo = (String)TabellaRecordC1.get(RecordCAA9.srCAA9[k][0]);
              tabellaRecordC = TabellaRecordC1;
              break;
            case(2):
              valoreCampo = (String)TabellaRecordC2.get(RecordCAA9.srCAA9[k][0]);
              tabellaRecordC = TabellaRecordC2;
              break;
            case(3):
              valoreCampo = (String)TabellaRecordC3.get(RecordCAA9.srCAA9[k][0]);
              tabellaRecordC = TabellaRecordC3;
              break;
            case(4):
              valoreCampo = (String)TabellaRecordC4.get(RecordCAA9.srCAA9[k][0]);
              tabellaRecordC = TabellaRecordC4;
              break;
          }
          switch (c) {
            case(1):
              if (!valoreCampo.equalsIgnoreCase("C")) {
                 esito = false;
                 errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                 System.out.println("Tipo Record C - errato");
              }
            break;
            case(2):
              // C2 must equal B2 exactly, untrimmed; controllaRecordD makes the same test on D2.
              if (!valoreCampo.equals(TabellaRecordB.get("B2"))) {
                esito = false;
                errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                System.out.println("Codice fiscale identificativo != dal record B");
              }
            break;
            case(3):
              // Position 3 is normally the first field of a group, checked through
              // Record_C.ctrl_tipo_comunicazione. C183 also falls at c 3, so it is tested as a
              // spaces filler instead.
              if (RecordCAA9.srCAA9[k][0].equals("C183")) {
              if (!Verifica.spazi(valoreCampo)) {
                errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                System.out.println("Impostare a FILLER");
              }
              }
              else {
              switch (f) {
                case(1):
                  // Only a result of 2 fails; any other result from
                  // Record_C.ctrl_tipo_comunicazione passes without a diagnostic.
                  if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC1, valoreCampo, k,true)==2) {
                    esito = false;
                    errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                    System.out.println("Tipo comunicazione non valida per inizio attività");
                  }
                  break;
                case(2):
                  if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC2, valoreCampo, k,true)==2) {
                    esito = false;
                    errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                    System.out.println("Tipo comunicazione non valida per inizio attività");
                  }
                  break;
                case(3):
                  if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC3, valoreCampo, k,true)==2) {
                    esito = false;
                    errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                    System.out.println("Tipo comunicazione non valida per inizio attività");
                   }
                  break;
                  case(4):
                  if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC4, valoreCampo, k,true)==2) {
                    esito = false;
                    errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                    System.out.println("Tipo comunicazione non valida per inizio attività");
                }
                  break;
              }
             }
            break;
          case(4):
              // C184 also falls at c 4. It must be F in any case, and it resets c so that the next
              // C line starts over.
              if (!RecordCAA9.srCAA9[k][0].equals("C184")) {
                // The date check reads the table of the current record f and passes the field
                // index k.
                switch (Record_C.ctrl_data_comunicazione(tabellaRecordC, valoreCampo, k,true)) {
                // A result of 1 is only reported, 2 fails, and any other result passes.
                case(1):
                  errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                  System.out.println("Data comunicazione - valore non impostato a zeri, Record N. "+f);
                  break;
                case(2):
                  esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                  System.out.println("Data comunicazione - valore errato, Record N. "+f);
                  break;
                }
              }
             else {
               c=0;
               if (!valoreCampo.equalsIgnoreCase("F"))  {
                 esito = false;
                 errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                 System.out.println("Inserire valore finale F");
               }
              }
              break;
            case(5):
                switch (f) {
                case(1):
                  // Record_C.ctrl_tipo_sede results map as in the date test: 1 is only reported, 2
                  // fails and anything else passes.
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC1, valoreCampo, k)) {
                  case(1):
                    errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                    System.out.println("Tipo sede - valore non conforme, Record N. "+f);
                    break;
                  case(2):
                      esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. "+f);
                  }
                  break;
                case(2):
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC2, valoreCampo, k)) {
                  case(1):
                    errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                    System.out.println("Tipo sede - valore non conforme, Record N. "+f);
                    break;
                  case(2):
                      esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. "+f);
                  }
                  break;
                case(3):
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC3, valoreCampo, k)) {
                  case(1):
                    errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                     System.out.println("Tipo sede - valore non conforme, Record N. "+f);
                    break;
                  case(2):
                      esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. "+f);
                  }
                  break;
                case(4):
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC4, valoreCampo, k)) {
                  case(1):
                    errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                     System.out.println("Tipo sede - valore non conforme, Record N. "+f);
                    break;
                  case(2):
                      esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                      System.out.println("Tipo sede - valore errato, Record N. "+f);
                  }
              }
             break;
             case(6):
              switch (f) {
                case(1):
                     // The key C(k-2) names the group's first field when rows are named C1, C2 and
                     // so on in order, as the C183 and C184 tests imply; for k 5 it is C3, at
                     // index 2. When that field is A this value is required, otherwise it must be
                     // blank.
                     if ("A".equals(TabellaRecordC1.get("C"+(k-2)))) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire provincia, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(2):
                     if ("A".equals(TabellaRecordC2.get("C"+(k-2)))) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire provincia, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(3):
                     if ("A".equals(TabellaRecordC3.get("C"+(k-2)))) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire provincia, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(4):
                     if ("A".equals(TabellaRecordC4.get("C"+(k-2)))) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire provincia, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
              }
             break;
            case(7):
              // Position 7 must be numeric; spaces are only reported.
              if (!Verifica.spazi(valoreCampo)) {
                  if (!Verifica.numerico(valoreCampo.trim())) {
                    esito = false;
                    errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                    System.out.println("Impostare a FILLER");
                  }
              }
              else {
                errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                System.out.println("Impostare a FILLER");
              }
             // The key Ck names the field just before this one, the one read at c 6. A blank or
             // 00000 value fails when that field is filled and not EE; for example, C6 holding AB
             // with this value at 00000 fails.
             if ((valoreCampo.equals("00000")||valoreCampo.trim().equals("")) && !tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") && !tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equals("")) {
                esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                System.out.println("Campo Obbligatorio se C!=EE "+RecordCAA9.srCAA9[k][0]);
              }
              // Conversely, when that field is EE the value must be exactly 00000, so blank fails
              // too.
              if (!valoreCampo.equals("00000") && tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE")) {
                  esito = errore(RecordCAA9.srCAA9[k][0], "C", "00051", totDichElaborate);
                  System.out.println("Campo non Obbligatorio se C==EE " + RecordCAA9.srCAA9[k][0]);
                }

              break;
          case(8):
              // Position 8 must be spaces; a breach is only reported.
              if (!Verifica.spazi(valoreCampo)) {
                errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
                  System.out.println("Impostare a FILLER");
              }
              break;
              case(9):
              switch (f) {
                case(1):
                     // The key C(k-5) is again the group's first field (k 8 reads C3). If that
                     // field is filled this value is required, and if it is blank this value must
                     // be blank.
                     if (TabellaRecordC1.get("C"+(k-5)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire comune, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Comune - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(2):
                     if (TabellaRecordC2.get("C"+(k-5)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire comune, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Comune - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(3):
                     if (TabellaRecordC3.get("C"+(k-5)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire comune, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Comune - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(4):
                     if (TabellaRecordC4.get("C"+(k-5)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0) {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire comune, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Comune - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
               }
              break;
             case(10):
              switch (f) {
                case(1):
                     // The key C(k-6) reaches the same first field from position 10 (k 9 reads
                     // C3), with the same filled-or-blank pairing.
                     if (TabellaRecordC1.get("C"+(k-6)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire indirizzo, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(2):
                     if (TabellaRecordC2.get("C"+(k-6)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire indirizzo, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(3):
                     if (TabellaRecordC3.get("C"+(k-6)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0)  {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire indirizzo, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
                case(4):
                     if (TabellaRecordC4.get("C"+(k-6)).toString().trim().length()!=0) {
                        if (valoreCampo.trim().length()==0) {
                           esito = false;
                           errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                           System.out.println("Inserire indirizzo, Record N° "+f);
                         }
                       }
                    else {
                       if (valoreCampo.trim().length()!=0) {
                         esito = false;
                         errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
                         System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);
                       }
                    }
                    break;
               }
              break;
             case(11):
              // Setting c to 2 makes the next field count as position 3, which starts the next
              // group.
              c=2;
              // Values other than 1, 0 or blank are only printed to the console. errore is not
              // called, so this field never adds a diagnostic or fails the declaration.
              if (!valoreCampo.trim().equals("1") & !valoreCampo.trim().equals("0")) {
                if (valoreCampo.trim().length()!=0) {
                  System.out.println("Valore non ammesso");
                }
              }
              break;

          }
      }
          }
        }

      return(esito);
    }
//--------------------------------------------
// controlla record D
//--------------------------------------------
    public boolean controllaRecordD() {
      // Walks the D layout in four fixed index ranges, each with its own position counter: rows 0
      // to 151, 152 to 251, 252 to 321 plus a raw slice of the line, and 342 to 367. A key built
      // as D plus a number n names row n-1, as the D152 test at index 151 implies.
      CampiRecord campo = null;
      String valoreCampo = "";
      int d=0;
      int dg=0;
      int df=0;
      boolean data=true;
      boolean esito = true;
      System.out.println("zallavo.anag.inizioaa9/InizioAA9/controllaRecordD");
      for (int k = 0; k < 152; k++) {
       d++;
       valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
       // D1 must be D in any case and D2 must equal B2 exactly. Rows 2 to 151 then form 5-field
       // groups that must all be empty: positions 3 and 5 need spaces, positions 4, 6 and 7 need
       // zeros, and spaces in 4, 6 or 7 are only reported.
       switch (d) {
        case(1):
          if (!valoreCampo.equalsIgnoreCase("D")) {
             esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
             System.out.println("Tipo Record D - errato");
          }
          break;
        case(2):
          if (!valoreCampo.equals(TabellaRecordB.get("B2"))) {
             esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
             System.out.println("Codice fiscale identificativo != dal record B");
          }
           break;
        case(3):
          if (!Verifica.spazi(valoreCampo)) {
            esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
            System.out.println("Errore su tipo comunicazione");
          }
          break;
        case(4):
          if (!Verifica.zeri(valoreCampo)) {
            if (Verifica.spazi(valoreCampo)) {
              errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
              System.out.println("Warning - impostare a zeri");
            }
            else {
              esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
              System.out.println("Errore su data acquisizione");
            }
          }
          break;
        case(5):
          if (!Verifica.spazi(valoreCampo)) {
              esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
              System.out.println("Cod. Fisc numerico - errato");
          }
          break;
        case(6):
             if (!Verifica.spazi(valoreCampo)) {
               if (!Verifica.zeri(valoreCampo)) {
                  esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Incongrueza quadro E - casella R");
               }
             }
             else {
               errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                  System.out.println("Incongrueza quadro E - casella R");
             }
          break;
        case(7):
          if (!RecordDAA9.srDAA9[k][0].equals("D152")) {
             // Dropping d from 7 to 2 makes the next row position 3: k 6 is position 7 and k 7 is
             // position 3. D152, at index 151, skips the drop because the loop ends there.
             d=d-5;
          }
          if (!Verifica.spazi(valoreCampo)) {
             if (!Verifica.zeri(valoreCampo)) {
                esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                System.out.println("Valore errato  -quota");
             }
          }
          else {
            errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                System.out.println("Incongrueza quadro E - quota impostato a spazi");
          }
          break;
        }

      }
      // Rows 152 to 251 form twenty 5-field groups counted by dg, which returns to 0 at position
      // 5.
      for (int k=152; k < 252; k++) {
          dg++;
          valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
          switch (dg) {
            case 1:
                if (!Verifica.spazi(valoreCampo)) {
                    if (!valoreCampo.trim().equalsIgnoreCase("A")) {
                       esito = false;
                       errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                       System.out.println("Tipo comunicazione non valida per variazione attività");
                    }
                }
                else {
                  // The key D(k+3) at k 152 is D155, at index 154, the group's third field. A
                  // blank first field requires that field to be blank, and a filled first field
                  // must be A.
                  if (TabellaRecordD.get("D"+(k+3)).toString().trim().length()!=0) {
                      esito = false;
                      errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                      System.out.println("Valore mancante");
                  }
             }
             break;
            case 2:
              if (!Verifica.zeri(valoreCampo)) {
                if (Verifica.spazi(valoreCampo)) {
                    errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                    System.out.println("Data acquisizione - Impostare a zero");
                }
                else {
                  // The key Dk at k 153 is D153, the group's first field. A non-zero date passes
                  // only when that field is C and the date is valid; it fails otherwise.
                  if (TabellaRecordD.get("D"+k).equals("C")) {
                      if (!Verifica.data(valoreCampo)) {
                        esito = false;
                        errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                        System.out.println("Data acquisizione - valore errato");
                      }
                   }
                 else {
                   esito = false;
                    errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                    System.out.println("Data acquisizione - Impostare a zero");
                 }
                }
              }

              break;
            case 3:
              if (Verifica.spazi(valoreCampo)) {
                // A blank third field is allowed only when the first field is blank and the second
                // and fourth are blank or zeros; at k 154 the keys are D153, D154 and D156. A
                // filled third field must be 6 characters after trimming.
                if (!(TabellaRecordD.get("D"+(k-1)).toString().trim().length()==0 && (TabellaRecordD.get("D"+(k)).toString().trim().length()==0 || Verifica.zeri(TabellaRecordD.get("D"+k).toString().trim())) && (TabellaRecordD.get("D"+(k+2)).toString().trim().length()==0 || Verifica.zeri(TabellaRecordD.get("D"+(k+2)).toString().trim())))) {
                   esito = false;
                   errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                   System.out.println("Valore mancante");
               }
            }
              else {
                 if (valoreCampo.trim().length()!=6) {
                     esito = false;
                     errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                     System.out.println("Codice attività errato");
                 }
              }
              break;
              case 4:
                if (!Verifica.zeri(valoreCampo)) {
                  if (!Verifica.spazi(valoreCampo)) {
                    if (Verifica.numerico(valoreCampo)) {
                      // A numeric non-zero fourth field needs the first and third fields (keys
                      // D(k-2) and Dk) to be filled. Non-numeric text fails and spaces are only
                      // reported.
                      if (TabellaRecordD.get("D"+(k-2)).toString().trim().length()==0 | TabellaRecordD.get("D"+(k)).toString().trim().length()==0) {
                          esito = false;
                          errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                          System.out.println("Valore non ammesso");
                      }
                    }
                    else {
                      esito = false;
                      errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                      System.out.println("Valore non ammesso");
                    }
                  }
                  else {
                    errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                      System.out.println("Impostare a zero");
                  }
                }
               break;
             case 5:
                  // The fifth field must be 0 or 1, and 1 needs the first and third fields (keys
                  // D(k-3) and D(k-1)) to be filled. Spaces are only reported.
                  dg=0;
                  if (valoreCampo.equals("0") | valoreCampo.equals("1")) {
                    if (valoreCampo.equals("1")) {
                      if (TabellaRecordD.get("D"+(k-3)).toString().trim().length()==0 | TabellaRecordD.get("D"+(k-1)).toString().trim().length()==0) {
                        esito = false;
                          errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                          System.out.println("Impostare a zero");
                      }
                    }
                  }
                  else {
                    if (Verifica.spazi(valoreCampo)) {
                      errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                      System.out.println("Impostare a zero");
                    }
                    else {
                      esito = false;
                      errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                      System.out.println("Valore non ammesso");
                    }
                  }
              break;
          }

      }
       // Rows 252 to 321 form ten 7-field groups counted by df, which is reset after position 7
       // except at the last row.
       for (int k=252; k < 322; k++) {
        df++;
        valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
        switch (df) {
            case 1:
              if (!valoreCampo.trim().equals("A")) {
                // When the group's first field is not A, the second, third, sixth and seventh
                // fields must all be blank; at k 252 the keys are D254, D255, D258 and D259.
                if (TabellaRecordD.get("D"+(k+2)).toString().trim().length()!=0 | TabellaRecordD.get("D"+(k+3)).toString().trim().length()!=0 | TabellaRecordD.get("D"+(k+6)).toString().trim().length()!=0 | TabellaRecordD.get("D"+(k+7)).toString().trim().length()!=0) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire CF depositario");
                }
              }
              break;
            case 2:
              // A filled second field is an identifier checked by length: 11 through
              // controllaPartitaIva, 16 through U1CheckDigit, and any other length fails.
              if (!Verifica.spazi(valoreCampo)) {
                  if (valoreCampo.trim().length()==11) {
                      U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                      if (!checkPIvaNum.controllaPartitaIva()) {
                        esito = false;
                        errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                        System.out.println("Cod.Fisc. depositario errato");
                      }
                  }
                  else {
                      if (valoreCampo.trim().length()==16) {
                            U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                            if (!contrCf16.controllaCorrettezza()) {
                          System.out.println(RecordDAA9.srDAA9[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                          esito = errore(RecordDAA9.srDAA9[k][0], "D", "00051", totDichElaborate);
                      }
                      }
                      else {
                        esito = false;
                        errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                        System.out.println("Cod.Fisc. depositario errato");
                      }
                  }
              }
              else {
                // A blank second field fails when the first field is A or any of the third, sixth
                // or seventh fields is filled.
                if (TabellaRecordD.get("D"+(k)).toString().trim().equalsIgnoreCase("A") || TabellaRecordD.get("D"+(k+2)).toString().trim().length()!=0 || TabellaRecordD.get("D"+(k+5)).toString().trim().length()!=0 || TabellaRecordD.get("D"+(k+6)).toString().trim().length()!=0) {
                    esito = false;
                    errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                    System.out.println("Inserire CF depositario");
                }
               }
               break;
             case 3:
                // The third field is required when the first is A. EE in any case always fails
                // here, unlike the B and C tests that accept it as an exemption.
                if ("A".equals(TabellaRecordD.get("D"+(k-1)))) {
                  if (valoreCampo.trim().length()==0)  {
                    esito = false;
                    errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                    System.out.println("Inserire provincia");
                  }
                }
                if (valoreCampo.trim().equalsIgnoreCase("EE")) {
                    esito = errore(RecordDAA9.srDAA9[k][0], "D", "00051", totDichElaborate);
                    System.out.println("Campo Errato, Inserire provincia italiana");
                }

                break;
             case 4:
               // The fourth field must be numeric; spaces and other text are only reported. A
               // non-zero value fails when the third, sixth and seventh fields (keys Dk, D(k+3),
               // D(k+4)) are all blank.
               if (!Verifica.spazi(valoreCampo)) {
                   if (!Verifica.numerico(valoreCampo.trim())) {
                     errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                     System.out.println("Errore - cap campo numerico");
                   }
                   else {
                     if (!Verifica.zeri(valoreCampo)) {
                       if (TabellaRecordD.get("D"+(k)).toString().trim().length()==0 & TabellaRecordD.get("D"+(k+3)).toString().trim().length()==0 & TabellaRecordD.get("D"+(k+4)).toString().trim().length()==0) {
                         esito = false;
                         errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                         System.out.println("Completare i dati - Cap");
                       }
                     }
                  }
               }
               else {
                    errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                           System.out.println("CAP - Impostare a zero(warning)");
               }
               // The key Dk is the third field here. When it is filled and not EE, a blank or
               // 00000 fourth field fails, so a blank one under such a field gets both a reported
               // line and a failing line.
               if ((valoreCampo.equals("00000")||valoreCampo.trim().equals("")) && !TabellaRecordD.get("D"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") && !TabellaRecordD.get("D"+String.valueOf(k)).toString().trim().equals("")) {
                   esito = errore(RecordDAA9.srDAA9[k][0], "D", "00051", totDichElaborate);
                   System.out.println("Campo Obbligatorio se D!=EE " + RecordDAA9.srDAA9[k][0]);
               }


                   break;
            case 5:
               // Position 5 must be spaces; any other content fails.
               if (!Verifica.spazi(valoreCampo)) {
                 esito = false;
                 errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                 System.out.println("Impostare a FILLER");
               }
               break;
            case 6:
              // The sixth field, and the seventh below, are required when the group's first field
              // is A (keys D(k-4) and D(k-5)); blank values pass otherwise.
              if (TabellaRecordD.get("D"+(k-4)).toString().trim().equalsIgnoreCase("A")) {
                if (valoreCampo.trim().length()==0) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire comune");
                 }
              }
              break;
            case 7:
              if (TabellaRecordD.get("D"+(k-5)).toString().trim().equalsIgnoreCase("A")) {
                 if (valoreCampo.trim().length()==0) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire indirizzo");
                 }
              }
              // At the last row, the slice from index 2357 up to 2577 of the raw D line (220
              // characters, which the console labels D323-D341) must be zeros. Spaces are only
              // reported and other content fails, both under the next layout row's code. The D
              // line must therefore be at least 2577 characters long.
              if (k==321) {
                 if (!Verifica.zeri(TabellaRecordD.get("R").toString().substring(2357,2577))) {
                   if (Verifica.spazi(TabellaRecordD.get("R").toString().substring(2357,2577))) {
                      errore(RecordDAA9.srDAA9[k+1][0],"D","00551",totDichElaborate);
                      System.out.println("Quadro H (D323-D341)" + TabellaRecordD.get("R").toString().substring(2357,2577));
                      System.out.println("Quadro H - impostare a zeri");
                   }
                   else {
                      esito = false;
                      errore(RecordDAA9.srDAA9[k+1][0],"D","00051",totDichElaborate);
                      System.out.println("Quadro H (D323-D341)" + TabellaRecordD.get("R").toString().substring(2357,2577));
                      System.out.println("Quadro H impostato per inizio attività");
                   }
                 }
                // Adding 21 takes k past 321, so this loop ends; df is reset below before the last
                // range.
                k+=21;
              }
              else {
                 df=0;
              }
              break;

           }
       }
      df=0;
      // Rows 342 to 367 form six 4-field groups followed by a spaces filler and a final F. df
      // resets after position 4 only while k is below 365, so k 366 and 367 reach positions 5 and
      // 6.
      for (int k=342; k < 368; k++) {
        df++;
        valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
        switch (df) {
            case 1:
              // A first field other than A requires the next three fields to be blank; at k 342
              // the keys are D344 to D346.
              if (!valoreCampo.trim().equals("A")) {
                if (TabellaRecordD.get("D"+(k+2)).toString().trim().length()!=0 | TabellaRecordD.get("D"+(k+3)).toString().trim().length()!=0 | TabellaRecordD.get("D"+(k+4)).toString().trim().length()!=0) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Tipo comunicazione non valida per inizio attività");
                }
              }
              break;
            case 2:
               // The second to fourth fields are required when the first field is A and must be
               // blank otherwise. The keys Dk, D(k-1) and D(k-2) each point back to that first
               // field.
               if (valoreCampo.trim().length()==0)  {
                 if (TabellaRecordD.get("D"+(k)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire comune");
                 }
               }
               else {
                 if (!TabellaRecordD.get("D"+(k)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Comune - incongruente con tipo comunicazione");
                 }
               }
               break;
             case 3:
                 if (valoreCampo.trim().length()==0)  {
                 if (TabellaRecordD.get("D"+(k-1)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire comune");
                 }
               }
               else {
                 if (!TabellaRecordD.get("D"+(k-1)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Comune - incongruente con tipo comunicazione");
                 }
               }
               break;
            case 4:
                 if (valoreCampo.trim().length()==0)  {
                 if (TabellaRecordD.get("D"+(k-2)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Inserire indirizzo");
                 }
               }
               else {
                 if (!TabellaRecordD.get("D"+(k-2)).toString().trim().equalsIgnoreCase("A")) {
                  esito = false;
                  errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                  System.out.println("Indirizzo - incongruente con tipo comunicazione");
                 }
               }
               if (k<365) {
                 df=0;
               }
               break;
            case 5:
               // The filler must be spaces; a breach is only reported.
               if (!Verifica.spazi(valoreCampo)) {
                 errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
                 System.out.println("Impostare a spazio");
               }
               break;
            case 6:
               // The last row must be F in any case, as C184 must be in the C lines.
               if (!valoreCampo.equalsIgnoreCase("F")) {
                 esito = false;
                 errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
                 System.out.println("Impostare a valore F");
               }
               break;
            }
          }

    return(esito);
    }
//------------------------------------
// dividi record
//----------------------------------
    public void dividiRecord(String record) {
      CampiRecord campo = null;
      int c1=0;
      int c2=0;
      int c3=0;
      int c4=0;
      int cdefault=0;
      System.out.println("zallavo.anag.inizioaa9/InizioAA9/dividiRecord");
      // The first character, compared case-sensitively, selects the layout; any other first
      // character leaves all tables unchanged.
      switch (record.charAt(0)) {
        case 'B':
          // The layout is reloaded into the shared structure table before each split, with the
          // same entries each time.
          caricaStrutturaRecordB();
          TabellaRecordB.put("R", record);
          for (int i = 0; i < RecordBAA9.srBAA9.length;i++) {
            campo = (CampiRecord)TabellaStrutturaRecord.get(RecordBAA9.srBAA9[i][0]);
            // Positions are 1-based, so a field at position 2 with length 16 becomes substring(1,
            // 17), characters 2 to 17. Each line must reach the end of its furthest field, or
            // substring throws StringIndexOutOfBoundsException.
            TabellaRecordB.put(RecordBAA9.srBAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
          }
          break;
        case 'C':
          caricaStrutturaRecordC();
          for (int i = 0; i < RecordCAA9.srCAA9.length;i++) {
            campo = (CampiRecord)TabellaStrutturaRecord.get(RecordCAA9.srCAA9[i][0]);
            // contRecC, already raised by elaborazione, picks the target table. The c1 to c4
            // counters only make R be stored once, on the first field.
            switch (contRecC) {
            case(1):
              c1++;
              if (c1==1) {
                TabellaRecordC1.put("R", record);
              }
              TabellaRecordC1.put(RecordCAA9.srCAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
              break;
           case(2):
             c2++;
              if (c2==1) {
                TabellaRecordC2.put("R", record);
              }
             TabellaRecordC2.put(RecordCAA9.srCAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
             break;
           case(3):
             c3++;
             if (c3==1) {
               TabellaRecordC3.put("R", record);
             }
             TabellaRecordC3.put(RecordCAA9.srCAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
             break;
          case(4):
            c4++;
            if (c4==1) {
              TabellaRecordC4.put("R", record);
            }
            TabellaRecordC4.put(RecordCAA9.srCAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
            break;
          // With contRecC above 4 the field values are discarded, and one diagnostic under the
          // first layout code is added per extra C line; controllaRecordC later adds another.
          default:
             cdefault++;
              if (cdefault==1) {
                  errore(RecordCAA9.srCAA9[i][0],"C","00051",totDichElaborate);
              }

            }
          }
          break;
        case 'D':
          caricaStrutturaRecordD();
          // Storing R and every field replaces the previous D line's entries, so only the last D
          // line of a declaration is checked and written.
          TabellaRecordD.put("R", record);
          for (int i = 0; i < RecordDAA9.srDAA9.length;i++) {
            campo = (CampiRecord)TabellaStrutturaRecord.get(RecordDAA9.srDAA9[i][0]);
            TabellaRecordD.put(RecordDAA9.srDAA9[i][0],record.substring(campo.getPosizione()-1,(campo.getPosizione()-1)+campo.getLunghezza()));
          }
          break;
      }
    }
    //-----------------------------------------------
    // elaborazione - controllo tracciati record
    //-----------------------------------------------
    public int elaborazione(String nomeFileDaControllare,String nomeFileDiagnostico,String nomeFileDcm) throws IOException {
       // Drives the whole check: reset counters and lists, require an A first line, buffer B, C
       // and D lines into declarations, and check each one when the next B line or the final Z
       // arrives, then write the outputs. Each early exit after the header check writes the
       // diagnostic file, closes the input and returns 2.
       String riga = new String();
       int esito = 0;
        //  Codici esito
        // 0 controllo eseguito ma non sono stati riscontrati errori
        // 1 controllo eseguito ma sono stati riscontrati anomalie
        // 2 controllo non eseguito per errori nella struttura del file da controllare
       caricaStrutturaRecordA();
       // All four layouts are loaded into the shared structure table up front; dividiRecord
       // reloads its own layout before each split.
       caricaStrutturaRecordB();
       caricaStrutturaRecordC();
       caricaStrutturaRecordD();
       // Clearing the output lists and counters gives each run a fresh start for these values.
       fileDcm.removeAllElements();
       smsDgn.removeAllElements();
       contRLetti=0;
       contRecC=0;
       totDichCorrette=0;
       totDichElaborate=0;
       totDichScartate=0;
       System.out.println("zallavo.anag.inizioaa9/InizioAA9/elaborazione");
       try {
         apriFileInput(nomeFileDaControllare);
         // contRLetti counts lines as they are read, starting at 1 for the A line; both
         // changePercentuale and the loop test use it.
         riga = brFileInput.readLine();
         contRLetti++;
         // A first line that does not start with A, in any case, stops the run with a single
         // diagnostic carrying code 00004.
         if (!riga.substring(0,1).equalsIgnoreCase("A")) {
                 msg = "1";
                 msg += getCodFiscRecA();
                 msg += "  ";
                 msg += Verifica.format(String.valueOf(totaleRecord),8,0,'0');
                 msg += "00004";
                 msg += "    ";
                 msg += Verifica.format("",33,0,' ');
                 smsDgn.addElement(msg);
                 // The header line is built from getCodFornitura, the GestoreControlli version and
                 // date, and the input file name. It is inserted at index 0 so that it precedes
                 // the error lines; each early exit below repeats this step.
                 smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
                 scriviFileDgn(nomeFileDiagnostico);
                 chiudiFileInput();
                 return(2);
         }
         // The A line is split and checked by inherited methods; a failed A check stops the run
         // with 2 before any declaration is examined.
         dividiRecordA(riga);
         if (!controllaRecordA()) {
              smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
              scriviFileDgn(nomeFileDiagnostico);
              chiudiFileInput();
              return(2);
         }
       // The raw A line opens fileDcm, ahead of every declaration's lines.
       fileDcm.addElement(TabellaRecordA.get("R"));
       while (contRLetti!=totaleRecord) {
         riga = brFileInput.readLine();
         contRLetti++;
         changePercentuale();
         // A missing or blank line counts as a record of no type.
         if (riga == null || riga.length() == 0) riga = " ";
         // A non-final line must start with B, C or D, in any case. A line read as null or empty
         // therefore ends the run with code 00006 here, or with 00005 if it is the last line.
         if (contRLetti!=totaleRecord) {
             if (riga.substring(0,1).equalsIgnoreCase("B")) {
               // The first B line of the file has no declaration before it to check, so it is only
               // split.
               if (TabellaRecordB.isEmpty()) {
               dividiRecord(riga);
               }
              else {
                  // A later B line closes the buffered declaration. totDichElaborate is raised
                  // first, so errore tags the first declaration's diagnostics with 1, the second
                  // with 2, and so on.
                  totDichElaborate++;
                  if (!controllaDichiarazione()) {
                    esito = 1;
                  }
                // The tables and contRecC are reset before the new B line is split, so the new
                // declaration starts with no C or D lines.
                TabellaRecordB.clear();
                TabellaRecordC1.clear();
                TabellaRecordC2.clear();
                TabellaRecordC3.clear();
                TabellaRecordC4.clear();
                TabellaRecordD.clear();
                contRecC=0;
                dividiRecord(riga);
            }
           }
           else {
             if (riga.substring(0,1).equalsIgnoreCase("C")) {
               // Raising contRecC before the split makes the first C line of a declaration go to
               // TabellaRecordC1.
               contRecC+=1;
               dividiRecord(riga);
               }
             else {
               if (riga.substring(0,1).equalsIgnoreCase("D")) {
                dividiRecord(riga);
               }
               else {
               // Any other first character stops the run with code 00006; the number part of this
               // line is formatted from 0 rather than from a line count.
               msg = "1";
               msg += getCodFiscRecA();
               msg += "  ";
               msg += Verifica.format("0",8,1,'0');
               msg += "00006";
               msg += "    ";
               msg += Verifica.format("",33,0,' ');
               smsDgn.addElement(msg);
               smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
               scriviFileDgn(nomeFileDiagnostico);
               chiudiFileInput();
               return(2);
               }
             }
            }
         }
         else {
           // The last line must be a Z line ending in F. It closes the final declaration, which is
           // checked and then followed in fileDcm by the Z line itself.
           if (riga.substring(0,1).equalsIgnoreCase("Z")) {
           if (riga.endsWith("F")) {
              totDichElaborate++;
              if (!controllaDichiarazione()) {
                    esito = 1;
              }
             fileDcm.addElement(riga);
             TabellaRecordB.clear();
             TabellaRecordC1.clear();
             TabellaRecordC2.clear();
             TabellaRecordC3.clear();
             TabellaRecordC4.clear();
             TabellaRecordD.clear();
             contRecC=0;
            }
            else {
              // A Z line not ending in F stops the run, reported with code 00051 under the field
              // label RZ.
              msg = "1";
              msg += getCodFiscRecA();
              msg += "Z ";
              msg += Verifica.format(String.valueOf(totaleRecord),8,0,'0');
              msg += "00051";
              msg += Verifica.format("RZ",4,0,' ');
              msg += Verifica.format("",33,0,' ');
              smsDgn.addElement(msg);
              smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
              scriviFileDgn(nomeFileDiagnostico);
              chiudiFileInput();
              return(2);
            }
          }
          else {
             // A last line that is not a Z stops the run with code 00005, even if it is a valid B,
             // C or D line.
             msg = "1";
             msg += getCodFiscRecA();
             msg += "  ";
             msg += Verifica.format(String.valueOf(totaleRecord),8,0,'0');
             msg += "00005";
             msg += "    ";
             msg += Verifica.format("",33,0,' ');
             smsDgn.addElement(msg);
             smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
             scriviFileDgn(nomeFileDiagnostico);
             chiudiFileInput();
             return(2);
          }

        }
      }
     }
       catch (IOException ioerr)  {
        // An IOException raised inside the try block ends the run with 2 without writing the
        // diagnostic file.
        chiudiFileInput();
        return(2);
      }
       // When not authenticated, a blank output name means no file of accepted lines:
       // HashCodeManagerAltri2 runs on the input and fileDcm is emptied. Otherwise fileDcm is
       // written, and HashCodeManagerAltri2 runs on the written file if scriviFileDcm returns
       // true, or on the input if it does not. When authenticated it runs on the input. Every call
       // passes fileInternet.
       if (!GestoreControlli.isAutentica()) {
            if (nomeFileDcm.trim().length()==0) {
              new HashCodeManagerAltri2(nomeFileDaControllare,fileInternet,1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);
              fileDcm.removeAllElements();
            }
            else {
              if (scriviFileDcm(nomeFileDcm)) {
                new HashCodeManagerAltri2(nomeFileDcm,fileInternet,1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);
              }
              else {
                new HashCodeManagerAltri2(nomeFileDaControllare,fileInternet,1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);
              }
            }
       }
       else {
         new HashCodeManagerAltri2(nomeFileDaControllare,fileInternet,1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);
       }
      // The header is prepended last, so it stays first ahead of all the per-declaration
      // diagnostics.
      smsDgn.insertElementAt("0 "+getCodFornitura()+GestoreControlli.VERSIONE_CONTROLLI+GestoreControlli.DATA_CONTROLLI.trim()+Verifica.format(nomeFileDaControllare,45,0,' ')+"  ",0);
      scriviFileDgn(nomeFileDiagnostico);
      chiudiFileInput();
      // The result is 0 when every checked declaration passed and 1 when at least one failed;
      // diagnostics that only report do not change it.
      return(esito);
    }
//------------------------------------------
// errore - crea messaggio
//------------------------------------------
    public boolean errore(String codCampo,String record,String err,int progErrRecord) {
     // Builds one diagnostic line and appends it to smsDgn through the inherited msg field. In
     // order, the line holds 1, the current B2 value, the record letter, a space, the declaration
     // number padded by Verifica.format, the error code, the field code padded by Verifica.format,
     // and 33 spaces.
     msg = "1";
     // If no B line is buffered, get returns null and string concatenation inserts the text null
     // in its place.
     msg += TabellaRecordB.get("B2");
     msg += record;
     msg += " ";
     msg += Verifica.format(String.valueOf(progErrRecord),8,1,'0');
     msg += err;
     msg += Verifica.format(codCampo,4,0,' ');
     msg += Verifica.format("",33,0,' ');
      smsDgn.addElement(msg);
      // The result is always false, so callers write esito = errore(...) to fail a declaration and
      // call errore on its own to report without failing.
      return (false);
    }


}
