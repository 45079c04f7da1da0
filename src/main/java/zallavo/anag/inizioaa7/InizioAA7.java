/*
 * Checks an input file made of one A header line, groups that each begin with a B line and may
 * carry C and D lines, and a final Z line. It writes diagnostic lines and, where allowed, a copy
 * of every group that passed. elaborazione reads the file one line at a time and sends each B, C
 * or D line to dividiRecord, which cuts it into field tables using the layouts that the
 * caricaStruttura methods load into TabellaStrutturaRecord. When a new B line or the Z line
 * arrives, controllaDichiarazione checks the pending group through controllaRecordB,
 * controllaRecordC and controllaRecordD, and each anomaly is queued through errore. The tables and
 * contRecC are cleared only after that check, so every check must read the group before the next
 * line is split.
 */
package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordDAA7;
import java.util.Hashtable;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.ctrl_record.Record_C;
import zallavo.anag.generale.StampaDiagnostici;
import zallavo.anag.main.GestoreControlli;
import java.io.IOException;
import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * The other state used here (TabellaStrutturaRecord, TabellaRecordA, fileDcm, smsDgn, msg,
 * totaleRecord, contRLetti, the totDich counters, fileInternet and brFileInput) is declared in
 * FileFornitura or one of its ancestors. So are caricaStrutturaRecordA, dividiRecordA,
 * controllaRecordA and the file helpers. Calls on one instance share all of this state, so two
 * runs on the same object cannot overlap.
 */
public class InizioAA7 extends FileFornitura {
  
  // tabelle per immagazzinare i record di diverso tipo
  private Hashtable TabellaRecordB = new Hashtable();
  /**
   * The C lines of one group are kept in arrival order: contRecC sends the first to C1, the second
   * to C2, and so on up to C4. A fifth or later C line is stored in no table. Like the B and D
   * tables, each map holds the raw line under "R" and every field's untrimmed substring under its
   * layout code.
   */
  private Hashtable TabellaRecordC1 = new Hashtable();  
  private Hashtable TabellaRecordC2 = new Hashtable();  
  private Hashtable TabellaRecordC3 = new Hashtable();
  private Hashtable TabellaRecordC4 = new Hashtable();
  /**
   * Only one D line is kept per group. A second D line in the same group replaces every entry,
   * including "R".
   */
  private Hashtable TabellaRecordD = new Hashtable();

  /**
   * Scratch reference used by the three caricaStruttura methods. Each loop step assigns a new
   * CampiRecord, so every entry put into TabellaStrutturaRecord is a separate object. The local
   * variables named campo in the check and split methods hide this field.
   */
  private CampiRecord campo = null;
  /**
   * Number of C lines seen in the current group. elaborazione raises it before calling
   * dividiRecord, so the first C line arrives with contRecC == 1 and lands in TabellaRecordC1. It
   * goes back to 0 whenever the tables are cleared at a group boundary and at the start of
   * elaborazione.
   */
  private int contRecC = 0;
  private String recordZ = new String();
  /**
   * Last whole percentage passed to fireUpdatePercentuale; it starts at 0. elaborazione does not
   * reset it, so a second run on the same instance sends a notice only once the new percentage
   * differs from the last one sent.
   */
  private int percentuale = 0;
  
    
  /**
   * Each row of RecordBAA7.srBAA7 is read as code, mandatory flag, start position, length and
   * format. Columns 1 to 3 go through Integer.parseInt, so a non-numeric entry throws
   * NumberFormatException and stops the load. The position is 1-based because dividiRecord
   * subtracts 1 before calling substring.
   */
  private void caricaStrutturaRecordB() {
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/caricaStrutturaRecordB");
    for(int r = 0; r < RecordBAA7.srBAA7.length; r++ ) {
      campo = new CampiRecord();
      campo.setCodiceCampo(RecordBAA7.srBAA7[r][0]);
      campo.setFlagObbligatorio(Integer.parseInt(RecordBAA7.srBAA7[r][1]));
      campo.setPosizione(Integer.parseInt(RecordBAA7.srBAA7[r][2]));
      campo.setLunghezza(Integer.parseInt(RecordBAA7.srBAA7[r][3]));
      campo.setFormato(RecordBAA7.srBAA7[r][4]);
      // The A, B, C and D layouts share one map keyed by field code, so a code found in two
      // layouts keeps only the entry loaded last. put also replaces the entries left by an earlier
      // run, which is why elaborazione can reload the layouts on every call.
      TabellaStrutturaRecord.put(RecordBAA7.srBAA7[r][0], campo);
    }
  }  // fine caricaStrutturaRecordB()

  
  
  /**
   * Same loader for the C layout. One layout serves all four C tables, because dividiRecord cuts
   * every C line with it.
   */
  private void caricaStrutturaRecordC() {
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/caricaStrutturaRecordC");
    for(int r = 0; r < RecordCAA7.srCAA7.length; r++ ) {
      campo = new CampiRecord();
      campo.setCodiceCampo(RecordCAA7.srCAA7[r][0]);
      campo.setFlagObbligatorio(Integer.parseInt(RecordCAA7.srCAA7[r][1]));
      campo.setPosizione(Integer.parseInt(RecordCAA7.srCAA7[r][2]));
      campo.setLunghezza(Integer.parseInt(RecordCAA7.srCAA7[r][3]));
      campo.setFormato(RecordCAA7.srCAA7[r][4]);
      TabellaStrutturaRecord.put(RecordCAA7.srCAA7[r][0], campo);
    }
  }  // fine caricaStrutturaRecordC()

  
  
  /**
   * Same loader for the D layout. controllaRecordD walks srDAA7 by row index in fixed ranges, so
   * the row order of this table matters as much as its content.
   */
  private void caricaStrutturaRecordD() {
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/caricaStrutturaRecordD");
    for(int r = 0; r < RecordDAA7.srDAA7.length; r++ ) {
      campo = new CampiRecord();
      campo.setCodiceCampo(RecordDAA7.srDAA7[r][0]);
      campo.setFlagObbligatorio(Integer.parseInt(RecordDAA7.srDAA7[r][1]));
      campo.setPosizione(Integer.parseInt(RecordDAA7.srDAA7[r][2]));
      campo.setLunghezza(Integer.parseInt(RecordDAA7.srDAA7[r][3]));
      campo.setFormato(RecordDAA7.srDAA7[r][4]);
      TabellaStrutturaRecord.put(RecordDAA7.srDAA7[r][0], campo);
    }
  }  // fine caricaStrutturaRecordD()

  
  
  /**
   * Integer division truncates: contRLetti 37 and totaleRecord 200 give 3700 / 200 = 18.
   * Multiplying before dividing keeps whole-percent precision. A totaleRecord of 0 throws
   * ArithmeticException here, before the line is examined.
   */
  private void changePercentuale() {
    int newPercentuale = (100 * contRLetti) / totaleRecord;
    if (newPercentuale != percentuale) {
      // 100 is never sent from here. When the last line is read the result is 100, which is
      // skipped, so listeners see at most 99 and percentuale keeps the last value below 100.
      if (newPercentuale < 100) {
        percentuale = newPercentuale;
        fireUpdatePercentuale(percentuale);
      }
    }
  }  // fine changePercentuale()
  
  
  
  /**
   * Checks the group held in the tables and, when it passes, appends its raw lines to fileDcm in
   * the order B, C1 to Cn, D. Which tables are non-empty decides the shape of the group; the
   * presence of C lines is judged on TabellaRecordC1 alone. On failure it returns false and raises
   * totDichScartate; on success it raises totDichCorrette.
   */
  private boolean controllaDichiarazione() {
    boolean esito = true;
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaDichiarazione");
    // Each isEmpty result becomes 0 or 1, and the three are combined with bitwise &, so the result
    // is non-zero only when B, C1 and D all hold entries. The following branches test the smaller
    // shapes, from B with C down to B alone.
    if ( ((TabellaRecordB.isEmpty() ? 0 : 1) &
          (TabellaRecordC1.isEmpty() ? 0 : 1) &
          (TabellaRecordD.isEmpty() ? 0 : 1)) != 0 ) {  // dichiarazione completa
      // The non-short-circuit & makes all three checks run even after one fails, so every anomaly
      // of the group reaches the diagnostics, not only those of the first failing record.
      if (controllaRecordB() & controllaRecordC() & controllaRecordD()) {
        // copia del record B nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordB.get("R"));
        // copia dei record C nella tabella della dichiarazione
        if (contRecC == 4) {
          // contRecC decides how many C lines to copy. With 3, lines C1 to C3 are written in
          // arrival order; any count other than 2, 3 or 4 copies C1 only.
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
          fileDcm.addElement(TabellaRecordC3.get("R"));
          fileDcm.addElement(TabellaRecordC4.get("R"));
        } else if (contRecC == 3) {
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
          fileDcm.addElement(TabellaRecordC3.get("R"));
        } else if (contRecC == 2) {
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
        } else {
          fileDcm.addElement(TabellaRecordC1.get("R"));
        }
        // copia del record D nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordD.get("R"));
        totDichCorrette++;
      } else {
        esito = false;
        totDichScartate++;
      }
    } else if ( ((TabellaRecordB.isEmpty() ? 0 : 1) &
                 (TabellaRecordC1.isEmpty() ? 0 : 1)) != 0 ) { // dichiarazione senza il record D
      // Here TabellaRecordD is empty, so controllaRecordD does not run and no D line is copied.
      // controllaRecordB still reads TabellaRecordD through Verifica.quadro for fields B66, B67
      // and B68.
      if (controllaRecordB() & controllaRecordC()) {
        totDichCorrette++;
        // copia del record B nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordB.get("R"));
        // copia dei record C nella tabella della dichiarazione
        if (contRecC == 4) {
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
          fileDcm.addElement(TabellaRecordC3.get("R"));
          fileDcm.addElement(TabellaRecordC4.get("R"));
        } else if (contRecC == 3) {
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
          fileDcm.addElement(TabellaRecordC3.get("R"));
        } else if (contRecC == 2) {
          fileDcm.addElement(TabellaRecordC1.get("R"));
          fileDcm.addElement(TabellaRecordC2.get("R"));
        } else {
          fileDcm.addElement(TabellaRecordC1.get("R"));
        }
      } else {
        esito = false;
        totDichScartate++;
      }
    } else if ( ((TabellaRecordB.isEmpty() ? 0 : 1) &
                 (TabellaRecordD.isEmpty() ? 0 : 1)) != 0 ) {  // dichiarazione senza il record C
      // Here C1 is empty, so controllaRecordC is skipped, and only the B and D lines reach fileDcm
      // when both pass.
      if (controllaRecordB() & controllaRecordD()) {
        // copia del record B nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordB.get("R"));
        // copia del record D nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordD.get("R"));
        totDichCorrette++;
      } else {
        esito = false;
        totDichScartate++;
      }
    } else if ( !TabellaRecordB.isEmpty() ) { // dichiarazione senza record C e D
      // A lone B line is checked on its own; controllaRecordB then finds the C1 and D tables empty
      // wherever it consults them.
      if (controllaRecordB()) { 
        // copia del record B nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordB.get("R"));
        totDichCorrette++;
      } else {
        esito = false;
        totDichScartate++;
      }
    } else {
      esito = false;
      totDichScartate++;
    }
    return esito;
  }  // fine controllaDichiarazione()


