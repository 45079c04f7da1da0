/*
 * Checks a text file of A, B and Z records line by line and produces a diagnostic file and an
 * output file for it. elaborazione drives the run: it validates the leading A record through
 * inherited helpers, then, for each B record, picks a field layout by the character at column 18.
 * dividiRecord splits the line into the static TabellaRecordB, and controllaB7 or controllaB9
 * checks it. Every failed check appends a fixed-layout line to the inherited smsDgn vector, and
 * the A record, accepted B records and the Z record are queued in fileDcm. The result is 0 when
 * everything passes, 1 when a record is rejected or the Z record is flawed, and 2 when the file
 * structure or reading fails.
 */
package zallavo.anag.cessazione;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.main.GestoreControlli;
import java.util.Hashtable;
import java.io.IOException;
import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * Builds on FileFornitura: smsDgn, msg, fileDcm, fileInternet, TabellaRecordA,
 * TabellaStrutturaRecord and the record counters are inherited. The check methods report through
 * this shared state as well as through their boolean result.
 */
public class Cessazione extends FileFornitura {

    /**
     * Static, so every Cessazione instance shares this one table of the current B record. Its keys
     * are the field codes of the active layout plus "R" for the whole raw line. elaborazione
     * clears it after each check, so it holds at most one record at a time, and two runs on
     * separate instances at once would overwrite each other's values.
     */
    protected static Hashtable TabellaRecordB = new Hashtable();

    /**
     * Last progress value passed to fireUpdatePercentuale. Because it starts at 0, a computed 0%
     * is never fired. elaborazione does not reset it, so a second run on the same instance
     * compares against the first run's last value.
     */
    private int percentuale = 0;

