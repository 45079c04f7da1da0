/*
 * Validates a fixed-width supply file made of an A header, then groups led by one B record with up
 * to four C records and an optional D record, closed by a Z trailer. elaborazione reads the lines
 * in order, dividiRecord cuts each line into a field table using the column layouts loaded by the
 * caricaStruttura methods, and a group is checked only when the next B line or the Z line arrives.
 * controllaDichiarazione then runs controllaRecordB, controllaRecordC and controllaRecordD on the
 * pending tables and, if they pass, copies the group's raw lines into fileDcm. errore turns every
 * problem into a diagnostic line in smsDgn; after the last line the diagnostics are written and a
 * file name is passed to HashCodeManagerAltri2. The group tables and contRecC are shared state
 * that must be cleared after each check, because an empty B table is how a new group is
 * recognised.
 */
package zallavo.anag.variazioneaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.ctrl_record.Record_C;
import zallavo.anag.main.GestoreControlli;

import java.io.IOException;
import java.util.Hashtable;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

/**
 * Inherits from FileFornitura the members used here but not declared in this class: the layout map
 * TabellaStrutturaRecord, the A record table with dividiRecordA and controllaRecordA, counters
 * such as totDichElaborate and contRLetti, the output vectors fileDcm and smsDgn, the message
 * buffer msg and the file helpers. The group tables are instance fields shared by every method, so
 * each elaborazione call works through them in sequence.
 */
public class VariazioneAA7 extends FileFornitura {

	/**
	 * Fields of the pending B record keyed by field code, each value the untrimmed substring cut
	 * by dividiRecord, plus the whole line under key "R". Being empty means no B has been read for
	 * the current group; elaborazione clears it after each check.
	 */
	private Hashtable TabellaRecordB = new Hashtable();
	/**
	 * One table per C record of the group, in arrival order: the first C line fills C1, the second
	 * C2 and so on, chosen by contRecC in dividiRecord. A fifth or later C line is stored in none
	 * of them. A non-empty C1 is what controllaDichiarazione takes as a group having C records.
	 */
	private Hashtable TabellaRecordC1 = new Hashtable();
	private Hashtable TabellaRecordC2 = new Hashtable();
	private Hashtable TabellaRecordC3 = new Hashtable();
	private Hashtable TabellaRecordC4 = new Hashtable();
	/**
	 * Fields of the group's D record plus the raw line under "R". A second D line in one group
	 * overwrites the first, since Hashtable.put replaces the value under an existing key.
	 */
	private Hashtable TabellaRecordD = new Hashtable();
	/**
	 * Scratch reference shared by the three caricaStruttura methods. Each loop pass creates a
	 * fresh CampiRecord, so entries already put in TabellaStrutturaRecord are not changed by later
	 * passes.
	 */
	private CampiRecord campo = null;
	/**
	 * Number of C lines read in the current group. elaborazione increments it before calling
	 * dividiRecord, so the first C line sees 1, and resets it to 0 when the group is checked. It
	 * decides both which C table is filled and how many C lines controllaDichiarazione copies out.
	 */
	private int contRecC = 0;
	private String recordZ = new String();
	/**
	 * Last progress value sent through fireUpdatePercentuale, kept so the same percentage is not
	 * sent twice.
	 */
	private int percentuale = 0;

