package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.generale.StampaDiagnostici;
import zallavo.anag.main.GestoreControlli;

import java.io.IOException;
import java.util.Hashtable;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * Checks a supply file laid out as one A header, declarations made of one B record followed by C
 * and D records, and a closing Z record. Fields are cut out using the layouts held in
 * TabellaStrutturaRecord.
 */
public class InizioAA7 extends FileFornitura {
    /**
     * Each table holds the current declaration only: the field values are keyed by field code, and
     * the whole record is kept under "R". The tables are cleared whenever a declaration ends.
     */
    private Hashtable TabellaRecordB = new Hashtable();
    private Hashtable TabellaRecordC1 = new Hashtable();
    private Hashtable TabellaRecordC2 = new Hashtable();
    private Hashtable TabellaRecordC3 = new Hashtable();
    private Hashtable TabellaRecordC4 = new Hashtable();
    private Hashtable TabellaRecordD = new Hashtable();
    /**
     * Number of C records in the current declaration. Only values 1 to 4 have a table; any other
     * value means the record's fields are dropped.
     */
    private int contRecC = 0;

    /**
     * Splits a B, C or D record into its table. A record starting with any other character is
     * silently ignored here.
     */
    private void dividiRecord(String Record) {
        CampiRecord campo = null;
        int c1 = 0, c2 = 0, c3 = 0, c4 = 0, cdefault = 0;
        System.out.println("zallavo.anag.inizioaa7/InizioAA7/dividiRecord");
        switch (Record.charAt(0)) {
            case 'B':
                TabellaRecordB.put("R", Record);
                for (int i = 0; i < RecordBAA7.srBAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordBAA7.srBAA7[i][0]);
                    // Field positions are 1-based. A field at position 2 with length 16 becomes
                    // substring(1, 17). Every field code in the layout array must have an entry in
                    // TabellaStrutturaRecord, and the record must be long enough to hold the
                    // field.
                    TabellaRecordB.put(RecordBAA7.srBAA7[i][0],
                            Record.substring(
                            campo.getPosizione() - 1,
                            campo.getPosizione() - 1 + campo.getLunghezza()));
                }
                break;
            case 'C':
                for (int i = 0; i < RecordCAA7.srCAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordCAA7.srCAA7[i][0]);
                    // contRecC must already be incremented for this record, so the first C record
                    // of a declaration goes to C1.
                    switch (contRecC) {
                        case 1:
                            // c1 to c4 are local, so the raw record is stored under "R" only once
                            // per call, not once per field.
                            if (++c1 == 1) {
                                TabellaRecordC1.put("R", Record);
                            }
                            TabellaRecordC1.put(
                                    RecordCAA7.srCAA7[i][0],
                                    Record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 2:
                            if (++c2 == 1) {
                                TabellaRecordC2.put("R", Record);
                            }
                            TabellaRecordC2.put(
                                    RecordCAA7.srCAA7[i][0],
                                    Record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 3:
                            if (++c3 == 1) {
                                TabellaRecordC3.put("R", Record);
                            }
                            TabellaRecordC3.put(
                                    RecordCAA7.srCAA7[i][0],
                                    Record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 4:
                            if (++c4 == 1) {
                                TabellaRecordC4.put("R", Record);
                            }
                            TabellaRecordC4.put(
                                    RecordCAA7.srCAA7[i][0],
                                    Record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        // A fifth or later C record prints the message once per record and stores
                        // nothing.
                        default:
                            if (++cdefault == 1) {
                                System.out.print("Errore max record C");
                            }
                            break;
                    }
                }
                break;
            case 'D':
                TabellaRecordD.put("R", Record);
                for (int i = 0; i < RecordDAA7.srDAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordDAA7.srDAA7[i][0]);
                    TabellaRecordD.put(RecordDAA7.srDAA7[i][0],
                            Record.substring(
                            campo.getPosizione() - 1,
                            campo.getPosizione() - 1 + campo.getLunghezza()));
                }
                break;
        }//switch
    } //dividiRecord

    /**
     * Returns 2 when the file structure is broken or an IOException occurs, 1 when at least one
     * declaration fails its checks, and 0 otherwise.
     */
    public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico,
            String nomeFileDcm) throws IOException {
        String riga = new String();
        int esito = 0;
        caricaStrutturaRecordA();
        caricaStrutturaRecordB();
        caricaStrutturaRecordC();
        caricaStrutturaRecordD();
        // Counters and buffers are reset so the same instance can check another file.
        fileDcm.removeAllElements();
        smsDgn.removeAllElements();
        contRLetti = 0;
        contRecC = 0;
        totDichCorrette = 0;
        totDichElaborate = 0;
        totDichScartate = 0;
        System.out.println("zallavo.anag.inizioaa7/InizioAA7/elaborazione");

        try {
            apriFileInput(nomeFileDaControllare);
            riga = brFileInput.readLine();
            contRLetti++;
            // The first line must be the A header. Otherwise error 00004 is written and checking
            // stops.
            if (!(riga.substring(0, 1).equalsIgnoreCase("A"))) {
                //Manca Record di Testa
                msg = "1" + getCodFiscRecA();
                msg += "  ";
                msg += Verifica.format(String.valueOf(this.totaleRecord), 8, 0, '0');
                msg += "00004";
                msg += "    ";
                msg += Verifica.format("", 33, 0, ' ');
                smsDgn.addElement(msg);
                // The summary line is inserted at index 0 just before writing, so it comes first
                // no matter how many messages were added earlier.
                smsDgn.insertElementAt("0 " + getCodFornitura()
                        + GestoreControlli.VERSIONE_CONTROLLI
                        + GestoreControlli.DATA_CONTROLLI.trim()
                        + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                        + "  ",
                        0);
                this.scriviFileDgn(nomeFileDiagnostico);
                this.chiudiFileInput();
                return (2);
            }
            dividiRecordA(riga);
            if (!controllaRecordA()) {
                smsDgn.insertElementAt("0 " + getCodFornitura()
                        + GestoreControlli.VERSIONE_CONTROLLI
                        + GestoreControlli.DATA_CONTROLLI.trim()
                        + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ",
                        0);
                this.scriviFileDgn(nomeFileDiagnostico);
                this.chiudiFileInput();
                return (2);
            }
            // The header record is the first entry of fileDcm.
            fileDcm.addElement(TabellaRecordA.get("R"));

            // Reads until the record count declared in the header is reached. The last record is
            // handled separately and must be the Z trailer.
            while (this.contRLetti != this.totaleRecord) {
                riga = brFileInput.readLine();
                contRLetti++;
                this.changePercentuale();
                if (contRLetti != this.totaleRecord) {
                    if (riga.substring(0, 1).equalsIgnoreCase("B")) {
                        // The first B record only opens a declaration. There is nothing to check
                        // yet.
                        if (TabellaRecordB.isEmpty()) {
                            this.dividiRecord(riga);
                        } else {
                            //controlla se dichiarazione corretta
                            this.totDichElaborate++;
                            // The previous declaration must be checked before the tables are
                            // cleared and the new B record is parsed. Otherwise its data would be
                            // lost or mixed.
                            if (! this.controllaDichiarazione()) {
                                esito = 1;
                            }
                            TabellaRecordB.clear();
                            TabellaRecordC1.clear();
                            TabellaRecordC2.clear();
                            TabellaRecordC3.clear();
                            TabellaRecordC4.clear();
                            TabellaRecordD.clear();
                            this.contRecC = 0;
                            this.dividiRecord(riga);
                        }
                    } else if (riga.substring(0, 1).equalsIgnoreCase("C")) {
                        this.contRecC++;
                        this.dividiRecord(riga);
                    } else if (riga.substring(0, 1).equalsIgnoreCase("D")) {
                        // A later D record in the same declaration overwrites the fields of an
                        // earlier one.
                        this.dividiRecord(riga);
                    } else {
                        // Any record type other than B, C or D stops checking with error 00006.
                        msg = "1" + getCodFiscRecA();
                        msg += "  ";
                        msg += Verifica.format("0", 8, 1, '0');
                        msg += "00006";
                        msg += "    ";
                        msg += Verifica.format("", 33, 0, ' ');
                        smsDgn.addElement(msg);
                        smsDgn.insertElementAt("0 " + getCodFornitura()
                                + GestoreControlli.VERSIONE_CONTROLLI
                                + GestoreControlli.DATA_CONTROLLI.trim()
                                + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                                + "  ",
                                0);
                        this.scriviFileDgn(nomeFileDiagnostico);
                        this.chiudiFileInput();
                        return (2);
                    }
                } else {
                    if (riga.substring(0, 1).equalsIgnoreCase("Z")) {
                        // A Z record that ends with F closes the last declaration, which is
                        // checked here. Without the F, error 00051 is written.
                        if (riga.endsWith("F")) {

                            //controlla se dichiarazione corretta
                            this.totDichElaborate++;
                            if (! this.controllaDichiarazione()) {
                                esito = 1;
                            }
                            fileDcm.addElement(riga);
                            TabellaRecordB.clear();
                            TabellaRecordC1.clear();
                            TabellaRecordC2.clear();
                            TabellaRecordC3.clear();
                            TabellaRecordC4.clear();
                            TabellaRecordD.clear();
                            this.contRecC = 0;
                            break; //esce dal ciclo
                        } else {
                            //Errore fine dich F mancante
                            msg = "1" + getCodFiscRecA();
                            msg += "Z ";
                            msg += Verifica.format(String.valueOf(this.totaleRecord), 8, 0, '0');
                            msg += "00051";
                            msg += Verifica.format("RZ", 4, 0, ' ');
                            msg += Verifica.format("", 33, 0, ' ');
                            smsDgn.addElement(msg);
                            smsDgn.insertElementAt("0 " + getCodFornitura()
                                    + GestoreControlli.VERSIONE_CONTROLLI
                                    + GestoreControlli.DATA_CONTROLLI.trim()
                                    + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                                    + "  ",
                                    0);
                            this.scriviFileDgn(nomeFileDiagnostico);
                            this.chiudiFileInput();
                            return (2);
                        }
                    } else {
                        //Manca Record di Coda
                        msg = "1" + getCodFiscRecA();
                        msg += "  ";
                        msg += Verifica.format(String.valueOf(this.totaleRecord), 8, 0, '0');
                        msg += "00005";
                        msg += "    ";
                        msg += Verifica.format("", 33, 0, ' ');
                        smsDgn.addElement(msg);
                        smsDgn.insertElementAt("0 " + getCodFornitura()
                                + GestoreControlli.VERSIONE_CONTROLLI
                                + GestoreControlli.DATA_CONTROLLI.trim()
                                + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                                + "  ",
                                0);
                        this.scriviFileDgn(nomeFileDiagnostico);
                        this.chiudiFileInput();
                        return (2);
                    }
                }
            }//while


        } catch (IOException e) {
            // Returns without writing the diagnostic file.
            return (2);
        }
        // In authenticated mode the input file is always passed. Otherwise the dcm file is passed
        // only when a name is given and writing it succeeds.
        if (GestoreControlli.isAutentica()) {
            new HashCodeManagerAltri2(nomeFileDaControllare,
                    this.fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
        } else {
            if (nomeFileDcm.trim().length() == 0) {
                new HashCodeManagerAltri2(nomeFileDaControllare,
                        this.fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
                // With no dcm file name, the collected records are discarded.
                fileDcm.removeAllElements();
            } else if (this.scriviFileDcm(nomeFileDcm)) {
                new HashCodeManagerAltri2(nomeFileDcm,
                        this.fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
            } else {
                new HashCodeManagerAltri2(nomeFileDaControllare,
                        this.fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
            }
        }

        smsDgn.insertElementAt("0 " + getCodFornitura()
                + GestoreControlli.VERSIONE_CONTROLLI
                + GestoreControlli.DATA_CONTROLLI.trim()
                + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                + "  ",
                0);
        this.scriviFileDgn(nomeFileDiagnostico);
        this.chiudiFileInput();
        StampaDiagnostici stampa = new StampaDiagnostici();
        stampa.stampaFileDgn(nomeFileDiagnostico, "1");
        return (esito);
    } //elaborazione

    /**
     * Adds one diagnostic line for a field of the current declaration. It always returns false, so
     * a check can return its result directly.
     */
    private boolean errore(String CodCampo, String record,
            String err, int progErrRecord) {

        // B2 is read from the current B record. This must therefore be called while TabellaRecordB
        // still holds the declaration.
        msg = "1" + TabellaRecordB.get("B2");
        msg += record;
        msg = msg + " ";
        msg += Verifica.format(String.valueOf(progErrRecord), 8, 1, '0');
        msg += err;
        msg += Verifica.format(CodCampo, 4, 0, ' ');
        msg += Verifica.format("", 33, 0, ' ');
        smsDgn.addElement(msg);
        return (false);
    } //errore
} //classe InizioAA7