    /**
     * Controlla ogni campo del record B, anche rispetto ai campi collegati
     * dei record A, B, C1 e D, e segnala le anomalie tramite errore().
     */
    private boolean controllaRecordB() {
        // Holds the current field's raw substring as stored by dividiRecord, padding included.
        // Checks that compare with equals and no trim therefore depend on the exact field width.
        String valoreCampo = "";
        U1CkPartitaIva checkPIvaDic;
        U1CkPartitaIva checkPIvaNum;
        U1CheckDigit contrCf16;
        // errore always returns false, so each "esito = errore(...)" marks the group as rejected,
        // while a bare errore(...) call only writes a diagnostic line. In this method most 00551
        // calls are bare and so act as warnings, but B11, B12, B13 and B18 assign some 00551
        // results. B45 and B46 clear esito directly instead.
        boolean esito = true;
        // natGiu is set on every pass through the B18 block. The range checks there run only when
        // B18 is neither all spaces nor all zeros and Verifica.numerico accepts it.
        boolean natGiu =true;

        System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordB");

        // The loop starts at row 1, so row 0 of srBAA7 is never examined. Every iteration runs the
        // whole chain of if blocks, but only the block whose code matches the current row acts; a
        // row with no block is accepted as it is. A block can read any other B field through
        // TabellaRecordB because dividiRecord has already split the whole line.
        for (int c = 1; c < RecordBAA7.srBAA7.length; c++) {
            valoreCampo = (String) TabellaRecordB.get(RecordBAA7.srBAA7[c][0]);

            // B1 must be exactly "B", compared on the untrimmed value.
            if (RecordBAA7.srBAA7[c][0].equals("B1") && 
            		!valoreCampo.equals("B")) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            }

            if (RecordBAA7.srBAA7[c][0].equals("B2")) {
            	
                // A value of 16 characters after trim is checked by U1CheckDigit, one of 11
                // characters by U1CkPartitaIva, and any other length raises nothing here. Once it
                // passes its own check, it must also match B49 (trimmed) when B4 is "1", or the
                // raw B6 value when B4 is "2". In the second case the trimmed B2 is compared with
                // B6 including any padding.
                if (valoreCampo.trim().length() == 16) {
                    contrCf16 = new U1CheckDigit(valoreCampo);

                    if (!contrCf16.controllaCorrettezza()) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    } else {
                    	// B4 is read from the table, not from the loop, so this cross-check works
                    	// even though the B4 row comes later in the loop. The same holds for every
                    	// TabellaRecordB.get in this method.
                    	if (TabellaRecordB.get("B4").equals("1")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B49").toString().trim())) {
	                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);  //Codice Fiscale del Dichiarante
	                        }
                    	} else if (TabellaRecordB.get("B4").equals("2")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B6"))) {
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);    //Partita Iva del Dichiarante
                    		}
                    	}
                    }
                } else if (valoreCampo.trim().length() == 11) {
                    // The trimmed value goes to U1CkPartitaIva and controllaPartitaIva decides
                    // whether it is valid; the console line that follows is only a trace.
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                    if (!checkPIvaDic.controllaPartitaIva()) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale identificativo errato '" +
                            valoreCampo + "'");
                    } else {
                    	if (TabellaRecordB.get("B4").equals("1")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B49").toString().trim())){
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    			System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B49");
                    		}
                    	} else if (TabellaRecordB.get("B4").equals("2")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B6"))) {
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                                System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B6");
                    		}
                    	}
                    }
                }
            }

            // B3 must be exactly "2"; a mismatch uses error code 00053.
            if (RecordBAA7.srBAA7[c][0].equals("B3") && !valoreCampo.equals("2")) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00053", totDichElaborate);
                System.out.print(RecordBAA7.srBAA7[c][0] +
                    " : errore tipo soggetto '" + valoreCampo + "'");
            }

            // B4 accepts only "1" or "2"; & evaluates both comparisons. Its value decides the
            // branches that B2, B6, B8, B12 to B16 and B53 take on their own rows.
            if (RecordBAA7.srBAA7[c][0].equals("B4") && 
            		((!valoreCampo.equals("1") & !valoreCampo.equals("2")))) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00056", totDichElaborate);
                System.out.print(RecordBAA7.srBAA7[c][0] +
                    " : errore tipo dichiarazione '" + valoreCampo + "'");
            }

            if (RecordBAA7.srBAA7[c][0].equals("B5") && !Verifica.data(valoreCampo)) {
                System.out.println(RecordBAA7.srBAA7[c][0] + " : data errata '" +
                    valoreCampo + "'");
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                        totDichElaborate);
            }

            // The B6 rules depend on B4. With "2", an 11-character B6 must have a
            // trattPartitaIva() starting with '2' or '5', and fileInternet becomes 1 when neither
            // B6 nor B49 matches A6 of the header (all trimmed). With "1", fileInternet becomes 1
            // when B49 differs from A6, compared untrimmed. With any other B4, B6 must be zeros,
            // reported as a bare 00551. Nothing in this class sets fileInternet back to 0, and
            // elaborazione passes it to HashCodeManagerAltri2.
            if (RecordBAA7.srBAA7[c][0].equals("B6")) {
                if (TabellaRecordB.get("B4")
                            .equals("2")) {
                    if (valoreCampo.trim().length() == 11) {
                        checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                        // trattPartitaIva() is called twice and only its first character is
                        // compared. A value whose first character is '2' or '5' passes.
                        if ((checkPIvaDic.trattPartitaIva().charAt(0) != '2') && 
                                (checkPIvaDic.trattPartitaIva().charAt(0) != '5')) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : codice fiscale errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }

                    // Both sides of & are evaluated. fileInternet is set only when B6 and B49 both
                    // differ from A6; if either one matches A6 after trim, it stays unchanged.
                    if (!valoreCampo.trim().equals(TabellaRecordA.get("A6").toString().trim()) & 
                            !TabellaRecordB.get("B49").toString()
                                 .trim().equals(TabellaRecordA.get("A6").toString()
                            .trim())) {
                        fileInternet = 1;
                    }
                } else if (TabellaRecordB.get("B4").equals("1")) {
                	if (!TabellaRecordB.get("B49").equals(TabellaRecordA.get("A6"))) {
                		fileInternet = 1;
                	}
                } else if (!Verifica.zeri(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                }
            }

            // B7, B9, B10, B22, B26, B37, B44, B48, B52 and B102 only warn through bare 00551
            // calls. A wrong value in them is reported but never rejects the group.
            if (RecordBAA7.srBAA7[c][0].equals("B7")) {
                if (!Verifica.spazi(valoreCampo)) {
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                        totDichElaborate);
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                }
            }

            // B8 passes as zeros, and spaces only warn. "1" is accepted only when the trimmed B4
            // is "2"; any other non-zero value rejects. Example: B8 "1" with B4 "1" gives 00051.
            if (RecordBAA7.srBAA7[c][0].equals("B8")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a zeri '" + valoreCampo +
                            "'");
                    } else //casi di errore
                     {
                        if (valoreCampo.trim().equals("1")) {
                            if (!((String) TabellaRecordB.get("B4"))
                                        .trim().equals("2")) {
                                esito = errore(RecordBAA7.srBAA7[c][0], "B",
                                        "00051", totDichElaborate); // B8 può essere a 1 solo per B4=2
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : campo non impostato a zeri '" +
                                    valoreCampo + "'");
                            }
                        } else {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate); // B8 può essere a 1 solo per B4=2
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                        }
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B9")) {
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B10")) {
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // B11 passes when it is exactly "0" or "1". A value that Verifica.zeri rejects is a
            // bare 00551 warning. A value that Verifica.zeri accepts but that is not exactly "0"
            // or "1" still fails the group, because that branch assigns esito.
            if (RecordBAA7.srBAA7[c][0].equals("B11")) {
                if (!valoreCampo.equals("0") & !valoreCampo.equals("1")) {
                    if (!Verifica.zeri(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a zeri '" + valoreCampo +
                            "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    }
                }
            }

            /* Data nascita o data costituzione */
            if (RecordBAA7.srBAA7[c][0].equals("B12")) {
                // B12 depends on B13 and B4. When B13 is blank or zeros, B12 must be zeros: spaces
                // warn and anything else rejects. Otherwise, with B4 "1", B12 must be a date that
                // Verifica.data accepts on the trimmed value, and both spaces and zeros reject.
                // With any other B4, a filled B12 or one of spaces rejects, and zeros pass. The |
                // operator evaluates both Verifica calls.
                if (Verifica.spazi((String) TabellaRecordB.get("B13"))|Verifica.zeri((String) TabellaRecordB.get("B13"))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo impostato a spazi '" + valoreCampo +
                                "'");
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                } else if (TabellaRecordB.get("B4")
                               .equals("1")) {
                    if ((!Verifica.zeri(valoreCampo) & 
                            !Verifica.spazi(valoreCampo))) {
                        if (!Verifica.data(valoreCampo.trim())) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Data errata '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    } else if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : Impostare a zero - campo numerico '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : Errore - campo non impostato'" + valoreCampo +
                            "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                } else {
                    if ((!Verifica.zeri(valoreCampo) & 
                            !Verifica.spazi(valoreCampo))) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    } else {
                        if (Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Impostare a spazi - campo numerico '" +
                                valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                }
            }

            /* Comune di nascita */
            if (RecordBAA7.srBAA7[c][0].equals("B13")) {
                // B13 mirrors B12. When B12 is blank or zeros, B13 must be spaces, and zeros or
                // other content reject. When B12 is set, B4 "1" accepts any B13 except zeros, and
                // any other B4 accepts only spaces. Every rejection in this block is assigned to
                // esito, including the 00551 ones.
                if (Verifica.spazi((String) TabellaRecordB.get("B12"))|Verifica.zeri((String) TabellaRecordB.get("B12"))) {
                    if (!Verifica.spazi(valoreCampo) & 
                            !Verifica.zeri(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    } else {
                        if (Verifica.zeri(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Impostare a spazi '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                    totDichElaborate);
                        }
                    }
                } else {
                    if (TabellaRecordB.get("B4")
                                .equals("1")) {
                        if (Verifica.zeri(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Impostare a spazi campo AN '" +
                                valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                    totDichElaborate);
                        }
                    } else {
                        if (!Verifica.zeri(valoreCampo) & 
                                !Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Non impostare il campo se b4 e' !=1 '" +
                                valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        } else {
                            if (Verifica.zeri(valoreCampo)) {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : Impostare a spazi campo AN '" +
                                    valoreCampo + "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                        totDichElaborate);
                            }
                        }
                    }
                }
            }

            //Data Costituzione
            if (RecordBAA7.srBAA7[c][0].equals("B14")) {
                // B14 passes as zeros, and spaces only warn. A filled value rejects unless B4 is
                // "1" and at least one of B12 or B13 is filled. Example: B4 "1", B12 zeros, B13
                // blank and B14 filled give 00051.
                if (!Verifica.zeri(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        if (TabellaRecordB.get("B4")
                                    .equals("1")) {
                            if ((Verifica.zeri((String) TabellaRecordB.get("B12"))|Verifica.spazi((String) TabellaRecordB.get("B12")))&
                                    (Verifica.spazi((String) TabellaRecordB.get("B13"))|Verifica.zeri((String) TabellaRecordB.get("B13"))))
                             {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : valore errato '" + valoreCampo + "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                            }
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo impostato a spazi '" + valoreCampo + "'");
                    }
                }
            }

            //provincia costituzione
            if (RecordBAA7.srBAA7[c][0].equals("B15")) {
                // B15 follows the B14 rule with B14 added to the fields that must not all be
                // empty. With B4 "1", one filled field among B12, B13 and B14 is enough to accept
                // B15.
                if (!Verifica.zeri(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        if (TabellaRecordB.get("B4")
                                    .equals("1")) {
                            if ((Verifica.zeri((String) TabellaRecordB.get("B12"))|Verifica.spazi((String) TabellaRecordB.get("B12")))&
                                    (Verifica.spazi((String) TabellaRecordB.get("B13"))|Verifica.zeri((String) TabellaRecordB.get("B13")))&
                                    (Verifica.spazi((String) TabellaRecordB.get("B14"))|Verifica.zeri((String) TabellaRecordB.get("B14"))))
                             {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : valore errato '" + valoreCampo + "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                            }
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo impostato a spazi '" + valoreCampo + "'");
                    }
                }
            }

            //Stato della nascita
            if (RecordBAA7.srBAA7[c][0].equals("B16")) {
                // B16 is examined only when it is not all spaces, so zeros count as filled here.
                // With B4 "1" it rejects only if B12 to B15 are all blank or zeros; with any other
                // B4, any non-blank B16 rejects.
                if (!Verifica.spazi(valoreCampo)) {
                    if (TabellaRecordB.get("B4")
                                .equals("1")) {
                        if ((Verifica.zeri((String) TabellaRecordB.get("B12"))|Verifica.spazi((String) TabellaRecordB.get("B12"))) &
                                (Verifica.spazi((String) TabellaRecordB.get("B13"))|Verifica.zeri((String) TabellaRecordB.get("B13"))) &
                                (Verifica.spazi((String) TabellaRecordB.get("B14"))|Verifica.zeri((String) TabellaRecordB.get("B14"))) &
                                (Verifica.spazi((String) TabellaRecordB.get("B15"))|Verifica.zeri((String) TabellaRecordB.get("B15"))))
                         {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // La ragione sociale verificarne la presenza
            if (RecordBAA7.srBAA7[c][0].equals("B17")) {
                // B17 blank rejects; B23 below applies the same rule.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            // B18 natura giuridica
            if (RecordBAA7.srBAA7[c][0].equals("B18")) {
            	
                // B18 must be present: spaces or zeros give a 00551 that still rejects and skip
                // the range checks. A numeric value is then compared with B20. For "EE" it must
                // lie in 30 to 49; for any other B20 it must lie outside that range. Examples: B20
                // "EE" with B18 "25" fails because 25 < 30; another B20 with B18 "35" fails
                // because 29 < 35 < 50.
                if (!Verifica.spazi(valoreCampo) &	
                		!Verifica.zeri(valoreCampo)) {
                	 natGiu=Verifica.numerico(valoreCampo.trim());
                } else {
 	                System.out.println(RecordBAA7.srBAA7[c][0]+" : impostare il campo obbligatorio'"+valoreCampo+"'");
	
 	                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",(totDichElaborate));
 	                natGiu=false;
                 }
                if (natGiu){
                                 		 // Integer.parseInt is reached only when natGiu is true,
                                 		 // and the quoted literals only give the bounds 30, 49, 29
                                 		 // and 50. The two ifs exclude each other through B20, so
                                 		 // one value raises at most one message.
                                 		 if (TabellaRecordB.get("B20")
                                 				                 		 						.toString().trim().equals("EE") &&
                ((Integer.parseInt(valoreCampo.trim())<Integer.parseInt("30") |
                  Integer.parseInt(valoreCampo.trim())>Integer.parseInt("49")))){
                                			 System.out.println(RecordBAA7.srBAA7[c][0]+" :natura giuridica errata per soggetto non residente '"+valoreCampo+"'");
                                			 esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",(totDichElaborate));

                                		 }
                                		
 
 	                        	 if (!TabellaRecordB.get("B20")
 						.toString().trim().equals("EE") &&
 	                        			 (Integer.parseInt(valoreCampo.trim())>Integer.parseInt("29")&&
 	                        					                  Integer.parseInt(valoreCampo.trim())<Integer.parseInt("50"))){
 	                        		 System.out.println(RecordBAA7.srBAA7[c][0]+" :natura giuridica errata per soggetto residente '"+valoreCampo+"'");
 	                        		 esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",(totDichElaborate));

 	                        	 }
}
                }


            // B20 blank rejects; its value is read by B18, B21, B27, B42 to B46 and B50.
            if (RecordBAA7.srBAA7[c][0].equals("B20") && Verifica.spazi(valoreCampo)){
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            }

            // For B21, spaces and non-numeric values only warn. With B20 "EE" (trimmed), a
            // non-zero value rejects. The test below also rejects exactly "00000" or a blank value
            // whenever B20 is neither EE (any case) nor empty, so a blank B21 under such a B20
            // gets both a warning and a rejection.
            if (RecordBAA7.srBAA7[c][0].equals("B21")) {
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri'" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                } else if (!Verifica.numerico(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                } else if (TabellaRecordB.get("B20")
                               .toString().trim().equals("EE")) {
                    if (!Verifica.zeri(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo da non impostare per sede EE '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate); // dovrebbe essere zero	
                    }
                }
                // The literal "00000" matches only a five-character value, and blank is judged
                // after trim.
                if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && 
                		((!TabellaRecordB.get("B20").toString()
                          .trim()
                          .equalsIgnoreCase("EE")) && 
                		(!TabellaRecordB.get("B20").toString().trim().equals("")))) 
                {
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                    System.out.println("Campo Obbligatorio se B20!=EE " +
                        RecordBAA7.srBAA7[c][0]);
                }
            }

            //Stato
            if (RecordBAA7.srBAA7[c][0].equals("B22")) {
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }
            
            if (RecordBAA7.srBAA7[c][0].equals("B23")) {
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            } 

            //Indirizzo
            if (RecordBAA7.srBAA7[c][0].equals("B24")) {
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore assente '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            //Stato del domicilio fisc.
            if (RecordBAA7.srBAA7[c][0].equals("B25")) {
                // B25 must be exactly "0" or "1": spaces warn and any other content rejects. B47
                // below applies the same rule.
                if (!valoreCampo.equals("0") & !valoreCampo.equals("1")) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B26")) {
                if (!Verifica.spazi(valoreCampo)) {
                	System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                        totDichElaborate);
                }
            }

            // valoreCampo and TabellaRecordB.get("B27") hold the same value, so the test reduces
            // to this: a non-blank B27 is rejected whenever B20 is not "EE", compared untrimmed
            // and in any case.
            if (RecordBAA7.srBAA7[c][0].equals("B27") && !Verifica.spazi(valoreCampo) && !Verifica.spazi(TabellaRecordB.get("B27").toString()) &&
                     !TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : Non impostare il numero identificativo per provincia diversa da ee '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
             }

            //B28 codice attività dichiarante
            if (RecordBAA7.srBAA7[c][0].equals("B28")) {
                // B28 must be present and exactly six characters once trimmed. Example: a value
                // that trims to five characters is rejected.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore assente '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                } else {
                    if (valoreCampo.trim().length() != 6) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : Codice attivit\u00e0 assente '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B29 must satisfy Verifica.numerico. A non-numeric value made only of spaces warns;
            // any other non-numeric value rejects. B96, B97 and B101 use the same pattern.
            if (RecordBAA7.srBAA7[c][0].equals("B29")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - campo numerico: " +
                            RecordBAA7.srBAA7[c][0]);
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println("Errore - campo numerico impostare a zero : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B30 passes as zeros or as "1" after trim; spaces warn and anything else rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B30")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B30) campo NU impostato a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!valoreCampo.trim().equals("1")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B30) valori non ammesso '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    }
                }
            }

            // B31 must be filled exactly when B50 is not 6, 06 or 10. A blank B31 with another B50
            // gives 00052; a filled B31 with one of those values gives 00051. "6" is compared
            // after trim, "06" and "10" on the raw value. Example: B50 "06" with B31 blank passes;
            // B50 "01" with B31 blank fails. B34 repeats this rule.
            if (RecordBAA7.srBAA7[c][0].equals("B31")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!TabellaRecordB.get("B50").toString()
                                  .trim().equals("6") & 
                            !TabellaRecordB.get("B50").toString().equals("06") & 
                            !TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatorio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (TabellaRecordB.get("B50").toString()
                                .trim().equals("6") | 
                            TabellaRecordB.get("B50").toString()
                                .equals("06") | 
                            TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B32 must be numeric: spaces warn and other content rejects. A numeric B32 must be
            // zeros when B50 is 6, 06 or 10, and it must not be "00000" or blank while B31 is
            // neither EE nor empty.
            if (RecordBAA7.srBAA7[c][0].equals("B32")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                        System.out.println(" Warning impostare con valore numerico : " +
                            RecordBAA7.srBAA7[c][0]);
                    } else {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                        System.out.println(" Warning impostare con valore numerico : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }else {
                    if ((((TabellaRecordB.get("B50").toString()
                                .trim().equals("6") | 
                            TabellaRecordB.get("B50").toString()
                                .equals("06")) | 
                            TabellaRecordB.get("B50").equals("10")) && 
                            !Verifica.zeri(valoreCampo))) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a zeri perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                    if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && 
                        !TabellaRecordB.get("B31")
                                 .toString()
                                 .trim()
                                 .equalsIgnoreCase("EE") && 
                        !TabellaRecordB.get("B31")
                                 .toString()
                                 .trim()
                                 .equals("")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",totDichElaborate);   
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B33")) {
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore non conforme '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B34")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!TabellaRecordB.get("B50").toString()
                                  .trim().equals("6") & 
                            !TabellaRecordB.get("B50").toString().equals("06") & 
                            !TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (TabellaRecordB.get("B50").toString()
                                .trim().equals("6") | 
                            TabellaRecordB.get("B50").toString()
                                .equals("06") | 
                            TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B35 follows the B31 rule, except that B50 is also trimmed before the comparison with
            // "06".
            if (RecordBAA7.srBAA7[c][0].equals("B35")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!TabellaRecordB.get("B50").toString()
                                  .trim().equals("6") & 
                            !TabellaRecordB.get("B50").toString().trim().equals("06") & 
                            !TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (TabellaRecordB.get("B50").toString()
                                .trim().equals("6") | 
                            TabellaRecordB.get("B50").toString()
                                .trim().equals("06") | 
                            TabellaRecordB.get("B50").equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi per B50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B36 passes as zeros or exactly "1"; spaces warn and anything else rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B36")) {

                if (!Verifica.zeri(valoreCampo) & !valoreCampo.equals("1")) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B37")) {
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // B38, B39 and B40 are checked as a set that is either all empty or all present. A
            // blank B38 rejects when B39 is not zeros or B40 is not blank; || stops at the first
            // true test.
            if (RecordBAA7.srBAA7[c][0].equals("B38")) {
                if (Verifica.spazi(valoreCampo)) {
                    if (!Verifica.zeri((String) TabellaRecordB.get("B39")) || 
                            !Verifica.spazi((String) TabellaRecordB.get("B40"))) {
                        // uno dei due campi contigui compilati
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",totDichElaborate);
                        System.out.println("Indirizzo sito web mancante : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }
            
            // When B38 and B40 are both blank, B39 must be zeros: spaces warn and other content
            // rejects. When either is set, B39 must be exactly "1" or "2". Example: a filled B38
            // with B39 "0" gives 00051.
            if (RecordBAA7.srBAA7[c][0].equals("B39")) {
            	if (Verifica.spazi((String) TabellaRecordB.get("B38")) 
            		   && Verifica.spazi((String) TabellaRecordB.get("B40")))
            		 {if (!Verifica.zeri(valoreCampo))
            		 {	  if (Verifica.spazi(valoreCampo))
                        {       System.out.println(RecordBAA7.srBAA7[c][0]+" : valore assente '"+valoreCampo+"'");
            		 		errore(RecordBAA7.srBAA7[c][0],"B","00551",(totDichElaborate));
                        } else 
                        {       System.out.println(RecordBAA7.srBAA7[c][0]+" : campo non impostato a zero '"+valoreCampo+"'");
                        	    esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate)); // Deve essere zero
                        }
             	}
            	} else
            	{   if (!(valoreCampo.equals("1")) & !(valoreCampo.equals("2")))
            			
                    {       System.out.println(RecordBAA7.srBAA7[c][0]+" : valore errato '"+valoreCampo+"'");
            		 		esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate)); 
                    }
            	}	
            }

            // When B38 is blank and B39 is zeros, B40 must be spaces; otherwise a blank B40
            // rejects and any non-blank B40 passes.
            if (RecordBAA7.srBAA7[c][0].equals("B40")) {
            	if (Verifica.spazi((String) TabellaRecordB.get("B38")) 
            		   && Verifica.zeri((String) TabellaRecordB.get("B39")))
            		 {if (!Verifica.spazi(valoreCampo))
            		 	            		 {       System.out.println(RecordBAA7.srBAA7[c][0]+" : campo non impostato a spazi '"+valoreCampo+"'");
            		 					            		 		esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate));
            		 	            		 }
            	} else
            	{  		if (Verifica.spazi(valoreCampo))
            			{			System.out.println(RecordBAA7.srBAA7[c][0]+" : valore assente '"+valoreCampo+"'");
            				esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate)); 
            				}
               	}
           }

            // B41 must be zeros; spaces warn and anything else rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B41")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B42, B45 and B46 must be present when B20 is "EE"; in these three blocks the B20
            // comparison is not trimmed.
            if (RecordBAA7.srBAA7[c][0].equals("B42")) {
                if (Verifica.spazi(valoreCampo) && 
                        TabellaRecordB.get("B20").toString()
                            .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }
           
            // B43 must be numeric first; the compound test then applies the presence rule. By De
            // Morgan, the else branch runs when B43 is "00000" or blank, B42 is neither EE nor
            // empty, and the trimmed B20 is EE. The if branch reports an empty B43 when the
            // untrimmed B20 equals EE. Together, with B20 exactly "EE" an empty B43 is rejected
            // whatever B42 holds; with any other B20 this block never rejects an empty B43.
            if (RecordBAA7.srBAA7[c][0].equals("B43")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
                if (!(valoreCampo.equals("00000") || valoreCampo.trim().equals("")) ||
                		TabellaRecordB.get("B42")
                          .toString()
                          .trim()
                          .equalsIgnoreCase("EE") || 
                        TabellaRecordB.get("B42").toString()
                         .trim().equals("") || 
                        !TabellaRecordB.get("B20").toString()
                          .trim()
                          .equalsIgnoreCase("EE")) {
                    if (TabellaRecordB.get("B20").toString()
                                .equalsIgnoreCase("EE")) {
                        if ((valoreCampo.equals("00000") | 
                                valoreCampo.trim().equals(""))) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println("Campo Obbligatorio se B21==EE " +
                                RecordBAA7.srBAA7[c][0]);
                        }
                    } 
                } else {
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                    System.out.println("Campo Obbligatorio se B42!=EE " +
                        RecordBAA7.srBAA7[c][0]);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B44")) {
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B45") && 
                    Verifica.spazi(valoreCampo)) {
                // esito is cleared directly and errore's return value is dropped, which has the
                // same effect as assigning it.
                if (TabellaRecordB.get("B20").toString()
                        .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = false;
                    errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            }

            // Besides its own presence rule, the B46 block enforces the non-EE case for all of
            // B42, B43, B45 and B46. When B20 is not EE and any of them is set, each set field
            // gets its own 00051 under its own code. && binds tighter than ||, so B43 counts as
            // set only when it is neither "00000" nor blank.
            if (RecordBAA7.srBAA7[c][0].equals("B46")) {
               if (Verifica.spazi(valoreCampo) && 
                       TabellaRecordB.get("B20").toString()
                        .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = false;
                    errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
               }
               // Se la sede non e' EE, B42, B43, B45 e B46 non vanno impostati
               if (!TabellaRecordB.get("B20").toString()
                                .equalsIgnoreCase("EE") && (!valoreCampo.trim().equals("") || !TabellaRecordB.get("B45").toString().trim().equals("") || !TabellaRecordB.get("B42").toString().trim().equals("") || !TabellaRecordB.get("B43").toString().equals("00000") && !TabellaRecordB.get("B43").toString().trim().equals("")))
	                     	{if (!valoreCampo.trim().equals(""))
                           	esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate));
                           	if (!TabellaRecordB.get("B45").toString().trim().equals(""))
                           	esito = errore("B45","B","00051",(totDichElaborate));
                           	if (!TabellaRecordB.get("B42").toString().trim().equals(""))
                           	esito = errore("B42","B","00051",(totDichElaborate));
                           	if (!TabellaRecordB.get("B43").toString().equals("00000") && !TabellaRecordB.get("B43").toString().trim().equals(""))
                           	esito = errore("B43","B","00051",(totDichElaborate));
	                     }
            }   

            if (RecordBAA7.srBAA7[c][0].equals("B47")) {
                if (!valoreCampo.equals("0") & !valoreCampo.equals("1")) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B48")) {
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // An 11-character B49 is sorted by the first character of trattPartitaIva(). '2' or
            // '5' requires B50 to be 6, 06, 1, 01 or 10, otherwise 00052. Any other character must
            // be a digit. Any other length is checked with U1CheckDigit. Example: a first
            // character 'X' makes Integer.parseInt throw NumberFormatException, which is caught as
            // an error.
            if (RecordBAA7.srBAA7[c][0].equals("B49")) {
                if (valoreCampo.trim().length() == 11) {
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                    char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

                    if ((codrit == '2') | (codrit == '5')) {
                        if ((!TabellaRecordB.get("B50").toString()
                                      .trim().equals("6") & 
                                !TabellaRecordB.get("B50").toString()
                                 .trim().equals("06") & 
                                !TabellaRecordB.get("B50").toString()
                                 .trim().equals("1") & 
                                !TabellaRecordB.get("B50").toString()
                                 .trim().equals("01") & 
                                !TabellaRecordB.get("B50").equals("10"))) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                    totDichElaborate);
                            System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                                RecordBAA7.srBAA7[c][0]);
                        }
                    } else {
                        try {
                            // The parsed number is discarded; only whether parseInt throws
                            // matters.
                            Integer.parseInt(String.valueOf(codrit)); //casting del character
                        } catch (java.lang.Exception e) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                                RecordBAA7.srBAA7[c][0]);
                        }
                    }
                } else {
                    contrCf16 = new U1CheckDigit(valoreCampo);

                    if (!contrCf16.controllaCorrettezza()) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B50 depends on B49 and B20. With B49 blank, a blank B50 rejects and any other value
            // passes. With B20 equal to EE (untrimmed, any case), B50 must be 1, 01, 6, 06 or 10;
            // otherwise only 1 or 01 pass. Example: a B20 other than EE with B50 "06" is rejected.
            if (RecordBAA7.srBAA7[c][0].equals("B50")) {
                if (Verifica.spazi((String) TabellaRecordB.get("B49"))) {
                    if (Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                    }
                } else if (TabellaRecordB.get("B20").toString()
                                   .equalsIgnoreCase("EE")) {
                    if (!valoreCampo.trim().equals("1") & 
                            !valoreCampo.equals("01") & 
                            !valoreCampo.trim().equals("6") & 
                            !valoreCampo.equals("06") & 
                            !valoreCampo.equals("10")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                } else {
                    if ((!valoreCampo.trim().equals("1") & 
                            !valoreCampo.equals("01"))) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B51 must be zeros; spaces warn and any other content, even a valid date, rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B51")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : data errata '" + valoreCampo + "'");
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : data impostata a spazi '" + valoreCampo + "'");
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B52")) {
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // A filled B53 is checked against a list that depends on B4, after trim and ignoring
            // case; B4 values other than "1" and "2" skip the list. A blank B53 rejects when any
            // of B54 to B60 is neither zeros nor spaces.
            if (RecordBAA7.srBAA7[c][0].equals("B53")) {
                if (!Verifica.spazi(valoreCampo)) {
                    if (TabellaRecordB.get("B4")
                                .equals("1")) {
                        if ((!(valoreCampo.trim().equalsIgnoreCase("1A")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("1D")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("2B")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("1C")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("1E")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("2A")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("4")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("04")))) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non congruente con tipo dichiarazione'" +
                                valoreCampo + "'");
                        }
                    } else if (TabellaRecordB.get("B4")
                                   .equals("2")) {
                        if ((!(valoreCampo.trim().equalsIgnoreCase("1B")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("1C")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("1E")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("2A")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("4")) & 
                                !(valoreCampo.trim().equalsIgnoreCase("04")))) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non congruente con tipo dichiarazione'" +
                                valoreCampo + "'");
                        }
                    }
                } else {
                    // A field counts as set only when both Verifica.zeri and Verifica.spazi reject
                    // it; | evaluates all seven pairs. B61 uses the same test.
                    if ((((!Verifica.zeri((String) TabellaRecordB.get("B54"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B54"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B55"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B55"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B56"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B56"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B57"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B57"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B58"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B58"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B59"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B59"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B60"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B60"))))) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non congruente '" + valoreCampo + "'");
                    }
                }
            }

            // B54 follows B53. With B53 blank, B54 must be zeros: spaces warn and other content
            // rejects. With B53 set, B54 must be present, and the first character of
            // trattPartitaIva() must be '2' for B53 "1E", or '2' or '5' for any other B53. Unlike
            // B49, the length is not checked before U1CkPartitaIva is built.
            if (RecordBAA7.srBAA7[c][0].equals("B54")) {
                if (Verifica.spazi((String) TabellaRecordB.get("B53"))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non congruente '" + valoreCampo +
                                "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non congruente '" + valoreCampo +
                                "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B",
                                    "00051", totDichElaborate);
                        }
                    }
                } else {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non congruente '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    } else {
                        checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                        char codrit = checkPIvaDic.trattPartitaIva()
                                                  .charAt(0);

                        if (TabellaRecordB.get("B53").toString()
                                    .trim().equalsIgnoreCase("1E")) {
                            if (codrit != '2') {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : P.Iva errata '" + valoreCampo + "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                            }
                        } else {
                            if ((codrit != '2') & (codrit != '5')) {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : codice fiscale errato '" + valoreCampo +
                                    "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                            }
                        }
                    }
                }
            }

            // With B53 "1A" (raw, any case), B55 must pass the '2' or '5' first-character test,
            // and here U1CkPartitaIva receives the untrimmed value. For other B53 values, zeros
            // pass and spaces warn; a filled B55 is accepted only with 1B, 1C or 2A and the same
            // first-character test.
            if (RecordBAA7.srBAA7[c][0].equals("B55")) {
                if (TabellaRecordB.get("B53").toString()
                            .equalsIgnoreCase("1A")) {
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo);

                    char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

                    if ((codrit != '2') & (codrit != '5')) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                } else {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        } else {
                            if ((TabellaRecordB.get("B53").toString()
                                         .equalsIgnoreCase("1B")) | 
                                    (TabellaRecordB.get("B53").toString()
                                     .equalsIgnoreCase("1C")) | 
                                    (TabellaRecordB.get("B53").toString()
                                     .equalsIgnoreCase("2A"))) {
                                checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                                char codrit = checkPIvaDic.trattPartitaIva()
                                                          .charAt(0);

                                if ((codrit != '2') & (codrit != '5')) {
                                    System.out.println(RecordBAA7.srBAA7[c][0] +
                                        " : codice fiscale errato '" +
                                        valoreCampo + "'");
                                    esito = errore(RecordBAA7.srBAA7[c][0], "B",
                                            "00051", totDichElaborate);
                                }
                            } else {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : impostare campo a zeri '" + valoreCampo +
                                    "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B",
                                        "00051", totDichElaborate);
                            }
                        }
                    }
                }
            }

            // B56 to B60 share one rule: zeros pass and spaces warn. A filled value is allowed
            // only when B53 is 1A, 1B, 1C or 2A and its trattPartitaIva() starts with '2' or '5';
            // with any other B53 it rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B56") | 
                    RecordBAA7.srBAA7[c][0].equals("B57") | 
                    RecordBAA7.srBAA7[c][0].equals("B58") | 
                    RecordBAA7.srBAA7[c][0].equals("B59") | 
                    RecordBAA7.srBAA7[c][0].equals("B60")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a zeri '" + valoreCampo +
                            "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                    } else {
                        if ((TabellaRecordB.get("B53").toString()
                                     .equalsIgnoreCase("1A")) | 
                                (TabellaRecordB.get("B53").toString()
                                 .equalsIgnoreCase("1B")) | 
                                (TabellaRecordB.get("B53").toString()
                                 .equalsIgnoreCase("1C")) | 
                                (TabellaRecordB.get("B53").toString()
                                 .equalsIgnoreCase("2A"))) {
                            checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                            char codrit = checkPIvaDic.trattPartitaIva()
                                                      .charAt(0);

                            if ((codrit != '2') & (codrit != '5')) {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " : codice fiscale errato '" + valoreCampo +
                                    "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                            }
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri per B53 = 1D, 1E, 2B, 4, ? '" +
                                valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                }
            }

            // B61 depends on whether any of B54 to B60 is set. If one is, B61 must be exactly "0"
            // or "1"; if none is, B61 must be zeros. In both cases spaces only warn.
            if (RecordBAA7.srBAA7[c][0].equals("B61")) {
                if ((((!Verifica.zeri((String) TabellaRecordB.get("B54"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B54"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B55"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B55"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B56"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B56"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B57"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B57"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B58"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B58"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B59"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B59"))) | 
                        ((!Verifica.zeri((String) TabellaRecordB.get("B60"))) & 
                        !Verifica.spazi((String) TabellaRecordB.get("B60"))))) {
                    if (((!valoreCampo.equals("0")) & !valoreCampo.equals("1"))) {
                        if (Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                } else {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                }
            }

            // B62, B63 and B64 must hold the fixed letters A, B and C in any case; a mismatch uses
            // error code 00054.
            if (RecordBAA7.srBAA7[c][0].equals("B62")) {
                if (!valoreCampo.equalsIgnoreCase("A")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B63")) {
                if (!valoreCampo.equalsIgnoreCase("B")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B64")) {
                if (!valoreCampo.equalsIgnoreCase("C")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
                }
            }

            // B65 to B70 follow one pattern driven by Verifica.quadro over a table and a range of
            // field numbers. When quadro returns false the B field must hold its fixed letter;
            // when it returns true the field must be spaces. B65 passes B fields 53 to 61 and
            // expects "D".
            if (RecordBAA7.srBAA7[c][0].equals("B65")) {
                if (!Verifica.quadro(TabellaRecordB, "B", 53, 61)) {
                    if (!valoreCampo.equalsIgnoreCase("D")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro compilato D: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro D valore non ammesso: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B66 requires spaces only when quadro returns true for both D ranges, 253 to 322 and
            // 343 to 366. If either returns false, B66 must be "E".
            if (RecordBAA7.srBAA7[c][0].equals("B66")) {
                if (!(Verifica.quadro(TabellaRecordD, "D", 253, 322) && 
                        Verifica.quadro(TabellaRecordD, "D", 343, 366))) {
                    if (!valoreCampo.equalsIgnoreCase("E")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro compilato E: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro E valore non ammesso: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // For B67, the D range 3 to 152 decides between "F" and spaces.
            if (RecordBAA7.srBAA7[c][0].equals("B67")) {
                if (!Verifica.quadro(TabellaRecordD, "D", 3, 152)) {
                    if (!valoreCampo.equalsIgnoreCase("F")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro compilato F: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro F valore non ammesso: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B68 expects "G" when either the D range 153 to 252 or the C1 range 3 to 182 makes
            // quadro return false. Only the first C table is examined, so C2 to C4 never affect
            // B68.
            if (RecordBAA7.srBAA7[c][0].equals("B68")) {
                if ((!Verifica.quadro(TabellaRecordD, "D", 153, 252) | 
                        !Verifica.quadro(TabellaRecordC1, "C", 3, 182))) {
                    if (!valoreCampo.equalsIgnoreCase("G")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro compilato G: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro G valore non ammesso: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // No block handles B69. B70 uses B fields 79 to 101 and expects "I".
            if (RecordBAA7.srBAA7[c][0].equals("B70")) {
                if (!Verifica.quadro(TabellaRecordB, "B", 79, 101)) {
                    if (!valoreCampo.equalsIgnoreCase("I")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro compilato I: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054",
                                totDichElaborate);
                        System.out.println("Errore - quadro I valore non ammesso: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B71 must be numeric and not all zeros. Zeros reject through the outer else, spaces
            // only warn, and other non-numeric content rejects.
            if (RecordBAA7.srBAA7[c][0].equals("B71")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else {
                        if (!Verifica.numerico(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore non conforme '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                } else {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore non conforme '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B72") && !Verifica.data(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : data errata '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            	
            }

            // B73 uses the reverse of B49's sorting: an 11-character value is rejected when
            // trattPartitaIva() starts with '2' or '5', and controllaPartitaIva is not called. Any
            // other length goes through U1CheckDigit.
            if (RecordBAA7.srBAA7[c][0].equals("B73")) {
                if (valoreCampo.trim().length() == 11) // controllo Partita Iva
                 {
                    checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());

                    if ((checkPIvaNum.trattPartitaIva().charAt(0) == '2') || 
                            (checkPIvaNum.trattPartitaIva().charAt(0) == '5')) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                        System.out.println("Cod Fiscale errato al campo: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    contrCf16 = new U1CheckDigit(valoreCampo);

                    if (!contrCf16.controllaCorrettezza()) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B74 to B77 form a set. B74 must be spaces when B75, B76 and B77 are all blank or
            // zeros. Otherwise it must pass controllaPartitaIva at 11 characters, or U1CheckDigit
            // at any other length.
            if (RecordBAA7.srBAA7[c][0].equals("B74")) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B77")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B77"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B76")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B76"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B75")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B75")))) {
                    if (!Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a spazi '" + valoreCampo +
                            "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                } else {
                    if (valoreCampo.trim().length() == 11) {
                        checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());

                        if (!checkPIvaNum.controllaPartitaIva()) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println("Cod Fiscale errato al campo: " +
                                RecordBAA7.srBAA7[c][0]);
                        }
                    } else {
                        contrCf16 = new U1CheckDigit(valoreCampo);

                        if (!contrCf16.controllaCorrettezza()) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : codice fiscale errato '" + valoreCampo +
                                "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }
                }
            }

            // B75 must be zeros when the other three are empty (spaces warn, other content
            // rejects), and numeric when any of them is set.
            if (RecordBAA7.srBAA7[c][0].equals("B75")) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B74")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B74"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B77")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B77"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B76")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B76")))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                        } else {
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                        }
                    }
                } else {
                    if (!Verifica.numerico(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        } else {
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                        }
                    }
                }
            }

            // B76 must be zeros when the others are empty, and exactly "1" or "2" otherwise.
            if (RecordBAA7.srBAA7[c][0].equals("B76")) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B74")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B74"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B77")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B77"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B75")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B75")))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        }
                    }
                } else {
                    if (!valoreCampo.equals("1") & !valoreCampo.equals("2")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B77 must be zeros when the others are empty, and a date that Verifica.data accepts
            // otherwise.
            if (RecordBAA7.srBAA7[c][0].equals("B77")) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B74")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B74"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B76")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B76"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B75")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B75")))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : valore errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        } else {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : campo non impostato a zeri '" + valoreCampo +
                                "'");
                            errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                totDichElaborate);
                        }
                    }
                } else {
                    if (!Verifica.data(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B78 is examined only when it is not blank. Every outcome here, including a length
            // other than 11 or 16, is a bare 00551, so B78 alone never rejects the group.
            if (RecordBAA7.srBAA7[c][0].equals("B78") && !Verifica.spazi(valoreCampo)) {
                if (valoreCampo.trim().length() == 11) {
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                    if (!checkPIvaDic.controllaPartitaIva()) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale/partita iva errato '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    }
                } else if (valoreCampo.trim().length() == 16) {
                    contrCf16 = new U1CheckDigit(valoreCampo);

                    if (!contrCf16.controllaCorrettezza()) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale errato '" + valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    }
                } else {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : codice fiscale/partita iva errato '" + valoreCampo +
                        "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // B80 with B81, and B82 with B83, are checked as pairs: a field that is blank or zeros
            // is rejected when its partner is not blank. The partner is tested only with
            // Verifica.spazi, never with Verifica.zeri.
            if (RecordBAA7.srBAA7[c][0].equals("B80")) {
                if ((Verifica.spazi(valoreCampo) || Verifica.zeri(valoreCampo)) && 
                        !Verifica.spazi((String) TabellaRecordB.get("B81"))) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo confronto compiltato(B81 - numero telefonico) '" +
                        valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B81")) {
                if ((Verifica.spazi(valoreCampo) || Verifica.zeri(valoreCampo)) && 
                        !Verifica.spazi((String) TabellaRecordB.get("B80"))) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo confronto compiltato(B80 - prefisso telefonico) '" +
                        valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B82")) {
                if ((Verifica.spazi(valoreCampo) || Verifica.zeri(valoreCampo)) && 
                        !Verifica.spazi((String) TabellaRecordB.get("B83"))) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo confronto compiltato(B83 - numero fax) '" +
                        valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B83")) {
                if ((Verifica.spazi(valoreCampo) || Verifica.zeri(valoreCampo)) && 
                        !Verifica.spazi((String) TabellaRecordB.get("B82"))) {
                    // The console text reads column 5 of the layout row, which the loaders never
                    // copy into CampiRecord; it feeds only this trace line.
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo confronto compiltato:" +
                        RecordBAA7.srBAA7[c][5] + " - " +
                        RecordBAA7.srBAA7[c][0] + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            // A filled B85 must be P or D in any case. When B85 is blank or zeros, it rejects if
            // any of B86 to B95 is neither zeros nor spaces. B86 applies the mirror rule with F or
            // T.
            if (RecordBAA7.srBAA7[c][0].equals("B85")) {
                if (!Verifica.spazi(valoreCampo) & 
                        !Verifica.zeri(valoreCampo)) {
                    if (!valoreCampo.equalsIgnoreCase("P") & 
                            !valoreCampo.equalsIgnoreCase("D")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - valori non ammessi " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if ((((!Verifica.zeri((String) TabellaRecordB.get("B86"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B86"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B87"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B87"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B88"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B88"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B89"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B89"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B90"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B90"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B91"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B91"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B92"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B92"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B93"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B93"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B94"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B94"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B95"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B95"))))) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo confronto compiltato:" +
                            RecordBAA7.srBAA7[c][5] + " - " +
                            RecordBAA7.srBAA7[c][0] + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B86")) {
                if (!Verifica.spazi(valoreCampo) & 
                        !Verifica.zeri(valoreCampo)) {
                    if (!valoreCampo.equalsIgnoreCase("F") & 
                            !valoreCampo.equalsIgnoreCase("T")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - valori non ammessi " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if ((((!Verifica.zeri((String) TabellaRecordB.get("B85"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B85"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B87"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B87"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B88"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B88"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B89"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B89"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B90"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B90"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B91"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B91"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B92"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B92"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B93"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B93"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B94"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B94"))) | 
                            ((!Verifica.zeri((String) TabellaRecordB.get("B95"))) & 
                            !Verifica.spazi((String) TabellaRecordB.get("B95"))))) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo confronto compiltato:" +
                            RecordBAA7.srBAA7[c][5] + " - " +
                            RecordBAA7.srBAA7[c][0] + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // B91 passes as zeros and spaces warn. Otherwise it must be a valid date, and B85 must
            // be "D" after trim and upper-casing. The else-if chain reports only the first
            // condition that fails.
            if (RecordBAA7.srBAA7[c][0].equals("B91")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B91) data impostata a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!Verifica.data(valoreCampo)) {
                                System.out.println(RecordBAA7.srBAA7[c][0] +
                                    " :(B91) data errata '" + valoreCampo + "'");
                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                        totDichElaborate);
                    } else if (!TabellaRecordB.get("B85")
                                       .toString()
                                       .trim()
                                       .toUpperCase()
                                       .equals("D")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B91) data non ammissibile per la titolarit\u00e0 dell'immobile '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            // A filled B92 requires B85 "D". A blank B92 rejects when B91 holds anything other
            // than spaces or zeros, so B91 and B92 are filled together.
            if (RecordBAA7.srBAA7[c][0].equals("B92")) {
                if (!Verifica.spazi(valoreCampo)) {
                    if (!TabellaRecordB.get("B85")
                                 .toString()
                                 .trim()
                                 .toUpperCase()
                                 .equals("D")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B91) data non ammissibile per la titolarit\u00e0 dell'immobile '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                } else if (!(Verifica.spazi((String) TabellaRecordB.get("B91")) || 
                        Verifica.zeri((String) TabellaRecordB.get("B91")))) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " :(B92) ufficio non ammissibile '" + valoreCampo +
                        "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            }

            // For B93 and B94, zeros pass, spaces warn and a filled value requires B85 "D". B95
            // applies the same B85 rule to any non-blank value.
            if (RecordBAA7.srBAA7[c][0].equals("B93")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B93) numero registrazione impostato a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!TabellaRecordB.get("B85")
                                       .toString()
                                       .trim()
                                       .toUpperCase()
                                       .equals("D")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B93) numero registrazione non ammissibile per la titolarit\u00e0 dell'immobile '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B94")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B94)sottonumero registrazione impostato a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!TabellaRecordB.get("B85")
                                       .toString()
                                       .trim()
                                       .toUpperCase()
                                       .equals("D")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B94) sottonumero registrazione non ammissibile per la titolarit\u00e0 dell'immobile '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B95")) {
                if (!Verifica.spazi(valoreCampo)) {
                    if (!TabellaRecordB.get("B85")
                                 .toString()
                                 .trim()
                                 .toUpperCase()
                                 .equals("D")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B95) serie registrazione non ammissibile per la titolarit\u00e0 dell'immobile '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B96")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - campo B96 numerico: " +
                            RecordBAA7.srBAA7[c][0]);
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                            totDichElaborate);
                        System.out.println("Errore - campo B96 numerico impostare a zero : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B97")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - campo B97 numerico: " +
                            RecordBAA7.srBAA7[c][0]);
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551",totDichElaborate);
                        System.out.println("Errore - campo B97 numerico impostare a zero : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            // B98 accepts spaces, zeros, or 1 to 4; anything else rejects. B100 repeats this rule.
            if (RecordBAA7.srBAA7[c][0].equals("B98"))
 			 {        	    
 				    	if (((!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) 
 				    	&& 
 				    	((!valoreCampo.equalsIgnoreCase("1")) & 
 				    	(!valoreCampo.equalsIgnoreCase("2")) & 
 				    	(!valoreCampo.equalsIgnoreCase("3")) & 
 				    	(!valoreCampo.equalsIgnoreCase("4"))))) 
 				    	  {   esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate));
 				    	 System.out.println("Errore - valori non ammessi "+RecordBAA7.srBAA7[c][0]);
 				      }        	        	       
 				}   

            // B99 passes as zeros, spaces warn, and otherwise it must be "1" or "0" after trim.
            if (RecordBAA7.srBAA7[c][0].equals("B99")) {
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B99) campo NU impostato a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!valoreCampo.trim().equals("1") && !valoreCampo.trim().equals("0")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B99) valori non ammessi '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B100")) {
                if ((!Verifica.spazi(valoreCampo) & !Verifica.zeri(valoreCampo)) &&
                        (!valoreCampo.equalsIgnoreCase("1") &
                        !valoreCampo.equalsIgnoreCase("2") &
                        !valoreCampo.equalsIgnoreCase("3") &
                        !valoreCampo.equalsIgnoreCase("4"))) {
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    System.out.println("Errore - valori non ammessi " + RecordBAA7.srBAA7[c][0]);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B101")) {
                if (!Verifica.numerico(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Errore - campo B101 numerico: " +
                            RecordBAA7.srBAA7[c][0]);
                    } else {
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                        System.out.println("Errore - campo B101 numerico impostare a zero : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B102")) {
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // B104 must be "F", but the error is a bare 00551, so a wrong B104 does not reject the
            // group.
            if (RecordBAA7.srBAA7[c][0].equals("B104")) {
                if (!valoreCampo.equalsIgnoreCase("F")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

        }

       // false when any assigned errore call or direct esito = false ran for any field.
       return esito;    
    }

  /**
  * Controlla i campi dei record C (al massimo 4 record ammessi).
  * @return <code>true</code> se è corretto o
  *  <code>false</code> se è errato.
  */
  private boolean controllaRecordC() {
    CampiRecord campo = null;
    String valoreCampo = "";
    // the table of the record being checked
    Hashtable tabellaRecordC = null;
    // posizioneCampo drives the checks as a small state machine over the C layout: 1 is the record
    // type, 2 the field compared with B2, then positions 3 to 11 repeat. Position 11 sets it back
    // to 2, so the next field is position 3 again; the C184 row at position 4 sets it to 0, so the
    // next record starts at 1. Trace: indices 0 and 1 take positions 1 and 2, indices 2 to 10 take
    // 3 to 11, and index 11 takes 3 again.
    int posizioneCampo = 0;
    boolean esito = true;
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordC");
    // numeroRecord runs over every C line counted in contRecC, including those beyond the fourth
    // that dividiRecord did not store. posizioneCampo is not reset between records; it depends on
    // the C184 reset.
    for (int numeroRecord = 1; numeroRecord <= contRecC; numeroRecord++) {
      for (int indiceCampo = 0;
           indiceCampo < RecordCAA7.srCAA7.length;
           indiceCampo++) {
        posizioneCampo = posizioneCampo + 1;
        // For a fifth or later line nothing is read from any table. Only the counter walks the
        // layout, one rejection is reported when it reaches 1, and it restarts after 184 counts.
        if (numeroRecord > 4) {
          //i record C oltre il quarto non sono ammessi
          if (posizioneCampo == 1) {
            //errore segnalato una sola volta per record
            esito = false;
            errore(RecordCAA7.srCAA7[indiceCampo][0], "C", "00051",
                   totDichElaborate);
          }
          if (posizioneCampo == 184) {
            //fine del record: si riparte dal primo campo
            posizioneCampo = 0;
          }
        }
        else {
          // Picks the current table; tabellaRecordC keeps that choice for positions 4 and 7, while
          // the other positions name the table in their own switch.
          switch (numeroRecord) {
            case 1:
              valoreCampo = (String) TabellaRecordC1.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              tabellaRecordC = TabellaRecordC1;
              break;
            case 2:
              valoreCampo = (String) TabellaRecordC2.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              tabellaRecordC = TabellaRecordC2;
              break;
            case 3:
              valoreCampo = (String) TabellaRecordC3.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              tabellaRecordC = TabellaRecordC3;
              break;
            case 4:
              valoreCampo = (String) TabellaRecordC4.get(RecordCAA7.srCAA7[
                  indiceCampo][0]);
              tabellaRecordC = TabellaRecordC4;
              break;
          }
          // Only the position chooses which check runs; the layout code is looked at only to
          // recognise the rows C183 and C184.
          switch (posizioneCampo) {
            case 1: //controllo del RECORD che deve essere uguale a "C"
              // Compared ignoring case, so a lower-case "c" also passes.
              if (!valoreCampo.equalsIgnoreCase("C")) {
                esito = false;
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00051", totDichElaborate);
                System.out.println("Tipo Record C - errato");
              }
              break;
            case 2: //controllo del codice fiscale identificativo dichiaraz e segnalaz
              // Compares the raw C field with the raw B2 substring, so the two must match
              // including padding; controllaRecordD does the same for its own field.
              if (!valoreCampo.equals( TabellaRecordB.get("B2"))) {
                esito = false;
                errore(RecordCAA7.srCAA7[indiceCampo][0], "C",
                       "00051", totDichElaborate);
                System.out.println("Codice fiscale identificativo != dal record B");
              }
              break;
            case 3: //controllo del tipo di comunicazione
              // At position 3, the C183 row must be spaces, reported with a bare 00551. Any other
              // row at position 3 is the type field and is passed to
              // Record_C.ctrl_tipo_comunicazione.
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
                    // Only a return value of 2 counts as an error here; any other value passes.
                    // The fourth case uses a switch with one label to the same effect.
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
                      case 2:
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
              // Position 4 is the date field unless the row is C184, which closes the record: it
              // must be "F", and it resets posizioneCampo so that the next record's first field is
              // position 1. When Record_C.ctrl_data_comunicazione returns 1 it gives a bare
              // warning, 2 gives a rejection, and any other value gives nothing.
              if (!RecordCAA7.srCAA7[indiceCampo][0].equals("C184")) {
                //SE NON è IL FILLER
                switch (Record_C.ctrl_data_comunicazione(tabellaRecordC,
                    valoreCampo, indiceCampo, true)) {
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
                  // Results of ctrl_tipo_sede: 1 gives a bare 00551, 2 a rejection, and anything
                  // else passes.
                  switch (Record_C.ctrl_tipo_sede(TabellaRecordC1, valoreCampo,
                                                  indiceCampo)) {
                    case 1:
                      //errore sintattico
                      errore(RecordCAA7.srCAA7[indiceCampo][0],
                             "C", "00551", totDichElaborate);
                      System.out.println("Tipo sede - valore non conforme, Record N. " +
                                         numeroRecord);
                      break;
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
                      break;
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
                      break;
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
                      break;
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
                  // The key "C" + (indiceCampo - 2) points back to the position-3 type field of
                  // the same cycle when row i holds code C(i+1). "A".equals tolerates a missing
                  // key. With type "A" the field must be present; with any other type it must be
                  // blank.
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
              // At position 7, a non-numeric value rejects and spaces only warn. Two more rules
              // read the previous field, position 6, through "C" + indiceCampo. "00000" or blank
              // rejects when that field is neither EE nor empty, and anything other than "00000"
              // rejects when it is EE. Example: a previous field of EE with a blank value gives
              // both a warning and a rejection, because blank is not "00000".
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
              if (
                  ( (valoreCampo.equals("00000")) ||
                   (valoreCampo.trim().equals("")))
                  &&
                  tabellaRecordC.get("C" + String.valueOf(indiceCampo)).
                  toString()
                  .trim().equalsIgnoreCase("EE") == false
                  &&
                  tabellaRecordC.get("C" + String.valueOf(indiceCampo)).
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
              if (
                  (!valoreCampo.equals("00000"))
                  &&
                  tabellaRecordC.get("C" + String.valueOf(indiceCampo)).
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
              // Position 8 must be spaces; a bare 00551 reports any other content.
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
                  // Position 9 looks back to the position-3 type field through indiceCampo - 5. If
                  // that field is filled the value is required; otherwise it must be blank.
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
                  // Records 2 to 4 have the same layout, so the reference field is the same. A
                  // missing key gives a NullPointerException at toString.
                  if (TabellaRecordC2.get("C" + String.valueOf(indiceCampo - 5)).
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
                  if (TabellaRecordC3.get("C" + String.valueOf(indiceCampo - 5)).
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
                  if (TabellaRecordC4.get("C" + String.valueOf(indiceCampo - 5)).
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
                  // Position 10 sits one row further on, so it uses indiceCampo - 6 to reach the
                  // same position-3 field.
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
                  // Records 2 to 4 have the same layout, so the reference field is the same.
                  if (TabellaRecordC2.get("C" + String.valueOf(indiceCampo - 6)).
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
                  if (TabellaRecordC3.get("C" + String.valueOf(indiceCampo - 6)).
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
                  if (TabellaRecordC4.get("C" + String.valueOf(indiceCampo - 6)).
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
              // Setting the counter to 2 before the check makes the next field position 3, so each
              // cycle covers nine fields. The value must be "1" or "0" after trim. Anything else
              // is a 00551 that rejects when the value is non-blank and only warns when it is
              // blank.
              posizioneCampo = 2;
              if ( (valoreCampo.trim().equals("1") == false) &
                  (valoreCampo.trim().equals("0") == false)) {
                if (!Verifica.spazi(valoreCampo)) {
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
    return esito;
  } //end controllaRecordC

    /**
     * Verifica la validita del record D
     */
    private boolean controllaRecordD() {
        // The constants split srDAA7 by row index into four parts: rows 0 to 151, 152 to 251, 252
        // to 341 and 342 to 367. Each part walks its rows with its own repeating position counter.
        // The "D" + offset lookups point back or forward within the same cycle when row i holds
        // code D(i+1).
        final int indiceIniziale = 0;
        final int limiteD_1 = 152;
        final int statoInizioD_2 = 152;
        final int limiteD_2 = 252;
        final int statoInizioD_3 = 252;
        final int limiteD_3 = 342;
        final int statoInizioD_4 = 342;
        final int limiteD_4 = 368;

        CampiRecord campo = null;
        String valoreCampo = "";
        // Position counters for parts 1, 2 and 3; part 4 reuses indiceD3 after resetting it.
        int indiceD1 = 0;
        int indiceD2 = 0;
        int indiceD3 = 0;
        boolean data = true;
        boolean esito = true;

        System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordD");

        /**
         * PRIMA PARTE RECORD D
         */
        for (int k = indiceIniziale; k < limiteD_1; k++) {
            indiceD1++;

            // Values come from the D table by layout code, but the counter, not the code, chooses
            // which check runs.
            valoreCampo = (String) TabellaRecordD
                    .get(RecordDAA7.srDAA7[k][0]);

            // In part 1, positions 1 and 2 occur once (type "D" and the B2 match); then positions
            // 3 to 7 repeat, because position 7 subtracts 5.
            switch (indiceD1) {
                case 1:
                    if (!valoreCampo.equalsIgnoreCase("D")) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Tipo Record D - errato");
                    } // chiudo if

                    break;

                case 2:
                    if (!valoreCampo.equals(TabellaRecordB.get("B2"))) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Codice fiscale identificativo != dal record B");
                    } // chiudo if
                    break;

                // Position 3 is a type field: spaces pass, zeros warn, and any other value must be
                // "A".
                case 3:
                    if (!Verifica.spazi(valoreCampo)) {
                        if (Verifica.zeri(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a spazi");
                        } else {
                            if (!valoreCampo.equalsIgnoreCase("A")) {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Errore su tipo comunicazione");
                            } // fine controllo tipo comunicazione
                        } // fine controllo impostare a spazi
                    } // fine controllo reale
                    break;

                // Position 4 must be zeros; spaces warn, and any other value, even a real date,
                // rejects.
                case 4:
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a zeri");
                        } else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Errore su data acquisizione");
                        } // fine controllo spazi
                    } // fine controllo zeri
                    break;

                case 5: // controllo codice fiscale
                    if (!Verifica.spazi(valoreCampo)) {
                        if (valoreCampo.trim().length() == 11) {
                            // "A".startsWith(x) is true only when x is "A" or the empty string, so
                            // this tests that the type field two rows back (code D(k-1)) is "A"; a
                            // type of one space fails. With that type, an 11-character value must
                            // pass controllaPartitaIva and a 16-character one U1CheckDigit; other
                            // lengths are not checked. A value of either length without type "A"
                            // rejects.
                            if ("A"
                                    .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                                U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim()); // controlla partita iva formale

                                if (checkPIvaNum.controllaPartitaIva()) {
                                } else {
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Cod. Fisc numerico - errato");
                                } // fine controllo
                            } // controllo codice fiscale
                            else {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Tipo comunicazione assente - cod fisc numerico");
                            } // fine controllo presenza tipo comunicazione
                        } // fine lunghezza = 11

                        if (valoreCampo.trim().length() == 16) {
                            if ("A"
                                    .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);

                                if (!contrCf16.controllaCorrettezza()) {
                                    System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                } // fine controllo su cf corretto
                            } // controllo tipo comunicazione
                            else {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Tipo comunicazione assente- codice fiscale");
                            } // fine controllo tipo comunicazione vuoto
                        } // fine calcolo checdigito
                    } // fine controllo spazi
                    else {
                        // A blank value rejects only when the type field is "A".
                        if ("A"
                                .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Impostare cod fiscale altro socio");
                        } // controllo carattere spazi con codice fiscale altro socio
                    } // fine controllo spazi
                    break;

                case 6: // controllo quadro E casella R
                    if (!Verifica.spazi(valoreCampo)) {
                        // Only the value "1" is checked: it needs the type field three rows back
                        // (code D(k-2)) to be non-blank. Other non-blank values pass, and spaces
                        // warn.
                        if (valoreCampo.equals("1")) {
                            if ((Verifica.spazi(
                                    (String) TabellaRecordD.get("D" + (k - 2))))) {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Incongrueza quadro E - casella R");
                            } // fine controllo campo precedente casella r vuoto
                        } // fine controllo sul valore inserito
                    } // fine controllo campo vuoto
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Incongrueza quadro E - casella R");
                    } // fine controllo campo vuoto
                    break;

                case 7:
                    // Position 7 rewinds the counter by 5 so that the next row is position 3
                    // again. On D152, the last row of part 1, the rewind is skipped.
                    if (!(RecordDAA7.srDAA7[k][0].equals("D152")))
                        indiceD1 -= 5;

                    // The value must be numeric, and zeros pass. A value above 100 rejects, and a
                    // non-zero value up to 100 needs the type field (code D(k-3)) to be non-blank.
                    // Examples: "101" rejects, and "050" with a blank type rejects. Spaces only
                    // warn.
                    if (!Verifica.spazi(valoreCampo)) {
                        if (Verifica.numerico(valoreCampo)) {
                            if (!Verifica.zeri(valoreCampo)) { // controllo campo a zeri
                                if (Integer.parseInt(valoreCampo.trim()) > 100) {
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Valore errato > 100  - \tquota");
                                } // fine correttezza quota
                                else {
                                    if (Verifica.spazi(
                                            (String) TabellaRecordD.get("D" + (k - 3)))) { // controllo campo collegato vuoto
                                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                        System.out.println("Incongrueza quadro F - Quota");
                                    } // fine controllo campo collegato
                                } // fine controllo valori
                            } // controllo vuoto
                        } // end if numerico
                        else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore non numerico - \tquota");
                        }
                    } // controllo spazi
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Incongruenza quadro E - quota non numerica");
                    } // fine controllo spazi
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * SECONDA PARTE RECORD D
         */
        for (int k = statoInizioD_2; k < limiteD_2; k++) {

            indiceD2++;
            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            // Part 2 cycles through five positions: type, date, a six-character code, a numeric
            // field and a 0/1 flag, with position 5 resetting the counter. Rows 152 to 251 give
            // twenty cycles.
            switch (indiceD2) {
                case 1:
                    // A filled type must be "A" after trim. A blank type rejects when the code
                    // field two rows on (key D(k+3)) is set.
                    if (!Verifica.spazi(valoreCampo)) {
                        if (!valoreCampo.trim().equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Tipo comunicazione non valido");
                        } // fine controllo
                    } // fine controllo campo vuoto
                    else {
                        if (TabellaRecordD.get("D" + (k + 3)).toString().trim().length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore mancante");
                        } // fine controllo campo vuoto
                    } // fine controllo vuoto campo
                    break;

                case 2: // controllo data acquisizione
                    // The date must be zeros; spaces warn and anything else rejects.
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) { // controllo spazi campo

                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a zeri");
                        } // fine controllo spazi
                        else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Errore su data acquisizione");
                        } // fine controllo else spazi
                    } // fine controllo sui codici
                    break;

                case 3: // controllo codice attivita secondario
                    // A blank code is accepted only when the type (D(k-1)), the date (D(k)) and
                    // the numeric field (D(k+2)) are all blank or zeros. A filled code must be six
                    // characters after trim.
                    if (Verifica.spazi(valoreCampo)) {
                        // errore se uno dei campi collegati e' impostato
                        if (!((TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0)
                                && (((TabellaRecordD.get("D" + k).toString().trim().length() == 0)
                                || Verifica.zeri(TabellaRecordD.get("D" + k).toString().trim()))
                                && ((TabellaRecordD.get("D" + (k + 2)).toString().trim()
                                .length() == 0)
                                || Verifica.zeri(TabellaRecordD.get("D" + (k + 2)).toString().trim()))))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore mancante");
                        } // fine controllo sulle informazioni
                    } // controllo campo vuoto
                    else {
                        if (valoreCampo.trim().length() != 6) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Codice attività secondario errato");
                        } // fine controllo lunghezza
                    } // fine controllo spazi presente
                    break;

                case 4:
                    // A numeric, non-zero value needs both the type (D(k-2)) and the code (D(k))
                    // to be filled. Non-numeric content rejects, and spaces only warn.
                    if (!Verifica.zeri(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            if (Verifica.numerico(valoreCampo)) { // controllo campo numerico

                                if (((TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                        .length() == 0) | (TabellaRecordD.get("D" + k).toString().trim()
                                        .length() == 0))) {

                                    esito = false;
                                    errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Valore non ammesso");
                                } // fine controllo sui codici
                            } // fine controllo numerico
                            else {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Valore non ammesso");
                            }
                        } // fine controllo campo spazi
                        else {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Impostare a zero");
                        } // fine controllo spazi
                    } // fine controllo sui codici
                    break;

                case 5: // controllo valore 0/1
                    // The reset makes the next row position 1 of the next cycle. Only exactly "0"
                    // or "1" pass, and "1" also needs the type (D(k-3)) and the code (D(k-1)) to
                    // be filled.
                    indiceD2 = 0;
                    if (valoreCampo.equals("0") | valoreCampo.equals("1")) { // valori ammessi 0 o 1

                        if (valoreCampo.equals("1")) {
                            if (((TabellaRecordD.get("D" + (k - 3)).toString().trim().length() == 0)
                                    | (TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0))) {

                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Impostare a zero");
                            } // fine controllo vuoto
                        }
                    } // fine controllo numerico
                    else {
                        if (Verifica.spazi(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Impostare a zero");
                        } // fine controllo spazi
                        else {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore non ammesso");
                        } // fine controllo altro carattere
                    } // fine controllo obbligatorio
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * TERZA PARTE RECORD D
         */
        for (int k = statoInizioD_3; k < limiteD_3; k++) {
            indiceD3++;

            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            // Part 3 cycles through seven positions: type, identifier, province, CAP, filler,
            // comune and address, with position 7 resetting the counter. Rows 252 to 321 give ten
            // cycles, and at row 321 the loop leaves part 3 early.
            switch (indiceD3) {
                case 1:
                    // When the type is not "A", the identifier, province, comune and address of
                    // the cycle (D(k+2), D(k+3), D(k+6), D(k+7)) must all be blank.
                    if (!(valoreCampo.trim().equals("A"))) {
                        if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 6)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 7)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire CF depositario");
                        } // fine controllo ultimo campo
                    } // fine controllo tipo comunicazione
                    break;

                case 2:
                    if (!Verifica.spazi(valoreCampo)) { // controllo se impostato correttamente
                        // A filled identifier must pass controllaPartitaIva at 11 characters or
                        // U1CheckDigit at 16; any other length rejects. A blank identifier rejects
                        // when the type is "A" or when the province, comune or address is set.
                        if (valoreCampo.trim().length() == 11) {
                            U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim()); // controlla partita iva formale

                            if (!checkPIvaNum.controllaPartitaIva()) {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Cod.Fisc. depositario errato");
                            } // controllo formale
                        } // fine controllo lunghezza
                        else if (valoreCampo.trim().length() == 16) { // controllo lunghezza codice fiscale
                            U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);

                            if (!contrCf16.controllaCorrettezza()) {
                                System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            } // fine controllo su cf corretto
                        } // fine controllo codice CF
                        else {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Cod.Fisc. depositario errato");
                        } // fine controllo else partita iva
                    } // fine controllo codice se spazi impostato
                    else {
                        // CF obbligatorio se tipo comunicazione = A o se i campi collegati sono impostati
                        if (TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")
                                || TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 5)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 6)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire CF depositario");
                        } // fine controllo critico
                    } // fine se impostare spazi
                    break;

                case 3: // controllo provincia
                    // The province is required with type "A" and forbidden without it. "EE" is
                    // rejected as well, so a filled "EE" without type "A" gives two errors.
                    if (valoreCampo.trim().length() == 0) { // impostato
                        if ("A".equals(TabellaRecordD.get("D" + (k - 1)))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire provincia");
                        } // fine controllo
                    } // fine controllo impostato
                    else {
                        if (!"A".equals(TabellaRecordD.get("D" + (k - 1)))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Campo incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                        if (valoreCampo.trim().equalsIgnoreCase("EE")) {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Campo Errato, Inserire provincia italiana");

                        }
                    } // fine controllo impostato
                    break;

                case 4: // controllo CAP
                    // A numeric, non-zero CAP rejects when the province, comune and address are
                    // all blank. A non-numeric or blank CAP only warns. The rule below then
                    // rejects "00000" or blank when the province is set and is not EE.
                    if (!Verifica.spazi(valoreCampo)) { // controllo se impostato correttamente
                        if (Verifica.numerico(valoreCampo.trim())) { // controllo se numerico effettivamente
                            if (!Verifica.zeri(valoreCampo) // controllo se i campi collegati sono impostati oppure no
                                    && TabellaRecordD.get("D" + (k)).toString().trim().length() == 0
                                    && TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                    .length() == 0
                                    && TabellaRecordD.get("D" + (k + 4)).toString().trim()
                                    .length() == 0) {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Completare i dati - Cap");

                            } // controllo che vi sia correttamente un errore
                        } // fine controllo presenza numerico
                        else {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate); // warning
                            System.out.println("Errore - cap campo numerico");

                        }
                    } // fine controllo campo impostato
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("CAP - Impostare a zero (warning)");
                    }

                    // CAP obbligatorio se la provincia e' impostata e diversa da EE
                    if ((valoreCampo.equals("00000") || valoreCampo.trim().equals(""))
                            && !TabellaRecordD.get("D" + (k)).toString().trim()
                            .equalsIgnoreCase("EE")
                            && !TabellaRecordD.get("D" + (k)).toString().trim().equals("")) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Campo Obbligatorio se D!=EE " + RecordDAA7.srDAA7[k][0]);
                    }

                    break;

                case 5: // controllo filler
                    if (!Verifica.spazi(valoreCampo)) {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate); // campo da impostare a spazi

                        System.out.println("Impostare a FILLER");
                    } // fine controllo se impostato a spazi
                    break;

                case 6: // controllo comune se tipo comunicazione = A
                    // The comune (type read through D(k-4)) and the address (through D(k-5)) are
                    // required only with type "A". Unlike the province, they are not forbidden
                    // when the type is something else.
                    if ((TabellaRecordD.get("D" + (k - 4)).toString().trim()
                            .equalsIgnoreCase("A"))
                            && (valoreCampo.trim().length() == 0)) { // controllo se impostato

                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Inserire comune");
                    } // fine controllo
                    break;

                case 7:
                    // controllo indirizzo se tipo comunicazione = A
                    if ((TabellaRecordD.get("D" + (k - 5)).toString().trim()
                            .equalsIgnoreCase("A"))
                            && (valoreCampo.trim().length() == 0)) { // controllo se impostato

                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Inserire indirizzo");
                    } // fine controllo sui codici

                    // controllo Quadro H
                    if (k == 321) {
                        if (!Verifica.zeri(TabellaRecordD.get("R").toString()
                                .substring(2357, 2577))
                                & !Verifica.spazi(TabellaRecordD.get("R").toString()
                                .substring(2357, 2577))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k + 1][0], "D", "00051", totDichElaborate);
                            System.out.println("Quadro H non per inizio attività");
                        } else if (!Verifica.zeri(TabellaRecordD.get("R")
                                .toString().substring(2357, 2577))) {
                            errore(RecordDAA7.srDAA7[k + 1][0], "D", "00551", totDichElaborate);
                            System.out.println("Quadro H - impostare a zeri");
                        }
                        k = k + 21;
                        break;

                    }
                    indiceD3 = 0;
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * QUARTA PARTE
         */

        indiceD3 = 0;
        // Part 4 reuses indiceD3 from 0 in four-row cycles: type, comune, comune, address. The
        // reset at position 4 happens only while k < 365, so cycles start at 342, 346, and so on
        // up to 362. Row 365 leaves the counter at 4, so rows 366 and 367 take positions 5
        // (filler) and 6 (final "F").
        for (int k = statoInizioD_4; k < limiteD_4; k++) {

            indiceD3++;
            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            switch (indiceD3) {

                case 1:
                    // If the type is not "A", the three following fields (D(k+2) to D(k+4)) must
                    // be blank.
                    if (!valoreCampo.trim().equals("A")) {
                        if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 4)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Tipo comunicazione non valida per inizio attività");
                        } // fine controllo impostato il campo
                    } // fine controllo su impostazione tipo comunicazione
                    break;

                case 2: // controllo sul campo comune
                    // Position 2 reads the type one row back (D(k)), position 3 two rows back
                    // (D(k-1)) and position 4 three rows back (D(k-2)). Each field is required
                    // with type "A" and forbidden without it.
                    if (valoreCampo.trim().length() == 0) { // controllo impostazione
                        if (TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire comune");
                        } // fine controllo su = A
                    } // fine controllo impostazione a spazio
                    else {
                        if (!TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Comune - incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                    } // fine controllo su spazi
                    break;

                case 3:
                    // controllo comune
                    if (valoreCampo.trim().length() == 0) { // controllo impostazione
                        if (TabellaRecordD.get("D" + (k - 1)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire comune");
                        } // fine controllo su = A
                    } // fine controllo impostazione a spazio
                    else {
                        if (!TabellaRecordD.get("D" + (k - 1)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Comune - incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                    } // fine controllo su spazi
                    break;

                case 4:
                    // controllo indirizzo
                    if (valoreCampo.trim().length() == 0) {
                        if (TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire indirizzo");
                        } // fine controllo su = A
                    } // controllo indirizzo impostato
                    else {
                        if (!(TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                .equalsIgnoreCase("A"))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Indirizzo - incongruente con tipo comunicazione");
                        } // controllo su congruenza campo
                    } // fine controllo impostazione campo
                    if (k < 365)
                        indiceD3 = 0;
                    break;

                case 5: // controllo filler

                    if (!Verifica.spazi(valoreCampo)) {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Impostare a spazio");
                    } // fine controllo spazi
                    break;

                case 6: // controllo carattere F
                    // The last row must be "F" in any case; a missing marker rejects.
                    if (!valoreCampo.equalsIgnoreCase("F")) {
                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Impostare a valore F");
                    } // fine controllo sul carattere
                    break;
            }

        } // final ciclo for
        return esito;
    } // final metodo controllaRecordD


    /**
     * Cuts one line into the table chosen by its first character, using the positions and lengths
     * in TabellaStrutturaRecord, and stores every field untrimmed. A line shorter than a field's
     * end makes substring throw StringIndexOutOfBoundsException. A line with any other first
     * character stores nothing.
     */
    private void dividiRecord(String record) {
        CampiRecord campo = null;
        int c1 = 0, c2 = 0, c3 = 0, c4 = 0, cdefault = 0;
        System.out.println("zallavo.anag.inizioaa7/InizioAA7/dividiRecord");
        switch (record.charAt(0)) {
            case 'B':
                // The whole line is kept under "R" so that controllaDichiarazione can copy it
                // unchanged to fileDcm. Example: a field with position 3 and length 4 becomes
                // substring(2, 6).
                TabellaRecordB.put("R", record);
                for (int i = 0; i < RecordBAA7.srBAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordBAA7.srBAA7[i][0]);
                    TabellaRecordB.put(RecordBAA7.srBAA7[i][0],
                            record.substring(
                            campo.getPosizione() - 1,
                            campo.getPosizione() - 1 + campo.getLunghezza()));
                }
                break;
            case 'C':
                for (int i = 0; i < RecordCAA7.srCAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordCAA7.srCAA7[i][0]);
                    // The caller must raise contRecC first. c1 to c4 are local counters, so "R" is
                    // stored only on the first layout row of each call. A fifth or later C line
                    // prints one message per call and is not stored.
                    switch (contRecC) {
                        case 1:
                            if (++c1 == 1) {
                                TabellaRecordC1.put("R", record);
                            }
                            TabellaRecordC1.put(
                                    RecordCAA7.srCAA7[i][0],
                                    record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 2:
                            if (++c2 == 1) {
                                TabellaRecordC2.put("R", record);
                            }
                            TabellaRecordC2.put(
                                    RecordCAA7.srCAA7[i][0],
                                    record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 3:
                            if (++c3 == 1) {
                                TabellaRecordC3.put("R", record);
                            }
                            TabellaRecordC3.put(
                                    RecordCAA7.srCAA7[i][0],
                                    record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        case 4:
                            if (++c4 == 1) {
                                TabellaRecordC4.put("R", record);
                            }
                            TabellaRecordC4.put(
                                    RecordCAA7.srCAA7[i][0],
                                    record.substring(campo.getPosizione() - 1,
                                    campo.getPosizione() - 1 + campo.getLunghezza()));
                            break;
                        default:
                            if (++cdefault == 1) {
                                System.out.print("Errore max record C");
                            }
                            break;
                    }
                }
                break;
            case 'D':
                TabellaRecordD.put("R", record);
                for (int i = 0; i < RecordDAA7.srDAA7.length; i++) {
                    campo = (CampiRecord) TabellaStrutturaRecord.get(
                            RecordDAA7.srDAA7[i][0]);
                    TabellaRecordD.put(RecordDAA7.srDAA7[i][0],
                            record.substring(
                            campo.getPosizione() - 1,
                            campo.getPosizione() - 1 + campo.getLunghezza()));
                }
                break;
        }//switch
    } //dividiRecord

    /**
     * Returns 0 when every group passed, 1 when at least one was rejected, and 2 when the
     * structure fails (header, unknown record type, trailer) or an IOException occurs. The
     * diagnostic file is written on every return path except the IOException one.
     */
    public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico,
            String nomeFileDcm) throws IOException {
        String riga = new String();
        int esito = 0;
        // The layouts are reloaded on every call; put replaces the previous entries, so repeated
        // runs do not pile up entries.
        caricaStrutturaRecordA();
        caricaStrutturaRecordB();
        caricaStrutturaRecordC();
        caricaStrutturaRecordD();
        // Counters, buffers and tables are reset so the same instance can check another file.
        fileDcm.removeAllElements();
        smsDgn.removeAllElements();
        TabellaRecordB.clear();
        TabellaRecordC1.clear();
        TabellaRecordC2.clear();
        TabellaRecordC3.clear();
        TabellaRecordC4.clear();
        TabellaRecordD.clear();
        contRLetti = 0;
        contRecC = 0;
        totDichCorrette = 0;
        totDichElaborate = 0;
        totDichScartate = 0;
        System.out.println("zallavo.anag.inizioaa7/InizioAA7/elaborazione");

        try {
            apriFileInput(nomeFileDaControllare);
            // If the first readLine returns null (an empty file), substring throws
            // NullPointerException, which the IOException handler below does not catch.
            riga = brFileInput.readLine();
            contRLetti++;
            // The first character must be A in any case; otherwise a 00004 message is queued and
            // the run ends with 2.
            if (!(riga.substring(0, 1).equalsIgnoreCase("A"))) {
                //Manca Record di Testa
                msg = "1" + getCodFiscRecA();
                msg += "  ";
                msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
                msg += "00004";
                msg += "    ";
                msg += Verifica.format("", 33, 0, ' ');
                smsDgn.addElement(msg);
                // The title line is inserted at index 0 after the messages are queued, so it comes
                // before them in the diagnostic file; every exit path that writes the file does
                // the same.
                smsDgn.insertElementAt("0 " + getCodFornitura()
                        + GestoreControlli.VERSIONE_CONTROLLI
                        + GestoreControlli.DATA_CONTROLLI.trim()
                        + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                        + "  ",
                        0);
                scriviFileDgn(nomeFileDiagnostico);
                chiudiFileInput();
                return (2);
            }
            // The A line is cut and checked by superclass methods, and a failing header ends the
            // run before any further line is read.
            dividiRecordA(riga);
            if (!controllaRecordA()) {
                smsDgn.insertElementAt("0 " + getCodFornitura()
                        + GestoreControlli.VERSIONE_CONTROLLI
                        + GestoreControlli.DATA_CONTROLLI.trim()
                        + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ",
                        0);
                scriviFileDgn(nomeFileDiagnostico);
                chiudiFileInput();
                return (2);
            }
            // The A line opens fileDcm; the groups that pass and the Z line are appended after it.
            fileDcm.addElement(TabellaRecordA.get("R"));

            // The loop is driven by the count totaleRecord, not by end of file. It stops once the
            // line numbered totaleRecord has been read, and that line must be the Z record. With a
            // totaleRecord of 1 the loop never runs and no group is checked.
            while (contRLetti != totaleRecord) {
                riga = brFileInput.readLine();
                contRLetti++;
                // Progress is updated before the line is examined, so it counts lines read, not
                // lines checked.
                changePercentuale();
                // A missing or blank line counts as a record of no type.
                if (riga == null || riga.length() == 0) riga = " ";
                // Lines before the last: B starts a group, C and D join the current one, and
                // anything else, including the blank substitute, ends the run with 00006.
                if (contRLetti != totaleRecord) {
                    if (riga.substring(0, 1).equalsIgnoreCase("B")) {
                        // The first B line only fills the tables. Each later B line first checks
                        // the group still held, then clears the tables and contRecC and splits the
                        // new line. totDichElaborate is raised before the check so that errore
                        // stamps each message with this group's 1-based number.
                        if (TabellaRecordB.isEmpty()) {
                            dividiRecord(riga);
                        } else {
                            //controlla se dichiarazione corretta
                            totDichElaborate++;
                            // The check must run before the tables are cleared, because errore
                            // reads B2 from TabellaRecordB for every message.
                            if (! controllaDichiarazione()) {
                                esito = 1;
                            }
                            TabellaRecordB.clear();
                            TabellaRecordC1.clear();
                            TabellaRecordC2.clear();
                            TabellaRecordC3.clear();
                            TabellaRecordC4.clear();
                            TabellaRecordD.clear();
                            contRecC = 0;
                            dividiRecord(riga);
                        }
                    } else if (riga.substring(0, 1).equalsIgnoreCase("C")) {
                        // The count is raised before the split so that dividiRecord stores this
                        // line in the right C table. C lines that arrive before any B line are
                        // stored too and join the first group.
                        contRecC++;
                        dividiRecord(riga);
                    } else if (riga.substring(0, 1).equalsIgnoreCase("D")) {
                        dividiRecord(riga);
                    } else {
                        msg = "1" + getCodFiscRecA();
                        msg += "  ";
                        // Unlike the header and trailer messages, this one carries "0" in the
                        // 8-character slot instead of totaleRecord.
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
                        scriviFileDgn(nomeFileDiagnostico);
                        chiudiFileInput();
                        return (2);
                    }
                } else {
                    // The last line must start with Z (any case) and end with an upper-case "F";
                    // only then is the final group checked and the Z line appended. A Z line
                    // without the final F gives 00051 with field "RZ", and any other last line
                    // gives 00005.
                    if (riga.substring(0, 1).equalsIgnoreCase("Z")) {
                        if (riga.endsWith("F")) {

                            //controlla se dichiarazione corretta
                            totDichElaborate++;
                            if (! controllaDichiarazione()) {
                                esito = 1;
                            }
                            // Appended after controllaDichiarazione, so the Z line follows the
                            // last group's lines in fileDcm.
                            fileDcm.addElement(riga);
                            TabellaRecordB.clear();
                            TabellaRecordC1.clear();
                            TabellaRecordC2.clear();
                            TabellaRecordC3.clear();
                            TabellaRecordC4.clear();
                            TabellaRecordD.clear();
                            contRecC = 0;
                            break; //esce dal ciclo
                        } else {
                            //Errore fine dich F mancante
                            msg = "1" + getCodFiscRecA();
                            msg += "Z ";
                            msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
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
                            scriviFileDgn(nomeFileDiagnostico);
                            chiudiFileInput();
                            return (2);
                        }
                    } else {
                        //Manca Record di Coda
                        msg = "1" + getCodFiscRecA();
                        msg += "  ";
                        msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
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
                        scriviFileDgn(nomeFileDiagnostico);
                        chiudiFileInput();
                        return (2);
                    }
                }
            }//while


        } catch (IOException e) {
            // An IOException closes the input and returns 2 without writing the diagnostic file or
            // creating HashCodeManagerAltri2.
            chiudiFileInput();
            return (2);
        }
        // HashCodeManagerAltri2 is created for its constructor's effect, and the instance is not
        // kept. When GestoreControlli.isAutentica() is true, no file is written from fileDcm and
        // the input file is passed. Otherwise an empty nomeFileDcm also passes the input file, a
        // successful scriviFileDcm passes the new file, and a failed write falls back to the input
        // file. Each call also passes fileInternet as set by the B6 checks.
        if (GestoreControlli.isAutentica()) {
            new HashCodeManagerAltri2(nomeFileDaControllare,
                    fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
        } else {
            if (nomeFileDcm.trim().length() == 0) {
                new HashCodeManagerAltri2(nomeFileDaControllare,
                        fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
                // Clearing fileDcm here means no copy of the groups that passed is kept when no
                // output name is given.
                fileDcm.removeAllElements();
            } else if (scriviFileDcm(nomeFileDcm)) {
                new HashCodeManagerAltri2(nomeFileDcm,
                        fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
            } else {
                new HashCodeManagerAltri2(nomeFileDaControllare,
                        fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
            }
        }

        // The title line goes first, then the diagnostic file is written and handed to
        // StampaDiagnostici.stampaFileDgn with "1"; only this normal end prints it.
        smsDgn.insertElementAt("0 " + getCodFornitura()
                + GestoreControlli.VERSIONE_CONTROLLI
                + GestoreControlli.DATA_CONTROLLI.trim()
                + Verifica.format(nomeFileDaControllare, 45, 0, ' ')
                + "  ",
                0);
        scriviFileDgn(nomeFileDiagnostico);
        chiudiFileInput();
        StampaDiagnostici stampa = new StampaDiagnostici();
        stampa.stampaFileDgn(nomeFileDiagnostico, "1");
        // esito is 1 if any controllaDichiarazione call returned false, otherwise 0.
        return (esito);
    } //elaborazione

    /**
     * Queues one diagnostic line and always returns false, which lets callers write esito =
     * errore(...) to record an error and reject the group in one statement. The line is "1", the
     * raw B2 of the current group, the record letter, a space, progErrRecord in 8 characters
     * filled with '0', the error code, codCampo padded to 4 characters with spaces, and 33 spaces.
     * B2 is read at call time, so TabellaRecordB must still hold the group being checked; if it
     * were empty, string concatenation would write "null".
     */
    private boolean errore(String codCampo, String record,
            String err, int progErrRecord) {

        msg = "1" + TabellaRecordB.get("B2");
        msg += record;
        msg = msg + " ";
        msg += Verifica.format(String.valueOf(progErrRecord), 8, 1, '0');
        msg += err;
        msg += Verifica.format(codCampo, 4, 0, ' ');
        msg += Verifica.format("", 33, 0, ' ');
        smsDgn.addElement(msg);
        return (false);
    } //errore
}
