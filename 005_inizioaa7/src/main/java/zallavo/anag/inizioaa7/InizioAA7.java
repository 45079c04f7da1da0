package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordBAA7;
import zallavo.anag.ausilio.RecordCAA7;
import zallavo.anag.ausilio.RecordDAA7;
import java.util.Hashtable;

/**
 * Collects the B, C and D records of each declaration and copies the valid ones into fileDcm in B,
 * C, D order.
 */
public class InizioAA7 extends FileFornitura {
  
  // tabelle per immagazzinare i record di diverso tipo
  private Hashtable TabellaRecordB = new Hashtable();
  /**
   * C1 to C4 hold up to four C records of one declaration, filled in order.
   */
  private Hashtable TabellaRecordC1 = new Hashtable();  
  private Hashtable TabellaRecordC2 = new Hashtable();  
  private Hashtable TabellaRecordC3 = new Hashtable();
  private Hashtable TabellaRecordC4 = new Hashtable();
  private Hashtable TabellaRecordD = new Hashtable();

  private CampiRecord campo = null;
  private int contRecC = 0;
  private String recordZ = new String();
  private int percentuale = 0;
  
    
  private void caricaStrutturaRecordB() {
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/caricaStrutturaRecordB");
    for(int r = 0; r < RecordBAA7.srBAA7.length; r++ ) {
      // A fresh object per row keeps each table entry distinct. Reusing one instance would leave
      // every key pointing to the last row.
      campo = new CampiRecord();
      campo.setCodiceCampo(RecordBAA7.srBAA7[r][0]);
      // Integer.parseInt throws NumberFormatException if a column is not a plain integer.
      campo.setFlagObbligatorio(Integer.parseInt(RecordBAA7.srBAA7[r][1]));
      campo.setPosizione(Integer.parseInt(RecordBAA7.srBAA7[r][2]));
      campo.setLunghezza(Integer.parseInt(RecordBAA7.srBAA7[r][3]));
      campo.setFormato(RecordBAA7.srBAA7[r][4]);
      // Entries are keyed by field code, so a repeated code replaces the earlier entry, also
      // across the B, C and D loaders.
      TabellaStrutturaRecord.put(RecordBAA7.srBAA7[r][0], campo);
    }
  }  // fine caricaStrutturaRecordB()

  
  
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

  
  
  private void changePercentuale() {
    // Integer division truncates: 37 of 200 records read gives 18, not 18.5.
    int newPercentuale = (100 * contRLetti) / totaleRecord;
    if (newPercentuale != percentuale) {
      // Only values that change and stay below 100 are sent, so 100 is never reported from here.
      if (newPercentuale < 100) {
        percentuale = newPercentuale;
        fireUpdatePercentuale(percentuale);
      }
    }
  }  // fine changePercentuale()
  
  
  
  private boolean controllaDichiarazione() {
    String valoreCampo = "";
    boolean esito = true;
    System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaDichiarazione");
    // Each table maps to 1 if filled, 0 if empty, so the bitwise & is nonzero only when B, C1 and
    // D all hold a record.
    if ( ((TabellaRecordB.isEmpty() ? 0 : 1) &
          (TabellaRecordC1.isEmpty() ? 0 : 1) &
          (TabellaRecordD.isEmpty() ? 0 : 1)) != 0 ) {  // dichiarazione completa
      // Single & rather than && makes every check run even when an earlier one fails.
      if (controllaRecordB() & controllaRecordC() & controllaRecordD()) {
        // copia del record B nella tabella della dichiarazione
        fileDcm.addElement(TabellaRecordB.get("R"));
        // copia dei record C nella tabella della dichiarazione
        if (contRecC == 4) {
          // contRecC decides how many C tables are copied. Any value other than 2, 3 or 4,
          // including 0, copies C1 alone.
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

}
