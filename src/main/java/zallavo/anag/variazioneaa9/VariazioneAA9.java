/*
 * Checks a fixed-width supply file of declarations and builds a diagnostic listing plus a copy of
 * the accepted lines. elaborazione reads an opening A record, then declarations, and finally a
 * closing Z record that ends in F. Each declaration is one B record, up to four C records and a D
 * record, and the C and D records may be absent. dividiRecord cuts each line into per-field
 * strings held in the B, C1–C4 and D tables until the next B or the Z closes the declaration;
 * controllaDichiarazione then runs controllaRecordB, controllaRecordC and controllaRecordD. Each
 * problem goes through errore into the inherited smsDgn list, each accepted declaration's raw
 * lines go into fileDcm, and both are written out at the end.
 */
package zallavo.anag.variazioneaa9;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA9;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordCAA9;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.RecordDAA9;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import zallavo.anag.ctrl_record.Record_C;
import zallavo.anag.main.GestoreControlli;

import java.io.IOException;
import java.util.Hashtable;

import sogei.V9TJU000.utility.HashCodeManagerAltri2;

public class VariazioneAA9 extends FileFornitura {


	/**
	 * Fields of the current declaration's B record keyed by field code, plus key R holding the
	 * whole line; elaborazione treats an empty table as no declaration open, and
	 * controllaDichiarazione needs it non-empty to accept anything.
	 */
	private Hashtable TabellaRecordB   = new Hashtable(); 

	/**
	 * One table per C record of the declaration, filled in arrival order: dividiRecord picks the
	 * table from contRecC, so the first C line lands in C1 and the fourth in C4.
	 */
	private Hashtable TabellaRecordC1  = new Hashtable();
	private Hashtable TabellaRecordC2  = new Hashtable();
	private Hashtable TabellaRecordC3  = new Hashtable();
	private Hashtable TabellaRecordC4  = new Hashtable();

	/**
	 * Fields of the declaration's D record plus its raw line under R; a second D line in the same
	 * declaration overwrites the first, because every put reuses the same keys.
	 */
	private Hashtable TabellaRecordD   = new Hashtable();

	private CampiRecord       campo    = null; 
	/**
	 * Count of C lines seen in the open declaration; elaborazione raises it before calling
	 * dividiRecord and sets it back to 0 whenever the tables are cleared, and controllaRecordC
	 * loops over exactly this many records.
	 */
	private int               contRecC = 0;
	private int               contRecD = 0;
	private String            recordZ  = new String();

	/**
	 * Last progress percentage sent through fireUpdatePercentuale, kept so that the same value is
	 * not fired twice in a row.
	 */
	private int percentuale = 0;



	public VariazioneAA9() {

		super();
	} //end costruttore

	
	
