package zallavo.anag.cessazione;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.main.GestoreControlli;
import java.util.Hashtable;

/**
 * Checks the fields of one B record of the cessation file. Results go into the inherited smsDgn
 * vector, and the return value says whether the record passed.
 */
public class Cessazione extends FileFornitura {

    /**
     * Field values of the current B record, keyed by field name ("B1", "B2", ...). Being static,
     * it is shared by every instance, and it must be fully loaded before controllaB9 runs, because
     * many checks read other fields of the same record.
     */
    protected static Hashtable TabellaRecordB = new Hashtable();

    /**
     * Walks the field names listed in RecordB9.srB9 and applies the rule for each name. It
     * collects every failure instead of stopping at the first one. The rules for B2, B6, B10, B11,
     * B13 and B27-B30 read other fields from TabellaRecordB or TabellaRecordA, so their outcome
     * does not depend on the order of srB9. Every name in srB9 needs an entry in TabellaRecordB: a
     * missing one leaves valoreCampo null and the first equals or trim call throws.
     */
    public boolean controllaB9() {
        CampiRecord campo = null;
        String valoreCampo = "";
        boolean data = true;
        // Starts true and is only ever set to false, so a single failing rule marks the whole
        // record as failed. Some branches only add a message and leave it unchanged.
        boolean esito = true;
        System.out.println("zallavo.anag.cessazione/Cessazione/controllaB9");
        // Column 0 of each srB9 row is the field name. Each name is matched by at most one of the
        // blocks below, and names with no block are not checked.
        for (int k = 0; k < RecordB9.srB9.length; k++) {
            valoreCampo = (String) TabellaRecordB.get(RecordB9.srB9[k][0]);
            System.out.println("Valore campo: " + RecordB9.srB9[k][0] + " è '" + valoreCampo + "'");
            // The record type must be exactly "B". Only this rule first adds column 5 of the srB9
            // row to smsDgn, ahead of the coded message.
            if (RecordB9.srB9[k][0].equals("B1") == true) {
                if (valoreCampo.equals("B") == false) {
                    smsDgn.addElement(RecordB9.srB9[k][5]);
                    esito = false;
                    // Every diagnostic line has the same layout: "1", the B2 value, "B9", the
                    // count of processed declarations padded to 8 characters with '0', a
                    // five-digit code, the field name, and space padding. For example, with B2 "X"
                    // and field B1, the line starts "1XB9", then the 8-character count, then
                    // "00051B1".
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Valore errato al campo: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B2") == true) {
                // With autentica set, B2 is not checked for its own format. It only has to agree
                // with A6 of record A.
                if (GestoreControlli.autentica == true) {
                    // B10 counts as present only when it is neither all zeros nor all spaces. In
                    // that case A6 must equal B10. Otherwise A6 must equal B6. Both Verifica calls
                    // run because the operator is the non-short-circuit &.
                    if (Verifica.zeri((String) TabellaRecordB.get("B10")) == false
                            & Verifica.spazi((String) TabellaRecordB.get("B10")) == false) {
                        if (TabellaRecordA.get("A6").equals(TabellaRecordB.get("B10")) == false) {
                            esito = false;
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 35, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale identificativo != A6/B10" + RecordB9.srB9[k][0]);
                        }
                    } else {
                        if (TabellaRecordA.get("A6").equals(TabellaRecordB.get("B6")) == false) {
                            esito = false;
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 35, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale identificativo != A6/B6 " + RecordB9.srB9[k][0]);
                        }
                    }
                } else {
                    // Without autentica, B2 itself must be filled. A 16-character value must pass
                    // the check-digit test. An 11-character value fails when trattPartitaIva
                    // returns something starting with '2' or '5'. Any other length raises no error
                    // here.
                    if (Verifica.spazi(valoreCampo) == false) {
                        if (valoreCampo.trim().length() == 16) {
                            U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                            if (contrCf16.controllaCorrettezza() == false) {
                                esito = false;
                                msg = "1";
                                msg = msg + TabellaRecordB.get("B2");
                                msg = msg + "B9";
                                msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                                msg = msg + "00051";
                                msg = msg + RecordB9.srB9[k][0];
                                msg = msg + Verifica.format("", 35, 0, ' ');
                                smsDgn.addElement(msg);
                                System.out.println("Cod Fiscale Rapp errato " + RecordB9.srB9[k][0]);
                            }
                        } else {
                            if (valoreCampo.trim().length() == 11) {
                                U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                                if (checkPIvaDic.trattPartitaIva().charAt(0) == '2' || checkPIvaDic.trattPartitaIva().charAt(0) == '5') {
                                    esito = false;
                                    msg = "1";
                                    msg = msg + TabellaRecordB.get("B2");
                                    msg = msg + "B9";
                                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                                    msg = msg + "00051";
                                    msg = msg + RecordB9.srB9[k][0];
                                    msg = msg + Verifica.format("", 35, 0, ' ');
                                    smsDgn.addElement(msg);
                                    System.out.println("Cod Fiscale o P.iva Rapp errato " + RecordB9.srB9[k][0]);
                                }
                            }
                        }
                    } else {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 35, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale identificativo assente " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // Only the exact value "1" is accepted; no trimming is done, so " 1" fails.
            if (RecordB9.srB9[k][0].equals("B3") == true) {
                if (valoreCampo.equals("1") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Tipo soggetto errato: " + RecordB9.srB9[k][0]);
                }
            }

            // Only the exact value "3" is accepted.
            if (RecordB9.srB9[k][0].equals("B4") == true) {
                if (valoreCampo.equals("3") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Tipo dichiarazione errata: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B5") == true) {
                if (Verifica.data(valoreCampo) == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Data errata: " + RecordB9.srB9[k][0]);
                }
            }

            // B6 of length 11 gets the '2'/'5' first-character test on trattPartitaIva. Any other
            // length goes to the check-digit test, after fileInternet has been set.
            if (RecordB9.srB9[k][0].equals("B6") == true) {
                if (valoreCampo.trim().length() == 11) {
                    U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                    if (checkPIvaDic.trattPartitaIva().charAt(0) == '2' || checkPIvaDic.trattPartitaIva().charAt(0) == '5') {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 35, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                    }
                } else {
                    // fileInternet becomes 0 in two cases. The first is when A6 equals B6 and B11
                    // is neither "2" nor "7". The second is when A6 equals B10 and B11 is "2" or
                    // "7". Otherwise it becomes 1. B10 and B11 must be present, because toString
                    // is called on them.
                    if ((TabellaRecordA.get("A6").toString().trim().equals(valoreCampo.trim()) == true //rappresentante dichiarante
                            && TabellaRecordB.get("B11").toString().trim().equals("2") == false && TabellaRecordB.get("B11").toString().trim().equals("7") == false)
                            ||
                            (TabellaRecordA.get("A6").toString().trim().equals(TabellaRecordB.get("B10").toString().trim()) == true //rappresentante dichiarato
                            && (TabellaRecordB.get("B11").toString().trim().equals("2") == true || TabellaRecordB.get("B11").toString().trim().equals("7") == true))) {
                        fileInternet = 0;
                    } else {
                        fileInternet = 1;
                    }
                    // The check-digit test runs on the untrimmed value, unlike the 11-character
                    // branch.
                    U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                    if (contrCf16.controllaCorrettezza() == false) {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 35, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // B7 fails when it is blank and when it is filled but not numeric. Both cases use code
            // 00551, which the existing comments mark as a warning, yet both still set esito to
            // false.
            if (RecordB9.srB9[k][0].equals("B7") == true) {
                if (valoreCampo.trim().length() != 0) {
                    if (Verifica.numerico(valoreCampo) == false) {
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00551"; //warning
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 35, 0, ' ');
                        smsDgn.addElement(msg);
                        esito = false;
                        System.out.println("Errore - cessazione ai sensi art.5: " + RecordB9.srB9[k][0]);
                    }
                } else {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    esito = false;
                    System.out.println("Errore - cessazione ai sensi art.5: " + RecordB9.srB9[k][0]);
                }
            }

            // The rule is delegated entirely to Verifica.pIva.
            if (RecordB9.srB9[k][0].equals("B8") == true) {
                if (Verifica.pIva(valoreCampo) == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - P.Iva non corretta: " + RecordB9.srB9[k][0]);
                }
            }

            // B9 must be all spaces. A violation is reported with code 00051 but leaves esito
            // unchanged.
            if (RecordB9.srB9[k][0].equals("B9") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - filler non impostato a spazi: " + RecordB9.srB9[k][0]);
                }
            }

            // B10 is required only when B11 holds a value. When B11 is blank, B10 must be blank
            // too.
            if (RecordB9.srB9[k][0].equals("B10") == true) {
                if (Verifica.spazi((String) TabellaRecordB.get("B11")) == false) {
                    // A 16-character value must pass the check digit. An 11-character value
                    // starting with '2' or '5' after trattPartitaIva only produces a warning. Any
                    // other length is also only a warning.
                    if (valoreCampo.trim().length() == 16) {
                        U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                        if (contrCf16.controllaCorrettezza() == false) {
                            esito = false;
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            // This block and the ones after it pad the tail to 34 spaces instead
                            // of the 35 used above.
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    } else {
                        if (valoreCampo.trim().length() == 11) {
                            U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                            if (checkPIvaDic.trattPartitaIva().charAt(0) == '2' || checkPIvaDic.trattPartitaIva().charAt(0) == '5') {
                                msg = "1";
                                msg = msg + TabellaRecordB.get("B2");
                                msg = msg + "B9";
                                msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                                msg = msg + "00551"; //warning
                                msg = msg + RecordB9.srB9[k][0];
                                msg = msg + Verifica.format("", 34, 0, ' ');
                                smsDgn.addElement(msg);
                                System.out.println("Cod Fiscale - Partita iva id.software errato al campo: " + RecordB9.srB9[k][0]);
                            }
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551"; //warning
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale id.software errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    }
                } else {
                    if (Verifica.spazi(valoreCampo) == false) {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale non richiesto : " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // A blank B11 is accepted only if B10 is blank after trimming as well, so the two
            // fields are either both empty or both filled.
            if (RecordB9.srB9[k][0].equals("B11") == true) {
                if (valoreCampo.trim().length() == 0) {
                    if (!valoreCampo.trim().equals(TabellaRecordB.get("B10").toString().trim())) {
                        esito = false;
                        msg = "1";
                        msg += TabellaRecordB.get("B2");
                        msg += "B9";
                        msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg += "00051";
                        msg += RecordB9.srB9[k][0];
                        msg += Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Errore - cod. carica Rapp: " + RecordB9.srB9[k][0]);
                    }
                } else {
                    // The accepted codes are 1, 2, 3, 6, 7 (each with or without a leading zero)
                    // and 10. The value is trimmed first, so " 6" passes.
                    if (valoreCampo.trim().equals("1") == false & valoreCampo.trim().equals("01") == false
                            & valoreCampo.trim().equals("2") == false & valoreCampo.trim().equals("02") == false
                            & valoreCampo.trim().equals("3") == false & valoreCampo.trim().equals("03") == false
                            & valoreCampo.trim().equals("6") == false & valoreCampo.trim().equals("06") == false
                            & valoreCampo.trim().equals("7") == false & valoreCampo.trim().equals("07") == false
                            & valoreCampo.trim().equals("10") == false) {
                        esito = false;
                        msg = "1";
                        msg += TabellaRecordB.get("B2");
                        msg += "B9";
                        msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg += "00051";
                        msg += RecordB9.srB9[k][0];
                        msg += Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Errore - cod. carica Rapp: " + RecordB9.srB9[k][0]);
                    }
                }
            }

            if (RecordB9.srB9[k][0].equals("B12") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    esito = false;
                    System.out.println("Errore - filler non impostato a spazi: " + RecordB9.srB9[k][0]);
                }

            }

            // An all-zero B13 is accepted without further checks. An all-space B13 only produces a
            // warning asking for zeros.
            if (RecordB9.srB9[k][0].equals("B13") == true) {
                if (Verifica.zeri(valoreCampo) == false) {
                    if (Verifica.spazi(valoreCampo) == false) {
                        // A filled B13 is allowed only when B11 is blank or is 6, 06 or 10. In
                        // that case the value must start with '2' or '5' after trattPartitaIva,
                        // which is the opposite of the test applied to B6 and B10.
                        if ((Verifica.spazi((String) TabellaRecordB.get("B11")) | TabellaRecordB.get("B11").toString().trim().equals("6")
                                | TabellaRecordB.get("B11").toString().trim().equals("06") | TabellaRecordB.get("B11").toString().trim().equals("10"))) {
                            U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                            if (checkPIvaDic.trattPartitaIva().charAt(0) != '2' && checkPIvaDic.trattPartitaIva().charAt(0) != '5') {
                                esito = false;
                                msg = "1";
                                msg += TabellaRecordB.get("B2");
                                msg += "B9";
                                msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                                msg += "00051";
                                msg += RecordB9.srB9[k][0];
                                msg += Verifica.format("", 34, 0, ' ');
                                smsDgn.addElement(msg);
                                System.out.println("Cod Fiscale - Partita iva errato al campo: " + RecordB9.srB9[k][0]);
                            }
                        } else {
                            esito = false;
                            msg = "1";
                            msg += TabellaRecordB.get("B2");
                            msg += "B9";
                            msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg += "00051";
                            msg += RecordB9.srB9[k][0];
                            msg += Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Errore - CF non richiesto per cod carica != da 6 o 10: " + RecordB9.srB9[k][0]);
                        }
                    } else //spazi
                    {
                        msg = "1";
                        msg += TabellaRecordB.get("B2");
                        msg += "B9";
                        msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg += "00551"; //warning
                        msg += RecordB9.srB9[k][0];
                        msg += Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Warning impostare campo a zeri : " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // This filler follows the same rule as B12: non-blank content is a warning code that
            // still sets esito to false.
            if (RecordB9.srB9[k][0].equals("B14") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    esito = false;
                    System.out.println("Errore - filler non impostato a spazi: " + RecordB9.srB9[k][0]);
                }

            }

            // The comparison ignores case, so "a" is accepted as well.
            if (RecordB9.srB9[k][0].equals("B15") == true) {
                if (valoreCampo.equalsIgnoreCase("A") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato A: " + RecordB9.srB9[k][0]);
                }
            }

            // The value must be exactly one space. An empty string or several spaces fail.
            if (RecordB9.srB9[k][0].equals("B16") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro B non impostato a spazio: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B17") == true) {
                if (valoreCampo.equalsIgnoreCase("C") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato C: " + RecordB9.srB9[k][0]);
                }
            }

            // Which rule applies depends on Verifica.quadro over TabellaRecordB with prefix "B"
            // and range 10 to 13. When it returns true, B18 must be blank; otherwise it must be
            // "D" (any case).
            if (RecordB9.srB9[k][0].equals("B18") == true) {
                if (Verifica.quadro(TabellaRecordB, "B", 10, 13) == true) {
                    
                    if (Verifica.spazi(valoreCampo) == false) {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00054";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Incongruenza quadro D: " + RecordB9.srB9[k][0]);
                    }
                    
                } else {
                    
                    if (valoreCampo.equalsIgnoreCase("D") == false) {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00054";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Incongruenza quadro D: " + RecordB9.srB9[k][0]);
                    }
                    
                }
            }

            if (RecordB9.srB9[k][0].equals("B19") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato E: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B20") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato F: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B21") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato G: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B22") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato H: " + RecordB9.srB9[k][0]);
                }
            }

            if (RecordB9.srB9[k][0].equals("B23") == true) {
                if (valoreCampo.equals(" ") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00054";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - quadro compilato I: " + RecordB9.srB9[k][0]);
                }
            }

            // B24 must be numeric. When it is, values above 4 give a warning, so 0 to 4 pass. For
            // example, "05" parses to 5 and is flagged.
            if (RecordB9.srB9[k][0].equals("B24") == true) {
                if (Verifica.numerico(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    Verifica.format(String.valueOf(totDichElaborate), 8, 0, '0');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - campo numerico: " + RecordB9.srB9[k][0]);
                } else {
                    // Verifica.numerico has already accepted the value at this point, so parseInt
                    // is reached only on the numeric path.
                    int valore = Integer.parseInt(valoreCampo);
                    if (valore > 4) {
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00551"; //warning
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Errore - superato il max pagine consentite: " + RecordB9.srB9[k][0]);
                    }
                }
            }

            if (RecordB9.srB9[k][0].equals("B25") == true) {
                if (Verifica.data(valoreCampo) == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Data errata: " + RecordB9.srB9[k][0]);
                }
            }

            // B26 is always checked: 11 characters go to the '2'/'5' test, and any other length,
            // including blank, goes to the check-digit test.
            if (RecordB9.srB9[k][0].equals("B26") == true) {
                if (valoreCampo.trim().length() == 11) {
                    U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                    if (checkPIvaDic.trattPartitaIva().charAt(0) == '2' || checkPIvaDic.trattPartitaIva().charAt(0) == '5') {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                    }
                } else {
                    U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                    if (contrCf16.controllaCorrettezza() == false) {
                        esito = false;
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // B27 to B30 form a group. When the other three are all zero or blank, the field
            // itself has to be empty. When any of them is filled, the field has to hold a proper
            // value.
            if (RecordB9.srB9[k][0].equals("B27") == true) {
                // campi B28, B29 e B30 tutti a zeri o spazi: il campo deve essere a spazi
                if (!((Verifica.zeri((String) TabellaRecordB.get("B30")) | Verifica.spazi((String) TabellaRecordB.get("B30")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B29")) | Verifica.spazi((String) TabellaRecordB.get("B29")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B28")) | Verifica.spazi((String) TabellaRecordB.get("B28"))))) {
                    // An 11-character value is tested with controllaPartitaIva here, not with the
                    // first-character test used elsewhere.
                    if (valoreCampo.trim().length() == 11) {
                        U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                        if (checkPIvaNum.controllaPartitaIva() == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            esito = false;
                            System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    } else {
                        U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                        if (contrCf16.controllaCorrettezza() == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            esito = false;
                            System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    }
                } else {
                    if (Verifica.spazi(valoreCampo) == false) {
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        esito = false;
                        System.out.println("Impostare campo a spazio : " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // When the rest of the group is empty, a non-zero B28 is an error if it has content
            // and a warning if it is only spaces. When the group is filled, B28 must be numeric:
            // blanks are a warning and other text is an error.
            if (RecordB9.srB9[k][0].equals("B28") == true) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B30")) | Verifica.spazi((String) TabellaRecordB.get("B30")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B29")) | Verifica.spazi((String) TabellaRecordB.get("B29")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B27")) | Verifica.spazi((String) TabellaRecordB.get("B27")))) {
                    if (Verifica.zeri(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            esito = false;
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : valore errato '" + valoreCampo + "'");
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                        }
                    }
                } else {
                    if (Verifica.numerico(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            esito = false;
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : valore errato '" + valoreCampo + "'");
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                        }
                    }
                }
            }

            // When the rest of the group is filled, B29 must be exactly "1" or "2", with no
            // trimming.
            if (RecordB9.srB9[k][0].equals("B29") == true) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B30")) | Verifica.spazi((String) TabellaRecordB.get("B30")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B27")) | Verifica.spazi((String) TabellaRecordB.get("B27")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B28")) | Verifica.spazi((String) TabellaRecordB.get("B28")))) {
                    if (Verifica.zeri(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            esito = false;
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                        }
                    }
                } else {
                    if (valoreCampo.equals("1") == false & valoreCampo.equals("2") == false) {
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        esito = false;
                        System.out.println("Flag impegno valore errato : " + RecordB9.srB9[k][0]);
                    }
                }
            }

            // When the rest of the group is filled, B30 must be a valid date according to
            // Verifica.data.
            if (RecordB9.srB9[k][0].equals("B30") == true) {
                if ((Verifica.zeri((String) TabellaRecordB.get("B27")) | Verifica.spazi((String) TabellaRecordB.get("B27")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B29")) | Verifica.spazi((String) TabellaRecordB.get("B29")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B28")) | Verifica.spazi((String) TabellaRecordB.get("B28")))) {
                    if (Verifica.zeri(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00051";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            esito = false;
                            System.out.println("Flag impegno mancante : " + RecordB9.srB9[k][0]);
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println(RecordB9.srB9[k][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
                        }
                    }
                } else {
                    if (Verifica.data(valoreCampo) == false) {
                        msg = "1";
                        msg = msg + TabellaRecordB.get("B2");
                        msg = msg + "B9";
                        msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                        msg = msg + "00051";
                        msg = msg + RecordB9.srB9[k][0];
                        msg = msg + Verifica.format("", 34, 0, ' ');
                        smsDgn.addElement(msg);
                        esito = false;
                        System.out.println("Data impegno valore errato : " + RecordB9.srB9[k][0]);
                    }
                }
            }
            // B31 is optional: a blank value is accepted. A filled value only ever produces
            // warnings, for a bad check digit, a failed controllaPartitaIva, or a length other
            // than 16 or 11.
            if (RecordB9.srB9[k][0].equals("B31") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    if (valoreCampo.trim().length() == 16) {
                        U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                        if (contrCf16.controllaCorrettezza() == false) {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551";
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale id.software errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    } else {
                        if (valoreCampo.trim().length() == 11) {
                            U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                            if (checkPIvaDic.controllaPartitaIva() == false) {
                                msg = "1";
                                msg = msg + TabellaRecordB.get("B2");
                                msg = msg + "B9";
                                msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                                msg = msg + "00551"; //warning
                                msg = msg + RecordB9.srB9[k][0];
                                msg = msg + Verifica.format("", 34, 0, ' ');
                                smsDgn.addElement(msg);
                                System.out.println("Cod Fiscale - Partita iva id.software errato al campo: " + RecordB9.srB9[k][0]);
                            }
                        } else {
                            msg = "1";
                            msg = msg + TabellaRecordB.get("B2");
                            msg = msg + "B9";
                            msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                            msg = msg + "00551"; //warning
                            msg = msg + RecordB9.srB9[k][0];
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale id.software errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    }
                }
            }
            if (RecordB9.srB9[k][0].equals("B32") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    esito = false;
                    System.out.println("Errore - filler non impostato a spazi: " + RecordB9.srB9[k][0]);
                }
            }
            // The value must be exactly "F" in upper case; no B33 rule runs in this loop.
            if (RecordB9.srB9[k][0].equals("B34") == true) {
                if (valoreCampo.equals("F") == false) {
                    esito = false;
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Valore errato al campo: " + RecordB9.srB9[k][0]);
                }
            }

        }
        // The result is false if any rule set esito to false, even when the rule's code was the
        // 00551 warning.
        return esito;
    }

}
