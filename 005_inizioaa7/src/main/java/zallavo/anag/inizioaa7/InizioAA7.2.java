package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import java.util.Hashtable;

public class InizioAA7 extends FileFornitura {

    /**
     * Read only through get in controllaRecordB, keyed by the field codes in column 0 of
     * RecordBAA7.srBAA7.
     */
    private Hashtable TabellaRecordB = new Hashtable();

    /**
     * Read here only by the B68 quadro check, with the "C" prefix and range 3 to 182.
     */
    private Hashtable TabellaRecordC1 = new Hashtable();

    /**
     * Read here only by the B66, B67 and B68 quadro checks, with the "D" prefix.
     */
    private Hashtable TabellaRecordD = new Hashtable();

    /**
     * Controlla ogni campo del record B, anche rispetto ai campi collegati
     * dei record A, B, C1 e D, e segnala le anomalie tramite errore().
     */
    private boolean controllaRecordB() {
        String valoreCampo = "";
        U1CkPartitaIva checkPIvaDic;
        U1CkPartitaIva checkPIvaNum;
        U1CheckDigit contrCf16;
        // esito takes the return value of each errore call that is assigned to it, so the method
        // returns whatever the last such call gave, not the combined result of all checks. Calls
        // whose result is discarded, mostly code 00551, leave esito unchanged. B45 and B46 instead
        // set it to false directly.
        boolean esito = true;
        boolean natGiu =true;

        System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordB");

        // Row 0 is skipped. In every later row, column 0 holds the field code that picks the block
        // below. The blocks are separate if statements, so a code that no block matches passes
        // with no check. A code is checked once each time it appears in the table.
        for (int c = 1; c < RecordBAA7.srBAA7.length; c++) {
            // Hashtable.get returns null for a missing key, and the method calls below would then
            // throw NullPointerException. So every code in column 0 of srBAA7, and every field
            // read across from another block, must already be in TabellaRecordB when this runs,
            // and A6 must be in TabellaRecordA. A Hashtable cannot hold null values, so a key that
            // is present always gives a string.
            valoreCampo = (String) TabellaRecordB.get(RecordBAA7.srBAA7[c][0]);

            if (RecordBAA7.srBAA7[c][0].equals("B1") && 
            		!valoreCampo.equals("B")) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            }

            if (RecordBAA7.srBAA7[c][0].equals("B2")) {
            	
                // Only lengths 16 and 11 after trimming are checked. A B2 of any other length,
                // blank included, gets no error from this block.
                if (valoreCampo.trim().length() == 16) {
                    contrCf16 = new U1CheckDigit(valoreCampo);

                    if (!contrCf16.controllaCorrettezza()) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    } else {
                    	// For a valid 16-character B2, B4 = "1" requires B2 to match B49 after
                    	// trimming. B4 = "2" requires it to match B6 as stored, untrimmed.
                    	if (((String)TabellaRecordB.get("B4")).equals("1")) {
                    		if (!valoreCampo.trim().equals(((String) TabellaRecordB.get("B49").toString()).trim())) {
	                                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);  //Codice Fiscale del Dichiarante
	                        }
                    	} else if (((String) TabellaRecordB.get("B4")).equals("2")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B6"))) {
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);    //Partita Iva del Dichiarante
                    		}
                    	}
                    }
                } else if (valoreCampo.trim().length() == 11) {
                    // For an 11-character B2, U1CkPartitaIva is given the trimmed value. The
                    // cross-check against B49 or B6 is the same as in the 16-character branch
                    // above.
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                    if (!checkPIvaDic.controllaPartitaIva()) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : codice fiscale identificativo errato '" +
                            valoreCampo + "'");
                    } else {
                    	if (((String)TabellaRecordB.get("B4")).equals("1")) {
                    		if (!valoreCampo.trim().equals(((String) TabellaRecordB.get("B49")).toString().trim())){
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                    			System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B49");
                    		}
                    	} else if (((String)TabellaRecordB.get("B4")).equals("2")) {
                    		if (!valoreCampo.trim().equals(TabellaRecordB.get("B6"))) {
                    			esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                                System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B6");
                    		}
                    	}
                    }
                }
            }

            // B3 is accepted only as the exact string "2".
            if (RecordBAA7.srBAA7[c][0].equals("B3") && !valoreCampo.equals("2")) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00053", totDichElaborate);
                System.out.print(RecordBAA7.srBAA7[c][0] +
                    " : errore tipo soggetto '" + valoreCampo + "'");
            }

            // & evaluates both sides. B4 passes only as exactly "1" or "2", untrimmed, so " 1" is
            // rejected. Many blocks below branch on these two exact values, and any other B4 falls
            // into their last branch.
            if (RecordBAA7.srBAA7[c][0].equals("B4") && 
            		((!valoreCampo.equals("1") & !valoreCampo.equals("2")))) {
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00056", totDichElaborate);
                System.out.print(RecordBAA7.srBAA7[c][0] +
                    " : errore tipo dichiarazione '" + valoreCampo + "'");
            }

            // B5 must satisfy Verifica.data as stored, with no trimming.
            if (RecordBAA7.srBAA7[c][0].equals("B5") && !Verifica.data(valoreCampo)) {
                System.out.println(RecordBAA7.srBAA7[c][0] + " : data errata '" +
                    valoreCampo + "'");
                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                        totDichElaborate);
            }

            // B6 rules depend on B4. B4 = "2" checks the first character from trattPartitaIva, B4
            // = "1" only compares B49 with A6, and any other B4 requires B6 to satisfy
            // Verifica.zeri.
            if (RecordBAA7.srBAA7[c][0].equals("B6")) {
                if (((String) TabellaRecordB.get("B4"))
                            .equals("2")) {
                    if (valoreCampo.trim().length() == 11) {
                        checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                        // The rule applies only to an 11-character B6. The first character from
                        // trattPartitaIva must be '2' or '5', otherwise 00051. B6 values of other
                        // lengths skip this check.
                        if ((checkPIvaDic.trattPartitaIva().charAt(0) != '2') && 
                                (checkPIvaDic.trattPartitaIva().charAt(0) != '5')) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : codice fiscale errato '" + valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                    totDichElaborate);
                        }
                    }

                    // fileInternet becomes 1 only when A6 matches neither B6 nor B49, all three
                    // compared after trimming. With & both comparisons always run, so B49 and A6
                    // must both be present even when B6 already differs.
                    if (!valoreCampo.trim().equals(((String)TabellaRecordA.get("A6")).toString().trim()) & 
                            !((String) TabellaRecordB.get("B49")).toString()
                                 .trim().equals(((String)TabellaRecordA.get("A6")).toString()
                            .trim())) {
                        fileInternet = 1;
                    }
                } else if (((String) TabellaRecordB.get("B4")).equals("1")) {
                	// This comparison has no trimming, so a B49 and an A6 that differ only in
                	// padding set fileInternet to 1.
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

            if (RecordBAA7.srBAA7[c][0].equals("B7")) {
                // B7 must satisfy Verifica.spazi. A violation is logged with 00551 and does not
                // change esito.
                if (!Verifica.spazi(valoreCampo)) {
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                        totDichElaborate);
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B8")) {
                // B8 is accepted when it satisfies Verifica.zeri. A value that satisfies
                // Verifica.spazi gets 00551. "1" after trimming is allowed only when B4, trimmed,
                // is "2". Anything else gets 00051.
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
                // B9 and B10 must satisfy Verifica.zeri. Only 00551 is raised, so esito is
                // unchanged.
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

            if (RecordBAA7.srBAA7[c][0].equals("B11")) {
                // B11 passes as exactly "0" or "1". Any other value that fails Verifica.zeri gets
                // a 00551 warning that is not stored. A value that satisfies Verifica.zeri but is
                // not exactly "0", for example a multi-digit zero fill, also gets 00551, but that
                // result is stored in esito.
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
                // B12 rules depend on B13 and B4. If B13 is spazi or zeri, B12 must be zeri.
                // Otherwise, with B4 = "1", B12 must be a valid date. With any other B4, only zeri
                // is accepted. The | evaluates both Verifica calls.
                if (Verifica.spazi((String) TabellaRecordB.get("B13"))|Verifica.zeri((String) TabellaRecordB.get("B13"))) {
                    if (!Verifica.zeri(valoreCampo)) {
                        // B13 is empty, so B12 must be zeri. spazi is only a 00551 warning, and
                        // any other value gets 00051.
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
                } else if (((String) TabellaRecordB.get("B4"))
                               .equals("1")) {
                    // B4 = "1" and B13 is set, so a value that is neither zeri nor spazi must pass
                    // Verifica.data after trimming.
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
                    // B13 is set and B4 is not "1", so only zeri passes. Both a real value and
                    // spazi get 00051.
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
                // B13 mirrors B12. If B12 is empty, B13 must be spazi, and zeri gets 00551. If B12
                // is set and B4 = "1", anything except zeri passes. With any other B4, only spazi
                // passes.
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
                    if (((String) TabellaRecordB.get("B4"))
                                .equals("1")) {
                        if (Verifica.zeri(valoreCampo)) {
                            System.out.println(RecordBAA7.srBAA7[c][0] +
                                " : Impostare a spazi campo AN '" +
                                valoreCampo + "'");
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                                    totDichElaborate);
                        }
                    } else {
                        // B4 is not "1" and B12 is set, so any value that is neither zeri nor
                        // spazi gets 00051. zeri alone gets 00551.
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
                // A B14 that is neither zeri nor spazi is accepted only when B4 = "1" and at least
                // one of B12 and B13 is set. With B4 other than "1", any value gets 00051. spazi
                // gets 00551, unstored.
                if (!Verifica.zeri(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        if (((String) TabellaRecordB.get("B4"))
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
                // B15 follows the B14 rule, but with B4 = "1" it needs at least one of B12, B13
                // and B14 to be set.
                if (!Verifica.zeri(valoreCampo)) {
                    if (!Verifica.spazi(valoreCampo)) {
                        if (((String) TabellaRecordB.get("B4"))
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
                // B16 skips only when it satisfies Verifica.spazi, so a zeri value is still
                // checked. With B4 = "1" it needs one of B12 to B15 set, and with any other B4 it
                // always gets 00051.
                if (!Verifica.spazi(valoreCampo)) {
                    if (((String) TabellaRecordB.get("B4"))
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
                // B17 must not be spazi.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            // B18 natura giuridica
            if (RecordBAA7.srBAA7[c][0].equals("B18")) {
            	
                // B18 that satisfies Verifica.spazi or Verifica.zeri is reported as a missing
                // mandatory field with 00551, and that result is stored in esito.
                if (!Verifica.spazi(valoreCampo) &	
                		!Verifica.zeri(valoreCampo)) {
                	 natGiu=false;
                } else {
 	                System.out.println(RecordBAA7.srBAA7[c][0]+" : impostare il campo obbligatorio'"+valoreCampo+"'");
	
 	                esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551",(totDichElaborate));
 	                natGiu=false;
                 }
                if (natGiu){
                                 		 if (((String) TabellaRecordB.get("B20"))
                                 				                 		 						.toString().trim().equals("EE") &&
                ((Integer.parseInt(valoreCampo.trim())<Integer.parseInt("30") |
                  Integer.parseInt(valoreCampo.trim())>Integer.parseInt("49")))){
                                			 System.out.println(RecordBAA7.srBAA7[c][0]+" :natura giuridica errata per soggetto non residente '"+valoreCampo+"'");
                                			 esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",(totDichElaborate));

                                		 }
                                		
 
 	                        	 if (!((String) TabellaRecordB.get("B20"))
 						.toString().trim().equals("EE") &&
 	                        			 (Integer.parseInt(valoreCampo.trim())>Integer.parseInt("29")&&
 	                        					                  Integer.parseInt(valoreCampo.trim())<Integer.parseInt("50"))){
 	                        		 System.out.println(RecordBAA7.srBAA7[c][0]+" :natura giuridica errata per soggetto residente '"+valoreCampo+"'");
 	                        		 esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",(totDichElaborate));

 	                        	 }
}
                }


            // B20 must not be spazi. Many blocks below read B20 and compare it with "EE".
            if (RecordBAA7.srBAA7[c][0].equals("B20") && Verifica.spazi(valoreCampo)){
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            }

            if (RecordBAA7.srBAA7[c][0].equals("B21")) {
                // B21 is checked in order: spazi gets 00551, a non-numeric value gets 00551, and
                // if B20 is "EE" it must be zeri. None of these 00551 results change esito.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri'" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                } else if (!Verifica.numerico(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                } else if (((String) TabellaRecordB.get("B20"))
                               .toString().trim().equals("EE")) {
                    // This branch is reached only when B20, trimmed, is exactly "EE",
                    // case-sensitive. The later B20 checks use equalsIgnoreCase.
                    if (!Verifica.zeri(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo da non impostare per sede EE '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate); // dovrebbe essere zero	
                    }
                }
                // Outside EE, with B20 non-empty, B21 may be neither "00000" nor blank after
                // trimming. This runs even after an error above, so one B21 can raise two errors.
                if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && 
                		((!((String) TabellaRecordB.get("B20")).toString()
                          .trim()
                          .equalsIgnoreCase("EE")) && 
                		(!((String) TabellaRecordB.get("B20")).toString().trim().equals("")))) 
                {
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                    System.out.println("Campo Obbligatorio se B20!=EE " +
                        RecordBAA7.srBAA7[c][0]);
                }
            }

            //Stato
            if (RecordBAA7.srBAA7[c][0].equals("B22")) {
                // B22 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }
            
            if (RecordBAA7.srBAA7[c][0].equals("B23")) {
                // B23 is mandatory: spazi gets 00051.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            } 

            //Indirizzo
            if (RecordBAA7.srBAA7[c][0].equals("B24")) {
                // A B24 that satisfies Verifica.spazi gets only 00551, so esito is unchanged.
                if (Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore assente '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            //Stato del domicilio fisc.
            if (RecordBAA7.srBAA7[c][0].equals("B25")) {
                // B25 passes as exactly "0" or "1". spazi gets 00551, unstored, and any other
                // value gets 00051.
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
                // B26 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                	System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551",
                        totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B27") && !Verifica.spazi(valoreCampo) && !Verifica.spazi(TabellaRecordB.get("B27").toString()) &&
                     !((String) TabellaRecordB.get("B20")).toString().equalsIgnoreCase("EE")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : Non impostare il numero identificativo per provincia diversa da ee '" +
                            valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
             }

            //B28 codice attività dichiarante
            if (RecordBAA7.srBAA7[c][0].equals("B28")) {
                // B28 must be non-empty and exactly 6 characters after trimming. Both failures get
                // 00051.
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

            if (RecordBAA7.srBAA7[c][0].equals("B29")) {
                // A B29 that fails Verifica.numerico gets 00051 unless it is spazi, which gets
                // only the unstored 00551.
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

            if (RecordBAA7.srBAA7[c][0].equals("B30")) {
                // B30 accepts zeri or "1" after trimming. spazi gets 00551, unstored, and any
                // other value gets 00051.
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

            // B31, B34 and B35 share one rule. They must be empty after trimming when B50 is "6"
            // after trimming, "06" or "10", and must be filled otherwise. An empty value with
            // another B50 gets 00052. In B31 and B34 "06" is compared untrimmed, while B35 trims
            // it.
            if (RecordBAA7.srBAA7[c][0].equals("B31")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!((String) TabellaRecordB.get("B50")).toString()
                                  .trim().equals("6") & 
                            !((String) TabellaRecordB.get("B50")).toString().equals("06") & 
                            !((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatorio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (((String) TabellaRecordB.get("B50")).toString()
                                .trim().equals("6") | 
                            ((String) TabellaRecordB.get("B50")).toString()
                                .equals("06") | 
                            ((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B32")) {
                // B32 must pass Verifica.numerico. spazi gets 00551, unstored, and any other
                // non-numeric value gets 00051.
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
                    // With B50 equal to 6, 06 or 10, a numeric B32 must satisfy Verifica.zeri.
                    if ((((((String) TabellaRecordB.get("B50")).toString()
                                .trim().equals("6") | 
                            ((String) TabellaRecordB.get("B50")).toString()
                                .equals("06")) | 
                            ((String) TabellaRecordB.get("B50")).equals("10")) && 
                            !Verifica.zeri(valoreCampo))) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a zeri perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                    // B32 equal to "00000" is rejected when B31 is non-empty and is not "EE"
                    // ignoring case. This runs independently of the B50 check above, so both
                    // errors can be raised.
                    if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && 
                        !((String) TabellaRecordB.get("B31"))
                                 .toString()
                                 .trim()
                                 .equalsIgnoreCase("EE") && 
                        !((String) TabellaRecordB.get("B31"))
                                 .toString()
                                 .trim()
                                 .equals("")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",totDichElaborate);   
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B33")) {
                // B33 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore non conforme '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B34")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!((String) TabellaRecordB.get("B50")).toString()
                                  .trim().equals("6") & 
                            !((String) TabellaRecordB.get("B50")).toString().equals("06") & 
                            !((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (((String) TabellaRecordB.get("B50")).toString()
                                .trim().equals("6") | 
                            ((String) TabellaRecordB.get("B50")).toString()
                                .equals("06") | 
                            ((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi perB50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B35")) {
                if (valoreCampo.trim().length() == 0) {
                    if (!((String) TabellaRecordB.get("B50")).toString()
                                  .trim().equals("6") & 
                            !((String) TabellaRecordB.get("B50")).toString().trim().equals("06") & 
                            !((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                totDichElaborate);
                        System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                } else {
                    if (((String) TabellaRecordB.get("B50")).toString()
                                .trim().equals("6") | 
                            ((String) TabellaRecordB.get("B50")).toString()
                                .trim().equals("06") | 
                            ((String) TabellaRecordB.get("B50")).equals("10")) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println("Impostare a spazi per B50 = 6 o = 10: " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B36")) {

                // B36 accepts zeri or exactly "1". spazi gets 00551, unstored, and any other value
                // gets 00051.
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
                // B37 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B38")) {
                if (Verifica.spazi(valoreCampo)) {
                    // B38, B39 and B40 form one group. If B39 is not zeri or B40 is not spazi, B38
                    // must be present. The || short-circuits, so B40 is read only when B39 is
                    // zeri.
                    if (!Verifica.zeri((String) TabellaRecordB.get("B39")) || 
                            !Verifica.spazi((String) TabellaRecordB.get("B40"))) {
                        // uno dei due campi contigui compilati
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",totDichElaborate);
                        System.out.println("Indirizzo sito web mancante : " +
                            RecordBAA7.srBAA7[c][0]);
                    }
                }
            }
            
            if (RecordBAA7.srBAA7[c][0].equals("B39")) {
            	// When B38 and B40 are both spazi, B39 must be zeri: spazi gets 00551 and any
            	// other value gets 00051. If either one is filled, B39 must be exactly "1" or "2".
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

            if (RecordBAA7.srBAA7[c][0].equals("B40")) {
            	// When B38 is spazi and B39 is zeri, B40 must be spazi. Otherwise B40 is required.
            	// Both failures get 00051.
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

            if (RecordBAA7.srBAA7[c][0].equals("B41")) {
                // B41 must be zeri. spazi gets 00551, unstored, and any other value gets 00051.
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

            if (RecordBAA7.srBAA7[c][0].equals("B42")) {
                // B42 is required only when B20 is "EE" ignoring case, untrimmed. When B20 is not
                // EE, a filled B42 is reported at B46.
                if (Verifica.spazi(valoreCampo) && 
                        ((String) TabellaRecordB.get("B20")).toString()
                            .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }
           
            if (RecordBAA7.srBAA7[c][0].equals("B43")) {
                // B43 must pass Verifica.numerico. spazi gets 00551, unstored, and any other value
                // gets 00051. The EE rule below runs in both cases.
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
                // Both branches end the same way. When B20 equals EE ignoring case, a B43 of
                // "00000" or blank is always reported with 00051, whatever B42 holds. When B20 is
                // not EE, this block reports nothing. For example, B20 = "EE", B42 = "XX", B43 =
                // "00000" takes the else branch, and B20 = "EE", B42 = "EE", B43 = "" takes the
                // inner branch; both fail.
                if (!(valoreCampo.equals("00000") || valoreCampo.trim().equals("")) ||
                		((String) TabellaRecordB.get("B42"))
                          .toString()
                          .trim()
                          .equalsIgnoreCase("EE") || 
                        ((String) TabellaRecordB.get("B42")).toString()
                         .trim().equals("") || 
                        !((String) TabellaRecordB.get("B20")).toString()
                          .trim()
                          .equalsIgnoreCase("EE")) {
                    if (((String) TabellaRecordB.get("B20")).toString()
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
                // B44 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            // B45 is required only when B20 is "EE" ignoring case, untrimmed.
            if (RecordBAA7.srBAA7[c][0].equals("B45") && 
                    Verifica.spazi(valoreCampo)) {
                if (((String) TabellaRecordB.get("B20")).toString()
                        .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    // esito is set to false no matter what errore returns, and that return value
                    // is then discarded.
                    esito = false;
                    errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B46")) {
               // B46 is likewise required only when B20 is EE.
               if (Verifica.spazi(valoreCampo) && 
                       ((String) TabellaRecordB.get("B20")).toString()
                        .equalsIgnoreCase("EE")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato '" + valoreCampo + "'");
                    // Same as B45: the outcome is forced to false before errore is called.
                    esito = false;
                    errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
               }
               // Se la sede non e' EE, B42, B43, B45 e B46 non vanno impostati
               if (!((String) TabellaRecordB.get("B20")).toString()
                                .equalsIgnoreCase("EE") && (!valoreCampo.trim().equals("") || !((String) TabellaRecordB.get("B45")).toString().trim().equals("") || !((String) TabellaRecordB.get("B42")).toString().trim().equals("") || !((String) TabellaRecordB.get("B43")).toString().equals("00000") && !((String) TabellaRecordB.get("B43")).toString().trim().equals("")))
	                     	{if (!valoreCampo.trim().equals(""))
                           	esito = errore(RecordBAA7.srBAA7[c][0],"B","00051",(totDichElaborate));
                           	// Errors for B45, B42 and B43 are raised under those field codes even
                           	// though the loop is on B46. This is why they show up in the output
                           	// after the B46 checks.
                           	if (!((String) TabellaRecordB.get("B45")).toString().trim().equals(""))
                           	esito = errore("B45","B","00051",(totDichElaborate));
                           	if (!((String) TabellaRecordB.get("B42")).toString().trim().equals(""))
                           	esito = errore("B42","B","00051",(totDichElaborate));
                           	if (!((String) TabellaRecordB.get("B43")).toString().equals("00000") && !((String) TabellaRecordB.get("B43")).toString().trim().equals(""))
                           	esito = errore("B43","B","00051",(totDichElaborate));
	                     }
            }   

            if (RecordBAA7.srBAA7[c][0].equals("B47")) {
                // B47 passes as exactly "0" or "1". spazi gets 00551, unstored, and any other
                // value gets 00051.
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
                // B48 must satisfy Verifica.zeri. Only a 00551 warning is raised.
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B49")) {
                // An 11-character B49, after trimming, takes the trattPartitaIva path. Any other
                // length, blank included, goes to the U1CheckDigit check below, and that check is
                // given the untrimmed value.
                if (valoreCampo.trim().length() == 11) {
                    checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

                    char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

                    if ((codrit == '2') & (codrit == '5')) {
                        if ((!((String) TabellaRecordB.get("B50")).toString()
                                      .trim().equals("6") & 
                                !((String) TabellaRecordB.get("B50")).toString()
                                 .trim().equals("06") & 
                                !((String) TabellaRecordB.get("B50")).toString()
                                 .trim().equals("1") & 
                                !((String) TabellaRecordB.get("B50")).toString()
                                 .trim().equals("01") & 
                                !((String) TabellaRecordB.get("B50")).equals("10"))) {
                            esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052",
                                    totDichElaborate);
                            System.out.println("Campo obbligatoio per B50 != 6 o != 10: " +
                                RecordBAA7.srBAA7[c][0]);
                        }
                    } else {
                        // Reached for an 11-character B49. The first character from
                        // trattPartitaIva must parse as a digit, otherwise 00051. The message text
                        // mentions B50, but the test is only on B49.
                        try {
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

            if (RecordBAA7.srBAA7[c][0].equals("B50")) {
                // B50 rules depend on B49 and B20. If B49 is spazi, B50 only has to be present. If
                // B20 is EE ignoring case, 1, 01, 6, 06 and 10 are accepted. Otherwise only 1 or
                // 01 is accepted.
                if (Verifica.spazi((String) TabellaRecordB.get("B49"))) {
                    if (Verifica.spazi(valoreCampo)) {
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore non conforme '" + valoreCampo + "'");
                    }
                } else if (((String) TabellaRecordB.get("B20")).toString()
                                   .equalsIgnoreCase("EE")) {
                    // "1" and "6" are compared after trimming, while "01", "06" and "10" must
                    // match exactly, padding included.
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

            if (RecordBAA7.srBAA7[c][0].equals("B51")) {
                // B51 must be zeri. spazi gets 00551, unstored, and any other value gets 00051.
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
                // B52 must satisfy Verifica.zeri. Only a 00551 warning is raised.
                if (!Verifica.zeri(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a zeri '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B53")) {
                // A filled B53 is compared trimmed and ignoring case. With B4 = "1" it must be one
                // of 1A, 1D, 2B, 1C, 1E, 2A, 4 or 04. With B4 = "2" it must be one of 1B, 1C, 1E,
                // 2A, 4 or 04. With any other B4 it is not checked.
                if (!Verifica.spazi(valoreCampo)) {
                    if (((String) TabellaRecordB.get("B4"))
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
                    } else if (((String) TabellaRecordB.get("B4"))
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
                    // An empty B53 is valid only while none of B54 to B60 is set, where set means
                    // neither zeri nor spazi. All seven fields are read because | does not
                    // short-circuit.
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

            if (RecordBAA7.srBAA7[c][0].equals("B54")) {
                // When B53 is spazi, B54 must be zeri: spazi gets 00551 and any other value gets
                // 00051. When B53 is filled, B54 is required.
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

                        // With B53 equal to 1E, the first character from trattPartitaIva must be
                        // '2'. With any other filled B53, it may be '2' or '5'.
                        if (((String) TabellaRecordB.get("B53")).toString()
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

            if (RecordBAA7.srBAA7[c][0].equals("B55")) {
                // B53 equal to 1A, ignoring case and untrimmed, makes B55 subject to the '2' or
                // '5' first-character rule, with no check for empty. With any other B53, zeri
                // passes and spazi gets 00551.
                if (((String) TabellaRecordB.get("B53")).toString()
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
                            // With a B55 that is neither zeri nor spazi, the value is allowed only
                            // for B53 equal to 1B, 1C or 2A, and then must start with '2' or '5'.
                            // Any other B53 gets 00051.
                            if ((((String) TabellaRecordB.get("B53")).toString()
                                         .equalsIgnoreCase("1B")) | 
                                    (((String) TabellaRecordB.get("B53")).toString()
                                     .equalsIgnoreCase("1C")) | 
                                    (((String) TabellaRecordB.get("B53")).toString()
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

            // B56 to B60 share one rule. zeri passes and spazi gets 00551. A value is allowed only
            // for B53 equal to 1A, 1B, 1C or 2A, and its first character from trattPartitaIva must
            // be '2' or '5'.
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
                        if ((((String) TabellaRecordB.get("B53")).toString()
                                     .equalsIgnoreCase("1A")) | 
                                (((String) TabellaRecordB.get("B53")).toString()
                                 .equalsIgnoreCase("1B")) | 
                                (((String) TabellaRecordB.get("B53")).toString()
                                 .equalsIgnoreCase("1C")) | 
                                (((String) TabellaRecordB.get("B53")).toString()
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

            if (RecordBAA7.srBAA7[c][0].equals("B61")) {
                // B61 depends on B54 to B60. If any of them is set, B61 must be exactly "0" or
                // "1". If none is set, it must be zeri. In both cases spazi gets only 00551.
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

            if (RecordBAA7.srBAA7[c][0].equals("B62")) {
                // B62, B63 and B64 must equal A, B and C in either case, with no padding. Failures
                // get 00054.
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

            if (RecordBAA7.srBAA7[c][0].equals("B65")) {
                // B65 must be D when Verifica.quadro returns false for TabellaRecordB, "B", 53 to
                // 61, and must be spazi when it returns true. Both failures get 00054.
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

            if (RecordBAA7.srBAA7[c][0].equals("B66")) {
                // B66 must be spazi only when Verifica.quadro returns true for both TabellaRecordD
                // ranges, 253 to 322 and 343 to 366. If either returns false, B66 must be E.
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

            if (RecordBAA7.srBAA7[c][0].equals("B67")) {
                // B67 follows the same pattern with TabellaRecordD, 3 to 152, and the letter F.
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

            if (RecordBAA7.srBAA7[c][0].equals("B68")) {
                // B68 must be G when either the TabellaRecordD range 153 to 252 or the
                // TabellaRecordC1 range 3 to 182 gives false. Both quadro calls always run because
                // of |.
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

            if (RecordBAA7.srBAA7[c][0].equals("B70")) {
                // B70 follows the B65 pattern on TabellaRecordB, 79 to 101, with the letter I.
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

            if (RecordBAA7.srBAA7[c][0].equals("B71")) {
                // B71 must be a non-zeri numeric value. zeri and non-numeric values get 00051, and
                // spazi gets only 00551.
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

            // B72 must pass Verifica.data as stored.
            if (RecordBAA7.srBAA7[c][0].equals("B72") && !Verifica.data(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : data errata '" + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
            	
            }

            if (RecordBAA7.srBAA7[c][0].equals("B73")) {
                // For an 11-character B73, the rule is the reverse of B54 to B60: a first
                // character of '2' or '5' is rejected. Any other length goes to U1CheckDigit with
                // the untrimmed value.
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

            if (RecordBAA7.srBAA7[c][0].equals("B74")) {
                // B74 to B77 form one group. When the other three are all zeri or spazi, the field
                // being checked must be empty: B74 spazi, and B75 to B77 zeri. As soon as one of
                // the others is set, B74 must be a valid 11-character or 16-character code, B75
                // numeric, B76 "1" or "2", and B77 a valid date.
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
                    // Only length 11 after trimming goes to U1CkPartitaIva. Every other length,
                    // including 16, goes to U1CheckDigit.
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

            if (RecordBAA7.srBAA7[c][0].equals("B75")) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B74")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B74"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B77")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B77"))) && 
                        (Verifica.zeri((String) TabellaRecordB.get("B76")) | 
                        Verifica.spazi((String) TabellaRecordB.get("B76")))) {
                    // With the rest of the group empty, spazi gets 00551, unstored, and any
                    // non-zeri value gets 00051.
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
                    // B76 is compared untrimmed, so it must be exactly "1" or "2".
                    if (!valoreCampo.equals("1") & !valoreCampo.equals("2")) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " : valore errato '" + valoreCampo + "'");
                        esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                                totDichElaborate);
                    }
                }
            }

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

            // B78 is optional. When present it must be a valid 11-character or 16-character code
            // after trimming, and any other length fails. Every failure here is only 00551, so
            // esito is unchanged.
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

            if (RecordBAA7.srBAA7[c][0].equals("B80")) {
                // B80 and B81, and likewise B82 and B83, must be filled together. Each is rejected
                // when it is spazi or zeri while its partner is not spazi. A partner holding zeri
                // does not count as filled.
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
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo confronto compiltato:" +
                        RecordBAA7.srBAA7[c][5] + " - " +
                        RecordBAA7.srBAA7[c][0] + valoreCampo + "'");
                    esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051",
                            totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B85")) {
                // A filled B85 must be P or D, ignoring case. When B85 is empty, none of B86 to
                // B95 may be set, where set means neither zeri nor spazi.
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
                // B86 follows the B85 rule with F or T. When B86 is empty, none of B85 and B87 to
                // B95 may be set.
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

            if (RecordBAA7.srBAA7[c][0].equals("B91")) {
                // B91 is checked in order: zeri passes, spazi gets 00551, then the value must pass
                // Verifica.data, then B85 trimmed and uppercased must be D.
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
                    } else if (!((String) TabellaRecordB.get("B85"))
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

            if (RecordBAA7.srBAA7[c][0].equals("B92")) {
                // A filled B92 requires B85 to be D. An empty B92 is rejected when B91 is neither
                // spazi nor zeri.
                if (!Verifica.spazi(valoreCampo)) {
                    if (!((String) TabellaRecordB.get("B85"))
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

            if (RecordBAA7.srBAA7[c][0].equals("B93")) {
                // B93 and B94, when not zeri, also require B85 to be D. spazi gets only 00551.
                if (!Verifica.zeri(valoreCampo)) {
                    if (Verifica.spazi(valoreCampo)) {
                        System.out.println(RecordBAA7.srBAA7[c][0] +
                            " :(B93) numero registrazione impostato a spazi -warning '" +
                            valoreCampo + "'");
                        errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                    } else if (!((String) TabellaRecordB.get("B85"))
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
                    } else if (!((String) TabellaRecordB.get("B85"))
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
                // A filled B95 requires B85 to be D.
                if (!Verifica.spazi(valoreCampo)) {
                    if (!((String) TabellaRecordB.get("B85"))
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
                // B96, B97 and B101 must pass Verifica.numerico. spazi gets only 00551, and any
                // other non-numeric value gets 00051.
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

            if (RecordBAA7.srBAA7[c][0].equals("B98"))
 			 {        	    
 				    	// B98 and B100 accept spazi, zeri, or exactly one of 1, 2, 3 or 4 with no
 				    	// padding.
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

            if (RecordBAA7.srBAA7[c][0].equals("B99")) {
                // B99 accepts zeri, or "0" or "1" after trimming. spazi gets 00551, unstored.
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
                // B102 must satisfy Verifica.spazi. Only a 00551 warning is raised.
                if (!Verifica.spazi(valoreCampo)) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : campo non impostato a spazi '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

            if (RecordBAA7.srBAA7[c][0].equals("B104")) {
                // B104 must equal F in either case with no padding. The failure is only 00551, so
                // esito is unchanged.
                if (!valoreCampo.equalsIgnoreCase("F")) {
                    System.out.println(RecordBAA7.srBAA7[c][0] +
                        " : valore errato '" + valoreCampo + "'");
                    errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
                }
            }

        }

       // The value returned is the last assigned errore result, or false from B45 or B46. It stays
       // true only if nothing assigned esito.
       return esito;    
    }
}