    /**
     * Checks a B record whose subject type is not "2" against the RecordB9.srB9 layout, and
     * returns false if any check that counts as an error fails. For each layout row it runs only
     * the block whose code matches column 0, so each field is checked once. Cross-field rules read
     * the other fields straight from TabellaRecordB. Every diagnostic line carries "B9" as its
     * record label, whatever the field.
     */
    public boolean controllaB9() {
        CampiRecord campo = null;
        String valoreCampo = "";
        boolean data = true;
        boolean esito = true;
        System.out.println("zallavo.anag.cessazione/Cessazione/controllaB9");
        // The row order only decides the order of the diagnostic lines, not the outcome, because
        // the cross-field blocks read their companions from the table rather than from earlier
        // iterations.
        for (int k = 0; k < RecordB9.srB9.length; k++) {
            // Every code in srB9 must be a key of TabellaRecordB, which dividiRecord ensures for
            // this layout. A missing key gives null here, and the first equals or trim call on it
            // throws NullPointerException.
            valoreCampo = (String) TabellaRecordB.get(RecordB9.srB9[k][0]);
            System.out.println("Valore campo: " + RecordB9.srB9[k][0] + " è '" + valoreCampo + "'");
            // B1 must be exactly "B", case-sensitive, unlike the case-insensitive first-letter
            // test elaborazione uses to route the line here.
            if (RecordB9.srB9[k][0].equals("B1") == true) {
                if (valoreCampo.equals("B") == false) {
                    // Only this block adds a second element: the text in column 5 of the layout
                    // row goes into smsDgn ahead of the formatted diagnostic line, so a B1 failure
                    // produces two entries.
                    smsDgn.addElement(RecordB9.srB9[k][5]);
                    esito = false;
                    // Every block builds the same diagnostic layout: "1", the B2 value, the record
                    // label "B9", the declaration counter formatted to width 8 with '0' fill, a
                    // five-character result code, the field code and a space filler. For the third
                    // B record failing B1, the parts are "1", B2, "B9", 3 filled to width 8,
                    // "00051", "B1" and 35 spaces.
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    // elaborazione increments totDichElaborate before calling this method, so the
                    // counter is the ordinal of the current B record among all B lines, not its
                    // line number in the file.
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00051";
                    msg = msg + RecordB9.srB9[k][0];
                    // Width 35 follows the two-character codes B1 to B9. The blocks from B10 on
                    // use 34, so code plus filler stays at 37 characters in both cases: 2 + 35 = 3
                    // + 34.
                    msg = msg + Verifica.format("", 35, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Valore errato al campo: " + RecordB9.srB9[k][0]);
                }
            }

            // B2 is checked in one of two ways. When GestoreControlli.autentica is set, A6 of the
            // A record must match another field; otherwise the B2 value itself is validated by its
            // length.
            if (RecordB9.srB9[k][0].equals("B2") == true) {
                if (GestoreControlli.autentica == true) {
                    // The non-short-circuit & evaluates both zeri and spazi. B10 counts as present
                    // only if it is neither all zeros nor all spaces, and then A6 is compared with
                    // B10 instead of B6.
                    if (Verifica.zeri((String) TabellaRecordB.get("B10")) == false
                            & Verifica.spazi((String) TabellaRecordB.get("B10")) == false) {
                        // The comparison is untrimmed, so A6 and B10 must match character for
                        // character, padding included. A6 must also be present in TabellaRecordA,
                        // because equals is called on its value.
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
                        // With no B10, A6 must match B6. B2 itself is not compared on this path,
                        // so equal A6 and B6 pass even when B2 differs from both.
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
                    // Unauthenticated path: an all-spaces B2 is an error, a 16-character trimmed
                    // value goes to U1CheckDigit, and an 11-character one goes to U1CkPartitaIva.
                    // Any other non-blank length passes with no diagnostic.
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
                                // trattPartitaIva is called twice on the same object. A result
                                // whose first character is '2' or '5' is rejected here, the
                                // reverse of the B13 rule below.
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
                        // A blank B2 without authentication is always an error with code 00051.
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

            // B3 must be exactly "1". The comparison is untrimmed and case-sensitive, so a padded
            // value fails.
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

            // B4 must be exactly "3", again with no trimming.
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

            // B5 is accepted only when Verifica.data returns true. B25 and, in the filled case,
            // B30 use the same test.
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

            // B6 is split by its trimmed length. An 11-character value is rejected when
            // trattPartitaIva starts with '2' or '5'. Any other length, 16 or not, first runs the
            // fileInternet decision and then the U1CheckDigit test.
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
                    // fileInternet becomes 0 when A6 equals B6 and B11 is neither 2 nor 7, or when
                    // A6 equals B10 and B11 is 2 or 7; otherwise it becomes 1. Example: equal A6
                    // and B6 with B11 "1" give 0, while the same pair with B11 "7" and a different
                    // B10 gives 1. The trimmed B11 is compared only with "2" and "7", so "02" and
                    // "07" fall on the other side.
                    if ((TabellaRecordA.get("A6").toString().trim().equals(valoreCampo.trim()) == true //rappresentante dichiarante
                            && TabellaRecordB.get("B11").toString().trim().equals("2") == false && TabellaRecordB.get("B11").toString().trim().equals("7") == false)
                            ||
                            (TabellaRecordA.get("A6").toString().trim().equals(TabellaRecordB.get("B10").toString().trim()) == true //rappresentante dichiarato
                            && (TabellaRecordB.get("B11").toString().trim().equals("2") == true || TabellaRecordB.get("B11").toString().trim().equals("7") == true))) {
                        // fileInternet survives between records, so the value left by the last
                        // record that reaches a B6 rule is the one elaborazione later passes to
                        // HashCodeManagerAltri2.
                        fileInternet = 0;
                    } else {
                        fileInternet = 1;
                    }
                    // This test runs for every length other than 11, a blank value included, so a
                    // blank B6 also reaches U1CheckDigit.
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

            // A blank or non-numeric B7 always yields code 00551 and also sets esito to false, so
            // this warning code still rejects the record. A non-blank numeric value passes.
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

            // B8 is left entirely to Verifica.pIva; no trimming or length test happens here.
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

            // B9 must be all spaces. A violation is reported with code 00051 and rejects the
            // declaration.
            if (RecordB9.srB9[k][0].equals("B9") == true) {
                if (Verifica.spazi(valoreCampo) == false) {
                    esito = false;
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

            // B10 depends on B11. When B11 holds something, a 16-character B10 failing
            // U1CheckDigit is an error, while an 11-character value starting with '2' or '5' after
            // trattPartitaIva, or any other length, only yields 00551 and leaves esito unchanged.
            if (RecordB9.srB9[k][0].equals("B10") == true) {
                if (Verifica.spazi((String) TabellaRecordB.get("B11")) == false) {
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
                            msg = msg + Verifica.format("", 34, 0, ' ');
                            smsDgn.addElement(msg);
                            System.out.println("Cod Fiscale errato al campo: " + RecordB9.srB9[k][0]);
                        }
                    } else {
                        // In this 11-character case the '2' or '5' result gives only a warning,
                        // whereas the same result rejects B2, B6 and B26.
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
                            // Any trimmed length other than 16 or 11 is only a warning for B10
                            // when B11 is filled.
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
                    // Reached only when B11 is all spaces. B10 must then be all spaces as well,
                    // otherwise the record is rejected.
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

            // B11 may be blank only when B10 is blank too. A blank B11 trims to the empty string,
            // which equals B10 only when B10 also trims to empty.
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
                    // Accepted non-blank values after trimming are 1, 2, 3, 6 and 7, each with or
                    // without a leading zero, plus 10. Example: "04" fails every comparison and is
                    // rejected, while " 6" trims to "6" and passes.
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

            // B12 must be all spaces. A violation uses code 00551 yet still sets esito to false,
            // as B14 and B32 do.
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

            // B13 has three outcomes: all zeros passes silently, all spaces gives a 00551 warning
            // that keeps esito, and any other value is validated according to B11.
            if (RecordB9.srB9[k][0].equals("B13") == true) {
                if (Verifica.zeri(valoreCampo) == false) {
                    if (Verifica.spazi(valoreCampo) == false) {
                        // The | operators evaluate every term. A non-blank B13 is allowed only
                        // when B11 is blank, 6, 06 or 10; any other B11 rejects it outright.
                        if ((Verifica.spazi((String) TabellaRecordB.get("B11")) | TabellaRecordB.get("B11").toString().trim().equals("6")
                                | TabellaRecordB.get("B11").toString().trim().equals("06") | TabellaRecordB.get("B11").toString().trim().equals("10"))) {
                            U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                            // Here the trattPartitaIva result must start with '2' or '5' and
                            // anything else is an error, so B13 accepts exactly the values that
                            // B2, B6 and B26 reject.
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
                        // Reached only for an all-spaces B13, because the outer test already
                        // excluded all zeros.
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

            // B14 follows the B12 rule: a non-blank value gives 00551 and sets esito to false.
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

            // B15 must be "A" and B17 must be "C", both case-insensitive. These checks and the
            // single-space fields report code 00054 and set esito to false.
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

            // B16 must equal a single space exactly, so a blank passes only if the layout gives
            // the field length 1.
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

            // B18 depends on Verifica.quadro over TabellaRecordB with prefix "B" and bounds 10 and
            // 13. When that returns true, B18 must be blank; otherwise it must be "D" in either
            // case. Both failures log the same message.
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

            // B19 to B23 repeat the B16 rule: each must be exactly one space, reported with 00054.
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

            // B24 only ever warns. A non-numeric value or a number above 4 gives 00551 and leaves
            // esito unchanged; for example "3" passes and "5" warns.
            if (RecordB9.srB9[k][0].equals("B24") == true) {
                if (Verifica.numerico(valoreCampo) == false) {
                    msg = "1";
                    msg = msg + TabellaRecordB.get("B2");
                    msg = msg + "B9";
                    msg = msg + Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
                    msg = msg + "00551"; //warning
                    msg = msg + RecordB9.srB9[k][0];
                    msg = msg + Verifica.format("", 34, 0, ' ');
                    smsDgn.addElement(msg);
                    System.out.println("Errore - campo numerico: " + RecordB9.srB9[k][0]);
                } else {
                    // parseInt is reached only after Verifica.numerico returned true. If numerico
                    // ever accepts text that parseInt cannot read, NumberFormatException is thrown
                    // here.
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

            // Same date rule as B5: a value Verifica.data rejects is an 00051 error.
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

            // B26 mirrors B6 without the fileInternet step. An 11-character value is rejected when
            // trattPartitaIva starts with '2' or '5', and every other length must pass
            // U1CheckDigit.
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

            // B27 to B30 form a group whose rules depend on whether the other three fields are
            // each all zeros or all spaces. In the empty case an all-zero B27 is rejected,
            // although zeros pass for its three companions.
            if (RecordB9.srB9[k][0].equals("B27") == true) {
                // campi B28, B29 e B30 tutti a zeri o spazi: il campo deve essere a spazi
                if (!((Verifica.zeri((String) TabellaRecordB.get("B30")) | Verifica.spazi((String) TabellaRecordB.get("B30")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B29")) | Verifica.spazi((String) TabellaRecordB.get("B29")))
                        && (Verifica.zeri((String) TabellaRecordB.get("B28")) | Verifica.spazi((String) TabellaRecordB.get("B28"))))) {
                    if (valoreCampo.trim().length() == 11) {
                        U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
                        // Unlike B6 and B26, this 11-character path uses controllaPartitaIva
                        // rather than the first character of trattPartitaIva.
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
                    // B27 is rejected here whenever it is not all spaces, all zeros included.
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

            // When B27, B29 and B30 are all empty, a zero B28 passes, a blank one warns with
            // 00551, and anything else is an error. When any of them is filled, a numeric B28
            // passes, a blank one warns, and any other value is an error.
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
                    // Example: with B27 filled, an all-spaces B28 gives only the 00551 warning,
                    // while a value with letters gives 00051.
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

            // B29 follows the same empty-group rule. Once any companion holds data, B29 must be
            // exactly "1" or "2".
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
                    // The & evaluates both comparisons. The value is not trimmed, so "01" or " 1"
                    // fail.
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

            // B30 follows the empty-group rule. When any companion is filled, B30 must pass
            // Verifica.data, so an all-zero B30 next to a filled B27 is judged as a date.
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
            // B31 is optional and only warns. A blank value passes; a non-blank one that fails
            // U1CheckDigit at 16 characters or controllaPartitaIva at 11, or has any other length,
            // gives 00551 without changing esito.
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
            // Same rule as B12 and B14: code 00551, but esito becomes false.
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
            // The value must be exactly "F" in upper case.
            if (RecordB9.srB9[k][0].equals("B33") == true) {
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
        // esito starts true and is only ever set to false, so a single failing error check is
        // enough. Warnings that do not touch esito leave it true.
        return esito;
    }

    /**
     * Controlla i campi del record B del tipo soggetto 2 secondo il tracciato RecordB7.srB7, con
     * le regole di controllaB9 per i campi dal significato comune. Ogni errore scrive una riga di
     * diagnostico con "B7" dopo il codice fiscale; i warning 00551 lasciano l'esito invariato.
     */
    public boolean controllaB7() {
        // Unlike controllaB9, this method lets erroreB7 build the diagnostic text. The form esito
        // = erroreB7(...) marks an error, while a bare erroreB7(...) call is a warning that leaves
        // esito as it was.
        String valoreCampo = "";
        String codCampo = "";
        boolean esito = true;
        System.out.println("zallavo.anag.cessazione/Cessazione/controllaB7");
        // Some rules below test the row index k rather than the code, so the position of rows in
        // RecordB7.srB7 is part of the contract. Rows 13 to 18 are treated as single-space fields,
        // and rows 22 to 25 as the four-field group.
        for (int k = 0; k < RecordB7.srB7.length; k++) {
            codCampo = RecordB7.srB7[k][0];
            valoreCampo = (String) TabellaRecordB.get(codCampo);
            System.out.println("Valore campo: " + codCampo + " è '" + valoreCampo + "'");

            // tipo record
            if (codCampo.equals("B1") == true) {
                // B1 must be "B", case-sensitive, as in controllaB9.
                if (valoreCampo.equals("B") == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // codice fiscale identificativo: con autentica deve coincidere con A6 il dichiarante
            // B22 o, se assente, il codice fiscale della società B6
            if (codCampo.equals("B2") == true) {
                // With authentication, the trimmed A6 is compared with B22, or with B6 when B22 is
                // all spaces; B2 itself is not examined on this path. Example: a blank B22 and a
                // B6 equal to A6 pass.
                if (GestoreControlli.autentica == true) {
                    String dichiarante = (String) TabellaRecordB.get("B22");
                    if (Verifica.spazi(dichiarante) == true) {
                        dichiarante = (String) TabellaRecordB.get("B6");
                    }
                    // Both sides are trimmed here, unlike in controllaB9, so values that differ
                    // only in surrounding spaces still match.
                    if (TabellaRecordA.get("A6").toString().trim().equals(dichiarante.trim()) == false) {
                        esito = erroreB7(codCampo, "00051");
                    }
                } else {
                    // The unauthenticated checks mirror B2 in controllaB9: blank is an error, 16
                    // characters go to U1CheckDigit, 11 characters are rejected when
                    // trattPartitaIva starts with '2' or '5', and other lengths pass.
                    if (Verifica.spazi(valoreCampo) == true) {
                        esito = erroreB7(codCampo, "00051");
                    } else if (valoreCampo.trim().length() == 16) {
                        if (new U1CheckDigit(valoreCampo).controllaCorrettezza() == false) {
                            esito = erroreB7(codCampo, "00051");
                        }
                    } else if (valoreCampo.trim().length() == 11) {
                        char codrit = new U1CkPartitaIva(valoreCampo.trim()).trattPartitaIva().charAt(0);
                        if (codrit == '2' || codrit == '5') {
                            esito = erroreB7(codCampo, "00051");
                        }
                    }
                }
            }

            // tipo soggetto: 2 = rappresentante cessato
            if (codCampo.equals("B3") == true) {
                if (valoreCampo.equals("2") == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // tipo dichiarazione
            if (codCampo.equals("B4") == true) {
                if (valoreCampo.equals("3") == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // data dichiarazione, data di presentazione
            if (codCampo.equals("B5") == true || codCampo.equals("B21") == true) {
                // B5 and B21 share the Verifica.data test with code 00051.
                if (Verifica.data(valoreCampo) == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // codice fiscale della società: partita IVA o codice fiscale numerico
            if (codCampo.equals("B6") == true) {
                // This rule is the reverse of B6 in controllaB9: the trattPartitaIva result must
                // start with '2' or '5'. No length test comes first, so a value of any length goes
                // through U1CkPartitaIva.
                char codrit = new U1CkPartitaIva(valoreCampo.trim()).trattPartitaIva().charAt(0);
                if (codrit != '2' && codrit != '5') {
                    esito = erroreB7(codCampo, "00051");
                }
                // fileInternet becomes 0 when the trimmed A6 equals B6 or B22, and 1 otherwise;
                // B11 plays no part, unlike the controllaB9 rule. Calling toString on B22 requires
                // that key in the table.
                if (TabellaRecordA.get("A6").toString().trim().equals(valoreCampo.trim()) == true
                        || TabellaRecordA.get("A6").toString().trim().equals(TabellaRecordB.get("B22").toString().trim()) == true) {
                    fileInternet = 0;
                } else {
                    fileInternet = 1;
                }
            }

            // filler: se non a spazi solo warning
            if (codCampo.equals("B7") == true || codCampo.equals("B10") == true || codCampo.equals("B28") == true) {
                // B7, B10 and B28 are treated as fillers here, so a non-blank value only warns
                // with 00551.
                if (Verifica.spazi(valoreCampo) == false) {
                    erroreB7(codCampo, "00551");
                }
            }

            // cessazione ai sensi art. 5 D.L. 282/2002: valori ammessi 0 e 1
            if (codCampo.equals("B8") == true) {
                // A blank B8 only warns. Any non-blank value other than exactly "0" or "1" is an
                // error.
                if (Verifica.spazi(valoreCampo) == true) {
                    erroreB7(codCampo, "00551");
                } else if (valoreCampo.equals("0") == false && valoreCampo.equals("1") == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // partita IVA
            if (codCampo.equals("B9") == true) {
                // In this layout B9 carries the Verifica.pIva check that B8 carries in
                // controllaB9.
                if (Verifica.pIva(valoreCampo) == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // quadri compilati: A e C sempre, nessun altro quadro nel record
            if (codCampo.equals("B11") == true) {
                // B11 must be "A" and B13 must be "C", both case-insensitive, with code 00054.
                if (valoreCampo.equalsIgnoreCase("A") == false) {
                    esito = erroreB7(codCampo, "00054");
                }
            }
            if (codCampo.equals("B13") == true) {
                if (valoreCampo.equalsIgnoreCase("C") == false) {
                    esito = erroreB7(codCampo, "00054");
                }
            }
            // B12, and whichever codes sit at rows 13 to 18 of srB7, must be exactly one space.
            // Because of the index test, moving a row in the layout changes which field this rule
            // applies to.
            if (codCampo.equals("B12") == true || (k >= 13 && k <= 18)) {
                if (valoreCampo.equals(" ") == false) {
                    esito = erroreB7(codCampo, "00054");
                }
            }

            // numero di pagine: oltre 4 solo warning
            if (codCampo.equals("B20") == true) {
                // The || stops before parseInt when numerico is false. Either failure, such as
                // "7", only warns and leaves esito untouched.
                if (Verifica.numerico(valoreCampo) == false || Integer.parseInt(valoreCampo) > 4) {
                    erroreB7(codCampo, "00551");
                }
            }

            // codice fiscale del dichiarante
            if (codCampo.equals("B22") == true) {
                // B22: an 11-character value is rejected when trattPartitaIva starts with '2' or
                // '5'. Any other length must pass U1CheckDigit, so a blank B22 is checked as well.
                if (valoreCampo.trim().length() == 11) {
                    char codrit = new U1CkPartitaIva(valoreCampo.trim()).trattPartitaIva().charAt(0);
                    if (codrit == '2' || codrit == '5') {
                        esito = erroreB7(codCampo, "00051");
                    }
                } else if (new U1CheckDigit(valoreCampo).controllaCorrettezza() == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // intermediario, CAF, impegno e data dell'impegno: tutti compilati o tutti assenti
            if (k >= 22 && k <= 25) {
                // altriAssenti stays true only when each of the other three rows in 22 to 25 is
                // all zeros or all spaces. Row k itself is skipped, so each field of the group is
                // judged only against its companions.
                boolean altriAssenti = true;
                // The inner loop reads the codes from the same fixed rows, so the group is defined
                // by position in srB7, not by name.
                for (int j = 22; j <= 25; j++) {
                    String altro = (String) TabellaRecordB.get(RecordB7.srB7[j][0]);
                    if (j != k && Verifica.zeri(altro) == false && Verifica.spazi(altro) == false) {
                        altriAssenti = false;
                    }
                }
                // When every companion is empty, zeros pass silently. Spaces pass silently for B23
                // and warn for the other three, and any other value is an error.
                if (altriAssenti == true) {
                    if (Verifica.zeri(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            esito = erroreB7(codCampo, "00051");
                        } else if (codCampo.equals("B23") == false) {
                            // The warning is skipped only for B23, so a blank B23 beside an empty
                            // group produces no diagnostic at all.
                            erroreB7(codCampo, "00551");
                        }
                    }
                } else if (codCampo.equals("B23") == true) {
                    // Once a companion holds data, each field gets its own test: B23 as a code,
                    // B24 numeric with a blank only warning, B25 exactly "1" or "2", and the
                    // remaining row a date. Example: B23 filled and B25 "0" gives 00051 for B25.
                    if (valoreCampo.trim().length() == 11) {
                        if (new U1CkPartitaIva(valoreCampo.trim()).controllaPartitaIva() == false) {
                            esito = erroreB7(codCampo, "00051");
                        }
                    } else if (new U1CheckDigit(valoreCampo).controllaCorrettezza() == false) {
                        esito = erroreB7(codCampo, "00051");
                    }
                } else if (codCampo.equals("B24") == true) {
                    if (Verifica.numerico(valoreCampo) == false) {
                        if (Verifica.spazi(valoreCampo) == false) {
                            esito = erroreB7(codCampo, "00051");
                        } else {
                            erroreB7(codCampo, "00551");
                        }
                    }
                } else if (codCampo.equals("B25") == true) {
                    if (valoreCampo.equals("1") == false && valoreCampo.equals("2") == false) {
                        esito = erroreB7(codCampo, "00051");
                    }
                } else if (Verifica.data(valoreCampo) == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }

            // codice fiscale del produttore del software: facoltativo, solo warning
            if (codCampo.equals("B27") == true) {
                // B27 is optional: a blank value passes, and a failure of controllaPartitaIva at
                // 11 characters or of U1CheckDigit at other lengths is only a 00551 warning.
                if (Verifica.spazi(valoreCampo) == false) {
                    if (valoreCampo.trim().length() == 11) {
                        if (new U1CkPartitaIva(valoreCampo.trim()).controllaPartitaIva() == false) {
                            erroreB7(codCampo, "00551");
                        }
                    } else if (new U1CheckDigit(valoreCampo).controllaCorrettezza() == false) {
                        erroreB7(codCampo, "00551");
                    }
                }
            }

            // valore finale del record
            if (codCampo.equals("B29") == true) {
                // B29 must be exactly "F", case-sensitive.
                if (valoreCampo.equals("F") == false) {
                    esito = erroreB7(codCampo, "00051");
                }
            }
        }
        // As in controllaB9, esito only ever moves from true to false.
        return esito;
    }

    /**
     * Aggiunge ai diagnostici la riga dell'errore sul campo del record B7 e restituisce false.
     */
    private boolean erroreB7(String codCampo, String err) {
        // Builds the line in the inherited msg, replacing whatever it held; the same field is
        // reused by every diagnostic in the class.
        msg = "1";
        msg += TabellaRecordB.get("B2");
        // The record label is "B7" here, where controllaB9 writes "B9", so the diagnostic shows
        // which layout rejected the record.
        msg += "B7";
        msg += Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0');
        msg += err;
        // The field code is filled to width 4 and followed by 33 spaces, so two- and
        // three-character codes both end at 37 characters: 4 + 33. controllaB9 reaches the same
        // total with raw codes and 35 or 34 spaces.
        msg += Verifica.format(codCampo, 4, 0, ' ');
        msg += Verifica.format("", 33, 0, ' ');
        smsDgn.addElement(msg);
        System.out.println("Valore errato al campo: " + codCampo);
        // Always returns false, so esito = erroreB7(...) records a failure while a bare call
        // records only a diagnostic line.
        return false;
    }

    /**
     * Carica la struttura del record B: RecordB7 per il tipo soggetto "2", altrimenti RecordB9.
     */
    private void caricaStrutturaRecordB(String tipo) {
        // Any value other than "2", "1" included, selects RecordB9.srB9.
        String[][] tracciato = tipo.equals("2") ? RecordB7.srB7 : RecordB9.srB9;
        CampiRecord campo;
        for (int r = 0; r < tracciato.length; r++) {
            campo = new CampiRecord();
            campo.setCodiceCampo(tracciato[r][0]);
            // Columns 1 to 3 of a layout row are parsed with Integer.parseInt, so non-numeric text
            // there throws NumberFormatException. Column 2 is a 1-based start position, since
            // dividiRecord subtracts one before calling substring.
            campo.setFlagObbligatorio(Integer.parseInt(tracciato[r][1]));
            campo.setPosizione(Integer.parseInt(tracciato[r][2]));
            campo.setLunghezza(Integer.parseInt(tracciato[r][3]));
            campo.setFormato(tracciato[r][4]);
            // Entries are overwritten by code. Codes found only in the other layout remain in
            // TabellaStrutturaRecord, but dividiRecord only looks up the codes of the layout it
            // iterates.
            TabellaStrutturaRecord.put(tracciato[r][0], campo);
        }
    }

    private void changePercentuale() {
        // Integer percentage of lines read: 37 lines out of 200 give 3700 / 200 = 18. totaleRecord
        // must be non-zero, or this throws ArithmeticException.
        int newPercentuale = (100 * contRLetti) / totaleRecord;
        // Fires only when the value changes and stays below 100, so the listener never receives
        // 100 from here, and repeated values from small steps are suppressed.
        if (newPercentuale != percentuale && newPercentuale < 100) {
            percentuale = newPercentuale;
            fireUpdatePercentuale(percentuale);
        }
    }


  /**
   * Questo metodo inserisce all'interno della struttura dati TabellaRecordB
   * i campi correttamente separati del record B
   */
  public void dividiRecord(String recordB) {
    CampiRecord campo = null;

    // Column 18 (index 17) selects the layout. The record must be at least 18 characters long, or
    // substring throws.
    if (recordB.substring(17, 18).equals("2")) {
      caricaStrutturaRecordB("2");
      // The raw line is stored under "R" so that elaborazione can copy an accepted record to
      // fileDcm unchanged.
      TabellaRecordB.put("R", recordB);
      for (int i = 0; i < RecordB7.srB7.length; i++) {
        campo = (CampiRecord) TabellaStrutturaRecord.get(RecordB7.srB7[i][0]);
        // Each field is the substring starting at position - 1 with length lunghezza; for position
        // 18 and length 1 that is substring(17, 18). A record shorter than the end of its last
        // field throws StringIndexOutOfBoundsException.
        TabellaRecordB.put(RecordB7.srB7[i][0], recordB.substring(campo.getPosizione() - 1, campo.getPosizione() - 1 + campo.getLunghezza()));
      }
    }
    else {
      TabellaRecordB.put("R", recordB);
      for (int i = 0; i < RecordB9.srB9.length; i++) {
        // The B9 layout is loaded inside the loop, so TabellaStrutturaRecord is rebuilt before
        // each field; the entries read back are the same each time.
        caricaStrutturaRecordB("1");
        campo = (CampiRecord) TabellaStrutturaRecord.get(RecordB9.srB9[i][0]);
        TabellaRecordB.put(RecordB9.srB9[i][0], recordB.substring(campo.getPosizione() - 1, campo.getPosizione() - 1 + campo.getLunghezza()));
      }
    }
  }

  /**
   * Runs the whole check of one file and returns 0, 1 or 2. Diagnostics go to nomeFileDiagnostico
   * on every path except a read error. Lines are classified by their first character, A, B or Z in
   * any case. totaleRecord must already hold the number of lines, because the last line is
   * recognised by count.
   */
  public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico, String nomeFileDcm) throws IOException {
    String riga = new String();
    int esito = 0;
    System.out.println("zallavo.anag.cessazione/Cessazione/elaborazione");

    // Counters are reset for each run, but smsDgn and fileDcm are not cleared here, so they must
    // be empty on entry for the outputs to hold only this file's lines.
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
      // processing stops with result 2. An empty file or line counts as a record of no type.
      if (riga == null || riga.length() == 0) riga = " ";
      // equalsIgnoreCase also accepts a lower-case "a". The step above guarantees at least one
      // character, so substring(0, 1) cannot fail.
      if (riga.substring(0, 1).equalsIgnoreCase("A")) {
        dividiRecordA(riga);
        // controllaRecordA alone decides whether processing continues. When it fails, no B record
        // is read and the run ends with 2.
        if (controllaRecordA()) {
          // scrivo record corretto nel vettore per lo scrivi File di output
          fileDcm.addElement(riga);
          // Each line read increments contRLetti before any test, so contRLetti is the 1-based
          // position of riga in the file and equals totaleRecord on the last line.
          while ((riga = brFileInput.readLine()) != null) {
            contRLetti++;
            changePercentuale();
            // A blank line counts as a record of no type.
            if (riga.length() == 0) riga = " ";
            // On the line whose position equals totaleRecord only the Z test can run. The B and
            // unknown-type branches belong to the else and are not reached for it, so that line
            // adds nothing when it does not start with Z.
            if (contRLetti == totaleRecord) {
              if (riga.substring(0, 1).equalsIgnoreCase("Z")) {
                // A Z record that does not end in "F" is flagged with code RZ and sets the result
                // to 1, but it is still copied to the output; the line is written with the others
                // at the end.
                if (!riga.endsWith("F")) {
                  msg = "1";
                  // The Z diagnostic uses getCodFiscRecA and the label "Z " in place of B2 and
                  // "B9". Its counter is totaleRecord rather than a declaration ordinal.
                  msg += getCodFiscRecA() + "Z ";
                  msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
                  msg += "00051";
                  msg += Verifica.format("RZ", 4, 0, ' ');
                  msg += Verifica.format("", 33, 0, ' ');
                  smsDgn.addElement(msg);

                  esito = 1;
                }
                fileDcm.addElement(riga);
                /* scrivo record finale nel vettore per lo scrivi File di output */
              }
            }
            else if (riga.substring(0, 1).equalsIgnoreCase("B")) {
              // Counted before the subject-type test, so B lines with a bad column 18 also count
              // as elaborated.
              totDichElaborate ++;
              // Only "1" and "2" at column 18 are accepted: "1" goes to controllaB9 and "2" to
              // controllaB7, after dividiRecord has filled the table with the matching layout.
              if (riga.substring(17, 18).equals("1") ||
                  riga.substring(17, 18).equals("2")) {
                dividiRecord(riga);
                if (riga.substring(17, 18).equals("2")) {

                  if (controllaB7()) {
                    totDichCorrette++;
                    // The raw line stored under "R" is what reaches fileDcm, so accepted records
                    // are written out unchanged.
                    fileDcm.addElement(TabellaRecordB.get("R"));
                  }
                  else {
                    esito = 1;
                    totDichScartate ++;
                  }
                  // Clearing after each record leaves no field of this record, or of the other
                  // layout, in the shared static table for the next one.
                  TabellaRecordB.clear();

                }
                else {
                  if (controllaB9()) {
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
                // A bad subject type is reported against field B1, with the file position
                // contRLetti as counter. It sets the result to 1 but counts the record neither as
                // accepted nor as rejected.
                msg = "1";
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
              // Any line that is not the last and does not start with B, a second A record
              // included, stops the run with code 00006, counter 0 and a blank field code. The
              // diagnostic file is written, but fileDcm is not and HashCodeManagerAltri2 is never
              // invoked.
              msg = "1";
              msg += getCodFiscRecA() + "  ";
              msg += Verifica.format("0", 8, 1, '0');
              msg += "00006";
              msg += "    ";
              msg += Verifica.format("", 33, 0, ' ');
              smsDgn.addElement(msg);
              // The header goes in at index 0 so it precedes every diagnostic already collected.
              // It holds "0 ", the supply code, the check version, the trimmed date, the file name
              // filled to width 45 and two spaces.
              smsDgn.insertElementAt("0 " + getCodFornitura() +
                                     GestoreControlli.VERSIONE_CONTROLLI +
                                     GestoreControlli.DATA_CONTROLLI.trim() +
                                     Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
              scriviFileDgn(nomeFileDiagnostico);

              chiudiFileInput();
              return 2;
            }
          }
        }
        else {
          smsDgn.insertElementAt("0 " + getCodFornitura() +
                                 GestoreControlli.VERSIONE_CONTROLLI +
                                 GestoreControlli.DATA_CONTROLLI.trim() +
                                 Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
          scriviFileDgn(nomeFileDiagnostico);
          // No B line has been read on this path, so both counters end at zero.
          totDichScartate = totDichElaborate;
          totDichCorrette = 0;
          chiudiFileInput();
          return 2;
        }

      }
      else {
        // The A1 diagnostic carries counter 0 and field code A1, and it is the only diagnostic
        // added on this path before the header.
        msg = "1";
        msg += getCodFiscRecA();
        msg += "A ";
        msg += Verifica.format("0", 8, 0, '0');
        msg += "00051";
        msg += "A1";
        msg += Verifica.format("", 33, 0, ' ');
        smsDgn.addElement(msg);
        smsDgn.insertElementAt("0 " + getCodFornitura() +
                               GestoreControlli.VERSIONE_CONTROLLI +
                               GestoreControlli.DATA_CONTROLLI.trim() +
                               Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
        scriviFileDgn(nomeFileDiagnostico);
        totDichScartate = totDichElaborate;
        totDichCorrette = 0;
        chiudiFileInput();
        return 2;
      }
    }
    catch (IOException e) {
      // A read error also yields 2, but no diagnostic file is written.
      chiudiFileInput();
      return 2;
    }

    // The hash step depends on authentication. Only unauthenticated runs with a non-blank
    // nomeFileDcm write the accepted records, and the hash then covers that file when writing
    // succeeded, or the input file otherwise.
    if (!GestoreControlli.isAutentica()) {
      if (nomeFileDcm.trim().length() == 0) {
        // The constructor is called for its effect and the object is discarded. fileInternet, as
        // left by the last record that reached a B6 rule, is passed along with the constant 1.
        new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                  GestoreControlli.
                                  VERSIONE_CONTROLLI_A, GestoreControlli.
                                  DATA_CONTROLLI_A);
        // With no output file name, the queued records are discarded after hashing the input file.
        fileDcm.removeAllElements();
      }
      else {
        if (scriviFileDcm(nomeFileDcm))
          new HashCodeManagerAltri2(nomeFileDcm, fileInternet, 1,
                                    GestoreControlli.VERSIONE_CONTROLLI_A,
                                    GestoreControlli.DATA_CONTROLLI_A);
        else {
          // Writing the output file failed, so the hash falls back to the input file.
          new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                    GestoreControlli.VERSIONE_CONTROLLI_A,
                                    GestoreControlli.DATA_CONTROLLI_A);

        }
      }
    }
    else {
      // Authenticated runs hash the input file and never write fileDcm here.
      new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,
                                GestoreControlli.VERSIONE_CONTROLLI_A,
                                GestoreControlli.DATA_CONTROLLI_A);

    }
    // The header is inserted only now so that it sits first in smsDgn, ahead of every diagnostic
    // collected during the loop.
    smsDgn.insertElementAt("0 " + getCodFornitura() +
                           GestoreControlli.VERSIONE_CONTROLLI +
                           GestoreControlli.DATA_CONTROLLI.trim() +
                           Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
    scriviFileDgn(nomeFileDiagnostico);

    chiudiFileInput();
    // Returns 0 when nothing set esito, or 1 if any B record was rejected or had a bad subject
    // type, or the Z line did not end in F. The value 2 only comes from the early returns.
    return esito;
  }

}