	/**
	 * Turns each row of RecordBAA9.srBAA9 into a CampiRecord stored in the inherited
	 * TabellaStrutturaRecord under its field code; columns 1 to 3 go through Integer.parseInt, so
	 * a non-numeric entry there throws NumberFormatException.
	 */
	public void caricaStrutturaRecordB(){
		for (int r=0; r<RecordBAA9.srBAA9.length; r++){

			CampiRecord campo =new CampiRecord();

			// Row layout as read here: code, mandatory flag, 1-based start position, length and
			// format; dividiRecord later slices lines using only position and length.
			campo.setCodiceCampo(RecordBAA9.srBAA9[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordBAA9.srBAA9[r][1]));
			campo.setPosizione(Integer.parseInt(RecordBAA9.srBAA9[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordBAA9.srBAA9[r][3]));
			campo.setFormato(RecordBAA9.srBAA9[r][4]);

			// put replaces any earlier entry with the same code, so the reload that dividiRecord
			// performs on every B line leaves the map as it was; B, C and D entries live side by
			// side in the one map as long as their codes differ.
			TabellaStrutturaRecord.put(RecordBAA9.srBAA9[r][0], campo);

		} //end for
	} //end method caricaBStruttura


	/**
	 * Same loading as for B, from RecordCAA9.srCAA9; dividiRecord calls it again for every C line.
	 */
	public void caricaStrutturaRecordC(){
		for (int r=0; r<RecordCAA9.srCAA9.length; r++){

			CampiRecord campo =new CampiRecord();

			campo.setCodiceCampo(RecordCAA9.srCAA9[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordCAA9.srCAA9[r][1]));
			campo.setPosizione(Integer.parseInt(RecordCAA9.srCAA9[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordCAA9.srCAA9[r][3]));
			campo.setFormato(RecordCAA9.srCAA9[r][4]);

			TabellaStrutturaRecord.put(RecordCAA9.srCAA9[r][0], campo);

		} //end for
	} //end method caricaCStruttura

	/**
	 * Same loading from RecordDAA9.srDAA9, called again by dividiRecord for every D line.
	 */
	public void caricaStrutturaRecordD(){
		for (int r=0; r<RecordDAA9.srDAA9.length; r++){

			CampiRecord campo =new CampiRecord();

			campo.setCodiceCampo(RecordDAA9.srDAA9[r][0]);
			campo.setFlagObbligatorio(Integer.parseInt(RecordDAA9.srDAA9[r][1]));
			campo.setPosizione(Integer.parseInt(RecordDAA9.srDAA9[r][2]));
			campo.setLunghezza(Integer.parseInt(RecordDAA9.srDAA9[r][3]));
			campo.setFormato(RecordDAA9.srDAA9[r][4]);

			TabellaStrutturaRecord.put(RecordDAA9.srDAA9[r][0], campo);

		} //end for
	} //end method caricaDStruttura
	
	
	/**
	 * Reports reading progress as an integer percentage of totaleRecord: with contRLetti 37 and
	 * totaleRecord 200, 100*37/200 truncates to 18 and is fired once; at 38 of 200 the result is
	 * 19 and is fired again.
	 */
	private void changePercentuale() {
		int newPercentuale = 100*contRLetti/totaleRecord;
		// Values of 100 or more are held back, so this method never reports completion even when
		// the last line is read; a value equal to the previous one is skipped, so each percentage
		// is fired at most once in a row.
		if(newPercentuale!=percentuale && newPercentuale<100) {
			percentuale = newPercentuale;
			fireUpdatePercentuale(percentuale);
		}
	}

	
	/**
	 * Decides the fate of the declaration held in the tables: it picks which record checks to run
	 * from which tables are filled, and on success appends the raw lines to fileDcm in the order
	 * B, C1 to C4, D and counts totDichCorrette, otherwise counts totDichScartate. Returns false
	 * for a rejected declaration, which elaborazione turns into exit code 1.
	 */
	private boolean controllaDichiarazione(){

		boolean esito            = true;

		System.out.println("zallavo.anag.variazioneAA9/VariazioneAA9/controllaDichiarazione");
		// Each isEmpty test maps to 0 or 1, and the bitwise & of the three is 1 only when B, C1
		// and D all hold data; a declaration with B and D but no C1 gives 1 & 0 & 1 = 0 and falls
		// to the later branches.
		int nz = ((TabellaRecordB.isEmpty()) ? 0: 1) &
			((TabellaRecordC1.isEmpty()) ? 0: 1) &
			((TabellaRecordD.isEmpty()) ? 0: 1)
			;
		if (nz!=0){ //B, C e D presenti

			// The non-short-circuit & runs all three checks even after one fails, so every faulty
			// field of every record is logged in a single pass; with && the later records would
			// not be checked at all once one failed.
			if (controllaRecordB() & controllaRecordC() & controllaRecordD()){

				// Key R holds the line exactly as read, so accepted declarations are copied to
				// fileDcm unchanged.
				fileDcm.addElement(TabellaRecordB.get("R"));

				// Only 1 to 4 can arrive here: C1 is non-empty, and when each C record ends on
				// C184 (which resets the cycle counter) a fifth C record makes controllaRecordC
				// log an error and return false, so the declaration is rejected before this point.
				if (contRecC == 4){
					fileDcm.addElement(TabellaRecordC1.get("R"));
					fileDcm.addElement(TabellaRecordC2.get("R"));
					fileDcm.addElement(TabellaRecordC3.get("R"));
					fileDcm.addElement(TabellaRecordC4.get("R"));
				}
				else if (contRecC == 3){
					fileDcm.addElement(TabellaRecordC1.get("R"));
					fileDcm.addElement(TabellaRecordC2.get("R"));
					fileDcm.addElement(TabellaRecordC3.get("R"));
				}
				else if (contRecC == 2){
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
			int nz1 = ((TabellaRecordB.isEmpty()) ? 0: 1) &
				((TabellaRecordC1.isEmpty()) ? 0: 1)
				;
			if (nz1!=0){ //B e C presenti

				if (controllaRecordB() & controllaRecordC()){
					totDichCorrette++;			    
					fileDcm.addElement(TabellaRecordB.get("R"));

					if (contRecC == 4){
						fileDcm.addElement(TabellaRecordC1.get("R"));
						fileDcm.addElement(TabellaRecordC2.get("R"));
						fileDcm.addElement(TabellaRecordC3.get("R"));
						fileDcm.addElement(TabellaRecordC4.get("R"));
					}
					else if (contRecC == 3){
						fileDcm.addElement(TabellaRecordC1.get("R"));
						fileDcm.addElement(TabellaRecordC2.get("R"));
						fileDcm.addElement(TabellaRecordC3.get("R"));
					}
					else if (contRecC == 2){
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
				// Reached when B has no C1, so only B with D, or B alone, can still be accepted;
				// C2 to C4 are never filled without C1, because the first C line of a declaration
				// always goes to C1.
				int nz2 = ((TabellaRecordB.isEmpty()) ? 0: 1) &
					((TabellaRecordD.isEmpty()) ? 0: 1);
				if (nz2!=0){ //B e D presenti
					if (controllaRecordB() & controllaRecordD()){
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
					if (!TabellaRecordB.isEmpty()){// solo B
						if (controllaRecordB()){
							fileDcm.addElement(TabellaRecordB.get("R"));
							totDichCorrette++;

						}
						else {
							esito = false;
							totDichScartate++;
						}
					}
					else{
						// No B record at all: the declaration is counted as rejected without any
						// diagnostic line, since errore is not called on this path.
						esito = false;
						totDichScartate++;
					}
				}
			}

		}


		return esito; 

	} 

	/**
	 * Runs every B field rule in one pass over the srBAA9 rows, each if picking its field by code
	 * and reading sibling fields from TabellaRecordB for cross-field rules. A failure either sets
	 * esito false, directly or by storing the false that errore always returns, and so rejects the
	 * declaration, or only calls errore, mostly with code 00551, which adds a diagnostic line but
	 * leaves esito alone. Checking B6 also sets the inherited fileInternet.
	 */
	public boolean controllaRecordB(){
		CampiRecord campo   = null; 
		String valoreCampo  = "";
		boolean esito       = true;

		System.out.println("zallavo.anag.variazioneaa9/VariazioneAA9/controllaRecordB");           
		for (int k=0; k<RecordBAA9.srBAA9.length;k++){

			// dividiRecord stored every code of srBAA9, so the lookup yields the field text; the
			// cross-field reads below likewise rely on the other B codes being present in the
			// table.
			valoreCampo = (String)TabellaRecordB.get(RecordBAA9.srBAA9[k][0]);

			// B1 must equal B exactly, case-sensitive and untrimmed; the result of errore is not
			// needed because esito is cleared just before.
			if (RecordBAA9.srBAA9[k][0].equals("B1") && !valoreCampo.equals("B")){
				esito=false;
				errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Valore errato al campo: "+RecordBAA9.srBAA9[k][0]);
			}

			// B2 is validated by its trimmed length: 16 characters go to the U1CheckDigit check,
			// 11 to U1CkPartitaIva, and any other length passes this rule unchecked; a value that
			// passes its check must also equal B6 once both are trimmed.
			if (RecordBAA9.srBAA9[k][0].equals("B2")){

				if (valoreCampo.trim().length() == 16) {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

					if (!contrCf16.controllaCorrettezza()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}

					else if (!(valoreCampo.trim()).equals((TabellaRecordB.get("B6").toString().trim()))){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice Fiscale != da B6");
					}
				}
				else if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

					// Only the first character of trattPartitaIva's result is used; for B2 a
					// result starting with 2 or 5 rejects the value, while other fields below
					// accept or reject different leading characters.
					char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

					if (codrit == '2' || codrit == '5') {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale identificativo errato '"+valoreCampo+"'");
					}

					else if (!(valoreCampo.trim()).equals((TabellaRecordB.get("B6").toString().trim()))){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice Fiscale != da B6");
					}
				}
			}

			// B3 must be exactly 1 and B4 exactly 2, both compared untrimmed.
			if (RecordBAA9.srBAA9[k][0].equals("B3") && !valoreCampo.equals("1")){
				esito=false;
				errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Tipo soggetto errato: "+RecordBAA9.srBAA9[k][0]);
			}

			if (RecordBAA9.srBAA9[k][0].equals("B4") && !valoreCampo.equals("2")){
				esito=false;
				errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Tipo dichiarazione errata: "+RecordBAA9.srBAA9[k][0]);
			}

			// B5 must pass Verifica.data; B70 further on is held to the same rule.
			if (RecordBAA9.srBAA9[k][0].equals("B5") && !(Verifica.data(valoreCampo))){
				esito=false;
				errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Data errata: "+RecordBAA9.srBAA9[k][0]);
			}

			// B6 accepts only trimmed lengths of 11 or 16, each with its own check; any other
			// length, blank included, rejects, unlike B2 where other lengths pass.
			if (RecordBAA9.srBAA9[k][0].equals("B6")) {

				if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

					char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

					if (codrit == '2' || codrit == '5') {
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale/partita iva errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
				}
				else if (valoreCampo.trim().length() == 16) {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

					if (!contrCf16.controllaCorrettezza()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
				}
				else {
					System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale/partita iva errato '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}



				// With GestoreControlli.autentica set, B6 must match A6 of the opening record when
				// B48 is blank; the length-0 test already implies the not-2 and not-7 tests, so
				// only a blank B48 triggers it. The failure is logged with code 00055.
				if (GestoreControlli.autentica){
					if ((!(TabellaRecordB.get("B48").toString().trim().equals("2")))
							& (!(TabellaRecordB.get("B48").toString().trim().equals("7")))
							& (TabellaRecordB.get("B48").toString().trim().length() == 0)
							& (!valoreCampo.equals(TabellaRecordA.get("A6")))){

						esito = false;
						errore(RecordBAA9.srBAA9[k][0],"B","00055",totDichElaborate);
						System.out.println("Cod Fiscale errato al campo A6/B6: "+RecordBAA9.srBAA9[k][0]);
					}
				}
				// fileInternet becomes 0 when A6 equals B6 and B48 is neither 2 nor 7, or when A6
				// equals B47 and B48 is 2 or 7, and 1 otherwise; for example A6 equal to B47 with
				// B48 7 gives 0. Every B record overwrites it, so elaborazione passes on the value
				// left by the last B checked.
				if (((TabellaRecordA.get("A6").toString().trim().equals(valoreCampo.trim()))
					&& !(TabellaRecordB.get("B48").toString().trim().equals("2"))
					&& !(TabellaRecordB.get("B48").toString().trim().equals("7")))
					|| ((TabellaRecordA.get("A6").toString().trim().equals(TabellaRecordB.get("B47").toString().trim()))
					&& ((TabellaRecordB.get("B48").toString().trim().equals("2"))
						|| (TabellaRecordB.get("B48").toString().trim().equals("7"))))
					)
					{
					fileInternet = 0;
				} else {
					fileInternet = 1;
				}
			}

			// Filler rules like this one call errore without touching esito, so a filler that
			// fails Verifica.zeri or Verifica.spazi is logged with 00551 but does not reject the
			// declaration.
			if (RecordBAA9.srBAA9[k][0].equals("B7") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]) ;
			}

			// B8 is accepted only when trattPartitaIva's result starts with 2, whatever its
			// length.
			if (RecordBAA9.srBAA9[k][0].equals("B8")){
				U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

				char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

				if (codrit != '2') {
					System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}

			if (RecordBAA9.srBAA9[k][0].equals("B9")){
				// B9 may pass Verifica.zeri after trimming or equal 1 exactly; anything else is
				// only logged with 00551.
				if (((!Verifica.zeri(valoreCampo.trim())) & (!valoreCampo.equals("1"))))
				{ 
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Valore diverso da 0 e 1") ;
				}
			}

			if (RecordBAA9.srBAA9[k][0].equals("B10") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}

			if (RecordBAA9.srBAA9[k][0].equals("B11") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}
			// B12, B14, B16 and B18 must pass Verifica.spazi, as warnings only.
			if (RecordBAA9.srBAA9[k][0].equals("B12") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B13") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B14") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B16") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B17") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B18") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}
			if (RecordBAA9.srBAA9[k][0].equals("B19") && !Verifica.zeri(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a zeri: "+RecordBAA9.srBAA9[k][0]);
			}

			// B20 and B21 form a pair: when B20 is blank, B48 values 6, 06 or 10 make it
			// mandatory, and B21 must then be blank too. The B48 tests mix trimmed, untrimmed and
			// direct equality, so 6 matches with surrounding spaces while 10 must match exactly.
			if (RecordBAA9.srBAA9[k][0].equals("B20") && Verifica.spazi(valoreCampo)){
				if ((TabellaRecordB.get("B48").toString().trim().equals("6"))
						|(TabellaRecordB.get("B48").toString().equals("06"))
						|(TabellaRecordB.get("B48").equals("10"))
						){
					esito=false;
					errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Campo obbligatorio se B48 vale 6 o 10: "+RecordBAA9.srBAA9[k][0]);
				}
				if (!Verifica.spazi(TabellaRecordB.get("B21").toString())){

					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Sede estera non compilata indirizzo sì: "+RecordBAA9.srBAA9[k][0]);} 
			}


			// Mirror of the B20 rule: a blank B21 rejects for B48 6, 06 or 10 and also rejects
			// when B20 is filled, so the two end up either both filled or both blank.
			if (RecordBAA9.srBAA9[k][0].equals("B21") && Verifica.spazi(valoreCampo)){
				if ((TabellaRecordB.get("B48").toString().trim().equals("6"))
						|(TabellaRecordB.get("B48").toString().equals("06"))
						|(TabellaRecordB.get("B48").equals("10"))
						){
					esito=false;
					errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Indirizzo estero obbligatorio se B48 vale 6 o 10: "+RecordBAA9.srBAA9[k][0]);
				}
				if (!Verifica.spazi(TabellaRecordB.get("B20").toString())){

					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Sede estera non compilata indirizzo sì: "+RecordBAA9.srBAA9[k][0]);} 
			}


			// B22 may be filled only together with B20: a filled B22 with a blank B20 rejects,
			// while a blank B22 is not checked here.
			if (RecordBAA9.srBAA9[k][0].equals("B22") && !Verifica.spazi(valoreCampo)
					&& Verifica.spazi(TabellaRecordB.get("B20").toString()))
			{

				System.out.println(RecordBAA9.srBAA9[k][0]+" : Impostare lo Stato estero '"+valoreCampo+"'");
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
			}

			// B23 is mandatory and must trim to exactly 6 characters: a value passing
			// Verifica.zeri or Verifica.spazi fails the first test, and a 5-character value such
			// as 12345 fails the length test.
			if (RecordBAA9.srBAA9[k][0].equals("B23")){
				if (Verifica.zeri(valoreCampo) | Verifica.spazi(valoreCampo))
				{
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Cod. attività obbligatorio: "+RecordBAA9.srBAA9[k][0]);
				}
				else if (valoreCampo.trim().length() != 6) {
					System.out.println(RecordBAA9.srBAA9[k][0]+" : Codice attività errato '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}

			// A blank B24 is only logged with 00551; a filled value must pass Verifica.numerico or
			// the declaration is rejected.
			if (RecordBAA9.srBAA9[k][0].equals("B24")){
				if (Verifica.spazi(valoreCampo))
				{
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Errore - non impostare a spazi se il campo è numerico: "+RecordBAA9.srBAA9[k][0]);
				}
				else if(!Verifica.numerico(valoreCampo)){
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
				}
			}

			// B25 accepts values passing Verifica.zeri or trimming to 1; blank is a 00551 entry
			// and anything else rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B25") && !Verifica.zeri(valoreCampo)){
				if (Verifica.spazi(valoreCampo))
				{
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
				}
				else if (!(valoreCampo.trim().equals("1")))
				{
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Errore - valore non previsto: "+RecordBAA9.srBAA9[k][0]);
				}
			}

			// B26, B29 and B30 share one rule driven by B20 and B48. With B20 filled and B48
			// neither blank nor passing Verifica.zeri, the field is required for B48 other than 6,
			// 06, 10 and must be blank for those values. With B20 blank the field is always
			// required, and with B20 filled but B48 blank or zero-filled nothing is checked.
			if (RecordBAA9.srBAA9[k][0].equals("B26") | RecordBAA9.srBAA9[k][0].equals("B29") | RecordBAA9.srBAA9[k][0].equals("B30")){
				if (TabellaRecordB.get("B20").toString().trim().length() != 0){			        	
					if ((!Verifica.spazi(TabellaRecordB.get("B48").toString())) &
							(!(Verifica.zeri(TabellaRecordB.get("B48").toString()))))
					{
						if (
								(!(TabellaRecordB.get("B48").toString().trim().equals("6"))) &
										(!(TabellaRecordB.get("B48").toString().equals("06"))) &
										(!(TabellaRecordB.get("B48").toString().equals("10")))
								)	
						{
							if (Verifica.spazi(valoreCampo))
							{
								esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
								System.out.println("Stato estero + B48 = 1,3,5,8,? : "+RecordBAA9.srBAA9[k][0]);
							}
						}
						else if (!Verifica.spazi(valoreCampo)){

							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
							System.out.println("Stato estero + B48 = 6,10 : "+RecordBAA9.srBAA9[k][0]);
						}
					}
				}

				else 
				{if (Verifica.spazi(valoreCampo))
				{
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Sede IT : "+RecordBAA9.srBAA9[k][0]);
				}
				}
			}

			// A B27 that fails Verifica.zeri is judged against B48: for B48 other than 6, 06 or 10
			// a blank value is only a 00551 entry and any other value passes; for 6, 06 or 10
			// blank is again 00551 and any other value rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B27")) {
				if (!Verifica.zeri(valoreCampo.trim())){
					if (!(TabellaRecordB.get("B48").toString().trim().equals("6")
							|(TabellaRecordB.get("B48").toString().equals("06"))
							|(TabellaRecordB.get("B48").equals("10"))
							)){
						if (Verifica.spazi(valoreCampo))
						{
							errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
							System.out.println("Impostare a zeri "+RecordBAA9.srBAA9[k][0]);
						}
					}
					else{	
						if (Verifica.spazi(valoreCampo))
						{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
						System.out.println("Impostare a zeri per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
						}
						else {esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Impostare a zeri per B48 = 6 o = 10: "+RecordBAA9.srBAA9[k][0]);
						}
					}
		
				}
				
				// Independently of the above, B27 is mandatory when B26 is filled and not EE in
				// any case: with B26 RM and B27 00000 or blank the declaration is rejected, with
				// B26 EE or blank it is not.
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) &
					!TabellaRecordB.get("B26").toString().equalsIgnoreCase("EE") &
					!TabellaRecordB.get("B26").toString().trim().equals(""))
				{			
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Campo Obbligatorio se B26!=EE "+RecordBAA9.srBAA9[k][0]);}			
			}			


			if (RecordBAA9.srBAA9[k][0].equals("B28") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
			}

			// B31 must be exactly 0 or 1 when Verifica.numerico accepts it; a blank value is a
			// 00551 entry and any other non-numeric value rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B31")){
				if (Verifica.numerico(valoreCampo)){
					if (((!(valoreCampo.equals("1"))) & (!(valoreCampo.equals("0"))))) {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Errore - valori diversi da 0 e 1: "+RecordBAA9.srBAA9[k][0]);
					}
				}
				else if (Verifica.spazi(valoreCampo)){
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
				}
				else {
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Errore - valori diversi da 0 e 1: "+RecordBAA9.srBAA9[k][0]);
				}
			}


			// B32 must pass Verifica.zeri; blank is only logged, any other value rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B32") && !Verifica.zeri(valoreCampo)){
				if (Verifica.spazi(valoreCampo)){
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Valore non conforme : "+RecordBAA9.srBAA9[k][0]);
				}
				else {
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Valore non conforme : "+RecordBAA9.srBAA9[k][0]);
				}
			}

			if (RecordBAA9.srBAA9[k][0].equals("B33") && !Verifica.spazi(valoreCampo)) {
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - valori diversi da spazi: "+RecordBAA9.srBAA9[k][0]);
			}

			// B34 may be blank or, after trimming and upper-casing, R or A, so a lower-case r
			// passes as well.
			if (RecordBAA9.srBAA9[k][0].equals("B34") && ((!Verifica.spazi(valoreCampo)) & (!(valoreCampo.trim().toUpperCase()).equals("R")) & (!(valoreCampo.trim().toUpperCase()).equals("A")))){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Errore - valori diversi da A e R: "+RecordBAA9.srBAA9[k][0]);
			}

			if (RecordBAA9.srBAA9[k][0].equals("B35") && !Verifica.spazi(valoreCampo)){
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - valori diversi da spazi: "+RecordBAA9.srBAA9[k][0]);
			}

			// B36, B37 and B38 are either all empty or all filled: a blank B36 rejects when B37
			// fails Verifica.zeri or B38 is not blank. The String casts hold because dividiRecord
			// stores substrings.
			if (RecordBAA9.srBAA9[k][0].equals("B36")&& 
				Verifica.spazi(valoreCampo) && 
				( (!Verifica.zeri((String)TabellaRecordB.get("B37"))) ||
						(!Verifica.spazi((String)TabellaRecordB.get("B38"))) )
				)
			{
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Indirizzo sito web mancante : "+RecordBAA9.srBAA9[k][0]);
			}
			// A B37 passing Verifica.zeri rejects when B36 or B38 is filled; otherwise it must be
			// 1 or 2, compared untrimmed, with blank logged as 00551 and any other value
			// rejecting.
			if (RecordBAA9.srBAA9[k][0].equals("B37"))
			{
				if (Verifica.zeri(valoreCampo)){
					if ((!Verifica.spazi((String)TabellaRecordB.get("B36"))) || (!Verifica.spazi((String)TabellaRecordB.get("B38"))))
					{
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Sito web proprio o ospitante mancante : "+RecordBAA9.srBAA9[k][0]);
					}
				}
				else if (((!(valoreCampo.equals("1"))) & (!(valoreCampo.equals("2")))))
				{
					if (Verifica.spazi(valoreCampo))
					{
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
						System.out.println("Valore diverso da 1 e 2: "+RecordBAA9.srBAA9[k][0]);
					}
					else {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Valore diverso da 1 e 2: "+RecordBAA9.srBAA9[k][0]);}
				}
			}

			// B38 closes the trio: a blank B38 rejects when B36 is filled or B37 fails
			// Verifica.zeri.
			if (RecordBAA9.srBAA9[k][0].equals("B38") && Verifica.spazi(valoreCampo) && 
					((!Verifica.spazi((String)TabellaRecordB.get("B36"))) || (!Verifica.zeri((String)TabellaRecordB.get("B37")))) ){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Internet service provider mancante: "+RecordBAA9.srBAA9[k][0]);
			}

			// A zero-filled B39 passes; 1 is accepted only when at least one of B36, B37, B38 is
			// filled, because all three empty rejects it; blank is a 00551 entry and any other
			// value rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B39") && !Verifica.zeri(valoreCampo)){
				if (Verifica.spazi(valoreCampo))
				{
					System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'") ;
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				}
				else if(valoreCampo.equals("1"))
				{if ((Verifica.spazi((String)TabellaRecordB.get("B36")) & Verifica.spazi((String)TabellaRecordB.get("B38")))
						&& (Verifica.zeri((String)TabellaRecordB.get("B37")))
						){
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Cessazione commercio elettronico errato: "+RecordBAA9.srBAA9[k][0]);}
				}
				else 
				{System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'") ;
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}

			// B40 is mandatory, and the B41 rule below reads it.
			if (RecordBAA9.srBAA9[k][0].equals("B40")){
				if (Verifica.spazi(valoreCampo))
				{
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Provincia res. anag. obbligatoria: "+RecordBAA9.srBAA9[k][0]);
				}
			}

			// B41 must pass Verifica.numerico, with blank only a 00551 entry and other text
			// rejecting; the second test makes it mandatory unless B40 is EE in any case or blank,
			// so B40 MI with B41 00000 rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B41")){
				if ((!Verifica.numerico(valoreCampo))){
					if (Verifica.spazi(valoreCampo))
					{
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
						System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);
					}
					else {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);}
				}
				if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) &
					!TabellaRecordB.get("B40").toString().equalsIgnoreCase("EE") &
					!TabellaRecordB.get("B40").toString().trim().equals(""))
				{			
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("Campo Obbligatorio se B40!=EE "+RecordBAA9.srBAA9[k][0]);}			

			}

			if (RecordBAA9.srBAA9[k][0].equals("B42") && !Verifica.spazi(valoreCampo)) {
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - filler non impostato a spazi: "+RecordBAA9.srBAA9[k][0]);
			}


			if (RecordBAA9.srBAA9[k][0].equals("B43") && Verifica.spazi(valoreCampo)){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Comune res anag. obbligatorio: "+RecordBAA9.srBAA9[k][0]);
			}

			if (RecordBAA9.srBAA9[k][0].equals("B44") && Verifica.spazi(valoreCampo)){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Indirizzo res anag. obbligatorio: "+RecordBAA9.srBAA9[k][0]);
			}

			// B45 and the B46 rule after it accept exactly 1 or a value passing Verifica.zeri
			// after trimming; blank is a 00551 entry and anything else rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B45") && ((!(valoreCampo.equals("1"))) & (!(Verifica.zeri(valoreCampo.trim()))))){
				if (Verifica.spazi(valoreCampo))
				{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("impostare a zero campo numerico: "+RecordBAA9.srBAA9[k][0]);
				}
				else { esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Valore campo diverso da 1 e 0: "+RecordBAA9.srBAA9[k][0]);
				}
			}

			if (RecordBAA9.srBAA9[k][0].equals("B46") && ((!(Verifica.zeri(valoreCampo.trim()))) & (!(valoreCampo.equals("1"))))){
				if (Verifica.spazi(valoreCampo))
				{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("impostare a zero campo numerico: "+RecordBAA9.srBAA9[k][0]);
				}
				else { esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Valore campo diverso da 1 e 0: "+RecordBAA9.srBAA9[k][0]);
				}
			}

			// B47 is optional; when filled, 11 trimmed characters go through trattPartitaIva,
			// rejecting results starting with 2 or 5, and every other length goes through
			// U1CheckDigit, so a 12-character value is judged by that check.
			if (RecordBAA9.srBAA9[k][0].equals("B47")&& (valoreCampo.trim().length() != 0))
			{
				if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
					char codrit = checkPIvaNum.trattPartitaIva().charAt(0);
					if (codrit == '2' || codrit == '5'){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Cod Fiscale errato al campo: "+RecordBAA9.srBAA9[k][0]);
					}
				}
				else {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	
					if (!contrCf16.controllaCorrettezza()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
				}
			}

			// B48's allowed values depend on B47, B20 and B49. With B47 blank, B48 must be blank
			// too, a zero-filled value being only 00551. Otherwise, with B49 filled B48 must be 3
			// or 5; with B49 zero-filled or blank it must be 1, 2, 6, 7 or 10 when B20 is filled,
			// or 1, 2 or 7 when B20 is blank. Example: B47 filled, B20 blank, B49 zero-filled and
			// B48 06 rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B48")){
				if (Verifica.spazi(TabellaRecordB.get("B47").toString())){
					if (!Verifica.spazi(valoreCampo)){
						if (Verifica.zeri(valoreCampo)){
							errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
							System.out.println(RecordBAA9.srBAA9[k][0]+" : impostare a spazi '"+valoreCampo+"'") ;
						}
						else{
							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
							System.out.println(RecordBAA9.srBAA9[k][0]+" : valore non conforme '"+valoreCampo+"'") ;
						}
					}	
				} else if (!(Verifica.spazi(TabellaRecordB.get("B20").toString()))){//con sede estera
					// B49 counts as filled when it passes neither Verifica.zeri nor
					// Verifica.spazi; both tests run because | does not short-circuit, and padded
					// forms such as 03 or a trimmed 3 are accepted alike.
					if (!(Verifica.zeri(TabellaRecordB.get("B49").toString()) | (Verifica.spazi(TabellaRecordB.get("B49").toString())))){
						if (!((valoreCampo.trim().equals("3")) | (valoreCampo.equals("03")) |
								(valoreCampo.trim().equals("5")) | (valoreCampo.equals("05")))){
							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
							System.out.println(RecordBAA9.srBAA9[k][0]+" : valore non conforme '"+valoreCampo+"'") ;
						}
					}
					else if (!((valoreCampo.trim().equals("1")) | (valoreCampo.equals("01")) |
							(valoreCampo.trim().equals("2")) | (valoreCampo.equals("02")) |
							(valoreCampo.trim().equals("6")) | (valoreCampo.equals("06")) |
							(valoreCampo.trim().equals("7")) | (valoreCampo.equals("07")) |
							(valoreCampo.equals("10")))){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore non conforme '"+valoreCampo+"'") ;
					}
				}
				else if (!(Verifica.zeri(TabellaRecordB.get("B49").toString()) | (Verifica.spazi(TabellaRecordB.get("B49").toString())))){
					if (!((valoreCampo.trim().equals("3")) | (valoreCampo.equals("03")) |
							(valoreCampo.trim().equals("5")) | (valoreCampo.equals("05")))){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore non conforme '"+valoreCampo+"'") ;
					}
				}
				else if (!((valoreCampo.trim().equals("1")) | (valoreCampo.equals("01")) |
						(valoreCampo.trim().equals("2")) | (valoreCampo.equals("02")) |
						(valoreCampo.trim().equals("7")) | (valoreCampo.equals("07")))){
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println(RecordBAA9.srBAA9[k][0]+" : valore non conforme '"+valoreCampo+"'") ;
				}
			}

			// B49 must pass Verifica.data when B48 is 3, 03, 5 or 05, rejecting otherwise; for
			// other B48 values a value that passes neither Verifica.zeri nor Verifica.data is only
			// logged with 00551.
			if (RecordBAA9.srBAA9[k][0].equals("B49")){
				if ((TabellaRecordB.get("B48").toString().trim().equals("3") 
						|(TabellaRecordB.get("B48").equals("03")) 
						|(TabellaRecordB.get("B48").toString().trim().equals("5")) 
						|(TabellaRecordB.get("B48").equals("05")))
						&& (!Verifica.data(valoreCampo)))
				{esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Data errata : "+RecordBAA9.srBAA9[k][0]);}
				else if(!Verifica.zeri(valoreCampo)& !Verifica.data(valoreCampo)) {
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Data errata : "+RecordBAA9.srBAA9[k][0]);}
			}


			// B50 is skipped when zero-filled and only logged when blank. A filled value is logged
			// with 00054 only when it has 11 trimmed characters and trattPartitaIva's result
			// starts with neither 2 nor 5; the result is not stored in esito, so it never rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B50") && !Verifica.zeri(valoreCampo)){
				if (!Verifica.spazi(valoreCampo)){
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
					char codrit = checkPIvaNum.trattPartitaIva().charAt(0);
					if (valoreCampo.trim().length() == 11 && codrit != '2' && codrit != '5'){
						errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
						System.out.println("Cod Fiscale soc rappr fiscale errato al campo: "+RecordBAA9.srBAA9[k][0]);
					}
				}
				else 
				{
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("Cf soc rappr fiscale B50 errato : "+RecordBAA9.srBAA9[k][0]);	
				}
			}

			// B51 equal to 1B, trimmed and in any case, rejects the declaration.
			if (RecordBAA9.srBAA9[k][0].equals("B51") && (valoreCampo.trim().equalsIgnoreCase("1B"))){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Valore non ammesso per variazione attività: "+RecordBAA9.srBAA9[k][0]);
			}

			// When B51 is filled with a value other than 5, 05, 6 or 06, B52 is checked through
			// trattPartitaIva: for B51 1C only a result starting with 2 passes, for any other such
			// B51 one starting with 2 or 5. When B51 is blank or one of those four values, B52
			// must pass Verifica.zeri: blank is a 00551 entry and any other value rejects with
			// 00054.
			if (RecordBAA9.srBAA9[k][0].equals("B52")){
				if (!(Verifica.spazi((String)TabellaRecordB.get("B51")))
						&
						(((!((TabellaRecordB.get("B51")).toString().trim().equals("5"))) & 
								(!((TabellaRecordB.get("B51")).toString().trim().equals("6"))) &
								(!((TabellaRecordB.get("B51")).toString().equals("06"))) &
								(!((TabellaRecordB.get("B51")).toString().trim().equals("05"))))
								)
						)
				{
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
					char codrit = checkPIvaNum.trattPartitaIva().charAt(0);

					if (!(TabellaRecordB.get("B51").toString().trim().equalsIgnoreCase("1C"))){				
						if ((codrit != '2') && (codrit != '5')){
							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
							System.out.println("P.Iva/Cod.Fisc. errato al campo - QUADRO E : "+RecordBAA9.srBAA9[k][0]);
						}
					}else{

						if ((codrit != '2')){
							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
							System.out.println("P.Iva errata al campo - QUADRO E : "+RecordBAA9.srBAA9[k][0] );
						}
					}
				}

				else if (!Verifica.zeri(valoreCampo)){
					if (Verifica.spazi(valoreCampo))
					{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					System.out.println("partita iva numerica impostata a spazi: "+RecordBAA9.srBAA9[k][0]);
					}
					else{		
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
						System.out.println("Incongruenza quadro E: "+RecordBAA9.srBAA9[k][0]);}
				}

			}

			// B53 to B58 may hold a non-zero value only when B51 is 1A, 2A, 03 or an untrimmed
			// space followed by 3; then trattPartitaIva's result must start with 2 or 5, and with
			// any other B51 a non-zero value rejects. Blank is a 00551 entry.
			if ((RecordBAA9.srBAA9[k][0].equals("B53") | RecordBAA9.srBAA9[k][0].equals("B54")| RecordBAA9.srBAA9[k][0].equals("B55") |RecordBAA9.srBAA9[k][0].equals("B56")
					|RecordBAA9.srBAA9[k][0].equals("B57") |RecordBAA9.srBAA9[k][0].equals("B58")) && 
					!Verifica.zeri(valoreCampo)){
				if (Verifica.spazi(valoreCampo))
				{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("campo impostato a spazi : "+RecordBAA9.srBAA9[k][0]);}

				else if ((TabellaRecordB.get("B51").toString().equalsIgnoreCase("1A")) |
						(TabellaRecordB.get("B51").toString().equalsIgnoreCase("2A")) |
						(TabellaRecordB.get("B51").toString().equalsIgnoreCase("03")) |
						(TabellaRecordB.get("B51").toString().equalsIgnoreCase(" 3")))
				{

					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());
					char codrit = checkPIvaNum.trattPartitaIva().charAt(0);
					if ((codrit != '2') && (codrit != '5')){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("piva/Cod.Fisc. errato : "+RecordBAA9.srBAA9[k][0]);
					}
				}

				else {					
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					System.out.println("valore non conforme : "+RecordBAA9.srBAA9[k][0]);
				}
			}

			// B59 equal to 1 rejects with 00054 when B52 is blank; 1 with B52 filled and
			// zero-filled values pass through the empty block; blank is a 00551 entry and any
			// other value rejects.
			if (RecordBAA9.srBAA9[k][0].equals("B59"))			
			{if(Verifica.numerico(valoreCampo) && (valoreCampo.equals("1")) && TabellaRecordB.get("B52").toString().trim().length()==0){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Incongruenza quadro E: "+RecordBAA9.srBAA9[k][0]);}

			else if ((valoreCampo.equals("1"))|(Verifica.zeri(valoreCampo.trim())))
			{}

			else {if (Verifica.spazi(valoreCampo))
			{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
			System.out.println("Impostare a zero -campo numerico "+RecordBAA9.srBAA9[k][0]);}
			else {
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Incongruenza quadro E - valore != da 0 e da 1: "+RecordBAA9.srBAA9[k][0]);
			}
			}
			}

			// B60, B61 and B62 must hold the fixed letters A, B and C in any case; a wrong letter
			// rejects with 00054.
			if(RecordBAA9.srBAA9[k][0].equals("B60") && !valoreCampo.equalsIgnoreCase("A")){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro compilato A: "+RecordBAA9.srBAA9[k][0]);
			} 

			if(RecordBAA9.srBAA9[k][0].equals("B61")&& !valoreCampo.equalsIgnoreCase("B")){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro compilato B: "+RecordBAA9.srBAA9[k][0]);
			} 

			if(RecordBAA9.srBAA9[k][0].equals("B62")&& !valoreCampo.equalsIgnoreCase("C")){
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro compilato C: "+RecordBAA9.srBAA9[k][0]);
			} 

			// From here each marker B63 to B67 is tied to Verifica.quadro results on a table and a
			// field range: when the check returns false the marker must be its letter, here D for
			// range 46 to 50 of B, and when it returns true the marker must be blank.
			if(RecordBAA9.srBAA9[k][0].equals("B63"))
			{
				if (!Verifica.quadro(TabellaRecordB,"B",46,50))
				{if (!valoreCampo.equalsIgnoreCase("D")){
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro compilato D: "+RecordBAA9.srBAA9[k][0]);
				} 
				}
				else{
					if (!Verifica.spazi(valoreCampo))
					{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro D valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
					} 
				}}

			if(RecordBAA9.srBAA9[k][0].equals("B64"))
			{
				if (!Verifica.quadro(TabellaRecordB,"B",51,59))
				{if (!valoreCampo.equalsIgnoreCase("E")){
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro compilato E: "+RecordBAA9.srBAA9[k][0]);
				} 
				}
				else{
					if (!Verifica.spazi(valoreCampo))
					{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro E valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
					} 
				}}

			// B65 turns the test around: only when both D ranges, 253 to 322 and 343 to 366, pass
			// Verifica.quadro must it be blank; if either fails it must be F.
			if(RecordBAA9.srBAA9[k][0].equals("B65"))
			{
				if (Verifica.quadro(TabellaRecordD,"D",253,322) 
						&& Verifica.quadro(TabellaRecordD,"D",343,366))
				{if (!Verifica.spazi(valoreCampo))
				{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro F valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
				} 
				}
				else{
					if (!valoreCampo.equalsIgnoreCase("F"))
					{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro compilato F: "+RecordBAA9.srBAA9[k][0]);
					} 
				}}	

			// B66 must be G when either the D range 153 to 252 or the C1 range 3 to 182 fails
			// Verifica.quadro, and blank when both pass; only C1 is inspected, not C2 to C4.
			if(RecordBAA9.srBAA9[k][0].equals("B66"))
			{
				if (!Verifica.quadro(TabellaRecordD,"D",153,252) 
						| (!Verifica.quadro(TabellaRecordC1,"C",3,182))
						)
				{if (!valoreCampo.equalsIgnoreCase("G"))
				{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro compilato G: "+RecordBAA9.srBAA9[k][0]);
				} 
				}
				else{
					if (!Verifica.spazi(valoreCampo))
					{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro G valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
					} 
				}}

			// B67 follows the same rule with the D range 323 to 342 and the letter H.
			if(RecordBAA9.srBAA9[k][0].equals("B67"))
			{
				if (!Verifica.quadro(TabellaRecordD,"D",323,342))
				{if (!valoreCampo.equalsIgnoreCase("H"))
				{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
				System.out.println("Errore - quadro compilato H: "+RecordBAA9.srBAA9[k][0]);
				} 
				}
				else{
					if (!Verifica.spazi(valoreCampo))
					{esito = errore(RecordBAA9.srBAA9[k][0],"B","00054",totDichElaborate);
					System.out.println("Errore - quadro H valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
					} 
				}}

			// B68 must be blank in every case; a filled value rejects.
			if(RecordBAA9.srBAA9[k][0].equals("B68"))
			{if (!Verifica.spazi(valoreCampo))
			{esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
			System.out.println("Errore - quadro I valore non ammesso: "+RecordBAA9.srBAA9[k][0]);
			} 
			}


			// B69 must pass Verifica.numerico and be at most 49 after Integer.parseInt, so 50 is
			// logged with 00551; both failures are warnings only.
			if(RecordBAA9.srBAA9[k][0].equals("B69"))
			{
				if (!Verifica.numerico(valoreCampo))
				{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - campo numerico: "+RecordBAA9.srBAA9[k][0]);}
				else { if (Integer.parseInt(valoreCampo) > 49)
				{errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				System.out.println("Errore - superato il max pagine consentite: "+RecordBAA9.srBAA9[k][0]);}
				}
			}

			if(RecordBAA9.srBAA9[k][0].equals("B70") && !Verifica.data(valoreCampo))
			{	
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				System.out.println("Data errata: "+RecordBAA9.srBAA9[k][0]);

			}


			// B71 uses the same length split as B47 but is mandatory: a blank value falls to the
			// U1CheckDigit branch and is judged there.
			if(RecordBAA9.srBAA9[k][0].equals("B71"))
			{
				if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

					char codrit = checkPIvaDic.trattPartitaIva().charAt(0);

					if (codrit == '2' || codrit == '5') {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Cod Fiscale errato al campo: "+RecordBAA9.srBAA9[k][0]);
					}
				}
				else {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

					if (!contrCf16.controllaCorrettezza()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
				}
			}


			// B72 is required and validated when any of B73, B74, B75 is neither zero-filled nor
			// blank: 11 trimmed characters must pass controllaPartitaIva, any other length
			// U1CheckDigit. With all three empty B72 must be blank.
			if(RecordBAA9.srBAA9[k][0].equals("B72")){
				if ((!(Verifica.zeri((String)TabellaRecordB.get("B75"))) 
						& !(Verifica.spazi((String)TabellaRecordB.get("B75")))
						) |
						(!(Verifica.zeri((String)TabellaRecordB.get("B74"))) & 
								!(Verifica.spazi((String)TabellaRecordB.get("B74")))
								)|
								(!(Verifica.zeri((String)TabellaRecordB.get("B73"))) & 
										!(Verifica.spazi((String)TabellaRecordB.get("B73")))
										)
								)
				{if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());

					if(!checkPIvaNum.controllaPartitaIva()) {
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println("Cod Fiscale errato al campo: "+RecordBAA9.srBAA9[k][0]);
					}
				}
					else {
						U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

						if (!contrCf16.controllaCorrettezza()){
							System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
							esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						}
					}
				}
				else if(!Verifica.spazi(valoreCampo)){
					System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a spazi '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}


			// B73 mirrors the group: with B72, B74 and B75 all empty it must pass Verifica.zeri,
			// blank being 00551 and other text rejecting; otherwise it must pass
			// Verifica.numerico, with blank again only logged.
			if(RecordBAA9.srBAA9[k][0].equals("B73")){
				// B72, B75 e B74 tutti a zeri o spazi
				if (!((!(Verifica.zeri((String)TabellaRecordB.get("B72"))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B72"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B75")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B75"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B74")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B74")))))))
				{if (!Verifica.zeri(valoreCampo)){
					if(!Verifica.spazi(valoreCampo)){
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
					}
					else {
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a zeri '"+valoreCampo+"'");
					}
				}
				} 
				else if (!Verifica.numerico(valoreCampo)){
					if(!Verifica.spazi(valoreCampo)){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
					else {
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
						System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a zeri '"+valoreCampo+"'");
					}
				}
			}


			// B74 follows the same pattern, but when the group is in use it must be exactly 1 or
			// 2, and a blank value rejects too.
			if(RecordBAA9.srBAA9[k][0].equals("B74")){
				// B72, B75 e B73 tutti a zeri o spazi
				if (!((!(Verifica.zeri((String)TabellaRecordB.get("B72"))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B72"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B75")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B75"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B73")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B73")))))))
				{if (!(Verifica.zeri(valoreCampo))){
					if(!Verifica.spazi(valoreCampo)){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
					else {
						System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a zeri '"+valoreCampo+"'");
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					}
				}
				}
				else if (((!(valoreCampo.equals("1"))) & (!(valoreCampo.equals("2"))))){
					System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}


			// B75 likewise, and when the group is in use it must pass Verifica.data.
			if(RecordBAA9.srBAA9[k][0].equals("B75")){
				// B72, B74 e B73 tutti a zeri o spazi
				if (!((!(Verifica.zeri((String)TabellaRecordB.get("B72"))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B72"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B74")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B74"))))) |
						((!(Verifica.zeri((String)TabellaRecordB.get("B73")))) &
						(!(Verifica.spazi((String)TabellaRecordB.get("B73")))))))
				{if (!Verifica.zeri(valoreCampo)){
					if(!Verifica.spazi(valoreCampo)){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
						esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
					}
					else {
						System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a zeri '"+valoreCampo+"'");
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					}
				}
				}
				else if (!Verifica.data(valoreCampo)) {
					System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
					esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}

			// B76 is optional and every failure here is a 00551 entry, so a malformed value never
			// rejects the declaration; non-blank lengths other than 11 or 16 are logged as well.
			if (RecordBAA9.srBAA9[k][0].equals("B76") && !Verifica.spazi(valoreCampo)){
				if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());

					if(!checkPIvaDic.controllaPartitaIva()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale/partita iva errato '"+valoreCampo+"'");
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					}
				}
				else if (valoreCampo.trim().length() == 16) {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

					if (!contrCf16.controllaCorrettezza()){
						System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale errato '"+valoreCampo+"'");
						errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
					}
				}
				else {
					System.out.println(RecordBAA9.srBAA9[k][0]+" : codice fiscale/partita iva errato '"+valoreCampo+"'");
					errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				}
			}

			// The first test parses the characters after the first one of every field code, so
			// every code in srBAA9 must be one letter followed by digits or Integer.parseInt
			// throws. Fields B77 to B88 and B90, B93, B96, B98 must be blank; a filled one
			// rejects.
			if (((Integer.parseInt(RecordBAA9.srBAA9[k][0].substring(1)) > 76 && Integer.parseInt(RecordBAA9.srBAA9[k][0].substring(1)) < 89)||
					RecordBAA9.srBAA9[k][0].equals("B90") | RecordBAA9.srBAA9[k][0].equals("B93")|RecordBAA9.srBAA9[k][0].equals("B96")|RecordBAA9.srBAA9[k][0].equals("B98"))
					&& 	!Verifica.spazi(valoreCampo)){

				System.out.println(RecordBAA9.srBAA9[k][0]+" : campo confronto compilato (B81 - numero telefonico) '"+valoreCampo+"'");
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);}


			// B89, B91, B92, B94, B95, B97 and B99 must pass Verifica.zeri: blank is a 00551 entry
			// and any other value rejects.
			if ((RecordBAA9.srBAA9[k][0].equals("B89") | RecordBAA9.srBAA9[k][0].equals("B91")|RecordBAA9.srBAA9[k][0].equals("B92")|
					RecordBAA9.srBAA9[k][0].equals("B94")|RecordBAA9.srBAA9[k][0].equals("B95")|RecordBAA9.srBAA9[k][0].equals("B97")|
					RecordBAA9.srBAA9[k][0].equals("B99")) && !Verifica.zeri(valoreCampo))
			{
				if (Verifica.spazi(valoreCampo))
				{System.out.println(RecordBAA9.srBAA9[k][0]+" :campo impostato a spazi -warning '"+valoreCampo+"'");
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
				}
				else{System.out.println(RecordBAA9.srBAA9[k][0]+" :(B89) data errata '"+valoreCampo+"'");
				esito = errore(RecordBAA9.srBAA9[k][0],"B","00051",totDichElaborate);
				}
			}

			if (RecordBAA9.srBAA9[k][0].equals("B100") && !Verifica.spazi(valoreCampo)){
				System.out.println(RecordBAA9.srBAA9[k][0]+" : campo non impostato a spazi '"+valoreCampo+"'");
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
			}

			// B102 must be F in any case, but a wrong value is only a 00551 entry.
			if (RecordBAA9.srBAA9[k][0].equals("B102") && !valoreCampo.equalsIgnoreCase("F")){
				System.out.println(RecordBAA9.srBAA9[k][0]+" : valore errato '"+valoreCampo+"'");
				errore(RecordBAA9.srBAA9[k][0],"B","00551",totDichElaborate);
			}
			//fine controllo record b
		} //end for

		// Any rejecting failure above left esito false; warnings and passing fields leave it true.
		return esito;    
	}  

	/**
	 * Checks each stored C record in turn, from C1 up to contRecC. A cycle counter c walks the
	 * fields: positions 1 and 2 are the record letter and the identifying code, 3 to 11 form a
	 * nine-field block, and after 11 c drops back to 2 so the next field starts a new block. The
	 * layout matches a 184-field record, C1 and C2, twenty blocks from C3 to C182, then C183 and
	 * C184, which resets c for the next record.
	 */
	public boolean controllaRecordC(){
		CampiRecord campo   = null; 
		String valoreCampo  = "";
		// the table of the record being checked
		Hashtable tabellaRecordC = null;
		// c carries across records as well as blocks; only the C184 branch and the wrap at 184 set
		// it to 0, so a record that does not end that way shifts the cycle for the next one.
		int c               = 0;
		boolean esito = true;

		System.out.println("zallavo.anag.variazioneaa9/VariazioneAA9/controllaRecordC");

		for (int f=1; f<=contRecC; f++){
			for (int k=0; k<RecordCAA9.srCAA9.length;k++){
				c++;
				// Records past the fourth have no table and dividiRecord stores nothing for them,
				// so only their presence is checked: a rejecting error is logged each time c is 1,
				// and c wraps at 184 so each further extra record is flagged again.
				if (f>4){
					if (c==1){
						esito=false;
						errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					}

					if (c==184) {
						c=0;
					}
				}
				else {

					// Picks the table of record f and reads the current field from it;
					// tabellaRecordC is kept for the CAP rule at position 7.
					switch (f) {
					case 1: valoreCampo = (String)TabellaRecordC1.get(RecordCAA9.srCAA9[k][0]);
					tabellaRecordC = TabellaRecordC1;
					break;
					case 2: valoreCampo = (String)TabellaRecordC2.get(RecordCAA9.srCAA9[k][0]);
					tabellaRecordC = TabellaRecordC2;
					break;
					case 3: valoreCampo = (String)TabellaRecordC3.get(RecordCAA9.srCAA9[k][0]);
					tabellaRecordC = TabellaRecordC3;
					break;
					case 4: valoreCampo = (String)TabellaRecordC4.get(RecordCAA9.srCAA9[k][0]);
					tabellaRecordC = TabellaRecordC4;
					break;                  
					} //end switch  

					switch (c) {

					// Position 1 is the record letter, checked in any case.
					case 1: if (!valoreCampo.equalsIgnoreCase("C")){
						esito=false;
						errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Tipo Record C - errato") ;
					}
					break;        
					// Position 2 must equal B2 exactly, untrimmed, tying each C record to the B
					// record of its declaration.
					case 2: if (!valoreCampo.equals(TabellaRecordB.get("B2"))){
						esito=false;
						errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Codice fiscale identificativo != dal record B");
					}
					break;

					// Position 3 is normally a block's first field, passed to
					// Record_C.ctrl_tipo_comunicazione; the same slot holds C183 after the last
					// block, which must only be blank and is logged with 00551 otherwise.
					case 3: 
						if (RecordCAA9.srCAA9[k][0].equals("C183"))
						{
							if  (!Verifica.spazi(valoreCampo))
							{
								errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
								System.out.println("Impostare a FILLER");
							}
							
						}
						else {
							switch (f) {
							// Only a return of 2 rejects; any other result from
							// ctrl_tipo_comunicazione passes without a diagnostic.
							case 1: if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC1, valoreCampo, k,false)==2)
							{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Tipo comunicazione non valida per variazione dati");
							}
							break; 
							case 2: if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC2, valoreCampo, k,false)==2)
							{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Tipo comunicazione non valida per variazione dati");
							}
							break; 
							case 3: if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC3, valoreCampo, k,false)==2)
							{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Tipo comunicazione non valida per variazione dati");
							}
							break; 
							case 4: if (Record_C.ctrl_tipo_comunicazione(TabellaRecordC4, valoreCampo, k,false)==2)
							{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Tipo comunicazione non valida per variazione dati");
							}
							break; 
							}
						}
						break;

					// Position 4 is a block's second field, checked by ctrl_data_comunicazione,
					// whose result 1 is logged as 00551 and 2 rejects; when the field is C184
					// instead, it must be F and c returns to 0 so the next record starts at
					// position 1.
					case 4: if (!RecordCAA9.srCAA9[k][0].equals("C184")){
						switch (f) {
						case 1:
							switch (Record_C.ctrl_data_comunicazione(TabellaRecordC1, valoreCampo, k,false)){
							case 1:  {errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
							System.out.println("campo numerico - impostare a zeri");
							}
							break;
							case 2:  esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Data errata formalmente o tipo comunicazione != C"); 
							break;
							}
							break;
						case 2: 
							switch (Record_C.ctrl_data_comunicazione(TabellaRecordC2, valoreCampo, k,false)) {
							case 1:  {errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
							System.out.println("campo numerico - impostare a zeri");
							}
							break;	
							case 2:  esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Data errata formalmente o tipo comunicazione != C"); 
							break;
							}
							break;
						case 3: 
							switch (Record_C.ctrl_data_comunicazione(TabellaRecordC3, valoreCampo, k,false)) {
							case 1:  {errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
							System.out.println("campo numerico - impostare a zeri");
							}
							break;	
							case 2:  esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Data errata formalmente o tipo comunicazione != C"); 
							break;
							}
							break;
						case 4: 
							switch (Record_C.ctrl_data_comunicazione(TabellaRecordC4, valoreCampo, k,false)) {
							case 1:  {errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
							System.out.println("campo numerico - impostare a zeri");
							}
							break;
							case 2:  esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Data errata formalmente o tipo comunicazione != C"); 
							break;
							}
						} //end switch f
					} //end if
					else {c=0;
					if (!valoreCampo.equalsIgnoreCase("F")) {
						esito=errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Inserire valore finale F");
					}
					} 
					break;

					// Position 5 goes to ctrl_tipo_sede; again only a result of 2 rejects.
					case 5:  switch (f) {
					case 1: if (Record_C.ctrl_tipo_sede(TabellaRecordC1, valoreCampo, k) == 2)
					{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("tipo sede formalmente o tipo comunicazione != C");}
					break;
					case 2: if (Record_C.ctrl_tipo_sede(TabellaRecordC2, valoreCampo, k) == 2)
					{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("tipo sede formalmente o tipo comunicazione != C");}
					break; 
					case 3: if (Record_C.ctrl_tipo_sede(TabellaRecordC3, valoreCampo, k) == 2)
					{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("tipo sede formalmente o tipo comunicazione != C");}
					break;
					case 4: if (Record_C.ctrl_tipo_sede(TabellaRecordC4, valoreCampo, k) == 2)
					{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("tipo sede formalmente o tipo comunicazione != C");}
					break; 
					} //end switch
					break;

					case 6: switch (f) {
					// "C"+(k-2) is read as the type-of-communication field of the same block.
					// Province is required for type A or C and must be blank otherwise.
					case 1: if ("A".equals(TabellaRecordC1.get("C"+(k-2))) | "C".equals(TabellaRecordC1.get("C"+(k-2)))){
						if (valoreCampo.trim().length() == 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Inserire provincia, Record N° "+f);
						}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
						}
					}
					break;
					case 2:if ("A".equals(TabellaRecordC2.get("C"+(k-2))) | "C".equals(TabellaRecordC2.get("C"+(k-2)))){
						if (valoreCampo.trim().length() == 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Inserire provincia, Record N° "+f);
						}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
						}
					}
					break;
					case 3: if ("A".equals(TabellaRecordC3.get("C"+(k-2))) | "C".equals(TabellaRecordC3.get("C"+(k-2)))){
						if (valoreCampo.trim().length() == 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Inserire provincia, Record N° "+f);
						}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
						}
					}
					break;
					case 4:if ("A".equals(TabellaRecordC4.get("C"+(k-2))) | "C".equals(TabellaRecordC4.get("C"+(k-2)))){
						if (valoreCampo.trim().length() == 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Inserire provincia, Record N° "+f);
						}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Provincia - T.comunicazione assente, Record N° "+f);
						}
					}
					break;
					} //end switch
					break;

					// Position 7 is the CAP field: blank is only a 00551 entry, and a filled value
					// must pass Verifica.numerico after trimming.
					case 7: if (!Verifica.spazi(valoreCampo)){
						if (!Verifica.numerico(valoreCampo.trim()))
						{esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Errore - cap campo numerico");
						}
					}
					else {
						errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
						System.out.println("Errore - cap campo numerico");
					}



					// CAP is mandatory unless the key "C"+k holds EE or blank, or the key
					// "C"+(k-3) holds C or blank. These lookups read the table of record f.
					if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) &
						!tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") &
						!tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equals("") &
						!tabellaRecordC.get("C"+String.valueOf(k-3)).toString().trim().equalsIgnoreCase("C") &
						!tabellaRecordC.get("C"+String.valueOf(k-3)).toString().trim().equals("")
						)
					{			
						// Example: with C+k holding RM, C+(k-3) holding A and a CAP of 00000, all
						// five terms are true and the declaration is rejected; with C+(k-3)
						// holding C the rule does not apply.
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Campo Obbligatorio se C!=EE "+RecordCAA9.srCAA9[k][0]);}			

					// The EE test also reads the table of record f.
					if (!valoreCampo.equals("00000")  &
						tabellaRecordC.get("C"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") 
						)
					{			
						// Conversely, with EE any value other than 00000 rejects, blanks included,
						// so a foreign entry must carry exactly 00000.
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Campo non Obbligatorio se C==EE "+RecordCAA9.srCAA9[k][0]);}	
					break;


					// Position 8 is a filler; a non-blank value is a 00551 warning only.
					case 8:if (!Verifica.spazi(valoreCampo)){
						errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
						System.out.println("Impostare a FILLER");
					}
					break;

					// Position 9 comes three fields after position 6, so its key C+(k-5) is the
					// same block-start key that position 6 reads as C+(k-2): when that key is
					// filled the field is required, when empty it must be blank.
					case 9: switch (f) {
					case 1: if ((TabellaRecordC1.get("C"+(k-5))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Inserire comune, Record N° "+f);
					}
					}
					else{ if (valoreCampo.trim().length() != 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Comune - T.comunicazione assente, Record N° "+f);
					}
					}
					break;
					case 2: if ((TabellaRecordC2.get("C"+(k-5))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Inserire comune, Record N° "+f);
					}
					}
					else{ if (valoreCampo.trim().length() != 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Comune - T.comunicazione assente, Record N° "+f);
					}
					}
					break;
					case 3: if ((TabellaRecordC3.get("C"+(k-5))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Inserire comune, Record N° "+f);
					}
					}
					else{ if (valoreCampo.trim().length() != 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Comune - T.comunicazione assente, Record N° "+f);
					}
					}
					break;
					case 4: if ((TabellaRecordC4.get("C"+(k-5))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Inserire comune, Record N° "+f);
					}
					}
					else{ if (valoreCampo.trim().length() != 0) 
					{esito=false;errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
					System.out.println("Comune - T.comunicazione assente, Record N° "+f);
					}
					}
					break;
					} //end switch
					break;

					// Position 10 is one field after position 9, so the k-6 offset below reaches
					// the same block-start key as k-5 there.
					case 10: switch (f) {
					// For every record, indirizzo depends on the field at offset k-6.
					case 1: if ((TabellaRecordC1.get("C"+(k-6))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Inserire indirizzo, Record N° "+f);
					}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);}
					}
					break;
					case 2: if ((TabellaRecordC2.get("C"+(k-6))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Inserire indirizzo, Record N° "+f);
					}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);}
					}
					break;
					case 3: if ((TabellaRecordC3.get("C"+(k-6))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Inserire indirizzo, Record N° "+f);
					}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);}
					}
					break;
					case 4: if ((TabellaRecordC4.get("C"+(k-6))).toString().trim().length() != 0)
					{if (valoreCampo.trim().length() == 0) {
						esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
						System.out.println("Inserire indirizzo, Record N° "+f);
					}
					}
					else {
						if (valoreCampo.trim().length() != 0) {
							esito = errore(RecordCAA9.srCAA9[k][0],"C","00051",totDichElaborate);
							System.out.println("Indirizzo - T.comunicazione assente, Record N° "+f);}
					}
					break;
					} //end switch
					break;

					// Setting c to 2 makes the next field, after the increment, position 3, which
					// is how the nine-field blocks repeat; the field itself must trim to 1 or 0 or
					// be blank, any other value being only a 00551 entry.
					case 11:c=2;
					if (((!(valoreCampo.trim().equals("1"))) & (!(valoreCampo.trim().equals("0")))))

					{if (valoreCampo.trim().length() != 0)
					{errore(RecordCAA9.srCAA9[k][0],"C","00551",totDichElaborate);
					System.out.println("Valore non ammesso"); }                              
					}
					break;


					} //end switch c


				} //end else


			} //end for k
		} //end for f    
		// esito is shared by all records, so a rejecting failure in any one C record rejects the
		// whole declaration.
		return esito;


	} //end controllo record C

	/**
	 * Checks the D record in four fixed index ranges of RecordDAA9.srDAA9, each with its own cycle
	 * counter: rows 0 to 151 with repeating five-field blocks that must stay empty, 152 to 251
	 * (quadro G, five-field blocks), 252 to 321 (quadro F, seven-field blocks) and 342 to 367
	 * (four-field blocks closed by a filler and an F). The ranges are hard-coded, so the table
	 * must have at least 368 rows.
	 */
	public boolean controllaRecordD(){

		CampiRecord campo   = null; 
		String valoreCampo  = "";
		// d, dg and df hold the position of the current field inside its block for the first,
		// second and third range; df is reset and reused for the fourth.
		int d               = 0;
		int dg               = 0;
		int df               = 0;
		boolean data = true;
		boolean esito = true;
		// Type of the current quadro G block: 1 for A, 2 for C, 0 when blank; position 3 uses it
		// to demand a six-character code for A.
		int tipo_comunicazione_A = 0;

		System.out.println("zallavo.anag.variazioneaa9/VariazioneAA9/controllaRecordD");

		for (int k=0; k<152; k++) {

			d++;
			// dividiRecord stored every D code, so the cast yields the field text; the offset
			// lookups further down call toString on keys of the form D plus a number and so rely
			// on those keys being present.
			valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
			
			switch (d){
			
			case 1: if ( !(valoreCampo.equalsIgnoreCase("D")) ) {
				esito=false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Tipo Record D - errato") ;
			}
			break; 

			// Must equal B2 exactly, untrimmed, tying the D record to the B record of its
			// declaration.
			case 2: if (!valoreCampo.equals(TabellaRecordB.get("B2"))){
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				esito=false;
				System.out.println("Codice fiscale identificativo != dal record B");
			}
			break;

			// Within each block positions 3 and 5 must be blank and positions 4, 6 and 7 must pass
			// Verifica.zeri; blanks in the zero-filled positions are only 00551 warnings, other
			// content rejects.
			case 3: if (!Verifica.spazi(valoreCampo)) {
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Errore su tipo comunicazione");
			}
			break;

			case 4: if (!Verifica.zeri(valoreCampo)) {
				if (Verifica.spazi(valoreCampo))
				{errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
				System.out.println("Warning - impostare a zeri");
				}
				else {esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Errore su data acquisizione");
				}
			}
			break;

			case 5: if (!Verifica.spazi(valoreCampo)) {
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Cod. Fisc numerico - errato");
			}
			break;

			case 6: if (Verifica.spazi(valoreCampo)){
				errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
				System.out.println("Incongrueza quadro E - casella R");

			}
			else {
				if (!Verifica.zeri(valoreCampo)){
					esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Incongrueza quadro E - casella R");}
			}
			break;

			// At position 7, 7 minus 5 leaves d at 2, so the next increment lands on position 3
			// again; D152 is the last field of this range, so it is left out.
			case 7: if (!RecordDAA9.srDAA9[k][0].equals("D152")){
				d = d - 5; //riprende dal campo 3 del blocco successivo
			}

			if (Verifica.spazi(valoreCampo)){
				errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
				System.out.println("Incongrueza quadro E - quota impostato a spazi");

			}
			else {
				if (!Verifica.zeri(valoreCampo)){
					esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Valore errato  -quota");}
			}
			break;
			}// end switch d
			
		}// end FOR

		
		// Quadro G: five-field blocks, position 1 a type A or C, 2 a date, 3 an activity code, 4 a
		// numeric value and 5 a 0 or 1 flag; dg returns to 0 at position 5.
		for (int k=152; k<252; k++){ //quadro G
			dg++;
			valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);
			
			switch (dg) {
			
			case 1:if (!Verifica.spazi(valoreCampo))
			{
				// Each equalsIgnoreCase maps to 0 on a match, so the & is non-zero only when the
				// value is neither A nor C: X gives 1 & 1 = 1 and rejects, a gives 0 & 1 = 0.
				if (((valoreCampo.trim().equalsIgnoreCase("A")? 0: 1) &
						(valoreCampo.trim().equalsIgnoreCase("C")? 0: 1))!=0
						)
				{
					esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Tipo comunicazione non valida per variazione attività");
				}
				else if (valoreCampo.trim().equalsIgnoreCase("A")) tipo_comunicazione_A=1;
				else tipo_comunicazione_A=2;
			}
			
			else {

				// With a blank type the key three past the loop index must be empty, or the block
				// is rejected for a missing value; the flag is cleared so position 3 does not
				// apply the A rule.
				if ((TabellaRecordD.get("D"+(k+3))).toString().trim().length() != 0)
				{
					esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Valore mancante");
				}
				tipo_comunicazione_A=0;
			}
			break;

			case 2: if(!Verifica.zeri(valoreCampo)) {

				if (Verifica.spazi(valoreCampo))
				{
					errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
					System.out.println("Data acquisizione - Impostare a zero");
				}
				else {

					// A date that is neither zero-filled nor blank is allowed only when key D+k
					// equals C exactly, case-sensitive, and must then pass Verifica.data; with any
					// other type it rejects. This D+k is the same key that positions 3, 4 and 5
					// read as D+(k-1), D+(k-2) and D+(k-3).
					if (((TabellaRecordD.get("D"+(k))).equals("C"))){
						if(!Verifica.data(valoreCampo)) {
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
			// A blank activity code rejects when the block's type key is filled or either key D+k
			// or D+(k+2) holds something other than blanks or zeros.
			case 3:if (Verifica.spazi(valoreCampo)) {
				 if (((TabellaRecordD.get("D"+(k-1))).toString().trim().length() != 0) |

						 ((TabellaRecordD.get("D"+(k))).toString().trim().length() != 0 && !Verifica.zeri((TabellaRecordD.get("D"+(k))).toString().trim())) |
						 ((TabellaRecordD.get("D"+(k+2))).toString().trim().length() != 0 && !Verifica.zeri((TabellaRecordD.get("D"+(k+2))).toString().trim()))
						 ){
					 esito = false;
					 errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					 System.out.println("Valore mancante");
				 }
			}
			else if((tipo_comunicazione_A==1) && (valoreCampo.trim().length() != 6)){
				esito = false;
				errore(RecordDAA7.srDAA7[k][0],"D","00051",totDichElaborate);
				System.out.println("Codice attività errato");
			}
			break;
			// A value that is not zero-filled must pass Verifica.numerico and needs both the type
			// key D+(k-2) and key D+k filled; blank is a 00551 entry.
			case 4: if (!Verifica.zeri(valoreCampo)) {

				if(!Verifica.spazi(valoreCampo)){

					if(Verifica.numerico(valoreCampo)){

						if (((TabellaRecordD.get("D"+(k-2))).toString().trim().length() == 0 |
								(TabellaRecordD.get("D"+(k))).toString().trim().length() == 0)){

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
					System.out.println("Impostare a zero");}
			}
			break;

			// Position 5 closes the block and resets dg. It accepts 0 or 1 untrimmed, and 1 also
			// needs the type key D+(k-3) and key D+(k-1) filled; blank is a 00551 entry and
			// anything else rejects.
			case 5: {
				dg=0;
				if (valoreCampo.equals("0") | valoreCampo.equals("1")){

					if ( valoreCampo.equals("1") & (((TabellaRecordD.get("D"+(k-3))).toString().trim().length() == 0 ) | 
							(TabellaRecordD.get("D"+(k-1))).toString().trim().length() == 0 )){

						esito = false;
						errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
						System.out.println("Impostare a zero");
					}
				}

				else if(Verifica.spazi(valoreCampo)) {
					errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
					System.out.println("Impostare a zero");}

				else {
					esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Valore non ammesso");
				}

			}
			break;

			} // end switch dg
		}//end k 252     


		// Quadro F: seven-field blocks, position 1 a type, 2 an identifier code, then province,
		// CAP, a filler, comune and indirizzo; df returns to 0 at position 7.
		for (int k=252; k<322; k++) { //quadro F
			df++;
			valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);

			switch (df){
			
			// Same 0 or 1 & trick as in quadro G, but it rejects only when the trimmed type is
			// neither A nor C, case-sensitive, and all three keys D+(k+3), D+(k+6), D+(k+7) are
			// filled; a wrong type with any of them empty passes.
			case 1: if (((valoreCampo.trim().equals("A")? 0: 1) &
					(valoreCampo.trim().equals("C")? 0: 1))!=0 &
					(TabellaRecordD.get("D"+(k+3))).toString().trim().length() != 0&
					(TabellaRecordD.get("D"+(k+6))).toString().trim().length() != 0&
					(TabellaRecordD.get("D"+(k+7))).toString().trim().length() != 0
					){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Tipo comunicazione non valida per variazione attività");
			}
			break;

			// A filled identifier must be 11 trimmed characters passing controllaPartitaIva or 16
			// passing U1CheckDigit, any other length rejecting; when blank it is required if the
			// type key D+k is A or C in any case.
			case 2: if (!Verifica.spazi(valoreCampo)) {

				if (valoreCampo.trim().length() == 11) {
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim());

					if(!checkPIvaNum.controllaPartitaIva())
					{esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Cod.Fisc. depositario errato");	}
				}
				else if (valoreCampo.trim().length() == 16) {
					U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);	

					if(!contrCf16.controllaCorrettezza())
					{esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Cod.Fisc. depositario errato");	}
				}

				else
				{esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Cod.Fisc. depositario errato");	}
			}
			else {
				if (((TabellaRecordD.get("D"+(k))).toString().trim().equalsIgnoreCase("A")) |
						((TabellaRecordD.get("D"+(k))).toString().trim().equalsIgnoreCase("C")))
				{esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire CF depositario");	}
			}
			break;
			
			// The province is required when the type key is exactly A, and with type C only when
			// key D+(k+4) or D+(k+5) is filled; EE in any case always rejects, whatever the type.
			case 3: if (("A").equals(TabellaRecordD.get("D"+(k-1))))
			{if (valoreCampo.trim().length() == 0) {
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire provincia - T.Comunicazione -->> A");
			}
			}
			else if (("C").equals(TabellaRecordD.get("D"+(k-1)))){
				if (((TabellaRecordD.get("D"+(k+4))).toString().trim().length() != 0) |
						((TabellaRecordD.get("D"+(k+5))).toString().trim().length() != 0)) {

					if (valoreCampo.trim().length()==0)
					{esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Completare i campi Provincia/Com/Ind"); }
				}

			}

			if (valoreCampo.trim().equalsIgnoreCase("EE")){
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Campo Errato, Inserire provincia italiana");

			}
			break;


			// A filled CAP must pass Verifica.numerico or is logged with 00551; a numeric CAP that
			// is not zero-filled with type C needs at least one of D+k, D+(k+3), D+(k+4) filled. A
			// blank CAP is only a 00551 entry.
			case 4: if(!Verifica.spazi(valoreCampo)) {

				if(!Verifica.numerico(valoreCampo.trim())) {
					errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
					System.out.println("Errore - cap campo numerico");
				}
				else if(!Verifica.zeri(valoreCampo))
				{if(((TabellaRecordD.get("D"+(k-2))).toString().trim()).equalsIgnoreCase("C"))
				{if (
						(TabellaRecordD.get("D"+(k))).toString().trim().length() == 0 &
						(TabellaRecordD.get("D"+(k+3))).toString().trim().length() == 0 &
						(TabellaRecordD.get("D"+(k+4))).toString().trim().length() == 0 )
				{esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Completare tutti i campi ind-com-prov");
				}
				}
				} //end else
			} 
			else { //campo spazi
				errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
				System.out.println("CAP - Impostare a zero(warning)");
			}


			// Same mandatory rule as in the C records, here with the type key D+(k-2) and the EE
			// key D+k: with D+k holding RM, type A and a CAP of 00000 the declaration is rejected;
			// EE, type C or empty keys skip the rule.
			if ((valoreCampo.equals("00000") || valoreCampo.trim().equals("")) &
				!TabellaRecordD.get("D"+String.valueOf(k)).toString().trim().equalsIgnoreCase("EE") &
				!TabellaRecordD.get("D"+String.valueOf(k)).toString().trim().equals("") &
				!TabellaRecordD.get("D"+String.valueOf(k-2)).toString().trim().equalsIgnoreCase("C") &
				!TabellaRecordD.get("D"+String.valueOf(k-2)).toString().trim().equals("")
				)
			{			
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Campo Obbligatorio se D!=EE "+RecordDAA9.srDAA9[k][0]);}		
			break;

			case 5: if (k == 321){
				df = df + 2;
			}     
			// The filler position must be blank; anything else rejects.
			if(!Verifica.spazi(valoreCampo)){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Impostare a FILLER");
			}
			
			if (k == 366){
				df = df + 3;
			}
			break;


			// Comune is required when the type key D+(k-4) is A in any case, and with type C when
			// D+(k+2) or D+(k-2) is filled; D+(k-4) is the key the province reads as D+(k-1),
			// being three fields later.
			case 6: if (("A").equalsIgnoreCase((String)TabellaRecordD.get("D"+(k-4))))
			{if (valoreCampo.trim().length() == 0) {
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire comune - T.Comunicazione -->> A");
			}
			}
			else if (("C").equals(TabellaRecordD.get("D"+(k-4)))){
				if (((TabellaRecordD.get("D"+(k+2))).toString().trim().length() != 0) |
						((TabellaRecordD.get("D"+(k-2))).toString().trim().length() != 0)) {

					if (valoreCampo.trim().length()==0)
					{esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Completare i campi Com/Ind/Provincia"); }
				}
			}
			break;

			// Indirizzo follows the same pattern through D+(k-5), the block's type key seen four
			// fields after the province.
			case 7: if (("A").equals(TabellaRecordD.get("D"+(k-5))))
			{if (valoreCampo.trim().length() == 0)
			{esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
			System.out.println("Inserire indirizzo - T.Comunicazione -->> A"); }
			}
			else if ( ("C").equals(TabellaRecordD.get("D"+(k-5))) ) {
				if (((TabellaRecordD.get("D"+(k))).toString().trim().length() != 0) |
						((TabellaRecordD.get("D"+(k-3))).toString().trim().length() != 0)) {

					if (valoreCampo.trim().length()==0)
					{esito = false;
					errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
					System.out.println("Completare i campi Ind/Com/Provincia"); }
				}                             
			}
            // Resetting df ends the seven-field block so the next field is position 1 again; at k
            // 321, the last index of the range, df is left as is and cleared before the next
            // range.
            if(k!=321) df=0;
			break;

			case 8: if(!Verifica.zeri(valoreCampo)) {             
				if(!Verifica.spazi(valoreCampo)) {
					U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo);

					char codrit = checkPIvaNum.trattPartitaIva().charAt(0);

					if (codrit != '2' && codrit != '5') {
						esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
						System.out.println("Cod Fiscale errato al campo: "+RecordDAA9.srDAA9[k][0]);
					}               
				}
				else {
					errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
					System.out.println("impostare campo a zeri : "+RecordDAA9.srDAA9[k][0]);
				}
			}
			if (k!=341) df--;
			else df -= 4;
			break;
			
					
			} // end switch df
		}//end k 322 


		// The foreign-seat range starts its own cycle from 0.
		df=0;
		// Foreign-seat blocks of four fields, type, city, state and address, start at index 342;
		// the sixth block ends at 365, where df is not reset, so index 366 is taken as position 5,
		// a filler, and 367 as position 6, which must be F.
		for (int k=342; k<368; k++) { //quadro F - sedi estere
			df++;
			valoreCampo = (String)TabellaRecordD.get(RecordDAA9.srDAA9[k][0]);

			switch (df){
			// Rejects only a trimmed type other than A or C when D+(k+2), D+(k+3) and D+(k+4) are
			// all filled.
			case 1: if (((valoreCampo.trim().equals("A")? 0: 1) &
					(valoreCampo.trim().equals("C")? 0: 1))!=0 &
					(TabellaRecordD.get("D"+(k+2))).toString().trim().length() != 0&
					(TabellaRecordD.get("D"+(k+3))).toString().trim().length() != 0&
					(TabellaRecordD.get("D"+(k+4))).toString().trim().length() != 0
					){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Completare i dati - Tipo Comunicazione"); }
			break;
			
			// City is required when the type key D+k is A in any case, and with type C when
			// D+(k+2) is filled; positions 3 and 4 reach the same type key as D+(k-1) and D+(k-2).
			case 2:if(("A").equalsIgnoreCase((String)TabellaRecordD.get("D"+(k)))) 
			{if (valoreCampo.trim().length() == 0){
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire citta estera "); }
			}
			else if(("C").equals(TabellaRecordD.get("D"+(k))))
			{if (((TabellaRecordD.get("D"+(k+2))).toString().trim().length() != 0) &
					(valoreCampo.trim().length() == 0)){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Completare i dati - Citta estera"); }
			}
			break;


			// State follows the same rule, with type C requiring it when D+(k+2) is filled.
			case 3: if(("A").equalsIgnoreCase((String)TabellaRecordD.get("D"+(k-1)))) 
			{if (valoreCampo.trim().length() == 0){
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire stato estero "); }
			}
			else if(("C").equals(TabellaRecordD.get("D"+(k-1))))
			{if (((TabellaRecordD.get("D"+(k+2))).toString().trim().length() != 0) &
					(valoreCampo.trim().length() == 0)){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Completare i dati - Stato estero");	}
			}
			
			break;
			
			case 4: if(("A").equals(TabellaRecordD.get("D"+(k-2)))) 
			{if (valoreCampo.trim().length() == 0){
				esito = errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Inserire indirizzo estero");}
			}
			else if(("C").equals(TabellaRecordD.get("D"+(k-2))))
			{if (((TabellaRecordD.get("D"+(k))).toString().trim().length() != 0) &
					(valoreCampo.trim().length() == 0)){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Completare i dati - Indirizzo estero");}
			}
			if (k!=365) df=0;
			break;
			
		// The filler after the last block should be blank; a filled value is only a 00551 entry.
		case 5: 
			if(!Verifica.spazi(valoreCampo)){
				errore(RecordDAA9.srDAA9[k][0],"D","00551",totDichElaborate);
				System.out.println("Impostare a valore F");}
			break;

		// The record's last field must be F in any case, otherwise the D record rejects.
		case 6: 
			if(!valoreCampo.equalsIgnoreCase("F")){
				esito = false;
				errore(RecordDAA9.srDAA9[k][0],"D","00051",totDichElaborate);
				System.out.println("Impostare a valore F");}
			break;
						
			} // end switch df
		}//end k                         	

		return esito;
	}

	/**
	 * Routes a line by its first character: B and D lines are cut into their tables, C lines into
	 * the table chosen by contRecC, which the caller has already raised for this line, and other
	 * characters are ignored. Each field is record.substring(position-1, position-1+length), so
	 * position 3 with length 16 takes indexes 2 to 17; a line shorter than the last field's end
	 * throws StringIndexOutOfBoundsException, which elaborazione does not catch.
	 */
	public void dividiRecord(String record){

		CampiRecord campo = null;
		int             c1      = 0;
		int             c2      = 0;
		int             c3      = 0;
		int             c4      = 0;
		int             cdefault= 0;

		System.out.println("zallavo.anag.variazioneaa9/VariazioneAA9/dividiRecord");
		switch (record.charAt(0)) {
		case 'B':{
		caricaStrutturaRecordB();

		// Key R keeps the full line so controllaDichiarazione can copy it to fileDcm.
		TabellaRecordB.put("R", record);

		for(int i=0; i<RecordBAA9.srBAA9.length; i++) {
			campo = (CampiRecord)TabellaStrutturaRecord.get(RecordBAA9.srBAA9[i][0]);
			TabellaRecordB.put(RecordBAA9.srBAA9[i][0], record.substring(campo.getPosizione()-1, campo.getPosizione()-1+campo.getLunghezza()));
		} //end for

	} //end case B
	break;
	
	case 'C':{
	caricaStrutturaRecordC();
	for (int i= 0; i<RecordCAA9.srCAA9.length; i++) {
		campo = (CampiRecord)TabellaStrutturaRecord.get(RecordCAA9.srCAA9[i][0]);
		// contRecC 1 to 4 picks C1 to C4; the counters are local, so ++cN == 1 is true only for
		// the first field of this call and R is stored once per line.
		switch (contRecC) {
		case 1 : if (++c1 == 1) 
		TabellaRecordC1.put("R", record);                 

		TabellaRecordC1.put(RecordCAA9.srCAA9[i][0], 
				record.substring(campo.getPosizione()-1, 
						campo.getPosizione()-1+campo.getLunghezza()));
		break;
		case 2: if (++c2 == 1)
			TabellaRecordC2.put("R", record);

		TabellaRecordC2.put(RecordCAA9.srCAA9[i][0], 
				record.substring(campo.getPosizione()-1, 
						campo.getPosizione()-1+campo.getLunghezza()));
		break;
		case 3: if (++c3 == 1)
			TabellaRecordC3.put("R", record);

		TabellaRecordC3.put(RecordCAA9.srCAA9[i][0], 
				record.substring(campo.getPosizione()-1, 
						campo.getPosizione()-1+campo.getLunghezza()));
		break;
		case 4: if (++c4 == 1)
			TabellaRecordC4.put("R", record);   

		TabellaRecordC4.put(RecordCAA9.srCAA9[i][0], 
				record.substring(campo.getPosizione()-1, 
						campo.getPosizione()-1+campo.getLunghezza()));                      
		break;

		// A fifth or later C line is not stored; one error is logged per such line, under the
		// first row's code of RecordCAA7.srCAA7, and controllaRecordC flags it again.
		default: if (++cdefault == 1) 
			errore(RecordCAA7.srCAA7[i][0],"C","00051",totDichElaborate);
		break;
		} //end switch recC
	} //end for strutt record C

} //end case C
break;

case 'D':{
caricaStrutturaRecordD();

TabellaRecordD.put("R", record);

for(int i=0; i<RecordDAA9.srDAA9.length; i++) {
	campo = (CampiRecord)TabellaStrutturaRecord.get(RecordDAA9.srDAA9[i][0]);
	TabellaRecordD.put(RecordDAA9.srDAA9[i][0], record.substring(campo.getPosizione()-1, campo.getPosizione()-1+campo.getLunghezza()));
} //end for


} //end case D
} //end switch 

} //end dividiRecord

/**
 * Drives the whole run over the input file and returns 0 when every declaration was accepted and 1
 * when at least one was rejected. It returns 2 on a structural failure (first line not A, A record
 * failing, a line of unknown type, a last line that is not a Z ending in F) or on an IOException.
 * Each exit except the IOException one writes the diagnostic file; fileDcm is written only on a
 * normal end outside authenticated mode and with an output name.
 */
public int elaborazione(String nomeFileDaControllare, String nomeFileDiagnostico, String nomeFileDcm) throws IOException {

	String  riga                = new String();
	String  prima               = new String();
	String  seconda             = new String();
	int     esito               =0;

	// All four structures are loaded up front into the shared TabellaStrutturaRecord.
	caricaStrutturaRecordA();
	caricaStrutturaRecordB();
	caricaStrutturaRecordC();
	caricaStrutturaRecordD();

	// Lists and counters are reset so that output and totals of an earlier call on the same object
	// are dropped.
	fileDcm.removeAllElements();
	smsDgn.removeAllElements();

	contRLetti           = 0;
	contRecC             = 0;

	totDichCorrette      = 0;         
	totDichElaborate     = 0;         
	totDichScartate      = 0;         

	System.out.println("zallavo.anag.variazioneaa9/VariazioneAA9/elaborazione");

	try {
		apriFileInput(nomeFileDaControllare);

		riga = brFileInput.readLine();
		contRLetti++;

		// The first line must start with A in any case; otherwise a single diagnostic with code
		// 00004 is written and the run stops with 2.
		if (riga.substring(0,1).equalsIgnoreCase("A") == false)   {
			//faccio l'append
			msg = "1";
			// The diagnostic line is built by appending pieces: 1, the code from the A record, two
			// spaces, totaleRecord through Verifica.format with width 8 and fill 0, the error
			// code, four spaces and 33 filler spaces.
			prima = msg;
			msg = prima + getCodFiscRecA();  
			seconda =msg;
			msg = seconda + "  ";  
			prima = msg;
			msg = prima + Verifica.format(String.valueOf(totaleRecord),8, 0,'0');        
			seconda = msg;
			msg = seconda + "00004";
			prima = msg;
			msg = prima + "    ";
			seconda = msg;
			msg = seconda + Verifica.format("",33, 0,' ');
			smsDgn.addElement(msg);

			// The header, 0 followed by supply code, control version, date and the input name
			// formatted to 45, is inserted at index 0 so it precedes every error line.
			smsDgn.insertElementAt("0 "+getCodFornitura()+
					(GestoreControlli.VERSIONE_CONTROLLI) +    				  
					GestoreControlli.DATA_CONTROLLI.trim() +     
					Verifica.format(nomeFileDaControllare,45,0,' ')+
					"  ", 0);

			scriviFileDgn(nomeFileDiagnostico);
			
			chiudiFileInput();
			
			return 2;
		} 
		else{

			dividiRecordA(riga);
			
			// A failing A record ends the run with 2 after adding the header; an accepted one is
			// the first line copied to fileDcm.
			if (!controllaRecordA()){
				smsDgn.insertElementAt("0 "+getCodFornitura()+
						(GestoreControlli.VERSIONE_CONTROLLI) +    				  
						GestoreControlli.DATA_CONTROLLI.trim() +     
						Verifica.format(nomeFileDaControllare,45,0,' ')+
						"  ", 0);

				scriviFileDgn(nomeFileDiagnostico);

				chiudiFileInput();
				return 2;
			} 
			
			else{fileDcm.addElement(TabellaRecordA.get("R"));
			}

			// The loop takes totaleRecord as the line count: it reads until contRLetti reaches it,
			// and the line read at that count is treated as the last and must be the Z record.
			while (contRLetti != totaleRecord){

				riga=brFileInput.readLine();
				contRLetti++;
				changePercentuale();
				// A missing or blank line counts as a record of no type.
				if (riga == null || riga.length() == 0) riga = " ";

				// Because a missing line becomes a single blank, a file shorter than totaleRecord
				// ends in the unknown-type or last-not-Z diagnostics rather than a
				// NullPointerException; every line before the last must be B, C or D.
				if (contRLetti != totaleRecord) {

					if (riga.substring(0,1).equalsIgnoreCase("B")){
						// A B line opens a declaration: if none is open it is simply stored,
						// otherwise the open one is checked first, the tables are cleared and the
						// new B is stored. C and D lines arriving before any B are kept and join
						// the first declaration.
						if (TabellaRecordB.isEmpty()){
							dividiRecord(riga);
						}
						else {

							// The counter is raised before checking, so errore stamps every
							// diagnostic line with this declaration's ordinal number.
							totDichElaborate++;

							if (controllaDichiarazione()==false)  esito=1;

							// Clearing all six tables and contRecC before storing the new B keeps
							// records of the previous declaration out of the next one's checks.
							TabellaRecordB.clear();
							TabellaRecordC1.clear();
							TabellaRecordC2.clear();
							TabellaRecordC3.clear();
							TabellaRecordC4.clear();
							TabellaRecordD.clear();

							contRecC = 0;

							//fine validazione dichiarazione

							//memorizzo  record _b 
							dividiRecord(riga);   
						} 
					}

					else {
						// contRecC is raised before dividiRecord so the line goes to the table of
						// its position: the third C line of a declaration lands in C3.
						if (riga.substring(0,1).equalsIgnoreCase("C"))  {
							contRecC++;
							//memorizzo tutti i record _c
							dividiRecord(riga);
						} 
						else {
							if (riga.substring(0,1).equalsIgnoreCase("D")){

								dividiRecord(riga);
							} 

							else {
								// Any other line type stops the run with code 00006; the count
								// field here is a formatted 0, not totaleRecord.
								msg = "1";
								prima = msg;
								msg = prima + getCodFiscRecA();  
								seconda =msg;
								msg = seconda + "  ";  
								prima = msg;
								msg = prima + Verifica.format("0",8, 1,'0');        
								seconda = msg;
								msg = seconda + "00006";
								prima = msg;
								msg = prima + "    ";
								seconda = msg;
								msg = seconda + Verifica.format("",33, 0,' ');
								smsDgn.addElement(msg);

								smsDgn.insertElementAt("0 "+getCodFornitura()+
										(GestoreControlli.VERSIONE_CONTROLLI) +    				  
										GestoreControlli.DATA_CONTROLLI.trim() +     
										Verifica.format(nomeFileDaControllare,45,0,' ')+
										"  ", 0);

								scriviFileDgn(nomeFileDiagnostico);
								chiudiFileInput();
								return 2;

							} 
						} 
					} 
				} 
				else {
					// The last line must start with Z in any case, or the run stops with code
					// 00005.
					if (!riga.substring(0,1).equalsIgnoreCase("Z")){

						msg = "1";
						prima = msg;
						msg = prima + getCodFiscRecA();  
						seconda =msg;
						msg = seconda + "  ";  
						prima = msg;
						msg = prima + Verifica.format(String.valueOf(totaleRecord),8, 0,'0');        
						seconda = msg;
						msg = seconda + "00005";
						prima = msg;
						msg = prima + "    ";
						seconda = msg;
						msg = seconda + Verifica.format("",33, 0,' ');
						smsDgn.addElement(msg);

						smsDgn.insertElementAt("0 "+getCodFornitura()+
								(GestoreControlli.VERSIONE_CONTROLLI) +    				  
								GestoreControlli.DATA_CONTROLLI.trim() +     
								Verifica.format(nomeFileDaControllare,45,0,' ')+
								"  ", 0);

						scriviFileDgn(nomeFileDiagnostico);
						chiudiFileInput();
						return 2;

					}//ultimo record diverso da Z
					// A Z line ending in F closes the last open declaration, which is checked and
					// counted like the others; with no declaration open, controllaDichiarazione
					// still runs and counts it as rejected.
					if (riga.endsWith("F")){

						totDichElaborate++;
						if (controllaDichiarazione()==false)  esito=1;



						// The Z line is copied to fileDcm after the last declaration's lines,
						// whether that declaration was accepted or not.
						fileDcm.addElement(riga);

						TabellaRecordB.clear();
						TabellaRecordC1.clear();
						TabellaRecordC2.clear();
						TabellaRecordC3.clear();
						TabellaRecordC4.clear();
						TabellaRecordD.clear();

						contRecC = 0;
					} //endif record Z chiuso da F
					else {

						// A Z line without the final F stops the run with code 00051, record
						// letter Z and field code RZ.
						msg = "1";
						prima = msg;
						msg = prima + getCodFiscRecA();  
						seconda =msg;
						msg = seconda + "Z ";  
						prima = msg;
						msg = prima + Verifica.format(String.valueOf(totaleRecord),8, 0,'0');        
						seconda = msg;
						msg = seconda + "00051";
						prima = msg;
						msg = prima + Verifica.format("RZ",4,0,' ');
						seconda = msg;
						msg = seconda + Verifica.format("",33, 0,' ');
						smsDgn.addElement(msg);

						smsDgn.insertElementAt("0 "+getCodFornitura()+
								(GestoreControlli.VERSIONE_CONTROLLI) +    
								GestoreControlli.DATA_CONTROLLI.trim() +     
								Verifica.format(nomeFileDaControllare,45,0,' ')+
								"  ", 0);

						scriviFileDgn(nomeFileDiagnostico);
						chiudiFileInput();
						return 2;

					}
				} //fine else controllo z                   				
			} //end while 

		} //end else record A
	} //end try

	catch(IOException e){
		// Any IOException from opening or reading ends the run with 2 without writing the
		// diagnostic file.
		chiudiFileInput();
		return 2;
	} 

	// Outside authenticated mode, a blank output name empties fileDcm and HashCodeManagerAltri2 is
	// built on the input file; otherwise fileDcm is written and, if that succeeds,
	// HashCodeManagerAltri2 is built on the written file, else on the input file. In authenticated
	// mode fileDcm is never written. Every call passes the fileInternet value left by the last B
	// record.
	if ( !GestoreControlli.isAutentica() ) {                      
		if ( nomeFileDcm.trim().length() == 0 ) {
			HashCodeManagerAltri2 createCodice = new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);    
			fileDcm.removeAllElements();
		} 
		else {  if (scriviFileDcm(nomeFileDcm)) { 
			HashCodeManagerAltri2 createCodice = new HashCodeManagerAltri2(nomeFileDcm, fileInternet, 1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);		
		} 
		else {  HashCodeManagerAltri2 createCodice = new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);               
		} 
		} 
	} 
	else {	 HashCodeManagerAltri2 createCodice = new HashCodeManagerAltri2(nomeFileDaControllare, fileInternet, 1,GestoreControlli.VERSIONE_CONTROLLI_A,GestoreControlli.DATA_CONTROLLI_A);    
	}


	// The header is inserted at index 0 only now, after all error lines, so it still comes first
	// in the written file.
	smsDgn.insertElementAt("0 "+getCodFornitura()+
			(GestoreControlli.VERSIONE_CONTROLLI) +    				  
			GestoreControlli.DATA_CONTROLLI.trim() +     
			Verifica.format(nomeFileDaControllare,45,0,' ')+
			"  ", 0);

	scriviFileDgn(nomeFileDiagnostico);

	chiudiFileInput(); 


	return esito;
}

/**
 * Formats one diagnostic line and appends it to smsDgn: 1, the current B2 value, the record
 * letter, a space, progErrRecord through Verifica.format with width 8 and fill 0, the error code,
 * the field code formatted to 4 and 33 filler spaces. It always returns false, so callers can
 * write esito = errore(...) to log and reject in one step; callers that ignore the result only
 * log.
 */
public boolean errore(String codCampo,String record, String err, int progErrRecord){

	String prima;
	String seconda;

	msg = "1";
	prima = msg;
	// B2 comes from whichever B record is currently stored, so lines for C and D records carry
	// their declaration's identifier.
	msg = prima + TabellaRecordB.get("B2");
	seconda =msg;
	msg = seconda + record;  
	prima = msg;
	msg = prima + " ";        
	seconda = msg;
	msg = seconda + Verifica.format(String.valueOf(progErrRecord),8, 1,'0');
	prima = msg;
	msg = prima + err;
	seconda = msg;      
	msg = seconda + Verifica.format(codCampo,4, 0,' ');
	prima = msg;
	msg = prima + Verifica.format("",33, 0,' ');

	smsDgn.addElement(msg);

	return false;
}

}
