package zallavo.anag.ausilio;

/**
 * Layout of record A: code, mandatory flag, 1-based position, length, format (AN alphanumeric, NU
 * numeric) and description.
 */
public class RecordA {

  /**
   * A7 ends at 629, so positions 630 to 3500 belong to no field and are never checked.
   */
  public static String[][] srA = {
 /* A1 / Tipo record   */   {"A1","1","1","1","AN","Tipo record"},
 /* A2 / Filler        */   {"A2","1","2","6","NU","Filler"},
 /* A3 / Data prep fil.*/   {"A3","1","8","8","NU","Data preparazione file"},
 /* A4 / Cod forn.     */   {"A4","1","16","5","AN","Codice fornitura"},
 /* A5 / Filler        */   {"A5","1","21","2","NU","Filler"},
 /* A6 / CF resp.file  */   {"A6","1","23","16","AN","Codice fiscale responsabile"},
 /* A7 / Filler        */   {"A7","1","39","591","AN","Filler"},
 /* A8 / Valore f.rec. */   {"A8","1","3501","1","AN","Valore finale del record(F)"}
                             };
}
