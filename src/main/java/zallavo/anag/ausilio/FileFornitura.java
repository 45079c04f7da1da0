/*
 * Validates fixed-length supply files whose header is the type A record laid out in RecordA.srA,
 * and writes diagnostic and companion output files. caricaStrutturaRecordA builds the field
 * layout, dividiRecordA cuts a header line into fields by that layout, and controllaRecordA checks
 * them, appending error lines to smsDgn and updating the static counters. Subclasses implement
 * elaborazione to drive the run, and scriviFileDgn and scriviFileDcm then write out smsDgn and
 * fileDcm and clear them. The tables, counters and both vectors are static, so every instance
 * shares them; the listener list and annulla belong to each instance.
 */
package zallavo.anag.ausilio;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public abstract class FileFornitura {

    /**
     * Fixed record length in characters; it equals the position of the last field A8, so a full
     * record ends at character 3501.
     */
    public static final int LUNGHEZZA_RECORD = 3501;

    private static Hashtable TabellaDichiarazione = new Hashtable();

    /**
     * Maps each field code from RecordA.srA to its CampiRecord; caricaStrutturaRecordA fills it
     * and dividiRecordA reads it.
     */
    protected static Hashtable TabellaStrutturaRecord = new Hashtable();
    /**
     * Maps each field code to that field's text from the last record split by dividiRecordA, and
     * holds the whole record under the key "R".
     */
    protected static Hashtable TabellaRecordA = new Hashtable();

    public int totaleRecord = 0;

    /**
     * Static counters shared by every instance; scriviFileDgn writes all four into the closing
     * record.
     */
    public static int contRLetti = 0;
    public static int totDichCorrette = 0;
    public static int totDichElaborate = 0;
    public static int totDichScartate = 0;
    protected String msg = "";
    protected String codFornitura = "";
    protected String codFiscRecA = "";
    protected String cfIdentificativo = "";
    protected int fileInternet = 0;

    protected long lunghezzaFileInput = 0;

    protected FileReader fileInput;
    protected BufferedReader brFileInput;

    /**
     * Lines for the dcm output; scriviFileDcm writes them and then empties the vector.
     */
    protected static Vector fileDcm = new Vector();
    /**
     * Diagnostic lines for the dgn output; controllaRecordA appends to it and scriviFileDgn
     * empties it.
     */
    public static Vector smsDgn = new Vector();

    /**
     * Listeners notified by fireUpdatePercentuale.
     */
    private Vector changePercentualeListener = new Vector();
    private boolean annulla = false;

    public void addChangePercentualeListener(ChangePercentualeListener listener){
        changePercentualeListener.addElement(listener);
    }

    public void apriFileInput(String nomeFileDaControllare){

        System.out.println("zallavo.anag.ausilio/FileFornitura/apriFileInput");
        try {
            fileInput = new FileReader(nomeFileDaControllare);
            lunghezzaFileInput = new File(nomeFileDaControllare).length();
            // The cast applies to lunghezzaFileInput before the division, so this is an integer
            // estimate of the record count from the byte size: 7002 bytes give 2, and 7003 still
            // give 2.
            totaleRecord = (int) lunghezzaFileInput / LUNGHEZZA_RECORD;
            brFileInput = new BufferedReader(fileInput);
        }
        catch(IOException e){
            // On failure the error is only printed and the reader fields keep their previous
            // values, so leggiRecord depends on a successful open.
            System.out.println("apriFileInput - si è verificato il seguente errore : " + e);
        }
    }

    protected final void caricaStrutturaRecordA(){
        CampiRecord campo;
        // Creates one CampiRecord per row of srA, reading the columns as code, mandatory flag,
        // position, length and format; the sixth, descriptive column is not used. Calling it again
        // overwrites the same keys.
        for(int r=0; r<RecordA.srA.length; r++){
            campo = new CampiRecord();
            campo.setCodiceCampo(RecordA.srA[r][0]);
            campo.setFlagObbligatorio(Integer.parseInt(RecordA.srA[r][1]));
            campo.setPosizione(Integer.parseInt(RecordA.srA[r][2]));
            campo.setLunghezza(Integer.parseInt(RecordA.srA[r][3]));
            campo.setFormato(RecordA.srA[r][4]);
            TabellaStrutturaRecord.put(RecordA.srA[r][0], campo);
        }
    }

    public void chiudiFileInput(){

        System.out.println("zallavo.anag.ausilio/FileFornitura/chiudiFileInput");
        try {
            // Closing the FileReader also releases the file read through brFileInput; close errors
            // are ignored.
            fileInput.close();
        }
        catch(IOException e){
        }
    }

    public boolean controllaRecordA(){
        boolean esito = true;

        int indiceCampo = 0;
        String valoreCampo = "";

        System.out.println("zallavo.anag.ausilio/FileFornitura/controllaRecordA");
        // indiceCampo runs from 1 to 8 alongside k, so each case checks the srA row at index
        // case-1. Reordering srA changes which check applies to which field.
        for(int k=0; k<RecordA.srA.length; k++){

            indiceCampo++;
            valoreCampo = (String)TabellaRecordA.get(RecordA.srA[k][0]);

            switch (indiceCampo) {

                case 1: { //Controllo tipo record A (lu=1, pos=1)
                    // Errors fall into three kinds. Cases 1 to 4, and an invalid 16-character code
                    // in case 6, return false at once and count every processed declaration as
                    // rejected. A blank code, a failed 11-digit check or a wrong A8 set the result
                    // to false but let the loop continue. Filler errors in cases 5 and 7 only add
                    // a message with code 00551 and leave the result true.
                    if(!valoreCampo.equalsIgnoreCase("A")){
                        // Each diagnostic line joins "1", the A6 field, "A ", a formatted "0", a
                        // message code and the formatted field code, and every case uses the same
                        // layout.
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');

                        smsDgn.addElement(msg);

                        esito = false;
                        System.out.println("Tipo Record A - errato");
                        // A fatal header error rejects the whole file: scartate takes the count
                        // already elaborated and corrette is reset to 0.
                        totDichScartate = totDichElaborate;
                        totDichCorrette = 0;

                        return false;
                    }
                    break;
                }
                case 2: { //Controllo filler campo 2 (lu=6, pos=2)
                    if(!Verifica.zeri(valoreCampo.trim())){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');

                        smsDgn.addElement(msg);

                        esito = false;
                        System.out.println("Impostare filler a zeri");
                        totDichScartate = totDichElaborate;
                        totDichCorrette = 0;

                        return false;
                    }
                    break;
                }
                case 3: { // Controllo data preparazione file (lu=8, pos=8)
                    if(!Verifica.data(valoreCampo)){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');

                        smsDgn.addElement(msg);

                        esito = false;
                        System.out.println("Impostare data preparazione file");
                        totDichScartate = totDichElaborate;
                        totDichCorrette = 0;

                        return false;
                    }
                    break;
                }
                case 4: { // Controllo codice fornitura (lu=5, pos=16)
                    // The code is stored before it is checked, so getCodFornitura returns it even
                    // when it is rejected.
                    setCodFornitura(valoreCampo);
                    // The non-short-circuit & evaluates all five comparisons; the code is rejected
                    // only if it matches none of them, ignoring case.
                    if((!valoreCampo.equalsIgnoreCase("CE3VA"))&(!valoreCampo.equalsIgnoreCase("AT5VA"))&(!valoreCampo.equalsIgnoreCase("VR5VA"))&(!valoreCampo.equalsIgnoreCase("AT6VA"))&(!valoreCampo.equalsIgnoreCase("VR6VA"))){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');

                        smsDgn.addElement(msg);

                        esito = false;
                        System.out.println("Codice fornitura errato");
                        totDichScartate = totDichElaborate;
                        totDichCorrette = 0;

                        return false;
                    }
                    break;
                }
                case 5: { // Controllo filler (lu=2, pos=21)
                    if(!Verifica.zeri(valoreCampo.trim())){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00551";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Impostare filler a zeri");
                    }
                    break;
                }
                case 6: { // Controllo codice fiscale del responsabile (lu=16, pos=23)
                    // A6 is the field being checked here, so the stored code is the raw
                    // 16-character slice, trailing spaces included.
                    setCodFiscRecA(TabellaRecordA.get("A6").toString());
                    // A blank code breaks out of the switch, so neither length check runs.
                    if(Verifica.spazi(valoreCampo))
                    {
                        System.out.println(RecordA.srA[k][0] + " : codice fiscale assente '" + valoreCampo + "'");
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');
                        smsDgn.addElement(msg);
                        esito = false;
                        break;
                    }
                    // The length is taken after trimming. A 16-character value gets the
                    // check-digit test, an 11-character value gets the U1CkPartitaIva test, and
                    // any other length passes without a check.
                    if((valoreCampo.trim().length() == 16)){
                        U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);
                        if(contrCf16.controllaCorrettezza() == false){
                            msg = "1";
                            msg += TabellaRecordA.get("A6");
                            msg += "A ";
                            msg += Verifica.format("0", 8, 0, '0');
                            msg += "00051";
                            msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                            msg += Verifica.format("", 33, 0, ' ');

                            smsDgn.addElement(msg);

                            esito = false;
                            System.out.println("Cod Fiscale errato al campo: " + RecordA.srA[k][0]);
                            totDichScartate = totDichElaborate;
                            totDichCorrette = 0;

                            return false;
                        }
                    }
                    if((valoreCampo.trim().length() == 11)){ //controllo partita iva
                        U1CkPartitaIva checkPIvaDic = new U1CkPartitaIva(valoreCampo.trim());
                        if(!checkPIvaDic.controllaPartitaIva()){
                            System.out.println(RecordA.srA[k][0] +  " : codice fiscale errato '" + valoreCampo + "'");
                            msg = "1";
                            msg += TabellaRecordA.get("A6");
                            msg += "A ";
                            msg += Verifica.format("0", 8, 0, '0');
                            msg += "00051";
                            msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                            msg += Verifica.format("", 33, 0, ' ');
                            smsDgn.addElement(msg);
                            esito = false;
                            // This exits the switch just like the break below it, and the loop
                            // goes on to A7.
                            break;
                        }
                    }
                    break;
                }
                case 7: { // Controllo filler (lu=591, pos=39)
                    // A7 must be spaces, unlike the numeric fillers A2 and A5, which must be
                    // zeros.
                    if(!Verifica.spazi(valoreCampo)){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00551";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');
                        smsDgn.addElement(msg);
                        System.out.println("Impostare filler a spazi");
                    }
                    break;
                }
                case 8: { // Controllo valore finale del record (lu=1, pos=3501)
                    // The test is case-sensitive, unlike the "A" test in case 1, so a lowercase
                    // "f" fails.
                    if(!valoreCampo.equals("F")){
                        msg = "1";
                        msg += TabellaRecordA.get("A6");
                        msg += "A ";
                        msg += Verifica.format("0", 8, 0, '0');
                        msg += "00051";
                        msg += Verifica.format(RecordA.srA[k][0], 4, 0, ' ');
                        msg += Verifica.format("", 33, 0, ' ');

                        smsDgn.addElement(msg);

                        esito = false;
                        System.out.println("Valore errato al campo: " + RecordA.srA[k][0]);
                    }
                    break;
                }
            }
        }
      // The result is true only if no check outside the fillers failed.
      return esito;
    }

    /**
     * Matches a country name against a fixed list of fifteen, after uppercasing it, trimming it
     * and fitting it to twelve characters.
     */
    public boolean controllaStatoCEE(String Campo){
        int ind = 0;

        String[] Stato = new String[15];
        Stato[0] = "BELGIO      ";
        Stato[1] = "GERMANIA    ";
        Stato[2] = "DANIMARCA   ";
        Stato[3] = "GRECIA      ";
        Stato[4] = "SPAGNA      ";
        Stato[5] = "FRANCIA     ";
        Stato[6] = "GRANBRETAGNA";
        Stato[7] = "IRLANDA     ";
        Stato[8] = "LUSSEMBURGO ";
        Stato[9] = "OLANDA      ";
        Stato[10] = "PAESIBASSI  ";
        Stato[11] = "PORTOGALLO  ";
        Stato[12] = "AUSTRIA     ";
        Stato[13] = "FINLANDIA   ";
        Stato[14] = "SVEZIA      ";
        Campo = Campo.toUpperCase().trim();
        String appo = Campo;
        // Empty or all-blank input is rejected before any padding.
        if(Campo.length() == 0) return false;
        if(Campo.length() >= 8){
            // Any name that starts with GERMANIA, for example "GERMANIA OVEST", counts as
            // GERMANIA.
            if(Campo.substring(0,8).equals("GERMANIA")) appo = "GERMANIA    ";
        }
        // Only the exact "PAESI BASSI", with one space, is mapped here; "PAESIBASSI" already
        // matches the list directly.
        if(Campo.equals("PAESI BASSI")) appo = "OLANDA      ";
        if(Campo.length() > 12){
            // The length test guards substring(0,13); for example "GRAN BRETAGNA E IRLANDA"
            // becomes "GRANBRETAGNA".
            if(Campo.substring(0,13).equals("GRAN BRETAGNA")) appo = "GRANBRETAGNA";
        }
        while(appo.length() < 12) appo += " ";
        // Padding and truncation make every value exactly 12 characters. "PORTOGALLO" gains two
        // spaces and matches, while "FRANCIA CENTRALE" becomes "FRANCIA CENT" and matches nothing.
        appo = appo.substring(0,12);
        while(ind < 15){
            if(appo.equals(Stato[ind])) return true;
            ind++;
        }
        return false;
    }

    /**
     * Needs caricaStrutturaRecordA to run first, because each field's CampiRecord comes from
     * TabellaStrutturaRecord.
     */
    public void dividiRecordA(String recordA){
        CampiRecord campo = null;
        TabellaRecordA.put("R", recordA);
        for(int i=0; i<RecordA.srA.length; i++){
            campo = (CampiRecord)TabellaStrutturaRecord.get(RecordA.srA[i][0]);
            // Positions are 1-based. A4, at position 16 with length 5, becomes substring(15, 20).
            // A8, at 3501, needs a record of at least 3501 characters or substring throws.
            TabellaRecordA.put(RecordA.srA[i][0], recordA.substring(campo.getPosizione()-1, campo.getPosizione()-1+campo.getLunghezza()) );
        }
    }

    /**
     * Each supply type implements this to process the input file and write the dgn and dcm files
     * named in the arguments.
     */
    public abstract int elaborazione(String input, String fileDgn, String fileDcm) throws IOException;

    protected void fireUpdatePercentuale(int newPercentuale){
        int i;
        // Listeners are called in registration order, on the caller's thread.
        for(i = 0 ; i<changePercentualeListener.size() ; i++)
        {
            ((ChangePercentualeListener)changePercentualeListener.elementAt(i)).updatePercentuale(newPercentuale);
        }
    }

    public String getCodFiscRecA() {
        // The placeholder "NON DISPONIBILE " is 16 characters, the same width as field A6.
        if(!codFiscRecA.equals(""))
            return codFiscRecA;
        else
            return "NON DISPONIBILE ";
    }

    public String getCodFornitura(){
        return codFornitura;
    }

    public boolean isAnnulla(){
        return annulla;
    }

    public String leggiRecord(){
        String riga = "";
        try {
            // readLine strips the line terminator and returns null at end of file; on an
            // IOException the method returns the empty string instead.
            riga = brFileInput.readLine();
        }
        catch(IOException e){
            System.out.println("leggiRecord - si è verificato il seguente errore : " + e);
        }
        return riga;
    }

    public void removeChangePercentualeListener(ChangePercentualeListener listener){
        changePercentualeListener.removeElement(listener);
    }

    public boolean scriviFileDcm(String fileName){

        FileOutputStream fileOutStream = null;
        DataOutputStream dataOutStream;
        boolean ritorno = true;

        System.out.println("zallavo.anag.ausilio/FileFornitura/scriviFileDcm");
        // Two or fewer lines produce no file and a false result.
        if(fileDcm.size()<=2){
            System.out.println("zallavo.anag.ausilio/FileFornitura/scriviFileDcm - file non prodotto : numero elementi <= 2");
            ritorno = false;
        }
        else{
            if(fileName != null){
                try {
                    fileOutStream = new FileOutputStream(fileName);
                }
                catch(IOException e){
                    System.err.println("Errore apertura file dcm " + fileName);
                    // The vector is cleared on every exit path, this one included, so a second
                    // call has nothing to write.
                    fileDcm.removeAllElements();
                    return false;
                }
                dataOutStream = new DataOutputStream(fileOutStream);

                try {
                    for(int i=0; i<fileDcm.size(); i++){
                        // getBytes uses the platform default charset, and each line ends with
                        // CRLF.
                        fileOutStream.write(((String) fileDcm.elementAt(i)).getBytes());
                        fileOutStream.write("\r\n".getBytes());
                    }
                }
                catch(IOException e){
                    System.err.println("IO Exception writing File "  + fileName );
                    ritorno = false;
                }
                try {
                    // The streams are closed even after a write error, and a close error also
                    // makes the result false.
                    fileOutStream.close();
                    dataOutStream.close();
                }
                catch(IOException e){
                    System.err.println("IO Exception cosing File "  + fileName );
                    ritorno = false;
                }
            }
            else{
                System.out.println("zallavo.anag.ausilio/FileFornitura/scriviFileDcm - file non prodotto : filename = null");
                ritorno = false;
            }
        }
        fileDcm.removeAllElements();
        return ritorno;
    }

    public boolean scriviFileDgn(String fileName){

      FileOutputStream fileOutStream = null;
      DataOutputStream dataOutStream;
      boolean ritorno = true;

      System.out.println("zallavo.anag.ausilio/FileFornitura/scriviFileDgn");
      // Unlike scriviFileDcm there is no minimum: an empty smsDgn still produces a file that holds
      // only the closing record.
      if(fileName != null){
          try {
              fileOutStream = new FileOutputStream(fileName);
          }
          catch(IOException e){
              System.err.println("File dgn non richiesto " + fileName);
              smsDgn.removeAllElements();
              return false;
          }
          dataOutStream = new DataOutputStream(fileOutStream);

          try {
              for(int i=0; i<smsDgn.size(); i++){
                  fileOutStream.write(((String) smsDgn.elementAt(i)).getBytes());
                  fileOutStream.write("\r\n".getBytes());
              }

              //scrivo il record di chiusura (inizia con 9)
              fileOutStream.write("9".getBytes());
              // Each counter is passed through Verifica.format with width 8 and fill '0', and a
              // blank filler of width 36 follows them.
              fileOutStream.write(Verifica.format(String.valueOf(totDichElaborate), 8, 1, '0').getBytes());
              fileOutStream.write(Verifica.format(String.valueOf(totDichCorrette), 8, 1, '0').getBytes());
              fileOutStream.write(Verifica.format(String.valueOf(totDichScartate), 8, 1, '0').getBytes());
              fileOutStream.write(Verifica.format(String.valueOf(contRLetti), 8, 1, '0').getBytes());
              fileOutStream.write(Verifica.format("", 36, 1, ' ').getBytes());
              fileOutStream.write("\r\n".getBytes());

          }
          catch(IOException e){
              System.err.println("IO Exception writing File "  + fileName );
              ritorno = false;
          }
          try {
              fileOutStream.close();
              dataOutStream.close();
          }
          catch(IOException e){
              System.err.println("IO Exception cosing File "  + fileName );
              ritorno = false;
          }
      }
      else
          ritorno = false;

      // The vector is cleared even when fileName is null, so the diagnostics are dropped if no
      // file name is given.
      smsDgn.removeAllElements();
      return ritorno;
    }

    public void setAnnulla(boolean newAnnulla)
    {
        annulla = newAnnulla;
    }

    public void setCodFiscRecA(String newCodFiscRecA){
        codFiscRecA = newCodFiscRecA;
    }

    public void setCodFornitura(String newCodFornitura){
        codFornitura = newCodFornitura;
    }
}