	/**
	 * Turns each row of RecordBAA7.srBAA7 into a CampiRecord. Column 0 is the field code, columns
	 * 1 to 3 are parsed as integers for the mandatory flag, start position and length, and column
	 * 4 is the format. Entries go into TabellaStrutturaRecord under the field code, replacing any
	 * earlier entry with the same code. A non-numeric cell in columns 1 to 3 makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private void caricaStrutturaRecordB() {
		for (int r = 0; r < RecordBAA7.srBAA7.length; r++) {
			campo = new CampiRecord();
			campo.setCodiceCampo(RecordBAA7.srBAA7[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordBAA7.srBAA7[r][1]));
			// Positions are 1-based; dividiRecord subtracts 1 before calling substring.
			campo.setPosizione(Integer.parseInt(RecordBAA7.srBAA7[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordBAA7.srBAA7[r][3]));
			campo.setFormato(RecordBAA7.srBAA7[r][4]);
			TabellaStrutturaRecord.put(RecordBAA7.srBAA7[r][0], campo);
		}
	}

	/**
	 * Same loading as for B, over the C layout RecordCAA7.srCAA7. dividiRecord calls it again for
	 * every C line, rebuilding the same entries.
	 */
	private void caricaStrutturaRecordC() {
		for (int r = 0; r < RecordCAA7.srCAA7.length; r++) {
			campo = new CampiRecord();
			campo.setCodiceCampo(RecordCAA7.srCAA7[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordCAA7.srCAA7[r][1]));
			campo.setPosizione(Integer.parseInt(RecordCAA7.srCAA7[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordCAA7.srCAA7[r][3]));
			campo.setFormato(RecordCAA7.srCAA7[r][4]);
			TabellaStrutturaRecord.put(RecordCAA7.srCAA7[r][0], campo);
		}
	}

	/**
	 * Same loading over the D layout RecordDAA7.srDAA7. controllaRecordD later reads rows of this
	 * layout by fixed index up to 367, so the array needs at least 368 rows.
	 */
	private void caricaStrutturaRecordD() {
		for (int r = 0; r < RecordDAA7.srDAA7.length; r++) {
			campo = new CampiRecord();
			campo.setCodiceCampo(RecordDAA7.srDAA7[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordDAA7.srDAA7[r][1]));
			campo.setPosizione(Integer.parseInt(RecordDAA7.srDAA7[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordDAA7.srDAA7[r][3]));
			campo.setFormato(RecordDAA7.srDAA7[r][4]);
			TabellaStrutturaRecord.put(RecordDAA7.srDAA7[r][0], campo);
		}
	}

	/**
	 * Reports reading progress as a whole percentage of totaleRecord. elaborazione calls it after
	 * each line read in its loop, so contRLetti already includes the current line.
	 */
	private void changePercentuale() {
		// Integer arithmetic truncates: with contRLetti 37 and totaleRecord 200, 3700 / 200 gives
		// 18. Multiplying first keeps the ratio from rounding to zero, as 37 / 200 alone would.
		int newPercentuale = (100 * contRLetti) / totaleRecord;

		// Fires only on a change and only below 100, so a value of 100 is never reported from
		// here.
		if (newPercentuale != percentuale && newPercentuale < 100) {
			percentuale = newPercentuale;
			fireUpdatePercentuale(percentuale);
		}
	}

	/**
	 * Decides the outcome of one pending group by which tables hold data: B with C and D, B with
	 * C, B with D, or B alone; a group without B is rejected outright. The matching record checks
	 * run. On success the B line, the C lines and the D line are appended to fileDcm in that order
	 * and totDichCorrette grows; otherwise totDichScartate grows and false is returned, which
	 * elaborazione turns into its return code 1.
	 */
	private boolean controllaDichiarazione() {
		boolean esito = true;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/controllaDichiarazione");

		// C1 stands for all C records here: dividiRecord fills C1 from the first C line, so any
		// group with a stored C line has a non-empty C1.
		if (!TabellaRecordB.isEmpty() & !TabellaRecordC1.isEmpty() & !TabellaRecordD.isEmpty()) {
			// The single & evaluates all three checks even after one fails, so every record's
			// diagnostics reach smsDgn. With && a failing B would hide the C and D errors.
			if (controllaRecordB() & controllaRecordC() & controllaRecordD()) {
				fileDcm.addElement(TabellaRecordB.get("R"));
				// contRecC chooses how many C lines to copy: 4 copies C1 to C4, 3 and 2 copy the
				// first three or two, and any other value, 1 included, copies only C1.
				if (contRecC == 4) {
					fileDcm.addElement(TabellaRecordC1.get("R"));
					fileDcm.addElement(TabellaRecordC2.get("R"));
					fileDcm.addElement(TabellaRecordC3.get("R"));
					fileDcm.addElement(TabellaRecordC4.get("R"));
				} else
					if (contRecC == 3) {
						fileDcm.addElement(TabellaRecordC1.get("R"));
						fileDcm.addElement(TabellaRecordC2.get("R"));
						fileDcm.addElement(TabellaRecordC3.get("R"));
					} else
						if (contRecC == 2) {
							fileDcm.addElement(TabellaRecordC1.get("R"));
							fileDcm.addElement(TabellaRecordC2.get("R"));
						} else {
							fileDcm.addElement(TabellaRecordC1.get("R"));
						}
				fileDcm.addElement(TabellaRecordD.get("R"));
				totDichCorrette++;
			} else {
				esito = false;
				totDichScartate++;
			}
		} else
			if (!TabellaRecordB.isEmpty() & !TabellaRecordC1.isEmpty()) {
				if (controllaRecordB() & controllaRecordC()) {
					// elaborazione puts the A line into fileDcm before any group is checked, so on
					// that path fileDcm is never empty here and this test passes.
					if (fileDcm.size() != 0 | recordZ.trim().length() != 0) {
						totDichCorrette++;
						fileDcm.addElement(TabellaRecordB.get("R"));
						if (contRecC == 4) {
							fileDcm.addElement(TabellaRecordC1.get("R"));
							fileDcm.addElement(TabellaRecordC2.get("R"));
							fileDcm.addElement(TabellaRecordC3.get("R"));
							fileDcm.addElement(TabellaRecordC4.get("R"));
						} else
							if (contRecC == 3) {
								fileDcm.addElement(TabellaRecordC1.get("R"));
								fileDcm.addElement(TabellaRecordC2.get("R"));
								fileDcm.addElement(TabellaRecordC3.get("R"));
							} else
								if (contRecC == 2) {
									fileDcm.addElement(TabellaRecordC1.get("R"));
									fileDcm.addElement(TabellaRecordC2.get("R"));
								} else {
									fileDcm.addElement(TabellaRecordC1.get("R"));
								}
					} else {
						esito = false;
						totDichScartate++;
					}
				} else {
					esito = false;
					totDichScartate++;
				}
			} else
				if (!TabellaRecordB.isEmpty() & !TabellaRecordD.isEmpty()) {
					if (controllaRecordB() & controllaRecordD()) {
						fileDcm.addElement(TabellaRecordB.get("R"));
						fileDcm.addElement(TabellaRecordD.get("R"));
						totDichCorrette++;
					} else {
						esito = false;
						totDichScartate++;
					}
				} else
					if (!TabellaRecordB.isEmpty()) {
						if (controllaRecordB()) {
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
	}

	/**
	 * Checks every field of the pending B record against rules picked by field code, walking
	 * srBAA7 from row 1 so the field in row 0 is not checked here. Many branches also read other B
	 * fields, C1 or D, so TabellaRecordB must hold every code of the layout; a missing key gives
	 * null and a NullPointerException at toString. The result is false if any branch runs esito =
	 * errore(...); a bare errore(...) call only adds a diagnostic and leaves the record accepted.
	 */
	private boolean controllaRecordB() {
		String valoreCampo = "";
		boolean esito = true;
		U1CheckDigit contrCf16;
		U1CkPartitaIva checkPIvaDic;
		char codrit;
		// Whether B18 holds a usable number. It is set only in the B18 branch and guards that
		// branch's Integer.parseInt calls.
		boolean natGiu = true;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/controllaRecordB");

		for (int c = 1; c < RecordBAA7.srBAA7.length; c++) {
			// Values are the raw substrings with their padding kept, so comparisons made without
			// trim, such as equals("B") for B1, need the exact stored text.
			valoreCampo = (String) TabellaRecordB.get(RecordBAA7.srBAA7[c][0]);

			if (RecordBAA7.srBAA7[c][0].equals("B1")) {
				if (!valoreCampo.equals("B")) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Valore errato al campo: " + RecordBAA7.srBAA7[c][0]);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B2")) {
				// B2 is checked by its length after trim. 16 characters go through U1CheckDigit
				// and 11 through U1CkPartitaIva.controllaPartitaIva, and in both cases the trimmed
				// value must also equal trimmed B6. Other lengths get no check in this branch.
				if (valoreCampo.trim().length() == 16) {
					contrCf16 = new U1CheckDigit(valoreCampo);
					if (!contrCf16.controllaCorrettezza()) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					} else {
						if (!valoreCampo.trim().equals(TabellaRecordB.get("B6").toString().trim())) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B6");
						}
					}
				} else if (valoreCampo.trim().length() == 11) {
					checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
					if (!checkPIvaDic.controllaPartitaIva()) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale identificativo errato '" + valoreCampo + "'");
					} else {
						if (!valoreCampo.trim().equals(TabellaRecordB.get("B6").toString().trim())) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice Fiscale != da B6");
						}
					}
				}
			}

			// B3 and B4 mismatches are only printed. No errore call is made, so they leave no
			// diagnostic and do not reject the record.
			if (RecordBAA7.srBAA7[c][0].equals("B3")) {
				if (!valoreCampo.equals("2")) {
					System.out.print(RecordBAA7.srBAA7[c][0] + " : errore tipo soggetto '" + valoreCampo + "'");
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B4")) {
				if (!valoreCampo.equals("3")) {
					System.out.print(RecordBAA7.srBAA7[c][0] + " : errore tipo dichiarazione '" + valoreCampo + "'");
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B5")) {
				if (!Verifica.data(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : data errata '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// For an 11-character B6, the first character of trattPartitaIva's result must be '2'
			// or '5'. Any other length is only compared with A6 below.
			if (RecordBAA7.srBAA7[c][0].equals("B6")) {
				if (valoreCampo.trim().length() == 11) {
					checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
					if (checkPIvaDic.trattPartitaIva().charAt(0) != '2' && checkPIvaDic.trattPartitaIva().charAt(0) != '5') {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
				// B6 and the A record's A6 are compared case-insensitively after trim. Any
				// difference sets the inherited fileInternet to 1, which elaborazione later passes
				// to HashCodeManagerAltri2; nothing in this class sets it back.
				if (!valoreCampo.toUpperCase().trim().equals(TabellaRecordA.get("A6").toString().toUpperCase().trim())) {
					fileInternet = 1;
				}
			}

			// A non-blank B7 is reported but does not reject, because the result of errore is not
			// assigned.
			if (RecordBAA7.srBAA7[c][0].equals("B7")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// Pattern used for many zero-filled fields: a value the zeri check accepts passes, a
			// blank value only adds a diagnostic, and any other value rejects the record.
			if (RecordBAA7.srBAA7[c][0].equals("B8")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non imposter casella C per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B9")) {
				if (!Verifica.pIva(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : p.iva errata '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// Both branches report code 00551, but only the non-blank branch assigns esito. The
			// diagnostic code alone does not tell whether the record was rejected.
			if (RecordBAA7.srBAA7[c][0].equals("B10")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
					} else {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B11")) {
				if (!Verifica.zeri(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare flag conferma denominazione per var.dati '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// Unlike B8, the blank case here also assigns esito, so a blank B12 rejects the
			// record; B14 and B15 below follow the same rule.
			if (RecordBAA7.srBAA7[c][0].equals("B12")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// B13 and B16 must be blank, and a filled value rejects.
			if (RecordBAA7.srBAA7[c][0].equals("B13")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : Non impostare uff. di reg. per variazione dati '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B14")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B15")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare data di reg att.cost. per var.dati '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B16")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : non impostare serie di atto cost. per variazione dati '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// B17, B20, B23 and B24 are mandatory: a value the spazi check accepts rejects the
			// record.
			if (RecordBAA7.srBAA7[c][0].equals("B17")) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// B18 must be set. A blank or zeroed value rejects and clears natGiu; otherwise natGiu
			// takes the numerico result, so parseInt below only runs on a value that check
			// accepted.
			if (RecordBAA7.srBAA7[c][0].equals("B18")) {
				if (Verifica.spazi(valoreCampo) || Verifica.zeri(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : impostare il campo obbligatorio'" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					natGiu = false;
				} else {
					natGiu = Verifica.numerico(valoreCampo.trim());
				}
				// The range rule depends on B20: with B20 "EE" the value must lie in 30..49,
				// otherwise it must lie outside that range. For example 35 passes with EE and
				// rejects with any other B20, while 12 does the reverse.
				if (natGiu) {
					if (TabellaRecordB.get("B20").toString().trim().equals("EE")) {
						if (Integer.parseInt(valoreCampo.trim()) < 30 || Integer.parseInt(valoreCampo.trim()) > 49) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " :natura giuridica errata per soggetto non residente '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
					if (!TabellaRecordB.get("B20").toString().trim().equals("EE")) {
						if (Integer.parseInt(valoreCampo.trim()) > 29 && Integer.parseInt(valoreCampo.trim()) < 50) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " :natura giuridica errata per soggetto residente '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B20")) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// A blank or non-numeric B21 only adds diagnostics. With B20 "EE" a non-zero value
			// rejects.
			if (RecordBAA7.srBAA7[c][0].equals("B21")) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri'" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				} else if (!Verifica.numerico(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				} else if (TabellaRecordB.get("B20").toString().trim().equals("EE") && !Verifica.zeri(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo da non impostare per sede EE '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
				// A second, independent test: "00000" or a blank B21 rejects when B20, trimmed, is
				// neither blank nor EE. So B20 "AB" with B21 "00000" rejects, while B20 "EE" with
				// "00000" passes both tests.
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && !TabellaRecordB.get("B20").toString().trim().equalsIgnoreCase("EE") && !TabellaRecordB.get("B20").toString().trim().equals("")) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Campo Obbligatorio se B20!=EE " + RecordBAA7.srBAA7[c][0]);
				}
			}

			// B22, B26, B33, B37 and B44 must be blank; a filled value is only reported and does
			// not reject.
			if (RecordBAA7.srBAA7[c][0].equals("B22")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B23")) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B24")) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// Accepted values are those the zeri check accepts and exactly "1". A blank value only
			// adds a diagnostic, and anything else rejects.
			if (RecordBAA7.srBAA7[c][0].equals("B25")) {
				if (!Verifica.zeri(valoreCampo) & valoreCampo.equals("1") == false) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B26")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// valoreCampo and TabellaRecordB.get("B27") are the same value, so the test reduces
			// to: a non-blank B27 rejects unless B20 equals EE, compared here without trim.
			if (RecordBAA7.srBAA7[c][0].equals("B27")) {
				if (!Verifica.spazi(valoreCampo) & !Verifica.spazi(TabellaRecordB.get("B27").toString()) & !TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : Non impostare il numero identificativo per provincia diversa da ee '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// B28 must be present and exactly 6 characters after trim; for example "12345 " trims
			// to 5 characters and rejects.
			if (RecordBAA7.srBAA7[c][0].equals("B28")) {
				if (Verifica.spazi(valoreCampo) | Verifica.zeri(valoreCampo)) {
					System.out.println(" :codice attivita obbligatorio '");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				} else if (valoreCampo.trim().length() != 6) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : Codice attività errato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// A non-numeric B29 rejects with code 00052 unless it is blank, which only adds a
			// 00551 diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B29")) {
				if (!Verifica.numerico(valoreCampo)) {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052", totDichElaborate);
						System.out.println("Errore - campo numerico: " + RecordBAA7.srBAA7[c][0]);
					} else {
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						System.out.println("Errore - campo numerico impostare a zero : " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			// B30 may be zero or "1" after trim. A blank value only adds a diagnostic, and
			// anything else rejects.
			if (RecordBAA7.srBAA7[c][0].equals("B30")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " :(B30) campo NU impostato a spazi -warning '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else if (!valoreCampo.trim().equals("1")) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " :(B30) valori non ammesso '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// B31, B34 and B35 share one rule. With B20 not EE, each must be non-blank. With B20
			// EE it depends on B50: when B50 is blank or zero nothing is checked, when it is 6, 06
			// or 10 the field must be blank, and for any other B50 it must be filled.
			if (RecordBAA7.srBAA7[c][0].equals("B31") | RecordBAA7.srBAA7[c][0].equals("B34") | RecordBAA7.srBAA7[c][0].equals("B35")) {
				if (TabellaRecordB.get("B20").toString().trim().equalsIgnoreCase("EE")) {
					if (!Verifica.spazi(TabellaRecordB.get("B50").toString()) & !Verifica.zeri(TabellaRecordB.get("B50").toString())) {
						if (TabellaRecordB.get("B50").toString().trim().equals("6") == false & TabellaRecordB.get("B50").toString().equals("06") == false & TabellaRecordB.get("B50").toString().equals("10") == false) {
							if (Verifica.spazi(valoreCampo)) {
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
								System.out.println("Sede legale EE + B50 = 1,3,5,8,? : " + RecordBAA7.srBAA7[c][0]);
							}
						} else if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println("Sede legale EE + B50 = 6,10 : " + RecordBAA7.srBAA7[c][0]);
						}
					}
				} else {
					if (Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println("Sede legale IT : " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			// When B31, B34 and B35 are all non-blank, B32 must pass the numerico check; otherwise
			// it must pass the zeri check. In both cases a blank value only adds a diagnostic and
			// other failures reject.
			if (RecordBAA7.srBAA7[c][0].equals("B32")) {
				if (TabellaRecordB.get("B31").toString().trim().length() != 0 & TabellaRecordB.get("B34").toString().trim().length() != 0 & TabellaRecordB.get("B35").toString().trim().length() != 0) {
					if (!Verifica.numerico(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(" impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(" Warning impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						}
					}
				} else {
					if (!Verifica.zeri(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(" impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(" Warning impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						}
					}
				}
				// Separately, a B32 of "00000" or blanks rejects when B31, trimmed, is filled and
				// is not EE.
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && !TabellaRecordB.get("B31").toString().trim().equalsIgnoreCase("EE") && !TabellaRecordB.get("B31").toString().trim().equals("")) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B33")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// Same gating as B32. With B31, B34 and B35 all filled, B36 must be "1" or "0";
			// otherwise it must pass the zeri check. Blanks only add a diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B36")) {
				if (TabellaRecordB.get("B31").toString().trim().length() != 0 & TabellaRecordB.get("B34").toString().trim().length() != 0 & TabellaRecordB.get("B35").toString().trim().length() != 0) {
					if (valoreCampo.equals("1") == false & valoreCampo.equals("0") == false) {
						if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(" impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(" Warning impostare a zero/uno : " + RecordBAA7.srBAA7[c][0]);
						}
					}
				} else {
					if (!Verifica.zeri(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(" impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(" Warning impostare a zero : " + RecordBAA7.srBAA7[c][0]);
						}
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B37")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// B38 to B41 form one group: B38 and B40 count as empty when blank, B39 and B41 when
			// zero. An empty B38 or B40 rejects while any other member of the group is filled, and
			// B39 follows the same rule below.
			if (RecordBAA7.srBAA7[c][0].equals("B38")) {
				if (Verifica.spazi(valoreCampo) & (!Verifica.zeri((String) TabellaRecordB.get("B39")) | !Verifica.spazi((String) TabellaRecordB.get("B40")) | !Verifica.zeri((String) TabellaRecordB.get("B41")))) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Indirizzo sito web mancante : " + RecordBAA7.srBAA7[c][0]);
				}
			}

			// A zero B39 rejects if any other member of the group is filled. A non-zero B39 must
			// be exactly "1" or "2", and blanks are only reported.
			if (RecordBAA7.srBAA7[c][0].equals("B39")) {
				if (Verifica.zeri(valoreCampo)) {
					if (!Verifica.spazi((String) TabellaRecordB.get("B38")) | !Verifica.spazi((String) TabellaRecordB.get("B40")) | !Verifica.zeri((String) TabellaRecordB.get("B41"))) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println("Sito web proprio o ospitante mancante : " + RecordBAA7.srBAA7[c][0]);
					}
				} else if (valoreCampo.equals("1") == false & valoreCampo.equals("2") == false) {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						System.out.println("Valore diverso da 1 e 2: " + RecordBAA7.srBAA7[c][0]);
					} else {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println("Valore diverso da 1 e 2: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B40")) {
				if (Verifica.spazi(valoreCampo) & (!Verifica.spazi((String) TabellaRecordB.get("B38")) | !Verifica.zeri((String) TabellaRecordB.get("B39")) | !Verifica.zeri((String) TabellaRecordB.get("B41")))) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Internet service provider mancante: " + RecordBAA7.srBAA7[c][0]);
				}
			}

			// A non-zero B41 must be exactly "1", and "1" also needs at least one of B38, B39 and
			// B40 to be filled. Blanks only add a diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B41")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						if (valoreCampo.equals("1")) {
							if (Verifica.spazi((String) TabellaRecordB.get("B38")) & Verifica.spazi((String) TabellaRecordB.get("B40")) & Verifica.zeri((String) TabellaRecordB.get("B39"))) {
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
								System.out.println("Cessazione commercio elettronico errato: " + RecordBAA7.srBAA7[c][0]);
							}
						} else {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				}
			}

			// B42, B45 and B46 are required when B20 equals EE. B45 and B46 set esito before
			// calling errore, which has the same effect as assigning its result.
			if (RecordBAA7.srBAA7[c][0].equals("B42")) {
				if (Verifica.spazi(valoreCampo) & TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B43")) {
				if (!Verifica.numerico(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
				// Together the two branches make B43 mandatory when B20 is EE. "00000" or blanks
				// reject through the first branch when B42 is filled and not EE, and through the
				// second branch otherwise. With B20 not EE neither branch applies.
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && !TabellaRecordB.get("B42").toString().trim().equalsIgnoreCase("EE") && !TabellaRecordB.get("B42").toString().trim().equals("") && TabellaRecordB.get("B20").toString().trim().equalsIgnoreCase("EE")) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Campo Obbligatorio se B42!=EE " + RecordBAA7.srBAA7[c][0]);
				} else if (TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE") && (valoreCampo.equals("00000") || valoreCampo.trim().equals(""))) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					System.out.println("Campo Obbligatorio se B21==EE " + RecordBAA7.srBAA7[c][0]);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B44")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B45")) {
				if (Verifica.spazi(valoreCampo) & TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = false;
					errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B46")) {
				if (Verifica.spazi(valoreCampo) & TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato '" + valoreCampo + "'");
					esito = false;
					errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
				// With B20 not EE, B46, B45, B42 and B43 must all be empty, B43 counting as empty
				// when blank or "00000". Each filled one gets its own diagnostic under its own
				// field code, which is why "B45", "B42" and "B43" are passed as literals while the
				// loop is at B46.
				if (!TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE") & (!valoreCampo.trim().equals("") || !TabellaRecordB.get("B45").toString().trim().equals("") || !TabellaRecordB.get("B42").toString().trim().equals("") || (!TabellaRecordB.get("B43").toString().equals("00000") & !TabellaRecordB.get("B43").toString().trim().equals("")))) {
					if (!valoreCampo.trim().equals("")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
					if (!TabellaRecordB.get("B45").toString().trim().equals("")) {
						esito = errore("B45", "B", "00051", totDichElaborate);
					}
					if (!TabellaRecordB.get("B42").toString().trim().equals("")) {
						esito = errore("B42", "B", "00051", totDichElaborate);
					}
					if (!TabellaRecordB.get("B43").toString().equals("00000") & !TabellaRecordB.get("B43").toString().trim().equals("")) {
						esito = errore("B43", "B", "00051", totDichElaborate);
					}
				}
			}

			// B47 must be exactly "0" or "1"; blanks only add a diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B47")) {
				if (valoreCampo.equals("0") == false & valoreCampo.equals("1") == false) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// B48 and B52 must pass the zeri check; a failure is only reported.
			if (RecordBAA7.srBAA7[c][0].equals("B48")) {
				if (!Verifica.zeri(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// A filled B49 is checked by its trimmed length. For 11 characters, the first
			// character of trattPartitaIva's result decides: '2' or '5' requires B50 to be 6, 06,
			// 1, 01 or 10, and any other character must be a digit. Other lengths go through
			// U1CheckDigit.
			if (RecordBAA7.srBAA7[c][0].equals("B49")) {
				if (!Verifica.spazi(valoreCampo)) {
					if (valoreCampo.trim().length() == 11) {
						checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
						codrit = checkPIvaDic.trattPartitaIva().charAt(0);
						if (codrit == '2' || codrit == '5') {
							if (TabellaRecordB.get("B50").toString().trim().equals("6") == false & TabellaRecordB.get("B50").toString().trim().equals("06") == false & TabellaRecordB.get("B50").toString().trim().equals("1") == false & TabellaRecordB.get("B50").toString().trim().equals("01") == false & TabellaRecordB.get("B50").equals("10") == false) {
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00052", totDichElaborate);
								System.out.println("Campo obbligatoio per B50 != 6 o != 10: " + RecordBAA7.srBAA7[c][0]);
							}
						} else {
							// Integer.parseInt on the single character is the digit test. '7'
							// parses and passes, while a letter such as 'X' throws
							// NumberFormatException and the catch rejects the record.
							try {
								Integer.parseInt(String.valueOf(codrit));
							} catch (Exception e) {
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
								System.out.println("Campo obbligatoio per B50 != 6 o != 10: " + RecordBAA7.srBAA7[c][0]);
							}
						}
					} else {
						contrCf16 = new U1CheckDigit(valoreCampo);
						if (!contrCf16.controllaCorrettezza()) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				}
			}

			// B50 follows B49. With B49 blank, B50 must be blank. With B49 filled, B50 is
			// mandatory and must be 1, 3, 4, 5, 6 or 8, written with or without a leading zero, or
			// 10 or 15. The values 6, 06 and 10 are further allowed only when B20 is EE.
			if (RecordBAA7.srBAA7[c][0].equals("B50")) {
				if (Verifica.spazi((String) TabellaRecordB.get("B49"))) {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						if (valoreCampo.trim().equals("1") == false & valoreCampo.equals("01") == false & valoreCampo.trim().equals("3") == false & valoreCampo.equals("03") == false & valoreCampo.trim().equals("4") == false & valoreCampo.equals("04") == false & valoreCampo.trim().equals("5") == false & valoreCampo.equals("05") == false & valoreCampo.trim().equals("6") == false & valoreCampo.equals("06") == false & valoreCampo.trim().equals("8") == false & valoreCampo.equals("08") == false & valoreCampo.equals("10") == false & valoreCampo.equals("15") == false) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						} else if (valoreCampo.trim().equals("6") | valoreCampo.equals("06") | valoreCampo.equals("10")) {
							if (!TabellaRecordB.get("B20").toString().equalsIgnoreCase("EE")) {
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
								System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
							}
						}
					} else {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
					}
				}
			}

			// When B50 is 3, 4, 5, 8 or 15, the single digits with or without a leading zero, B51
			// must pass the data check. For any other B50 it must pass the zeri check, and blanks
			// only add a diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B51")) {
				if (TabellaRecordB.get("B50").toString().trim().equals("3") | TabellaRecordB.get("B50").toString().trim().equals("03") | TabellaRecordB.get("B50").toString().trim().equals("4") | TabellaRecordB.get("B50").toString().trim().equals("04") | TabellaRecordB.get("B50").toString().trim().equals("5") | TabellaRecordB.get("B50").toString().trim().equals("05") | TabellaRecordB.get("B50").toString().trim().equals("15") | TabellaRecordB.get("B50").toString().trim().equals("8") | TabellaRecordB.get("B50").toString().trim().equals("08")) {
					if (!Verifica.data(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : data obbligatoria '" + valoreCampo + "'");
					}
				} else {
					if (!Verifica.zeri(valoreCampo)) {
						if (Verifica.spazi(valoreCampo)) {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : impostare a zeri '" + valoreCampo + "'");
						} else {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : data errata '" + valoreCampo + "'");
						}
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B52")) {
				if (!Verifica.zeri(valoreCampo)) {
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
				}
			}

			// A filled B53 must be one of 1B, 1C, 1D, 1E, 2A, 2B, 3, 03, 4 or 04, compared
			// case-insensitively after trim. A blank B53 requires all of B54 to B61 to be empty.
			if (RecordBAA7.srBAA7[c][0].equals("B53")) {
				if (!Verifica.spazi(valoreCampo)) {
					if (valoreCampo.trim().equalsIgnoreCase("1B") == false & valoreCampo.trim().equalsIgnoreCase("1C") == false & valoreCampo.trim().equalsIgnoreCase("1D") == false & valoreCampo.trim().equalsIgnoreCase("1E") == false & valoreCampo.trim().equalsIgnoreCase("2A") == false & valoreCampo.trim().equalsIgnoreCase("2B") == false & valoreCampo.trim().equalsIgnoreCase("3") == false & valoreCampo.trim().equalsIgnoreCase("03") == false & valoreCampo.trim().equalsIgnoreCase("4") == false & valoreCampo.trim().equalsIgnoreCase("04") == false) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente con tipo dichiarazione'" + valoreCampo + "'");
					}
				} else {
					// Each pair of tests marks a field as filled when it is neither zero nor
					// blank. Any one filled field among B54 to B61 rejects.
					if ((!Verifica.zeri((String) TabellaRecordB.get("B54")) & !Verifica.spazi((String) TabellaRecordB.get("B54"))) | (!Verifica.zeri((String) TabellaRecordB.get("B55")) & !Verifica.spazi((String) TabellaRecordB.get("B55"))) | (!Verifica.zeri((String) TabellaRecordB.get("B56")) & !Verifica.spazi((String) TabellaRecordB.get("B56"))) | (!Verifica.zeri((String) TabellaRecordB.get("B57")) & !Verifica.spazi((String) TabellaRecordB.get("B57"))) | (!Verifica.zeri((String) TabellaRecordB.get("B58")) & !Verifica.spazi((String) TabellaRecordB.get("B58"))) | (!Verifica.zeri((String) TabellaRecordB.get("B59")) & !Verifica.spazi((String) TabellaRecordB.get("B59"))) | (!Verifica.zeri((String) TabellaRecordB.get("B60")) & !Verifica.spazi((String) TabellaRecordB.get("B60"))) | (!Verifica.zeri((String) TabellaRecordB.get("B61")) & !Verifica.spazi((String) TabellaRecordB.get("B61")))) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente '" + valoreCampo + "'");
					}
				}
			}

			// With B53 blank, B54 follows the zero-field pattern. With B53 set, B54 is mandatory
			// and the first character of trattPartitaIva's result must be '2' or '5', narrowed to
			// '2' alone when B53 is 1E.
			if (RecordBAA7.srBAA7[c][0].equals("B54")) {
				if (Verifica.spazi((String) TabellaRecordB.get("B53"))) {
					if (!Verifica.zeri(valoreCampo)) {
						if (Verifica.spazi(valoreCampo)) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						} else {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				} else {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					} else {
						checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
						codrit = checkPIvaDic.trattPartitaIva().charAt(0);
						if (!TabellaRecordB.get("B53").toString().trim().equalsIgnoreCase("1E")) {
							if (codrit != '2' & codrit != '5') {
								System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
								esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							}
						} else if (codrit != '2') {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : Partita IVA erratA '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				}
			}

			// Java's | binds tighter than &&, so the zeri test applies to all six codes: the
			// condition reads as (B55 or ... or B60) and not zero. A zero value skips the block
			// and blanks only add a diagnostic. A filled value needs B53 to be 3, 03, 1B, 1C or 2A
			// and needs a first character of '2' or '5'.
			if (RecordBAA7.srBAA7[c][0].equals("B55") | RecordBAA7.srBAA7[c][0].equals("B56") | RecordBAA7.srBAA7[c][0].equals("B57") | RecordBAA7.srBAA7[c][0].equals("B58") | RecordBAA7.srBAA7[c][0].equals("B59") | RecordBAA7.srBAA7[c][0].equals("B60") && !Verifica.zeri(valoreCampo)) {
				if (Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				} else {
					if (TabellaRecordB.get("B53").toString().trim().equalsIgnoreCase("3") | TabellaRecordB.get("B53").toString().equalsIgnoreCase("03") | TabellaRecordB.get("B53").toString().equalsIgnoreCase("1B") | TabellaRecordB.get("B53").toString().equalsIgnoreCase("1C") | TabellaRecordB.get("B53").toString().equalsIgnoreCase("2A")) {
						checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
						codrit = checkPIvaDic.trattPartitaIva().charAt(0);
						if (codrit != '2' & codrit != '5') {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri per B53 = 1D, 1E, 2B, 4, ? '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// If any of B54 to B60 is filled, B61 must be exactly "0" or "1"; otherwise it must
			// pass the zeri check. Blanks only add a diagnostic in both cases.
			if (RecordBAA7.srBAA7[c][0].equals("B61")) {
				if ((!Verifica.zeri((String) TabellaRecordB.get("B54")) & !Verifica.spazi((String) TabellaRecordB.get("B54"))) | (!Verifica.zeri((String) TabellaRecordB.get("B55")) & !Verifica.spazi((String) TabellaRecordB.get("B55"))) | (!Verifica.zeri((String) TabellaRecordB.get("B56")) & !Verifica.spazi((String) TabellaRecordB.get("B56"))) | (!Verifica.zeri((String) TabellaRecordB.get("B57")) & !Verifica.spazi((String) TabellaRecordB.get("B57"))) | (!Verifica.zeri((String) TabellaRecordB.get("B58")) & !Verifica.spazi((String) TabellaRecordB.get("B58"))) | (!Verifica.zeri((String) TabellaRecordB.get("B59")) & !Verifica.spazi((String) TabellaRecordB.get("B59"))) | (!Verifica.zeri((String) TabellaRecordB.get("B60")) & !Verifica.spazi((String) TabellaRecordB.get("B60")))) {
					if (valoreCampo.equals("0") == false & valoreCampo.equals("1") == false) {
						if (Verifica.spazi(valoreCampo)) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						} else {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				} else if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non conforme '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// B62 and B63 are fixed letters compared case-insensitively; a mismatch rejects with
			// code 00054.
			if (RecordBAA7.srBAA7[c][0].equals("B62")) {
				if (!valoreCampo.equalsIgnoreCase("A")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B63")) {
				if (!valoreCampo.equalsIgnoreCase("B")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
				}
			}

			// B64 to B69 each pair a letter with Verifica.quadro calls over numbered spans of the
			// B, C1 or D tables. When a call returns false the field must hold its letter, and
			// when all calls return true it must be blank. B66 and B68 require the letter if
			// either of their two calls returns false.
			if (RecordBAA7.srBAA7[c][0].equals("B64")) {
				if (!Verifica.quadro(TabellaRecordB, "B", 49, 51)) {
					if (!valoreCampo.equalsIgnoreCase("C")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato C: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro C valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B65")) {
				if (!Verifica.quadro(TabellaRecordB, "B", 53, 61)) {
					if (!valoreCampo.equalsIgnoreCase("D")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato D: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro D valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B66")) {
				if (!Verifica.quadro(TabellaRecordD, "D", 253, 322) || !Verifica.quadro(TabellaRecordD, "D", 343, 366)) {
					if (!valoreCampo.equalsIgnoreCase("E")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato E: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro E valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B67")) {
				if (!Verifica.quadro(TabellaRecordD, "D", 3, 152)) {
					if (!valoreCampo.equalsIgnoreCase("F")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato F: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro F valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B68")) {
				if (!Verifica.quadro(TabellaRecordD, "D", 153, 252) | !Verifica.quadro(TabellaRecordC1, "C", 3, 182)) {
					if (!valoreCampo.equalsIgnoreCase("G")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato G: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro G valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B69")) {
				if (!Verifica.quadro(TabellaRecordD, "D", 323, 342)) {
					if (!valoreCampo.equalsIgnoreCase("H")) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro compilato H: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					if (!Verifica.spazi(valoreCampo)) {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
						System.out.println("Errore - quadro H valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
					}
				}
			}

			// B70 has no quadro test and must always be blank.
			if (RecordBAA7.srBAA7[c][0].equals("B70")) {
				if (!Verifica.spazi(valoreCampo)) {
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00054", totDichElaborate);
					System.out.println("Errore - quadro I valore non ammesso: " + RecordBAA7.srBAA7[c][0]);
				}
			}

			// B71 must be numeric and above zero, and a failure only adds a diagnostic. parseInt
			// runs only after the numerico check accepted the value.
			if (RecordBAA7.srBAA7[c][0].equals("B71")) {
				if (Verifica.numerico(valoreCampo)) {
					if (Integer.parseInt(valoreCampo) <= 0) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore assente '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					}
				} else {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore non congruente '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B72")) {
				if (!Verifica.data(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : data errata '" + valoreCampo + "'");
					esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
				}
			}

			// For an 11-character B73 the rule is the reverse of B6: a first character of '2' or
			// '5' rejects. Any other length, blank included, goes through U1CheckDigit.
			if (RecordBAA7.srBAA7[c][0].equals("B73")) {
				U1CkPartitaIva checkPIvaNum;
				if (valoreCampo.trim().length() == 11) {

					checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());

					if (checkPIvaNum.trattPartitaIva().charAt(0) == '2' || checkPIvaNum.trattPartitaIva().charAt(0) == '5') {
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						System.out.println("Cod Fiscale errato al campo: " + RecordBAA7.srBAA7[c][0]);
					}
				} else {
					contrCf16 = new U1CheckDigit(valoreCampo);
					if (!contrCf16.controllaCorrettezza()) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			// B74 to B77 form a group in which each field is checked against the other three, each
			// counting as filled when neither zero nor blank. If none of the others is filled, the
			// field itself must be empty, so a B74 filled alone rejects. Once any other is filled,
			// B74 must be a valid code, B75 numeric, B76 "1" or "2" and B77 a date.
			if (RecordBAA7.srBAA7[c][0].equals("B74")) {
				if (!(!Verifica.zeri((String) TabellaRecordB.get("B77")) & !Verifica.spazi((String) TabellaRecordB.get("B77"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B76")) & !Verifica.spazi((String) TabellaRecordB.get("B76"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B75")) & !Verifica.spazi((String) TabellaRecordB.get("B75")))) {
					if (!Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				} else {
					if (valoreCampo.trim().length() == 11) {
						U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
						if (!checkPIvaNum.controllaPartitaIva()) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println("Cod Fiscale errato al campo: " + RecordBAA7.srBAA7[c][0]);
						}
					} else {
						contrCf16 = new U1CheckDigit(valoreCampo);
						if (!contrCf16.controllaCorrettezza()) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						}
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B75")) {
				if (!(!Verifica.zeri((String) TabellaRecordB.get("B74")) & !Verifica.spazi((String) TabellaRecordB.get("B74"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B77")) & !Verifica.spazi((String) TabellaRecordB.get("B77"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B76")) & !Verifica.spazi((String) TabellaRecordB.get("B76")))) {
					if (!Verifica.zeri(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
						}
					}
				} else {
					if (!Verifica.numerico(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						} else {
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
							System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
						}
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B76")) {
				if (!(!Verifica.zeri((String) TabellaRecordB.get("B74")) & !Verifica.spazi((String) TabellaRecordB.get("B74"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B77")) & !Verifica.spazi((String) TabellaRecordB.get("B77"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B75")) & !Verifica.spazi((String) TabellaRecordB.get("B75")))) {
					if (!Verifica.zeri(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						} else {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						}
					}
				} else {
					if (valoreCampo.equals("1") == false & valoreCampo.equals("2") == false) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B77")) {
				if (!(!Verifica.zeri((String) TabellaRecordB.get("B74")) & !Verifica.spazi((String) TabellaRecordB.get("B74"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B76")) & !Verifica.spazi((String) TabellaRecordB.get("B76"))) && !(!Verifica.zeri((String) TabellaRecordB.get("B75")) & !Verifica.spazi((String) TabellaRecordB.get("B75")))) {
					if (!Verifica.zeri(valoreCampo)) {
						if (!Verifica.spazi(valoreCampo)) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
							esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
						} else {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a zeri '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						}
					}
				} else {
					if (!Verifica.data(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}

			}

			// B78 is optional. A malformed value is reported by length (11, 16 or other) but never
			// rejects, since no errore result is assigned.
			if (RecordBAA7.srBAA7[c][0].equals("B78")) {
				if (!Verifica.spazi(valoreCampo)) {
					if (valoreCampo.trim().length() == 11) {
						checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
						if (!checkPIvaDic.controllaPartitaIva()) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						}
					} else if (valoreCampo.trim().length() == 16) {
						contrCf16 = new U1CheckDigit(valoreCampo);
						if (!contrCf16.controllaCorrettezza()) {
							System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale errato '" + valoreCampo + "'");
							errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
						}
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " : codice fiscale/partita iva errato '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					}
				}
			}

			// The number in the code picks a range: "B85" gives 85, inside 79 to 90, and B92, B95,
			// B98 and B100 are added by name; any of these filled rejects. This parseInt runs for
			// every row from 1, so each code in srBAA7 after row 0 must be "B" followed by digits,
			// or NumberFormatException is thrown.
			if (((Integer.parseInt(RecordBAA7.srBAA7[c][0].substring(1)) > 78 && Integer.parseInt(RecordBAA7.srBAA7[c][0].substring(1)) < 91) || (RecordBAA7.srBAA7[c][0].equals("B92") || RecordBAA7.srBAA7[c][0].equals("B95") || RecordBAA7.srBAA7[c][0].equals("B98") || RecordBAA7.srBAA7[c][0].equals("B100"))) && !Verifica.spazi(valoreCampo)) {
				System.out.println(RecordBAA7.srBAA7[c][0] + " : campo confronto compiltato(B81 - numero telefonico) '" + valoreCampo + "'");
				esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
			}

			// B91, B93, B94, B96, B97, B99 and B101 follow the zero-field pattern: zero passes,
			// blanks only add a diagnostic, and other values reject.
			if (RecordBAA7.srBAA7[c][0].equals("B91") || RecordBAA7.srBAA7[c][0].equals("B93") || RecordBAA7.srBAA7[c][0].equals("B94") || RecordBAA7.srBAA7[c][0].equals("B96") || RecordBAA7.srBAA7[c][0].equals("B97") || RecordBAA7.srBAA7[c][0].equals("B99") || RecordBAA7.srBAA7[c][0].equals("B101")) {
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						System.out.println(RecordBAA7.srBAA7[c][0] + " :campo impostato a spazi -warning '" + valoreCampo + "'");
						errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
					} else {
						System.out.println(RecordBAA7.srBAA7[c][0] + " :(B89) data errata '" + valoreCampo + "'");
						esito = errore(RecordBAA7.srBAA7[c][0], "B", "00051", totDichElaborate);
					}
				}
			}

			if (RecordBAA7.srBAA7[c][0].equals("B102")) {
				if (!Verifica.spazi(valoreCampo)) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : campo non impostato a spazi '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

			// B104 must be "F"; unlike the other fixed letters, a mismatch only adds a diagnostic.
			if (RecordBAA7.srBAA7[c][0].equals("B104")) {
				if (!valoreCampo.equalsIgnoreCase("F")) {
					System.out.println(RecordBAA7.srBAA7[c][0] + " : valore errato '" + valoreCampo + "'");
					errore(RecordBAA7.srBAA7[c][0], "B", "00551", totDichElaborate);
				}
			}

		}

		return esito;

	}

	/**
	 * Walks every field of each stored C record, with f from 1 to contRecC, and dispatches on c,
	 * the position of the field within the C layout's repeating pattern, not on its code. c takes
	 * positions 1 and 2 for the leading fields, then cycles through 3 to 11 for each group of
	 * fields, with C183 and C184 handled by code at positions 3 and 4. Tipo comunicazione, date
	 * and tipo sede go to Record_C helpers, and only the results tested below count.
	 */
	private boolean controllaRecordC() {
		CampiRecord campo = null;
		String valoreCampo = "";
		// the table of the record being checked
		Hashtable tabellaRecordC = null;
		// c is declared outside both loops and is not reset per record. It stays aligned because
		// C184 sets it to 0, so the next record starts again at position 1.
		int c = 0;
		boolean esito = true;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/controllaRecordC");

		for (int f = 1; f <= contRecC; f++) {

			for (int k = 0; k < RecordCAA7.srCAA7.length; k++) {
				c++;

				if (f > 4) { // Diagnostico In caso di Record C > 4
					if (c == 1) {
						esito = false;
						errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
					}
					// No checks run for records beyond the fourth, so c is wrapped by hand at 184
					// to keep counting in step, giving one diagnostic each time c reaches 1.
					if (c == 184) {
						c = 0;
					}
				} else { // Record C < 5
					// f is at most 4 on this path, so one of the four cases always assigns the
					// value and the table.
					switch (f) {
					case 1:
						valoreCampo = (String) TabellaRecordC1.get(RecordCAA7.srCAA7[k][0]);
						tabellaRecordC = TabellaRecordC1;
						break;
					case 2:
						valoreCampo = (String) TabellaRecordC2.get(RecordCAA7.srCAA7[k][0]);
						tabellaRecordC = TabellaRecordC2;
						break;
					case 3:
						valoreCampo = (String) TabellaRecordC3.get(RecordCAA7.srCAA7[k][0]);
						tabellaRecordC = TabellaRecordC3;
						break;
					case 4:
						valoreCampo = (String) TabellaRecordC4.get(RecordCAA7.srCAA7[k][0]);
						tabellaRecordC = TabellaRecordC4;
						break;
					}

					// Positions map to field kinds as the printed messages label them: 1 type
					// letter, 2 identifier, 3 tipo comunicazione, 4 date, 5 tipo sede, 6
					// provincia, 7 CAP, 8 filler, 9 comune, 10 indirizzo, 11 a 0/1 flag.
					switch (c) {
					case 1:
						if (!valoreCampo.equalsIgnoreCase("C")) {
							esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
							System.out.println("Tipo Record C - errato");
						}
						break;

					case 2:
						// Compared with B2 without trim, so the padded texts must match exactly.
						if (!valoreCampo.equals(TabellaRecordB.get("B2"))) {
							esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
							System.out.println("Codice fiscale identificativo != dal record B");
						}
						break;

					case 3:
						// At position 3 the final filler C183 is told apart by its code; every
						// other position-3 field goes to the tipo comunicazione helper.
						if (RecordCAA7.srCAA7[k][0].equals("C183")) {
							if (!Verifica.spazi(valoreCampo)) {
								errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
								System.out.println("Impostare a FILLER");
							}
						} else {
							switch (f) {
							case 1:
								// Only a helper result of 2 rejects; any other result passes.
								if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC1, valoreCampo, k, false) == 2) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Tipo comunicazione non valida per variazione dati");
								}
								break;
							case 2:
								if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC2, valoreCampo, k, false) == 2) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Tipo comunicazione non valida per variazione dati");
								}
								break;
							case 3:
								if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC3, valoreCampo, k, false) == 2) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Tipo comunicazione non valida per variazione dati");
								}
								break;
							case 4:
								if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC4, valoreCampo, k, false) == 2) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Tipo comunicazione non valida per variazione dati");
								}
								break;
							}
						}
						break;
					case 4:
						// At position 4, C184 is the closing field: it must be "F",
						// case-insensitively, and c returns to 0 so the next record's first field
						// is position 1.
						if (!RecordCAA7.srCAA7[k][0].equals("C184")) {
							switch (f) {
							case 1:
								// A result of 1 adds a diagnostic only, 2 rejects, and any other
								// value passes.
								switch (Record_C.ctrl_data_comunicazione(TabellaRecordC1, valoreCampo, k, false)) {
								case 1:
									errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
									System.out.println("campo numerico - impostare a zeri");
									break;
								case 2:
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Data errata formalmente o tipo comunicazione != C");
									break;
								}
								break;
							case 2:
								switch (Record_C.ctrl_data_comunicazione(TabellaRecordC2, valoreCampo, k, false)) {
								case 1:
									errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
									System.out.println("campo numerico - impostare a zeri");
									break;
								case 2:
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Data errata formalmente o tipo comunicazione != C");
									break;
								}
								break;

							case 3:
								switch (Record_C.ctrl_data_comunicazione(TabellaRecordC3, valoreCampo, k, false)) {
								case 1:
									errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
									System.out.println("campo numerico - impostare a zeri");
									break;
								case 2:
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Data errata formalmente o tipo comunicazione != C");
									break;
								}
								break;
							case 4:
								switch (Record_C.ctrl_data_comunicazione(TabellaRecordC4, valoreCampo, k, false)) {
								case 1:
									errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
									System.out.println("campo numerico - impostare a zeri");
									break;
								case 2:
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Data errata formalmente o tipo comunicazione != C");
									break;
								}
								break;
							}
						} else {
							c = 0;
							if (!valoreCampo.equalsIgnoreCase("F")) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Inserire valore finale F");
							}
						}
						break;

					case 5:
						switch (f) {
						case 1:
							if (Record_C.ctrl_tipo_sede(TabellaRecordC1, valoreCampo, k) == 2) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("tipo sede formalmente o tipo comunicazione != C");
							}
							break;
						case 2:
							if (Record_C.ctrl_tipo_sede(TabellaRecordC2, valoreCampo, k) == 2) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("tipo sede formalmente o tipo comunicazione != C");
							}
							break;
						case 3:
							if (Record_C.ctrl_tipo_sede(TabellaRecordC3, valoreCampo, k) == 2) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("tipo sede formalmente o tipo comunicazione != C");
							}
							break;
						case 4:
							if (Record_C.ctrl_tipo_sede(TabellaRecordC4, valoreCampo, k) == 2) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("tipo sede formalmente o tipo comunicazione != C");
							}
							break;
						}
						break;

					case 6:
						switch (f) {
						case 1:
							// Provincia depends on the field keyed "C" + (k - 2), which for k = 8
							// is "C6": when it holds A or C the provincia must be filled,
							// otherwise it must be blank.
							if ("A".equalsIgnoreCase((String) TabellaRecordC1.get("C" + (k - 2))) | "C".equalsIgnoreCase((String) TabellaRecordC1.get("C" + (k - 2)))) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire provincia, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Provincia - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 2:
							if ("A".equalsIgnoreCase((String) TabellaRecordC2.get("C" + (k - 2))) | "C".equalsIgnoreCase((String) TabellaRecordC2.get("C" + (k - 2)))) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire provincia, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Provincia - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 3:
							if ("A".equalsIgnoreCase((String) TabellaRecordC3.get("C" + (k - 2))) | "C".equalsIgnoreCase((String) TabellaRecordC3.get("C" + (k - 2)))) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire provincia, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = false;
								errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Provincia - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 4:
							if ("A".equalsIgnoreCase((String) TabellaRecordC4.get("C" + (k - 2))) | "C".equalsIgnoreCase((String) TabellaRecordC4.get("C" + (k - 2)))) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire provincia, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Provincia - T.comunicazione assente, Record N° " + f);
							}
							break;
						}
						break;

					case 7:
						// A filled CAP must be numeric after trim or it rejects; a blank one only
						// adds a diagnostic.
						if (!Verifica.spazi(valoreCampo)) {
							if (!Verifica.numerico(valoreCampo.trim())) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Errore - cap campo numerico");
							}
						} else {
							errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
							System.out.println("Errore - cap campo numerico");
						}
						// This cross-check reads the table of the C record f being checked.
						if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && !tabellaRecordC.get("C" + String.valueOf(k)).toString().trim().equalsIgnoreCase("EE")
								&& !tabellaRecordC.get("C" + String.valueOf(k)).toString().trim().equals("") && !tabellaRecordC.get("C" + String.valueOf(k - 3)).toString().trim().equalsIgnoreCase("C") && !tabellaRecordC.get("C" + String.valueOf(k - 3)).toString().trim().equals("")) {
							// Reached when the CAP is "00000" or blank while the field keyed "C" +
							// k is filled and not EE and the one keyed "C" + (k - 3) is filled and
							// not C; for k = 12 those keys are "C12" and "C9".
							esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
							System.out.println("Campo Obbligatorio se C!=EE " + RecordCAA7.srCAA7[k][0]);
						}
						// A CAP other than exactly "00000", blanks included, rejects when the
						// field keyed "C" + k is EE, so those entries must carry "00000".
						if (!valoreCampo.equals("00000") && tabellaRecordC.get("C" + String.valueOf(k)).toString().trim().equalsIgnoreCase("EE")) {
							esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
							System.out.println("Campo non Obbligatorio se C==EE " + RecordCAA7.srCAA7[k][0]);
						}
						break;

					case 8:
						// The position-8 field must be blank; a filled value is only reported.
						if (!Verifica.spazi(valoreCampo)) {
							errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
							System.out.println("Impostare a FILLER");
						}
						break;

					case 9:
						switch (f) {
						case 1:
							// Comune is required when the field keyed "C" + (k - 5) is filled and
							// must be blank when it is not; for k = 14 that key is "C9".
							if (TabellaRecordC1.get("C" + (k - 5)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = false;
									errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire comune, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = false;
								errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Comune - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 2:
							if (TabellaRecordC2.get("C" + (k - 5)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = false;
									errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire comune, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = false;
								errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Comune - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 3:
							if (TabellaRecordC3.get("C" + (k - 5)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = false;
									errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire comune, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = false;
								errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Comune - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 4:
							if (TabellaRecordC4.get("C" + (k - 5)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = false;
									errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire comune, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = false;
								errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Comune - T.comunicazione assente, Record N° " + f);
							}
							break;
						}
						break;

					case 10:
						switch (f) {
						case 1:
							// Every record uses offset k - 6, the tipo comunicazione of the group.
							if (TabellaRecordC1.get("C" + (k - 6)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire indirizzo, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Indirizzo - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 2:
							if (TabellaRecordC2.get("C" + (k - 6)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire indirizzo, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Indirizzo - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 3:
							if (TabellaRecordC3.get("C" + (k - 6)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire indirizzo, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Indirizzo - T.comunicazione assente, Record N° " + f);
							}
							break;
						case 4:
							if (TabellaRecordC4.get("C" + (k - 6)).toString().trim().length() != 0) {
								if (valoreCampo.trim().length() == 0) {
									esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
									System.out.println("Inserire indirizzo, Record N° " + f);
								}
							} else if (valoreCampo.trim().length() != 0) {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Indirizzo - T.comunicazione assente, Record N° " + f);
							}
							break;
						}
						break;

					case 11:
						// Position 11 ends a group: c goes back to 2 so the next field is handled
						// as position 3, starting the next group. The value must be "0" or "1"
						// after trim, and blanks only add a diagnostic.
						c = 2;
						if (valoreCampo.trim().equals("1") == false & valoreCampo.trim().equals("0") == false) {
							if (Verifica.spazi(valoreCampo)) {
								errore(RecordCAA7.srCAA7[k][0], "C", "00551", totDichElaborate);
								System.out.println("Valore non ammesso");
							} else {
								esito = errore(RecordCAA7.srCAA7[k][0], "C", "00051", totDichElaborate);
								System.out.println("Valore non ammesso");
							}
						}
						break;

					}

				}

			}

		}
		return esito;
	}

	/**
	 * Checks the D record in four passes over fixed index ranges of srDAA7: 0 to 151, 152 to 251,
	 * 252 to 321 and 342 to 367. Each pass has a position counter that its switch dispatches on
	 * and that chosen cases wind back to repeat a pattern of fields. Many checks read neighbouring
	 * fields through keys built as "D" plus an offset of k, so TabellaRecordD must hold every key
	 * they reach. Rejecting errors make the result false; bare errore calls only add diagnostics.
	 */
	private boolean controllaRecordD() {
		CampiRecord campo = null;
		String valoreCampo = "";
		// Position counters of the passes; de serves both the third and the fourth pass.
		int d = 0, dg = 0, de = 0, dh = 0;
		boolean data = true;
		// Set at the first field of each five-field group in the second pass and read at its third
		// field: 1 for A, 2 for C, 0 for blank.
		int tipo_comunicazione_A = 0;
		boolean esito = true;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/controllaRecordD");

		// The bounds are fixed numbers, not the layout length, so srDAA7 must have at least 368
		// rows, the last index read being 367.
		for (int k = 0; k < 152; k++) {
			d++;

			valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

			// After the two leading positions, cases 3 to 7 repeat: case 7 subtracts 5 from d, so
			// the next field is handled as case 3. Tracing k, indices 2 to 6 are cases 3 to 7,
			// then 7 to 11 again, and so on up to 151.
			switch (d) {
			case 1:
				if (!valoreCampo.equalsIgnoreCase("D")) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Tipo Record D - errato");
				}
				break;

			case 2:
				// The D identifier is compared with B6, not B2, both trimmed. A D record belongs to
				// the declaration whose B6 matches.
				if (!valoreCampo.trim().equals(TabellaRecordB.get("B6").toString().trim())) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Codice fiscale identificativo != dal record B");
				}
				break;

			case 3:
				// && binds looser than &, so this reads: not blank, and neither A nor C. Such a
				// value only adds a diagnostic.
				if (!Verifica.spazi(valoreCampo) && !valoreCampo.equalsIgnoreCase("A") & !valoreCampo.equalsIgnoreCase("C")) {
					errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
					System.out.println("Impostare filler a spazio");
				}
				break;

			case 4:
				// The field keyed "D" + k decides: when it is C this date may be zero or a valid
				// date, otherwise it must be zero. Blanks only add a diagnostic; other bad values
				// reject, even though they carry code 00551.
				if (TabellaRecordD.get("D" + k).toString().equalsIgnoreCase("C")) {
					if (!Verifica.zeri(valoreCampo) && !Verifica.data(valoreCampo)) {
						if (Verifica.spazi(valoreCampo)) {
							errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
							System.out.println("Impostare data per tipo com(C)");
						} else {
							esito = errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
							System.out.println("Impostare data per tipo com(C)");
						}
					}
				} else if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Impostare data per tipo com(C)");
					} else {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Impostare data per tipo com(C)");
					}
				}
				break;

			case 5:
				if (!Verifica.spazi(valoreCampo)) {
					if (valoreCampo.trim().length() == 11) {
						// A one-character value makes "A".startsWith true only when it is exactly
						// "A", and likewise for "C". So an 11- or 16-character code needs that
						// neighbouring field set to A or C, and a blank code rejects when it is.
						if ("A".startsWith((String) TabellaRecordD.get("D" + (k - 1))) | "C".startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
							U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
							if (!checkPIvaNum.controllaPartitaIva()) {
								esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
								System.out.println("Cod. Fisc numerico - errato");
							}
						} else {
							esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Tipo comunicazione assente- cod fisc numerico");
						}
					}
					if (valoreCampo.trim().length() == 16) {
						if ("A".startsWith((String) TabellaRecordD.get("D" + (k - 1))) | "C".startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
							U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
							if (!contrCf16.controllaCorrettezza()) {
								System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
								esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							}
						} else {
							esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Tipo comunicazione assente- codice fiscale");
						}
					}

				} else if ("A".startsWith((String) TabellaRecordD.get("D" + (k - 1))) | "C".startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Impostare cod fiscale altro socio");
				}
				break;

			case 6:
				// Except at D122, a value of "1" requires at least one of the fields keyed "D" +
				// (k - 3) and "D" + (k - 2) to be non-blank.
				if (!RecordDAA7.srDAA7[k][0].equals("D122")) {
					if (valoreCampo.equals("1")) {
						if (Verifica.spazi((String) TabellaRecordD.get("D" + (k - 3))) & Verifica.spazi((String) TabellaRecordD.get("D" + (k - 2)))) {
							esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Impostare filler a zeri");
						}
					}
				}
				break;

			case 7:
				// Winding d back by 5 restarts the pattern at case 3; at D152 it is skipped.
				if (!RecordDAA7.srDAA7[k][0].equals("D152")) {
					d -= 5;
				}
				// The value must pass the zeri check or the record is rejected. A value that
				// passes zeri and also passes spazi adds a further diagnostic without changing
				// esito.
				if (!Verifica.zeri(valoreCampo)) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Valore non numerico - \tquota");
				} else {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Valore non conforme - \tquota");
					}
				}
				break;

			}

		}

		// Second pass: groups of five fields, with case 5 resetting dg to 0 so the next field is
		// case 1. Case 1 is the tipo comunicazione, A or C, which case 3 reads through
		// tipo_comunicazione_A.
		for (int k = 152; k < 252; k++) {
			dg++;
			valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);
			switch (dg) {
			case 1:
				if (!Verifica.spazi(valoreCampo)) {
					if (valoreCampo.trim().equalsIgnoreCase("A") == false & valoreCampo.trim().equalsIgnoreCase("C") == false) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Tipo comunicazione non valida per variazione attività");
					} else if (valoreCampo.trim().equalsIgnoreCase("A")) {
						tipo_comunicazione_A = 1;
					} else {
						tipo_comunicazione_A = 2;
					}
				} else {
					// A blank tipo is allowed only when the field keyed "D" + (k + 3) is blank
					// too.
					if (TabellaRecordD.get("D" + (k + 3)).toString().trim().length() != 0) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Valore mancante");
					}
					tipo_comunicazione_A = 0;
				}
				break;

			case 2:
				if (!Verifica.zeri(valoreCampo)) {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Data acquisizione - Impostare a zero");
					} else {
						// Only an exact, untrimmed "C" in the field keyed "D" + k allows a
						// non-zero date, which must then be valid; otherwise a non-zero date
						// rejects.
						if (TabellaRecordD.get("D" + k).equals("C")) {
							if (!Verifica.data(valoreCampo)) {
								esito = false;
								errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
								System.out.println("Data acquisizione - valore errato");
							}
						} else {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Data acquisizione - Impostare a zero");
						}
					}
				}
				break;

			case 3:
				if (Verifica.spazi(valoreCampo)) {
					// A blank activity code is allowed only when the fields keyed "D" + (k - 1),
					// "D" + k and "D" + (k + 2) are all empty, the last two also counting as empty
					// when zero, that is when the whole group is unused.
					if (!(TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0 && (TabellaRecordD.get("D" + k).toString().trim().length() == 0 || Verifica.zeri(TabellaRecordD.get("D" + k).toString().trim())) && (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() == 0 || Verifica.zeri(TabellaRecordD.get("D" + (k + 2)).toString().trim())))) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Valore mancante");
					}
				} else {
					// With tipo A the code must be exactly 6 characters after trim; with tipo C
					// any non-blank value passes.
					if (tipo_comunicazione_A == 1) {
						if (valoreCampo.trim().length() != 6) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Codice attività errato");
						}
					}
				}
				break;

			case 4:
				if (!Verifica.zeri(valoreCampo)) {
					if (!Verifica.spazi(valoreCampo)) {
						if (Verifica.numerico(valoreCampo)) {
							// A numeric non-zero value needs the fields keyed "D" + (k - 2) and
							// "D" + k to be filled.
							if (TabellaRecordD.get("D" + (k - 2)).toString().trim().length() == 0 | TabellaRecordD.get("D" + k).toString().trim().length() == 0) {
								esito = false;
								errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
								System.out.println("Valore non ammesso");
							}
						} else {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Valore non ammesso");
						}
					} else {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Impostare a zero");
					}
				}
				break;

			case 5:
				// Resetting dg makes the field at k + 1 case 1 of the following group: k = 152
				// starts the first group and 157 the second.
				dg = 0;
				if (valoreCampo.equals("0") | valoreCampo.equals("1")) {
					// A flag of "1" needs the fields keyed "D" + (k - 3) and "D" + (k - 1) to be
					// filled.
					if (valoreCampo.equals("1")) {
						if (TabellaRecordD.get("D" + (k - 3)).toString().trim().length() == 0 | TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Impostare a zero");
						}
					}
				} else {
					if (Verifica.spazi(valoreCampo)) {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Impostare a zero");
					} else {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Valore non ammesso");
					}
				}
				break;

			}

		}

		// Third pass: groups of seven fields, with case 7 setting de to 0; at k = 321, the last
		// index, it is left at 7. Case 1 is a tipo comunicazione that later cases read through
		// keys such as "D" + k, "D" + (k - 4) and "D" + (k - 5).
		for (int k = 252; k < 322; k++) {
			de++;
			valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);
			switch (de) {
			case 1:
				if (valoreCampo.trim().equals("A") == false & valoreCampo.trim().equals("C") == false) {
					// An invalid tipo rejects only when the fields keyed "D" + (k + 3), "D" + (k +
					// 6) and "D" + (k + 7) are all filled.
					if (TabellaRecordD.get("D" + (k + 3)).toString().trim().length() != 0 && TabellaRecordD.get("D" + (k + 6)).toString().trim().length() != 0 && TabellaRecordD.get("D" + (k + 7)).toString().trim().length() != 0) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Tipo comunicazione non valida per variazione attività");
					}
				}
				break;
			case 2:
				if (!Verifica.spazi(valoreCampo)) {
					// A filled code is checked by its trimmed length: 11 characters through
					// controllaPartitaIva, 16 through U1CheckDigit, and any other length rejects.
					// A blank code rejects when the field keyed "D" + k is A or C.
					if (valoreCampo.trim().length() == 11) {
						U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
						if (!checkPIvaNum.controllaPartitaIva()) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Cod.Fisc. depositario errato");
						}
					} else if (valoreCampo.trim().length() == 16) {
						U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
						if (!contrCf16.controllaCorrettezza()) {
							System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
							esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						}
					} else {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Cod.Fisc. depositario errato");
					}
				} else {
					if (TabellaRecordD.get("D" + k).toString().trim().equalsIgnoreCase("A") | TabellaRecordD.get("D" + k).toString().trim().equalsIgnoreCase("C")) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire CF depositario");
					}
				}
				break;

			case 3:
				// With tipo A, provincia is required; with tipo C it is required only when the
				// field keyed "D" + (k + 4) or "D" + (k + 5) is filled. EE rejects in every case.
				if ("A".equals(TabellaRecordD.get("D" + (k - 1)))) {
					if (valoreCampo.trim().length() == 0) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire provincia");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + (k - 1)))) {
					if (TabellaRecordD.get("D" + (k + 4)).toString().trim().length() != 0 | TabellaRecordD.get("D" + (k + 5)).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Inserire provincia per cessazione");
						}
					}
				}
				if (valoreCampo.trim().equalsIgnoreCase("EE")) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Campo Errato, Inserire provincia italiana");
				}
				break;

			case 4:
				// A non-numeric CAP only adds a diagnostic. A numeric non-zero one rejects when
				// the tipo keyed "D" + (k - 2) is C and the fields keyed "D" + k, "D" + (k + 3)
				// and "D" + (k + 4) are all blank.
				if (!Verifica.spazi(valoreCampo)) {
					if (!Verifica.numerico(valoreCampo.trim())) {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Errore - cap campo numerico");
					} else {
						if (!Verifica.zeri(valoreCampo) && TabellaRecordD.get("D" + (k - 2)).toString().trim().equalsIgnoreCase("C") && TabellaRecordD.get("D" + k).toString().trim().length() == 0 && TabellaRecordD.get("D" + (k + 3)).toString().trim().length() == 0 && TabellaRecordD.get("D" + (k + 4)).toString().trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Completare tutti i campi ind-com-prov");
						}
					}
				} else {
					errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
					System.out.println("CAP - Impostare a zero(warning)");
				}
				// As in the C record, a CAP of "00000" or blanks rejects when the field keyed "D"
				// + k is filled and not EE and the tipo keyed "D" + (k - 2) is filled and not C.
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) && !TabellaRecordD.get("D" + String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") && !TabellaRecordD.get("D" + String.valueOf(k)).toString().trim().equals("") && !TabellaRecordD.get("D" + String.valueOf(k - 2)).toString().trim().equalsIgnoreCase("C") && !TabellaRecordD.get("D" + String.valueOf(k - 2)).toString().trim().equals("")) {
					esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Campo Obbligatorio se D!=EE " + RecordDAA7.srDAA7[k][0]);
				}
				break;

			case 5:
				if (k == 322) {
					de += 2;
				}
				if (!Verifica.spazi(valoreCampo)) {
					errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
					System.out.println("Impostare a FILLER");
				}
				if (k == 366) {
					de += 3;
				}
				break;

			case 6:
				// Same shape as provincia: tipo A, keyed "D" + (k - 4), makes the field required,
				// while tipo C requires it only when the field keyed "D" + (k + 2) or "D" + (k -
				// 2) is filled.
				if ("A".equalsIgnoreCase((String) TabellaRecordD.get("D" + (k - 4)))) {
					if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire provincia ");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + (k - 4)))) {
					if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0 | TabellaRecordD.get("D" + (k - 2)).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Non inserire provincia per cessazione");
						}
					}
				}
				break;

			case 7:
				if ("A".equals(TabellaRecordD.get("D" + (k - 5)))) {
					if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire provincia");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + (k - 5)))) {
					if (TabellaRecordD.get("D" + k).toString().trim().length() != 0 | TabellaRecordD.get("D" + (k - 3)).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Non inserire provincia per cessazione");
						}
					}
				}
				// Resetting de to 0 makes k + 1 the first field of the next group; at k = 321, the
				// last index of this pass, it is left as it is.
				if (k != 321) {
					de = 0;
				}
				break;

			case 8:
				if (!Verifica.zeri(valoreCampo)) {
					if (!Verifica.spazi(valoreCampo)) {
						U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo);

						if (checkPIvaNum.trattPartitaIva().charAt(0) != '2' && checkPIvaNum.trattPartitaIva().charAt(0) != '5') {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Cod Fiscale errato al campo: " + RecordDAA7.srDAA7[k][0]);
						}
					} else {
						errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
						System.out.println("Impostare a zeri : " + RecordDAA7.srDAA7[k][0]);
					}
				}
				if (k == 341) {
					de -= 4;
				} else {
					de--;
				}
				break;

			}

		}

		// de is reset because the third pass ends with it at 7.
		de = 0;
		// Fourth pass: groups of four fields from 342, with case 4 resetting de except at k = 365.
		// So 342 to 365 form six groups, and 366 and 367 fall to cases 5 and 6: a field that must
		// be blank and a final field that must be "F".
		for (int k = 342; k < 368; k++) {

			de++;
			valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);
			switch (de) {
			case 1:
				if (valoreCampo.trim().equals("A") == false & valoreCampo.trim().equals("C") == false) {
					// An invalid tipo rejects only when the fields keyed "D" + (k + 2) and "D" +
					// (k + 3) are both filled.
					if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0 && TabellaRecordD.get("D" + (k + 3)).toString().trim().length() != 0) {
						esito = false;
						errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Completare i dati - Tipo Comunicazione");
					}
				}
				break;
			case 2:
				// For tipo A the field is required; for tipo C only when the field keyed "D" + (k
				// + 2) is filled. Case 3 below follows the same rule.
				if ("A".equalsIgnoreCase((String) TabellaRecordD.get("D" + k))) {
					if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire citta estera ");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + k))) {
					if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Completare i dati - Citta estera");
						}
					}
				}
				break;
			case 3:

				if ("A".equalsIgnoreCase((String) TabellaRecordD.get("D" + k))) {
					if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire comune ");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + k))) {
					if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Completare i dati - Comune");
						}
					}
				}
				break;
			case 4:
				if ("A".equals(TabellaRecordD.get("D" + (k - 1)))) {
					if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
						System.out.println("Inserire indirizzo");
					}
				} else if ("C".equals(TabellaRecordD.get("D" + (k - 1)))) {
					if (TabellaRecordD.get("D" + k).toString().trim().length() != 0) {
						if (valoreCampo.trim().length() == 0) {
							esito = false;
							errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
							System.out.println("Completare i dati - Indirizzo");
						}
					}
				}
				if (k != 365) {
					de = 0;
				}
				break;
			case 5:
				if (!Verifica.spazi(valoreCampo)) {
					errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
					System.out.println("Impostare a valore F");
				}
				break;
			case 6:
				if (!valoreCampo.equalsIgnoreCase("F")) {
					esito = false;
					errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
					System.out.println("Impostare a valore F");
				}
				break;

			}

		}

		return esito;

	}

	/**
	 * Cuts one line into its fields and stores them in the table for its type, chosen by the first
	 * character: B, C or D, with any other character storing nothing. The layout for that type is
	 * reloaded first, then each field is the substring starting at position - 1 with the given
	 * length; for a field at position 3 of length 16 that is substring(2, 18). A line shorter than
	 * the layout makes substring throw StringIndexOutOfBoundsException.
	 */
	private void dividiRecord(String record) {
		CampiRecord campo = null;

		int c1 = 0;
		int c2 = 0;
		int c3 = 0;
		int c4 = 0;
		int cdefault = 0;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/dividiRecord");

		switch (record.charAt(0)) {
		case 'B':
			caricaStrutturaRecordB();
			// il record completo resta disponibile con la chiave "R"
			TabellaRecordB.put("R", record);
			for (int i = 0; i < RecordBAA7.srBAA7.length; i++) {
				campo = (CampiRecord) TabellaStrutturaRecord.get(RecordBAA7.srBAA7[i][0]);
				TabellaRecordB.put(RecordBAA7.srBAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
			}
			break;
		case 'C':
			caricaStrutturaRecordC();
			for (int i = 0; i < RecordCAA7.srCAA7.length; i++) {
				campo = (CampiRecord) TabellaStrutturaRecord.get(RecordCAA7.srCAA7[i][0]);

				// contRecC, already incremented by elaborazione, selects the table. The local
				// counters c1 to c4 equal 1 only on the first field, so the raw line is put under
				// "R" once per call.
				switch (contRecC) {
				case 1:
					if (++c1 == 1) {
						TabellaRecordC1.put("R", record);
					}
					TabellaRecordC1.put(RecordCAA7.srCAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
					break;
				case 2:
					if (++c2 == 1) {
						TabellaRecordC2.put("R", record);
					}
					TabellaRecordC2.put(RecordCAA7.srCAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
					break;
				case 3:
					if (++c3 == 1) {
						TabellaRecordC3.put("R", record);
					}
					TabellaRecordC3.put(RecordCAA7.srCAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
					break;
				case 4:
					if (++c4 == 1) {
						TabellaRecordC4.put("R", record);
					}
					TabellaRecordC4.put(RecordCAA7.srCAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
					break;
				// With contRecC above 4 the line is not stored, and cdefault limits the diagnostic
				// to one per line.
				default:
					if (++cdefault == 1) {
						errore(RecordCAA7.srCAA7[i][0], "C", "00051", totDichElaborate);
					}
					break;
				}

			}
			break;
		case 'D':
			caricaStrutturaRecordD();
			TabellaRecordD.put("R", record);
			for (int i = 0; i < RecordDAA7.srDAA7.length; i++) {
				campo = (CampiRecord) TabellaStrutturaRecord.get(RecordDAA7.srDAA7[i][0]);
				TabellaRecordD.put(RecordDAA7.srDAA7[i][0], record.substring(campo.getPosizione() - 1, (campo.getPosizione() - 1) + campo.getLunghezza()));
			}
			break;
		}

	}

	/**
	 * Runs the whole file and returns 0 when every group passed, 1 when at least one group was
	 * rejected, and 2 when the file's structure is wrong or reading fails. The first line must be
	 * an A record that passes controllaRecordA, every following line before line totaleRecord must
	 * start with B, C or D, and line totaleRecord must start with Z and end with F. On each
	 * structural failure a fixed-format diagnostic is added, the header line is put first in
	 * smsDgn, the diagnostic file is written and 2 is returned.
	 */
	public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico, String nomeFileDcm) throws IOException {
		String riga = new String();
		int esito = 0;

		// All four layouts are loaded before reading, so they are in TabellaStrutturaRecord before
		// any line is cut or checked.
		caricaStrutturaRecordA();
		caricaStrutturaRecordB();
		caricaStrutturaRecordC();
		caricaStrutturaRecordD();

		// The output vectors and counters are reset so a new call starts from zero; the group
		// tables are cleared only after each group check.
		fileDcm.removeAllElements();
		smsDgn.removeAllElements();

		contRLetti = 0;
		contRecC = 0;
		totDichCorrette = 0;
		totDichElaborate = 0;
		totDichScartate = 0;

		System.out.println("zallavo.anag.variazioneaa7/VariazioneAA7/elaborazione");

		try {

			apriFileInput(nomeFileDaControllare);

			// The first line is read outside the loop and counted, so the loop starts with
			// contRLetti at 1.
			riga = brFileInput.readLine();
			contRLetti++;

			// A first line not starting with A, case-insensitively, stops the run with code 00004
			// in the diagnostic.
			if (!riga.substring(0, 1).equalsIgnoreCase("A")) {
				msg = "1";
				msg += getCodFiscRecA();
				msg += "  ";
				msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
				msg += "00004";
				msg += "    ";
				msg += Verifica.format("", 33, 0, ' ');
				smsDgn.addElement(msg);
				smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
				scriviFileDgn(nomeFileDiagnostico);
				chiudiFileInput();
				return 2;
			} else {
				dividiRecordA(riga);
				if (!controllaRecordA()) {
					smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
					scriviFileDgn(nomeFileDiagnostico);
					chiudiFileInput();
					return 2;
				} else {
					// The A line heads fileDcm, and groups are appended after it as they pass.
					fileDcm.addElement(TabellaRecordA.get("R"));
					// Reading is driven by totaleRecord, not by end of file. A file with fewer
					// lines returns null from readLine: like a blank line, it counts as a record
					// of no type.
					while (contRLetti != totaleRecord) {
						riga = brFileInput.readLine();
						contRLetti++;
						changePercentuale();
						if (riga == null || riga.length() == 0) riga = " ";

						// contRLetti equal to totaleRecord marks the last line, which is handled
						// as the trailer; every earlier line is a group line.
						if (contRLetti != totaleRecord) {
							if (riga.substring(0, 1).equalsIgnoreCase("B")) {
								// A group is checked only when the next B arrives. The first B
								// just fills the empty table; a later B first checks the pending
								// group, clears all group tables and contRecC, and then stores
								// itself.
								if (TabellaRecordB.isEmpty()) {
									dividiRecord(riga);
									continue;
								} else {
									totDichElaborate++;
									// totDichElaborate is incremented first, so errore stamps this
									// group's 1-based number on each of its diagnostics.
									if (controllaDichiarazione() == false)
										esito = 1;

									TabellaRecordB.clear();
									TabellaRecordC1.clear();
									TabellaRecordC2.clear();
									TabellaRecordC3.clear();
									TabellaRecordC4.clear();
									TabellaRecordD.clear();
									contRecC = 0;

									dividiRecord(riga);
									continue;
								}
							} else if (riga.substring(0, 1).equalsIgnoreCase("C")) {
								// Incremented before the split so the first C line is stored in
								// C1.
								contRecC++;
								dividiRecord(riga);
								continue;
							} else if (riga.substring(0, 1).equalsIgnoreCase("D")) {
								dividiRecord(riga);
								continue;
							} else {
								// Any other first character, blank included, ends the run with
								// code 00006, and the pending group is not checked.
								msg = "1";
								msg += getCodFiscRecA();
								msg += "  ";
								msg += Verifica.format("0", 8, 1, '0');
								msg += "00006";
								msg += "    ";
								msg += Verifica.format("", 33, 0, ' ');
								smsDgn.addElement(msg);
								smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
								scriviFileDgn(nomeFileDiagnostico);
								chiudiFileInput();
								return 2;
							}
						} else {
							// The last line must start with Z; otherwise code 00005 is written and
							// 2 is returned.
							if (!riga.substring(0, 1).equalsIgnoreCase("Z")) {
								msg = "1";
								msg += getCodFiscRecA();
								msg += "  ";
								msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
								msg += "00005";
								msg += "    ";
								msg += Verifica.format("", 33, 0, ' ');
								smsDgn.addElement(msg);
								smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
								scriviFileDgn(nomeFileDiagnostico);
								chiudiFileInput();
								return 2;
							} else if (!riga.endsWith("F")) {
								msg = "1";
								msg += getCodFiscRecA();
								msg += "Z ";
								msg += Verifica.format(String.valueOf(totaleRecord), 8, 0, '0');
								msg += "00051";
								msg += Verifica.format("RZ", 4, 0, ' ');
								msg += Verifica.format("", 33, 0, ' ');
								smsDgn.addElement(msg);
								smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
								scriviFileDgn(nomeFileDiagnostico);
								chiudiFileInput();
								return 2;
							} else {
								// The last group is checked at the Z line, and the Z line itself
								// is appended to fileDcm after that group's lines.
								totDichElaborate++;
								if (controllaDichiarazione() == false)
									esito = 1;
								fileDcm.addElement(riga);
								TabellaRecordB.clear();
								TabellaRecordC1.clear();
								TabellaRecordC2.clear();
								TabellaRecordC3.clear();
								TabellaRecordC4.clear();
								TabellaRecordD.clear();
								contRecC = 0;
							}
						}

					}
				}
			}
		} catch (IOException e) {
			// An IOException returns 2 without writing the diagnostic file.
			chiudiFileInput();
			return 2;
		}

		// Decides which file name goes to HashCodeManagerAltri2. Without isAutentica, a blank
		// nomeFileDcm passes the input name and empties fileDcm, a successful scriviFileDcm passes
		// the written file, and a failed write falls back to the input name. With isAutentica the
		// input name is passed and no DCM file is written.
		if (!GestoreControlli.isAutentica()) {
			if (nomeFileDcm.trim().length() == 0) {
				new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
				fileDcm.removeAllElements();
			} else if (scriviFileDcm(nomeFileDcm)) {
				new HashCodeManagerAltri2(nomeFileDcm, fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
			} else {
				new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
			}
		} else {
			new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1, GestoreControlli.VERSIONE_CONTROLLI_A, GestoreControlli.DATA_CONTROLLI_A);
		}
		// The header line goes in at index 0, ahead of all diagnostics collected during the run.
		smsDgn.insertElementAt("0 " + getCodFornitura() + GestoreControlli.VERSIONE_CONTROLLI + GestoreControlli.DATA_CONTROLLI.trim() + Verifica.format(nomeFileDaControllare, 45, 0, ' ') + "  ", 0);
		scriviFileDgn(nomeFileDiagnostico);
		chiudiFileInput();

		// Either 0 or 1 at this point, as set by the group checks.
		return esito;
	}

	/**
	 * Builds one diagnostic line and appends it to smsDgn: "1", the current B2 value, the record
	 * letter, a space, the progressive number formatted to 8 characters, the error code, the field
	 * code formatted to 4 and a 33-character filler from Verifica.format. It always returns false,
	 * so callers write esito = errore(...) to reject and call it bare to report only. B2 comes
	 * from whatever B record is pending when it is called.
	 */
	private boolean errore(String codCampo, String record, String err, int progErrRecord) {
		msg = "1";
		msg += TabellaRecordB.get("B2");
		msg += record;
		msg += " ";
		msg += Verifica.format(String.valueOf(progErrRecord), 8, 1, '0');
		msg += err;
		msg += Verifica.format(codCampo, 4, 0, ' ');
		msg += Verifica.format("", 33, 0, ' ');

		smsDgn.addElement(msg);
		return false;
	}

}
