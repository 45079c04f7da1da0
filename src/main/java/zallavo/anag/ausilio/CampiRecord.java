/*
 * Mutable holder for one field's descriptive data: a code, a required flag, a position, a length,
 * a format and a description. Every value starts as an empty string or zero, so a new instance
 * holds no nulls, and each value is read and replaced only through its paired getter and setter.
 */
package zallavo.anag.ausilio;

public class CampiRecord {
	private String codiceCampo = "";
	/**
	 * Kept as an int, not a boolean; the class gives no meaning to values other than its default
	 * 0.
	 */
	private int flagObbligatorio = 0;
	private int posizione = 0;
	private int lunghezza = 0;
	private String formato = "";
	private String descrizione = "";
public CampiRecord() {
	super();
}
public String getCodiceCampo() {
	return codiceCampo;
}
public String getDescrizione() {
	return descrizione;
}
public int getFlagObbligatorio() {
	return flagObbligatorio;
}
public String getFormato() {
	return formato;
}
public int getLunghezza() {
	return lunghezza;
}
public int getPosizione() {
	return posizione;
}
/**
 * Setters store the argument as given with no checks, so a null or negative value replaces the
 * non-null or zero default.
 */
public void setCodiceCampo(String newCodiceCampo) {
	codiceCampo = newCodiceCampo;
}
public void setDescrizione(String newDescrizione) {
	descrizione = newDescrizione;
}
public void setFlagObbligatorio(int newFlagObbligatorio) {
	flagObbligatorio = newFlagObbligatorio;
}
public void setFormato(String newFormato) {
	formato = newFormato;
}
public void setLunghezza(int newLunghezza) {
	lunghezza = newLunghezza;
}
public void setPosizione(int newPosizione) {
	posizione = newPosizione;
}
}
