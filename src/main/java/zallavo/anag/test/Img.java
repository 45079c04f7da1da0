package zallavo.anag.test;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

/**
 * Canvas that draws one image loaded from a file name and sized from its width and height
 * properties.
 */
public class Img extends Canvas
{
	private Image img = null;
	String fieldNome = "";
	int fieldLarghezza = 0;
	int fieldAltezza = 0;
public Img() {
	super();
	};
	public int getAltezza() {
		return fieldAltezza;
	}
/**
 * Return the Larghezza property value.
 * @return int
 */
public int getLarghezza() {
	return fieldLarghezza;
}
/**
 * Return the Nome property value.
 * @return java.lang.String
 */
public java.lang.String getNome() {
	// fieldNome becomes null only through setNome(null); this turns it back into an empty string.
	if (fieldNome == null) {
		try {
			fieldNome = new java.lang.String();
		} catch (java.lang.Throwable ivjExc) {
			System.err.println("Exception creating nome property.");
		}
	}

	return fieldNome;
}
/**
 * Inizializza l'immagine dell'oggetto.
 */
public void inizializza() {
	setSize(getLarghezza(), getAltezza());
	// getImage loads asynchronously; paint may at first draw nothing until the image observer
	// triggers repaints.
	img = Toolkit.getDefaultToolkit().getImage(getNome());
	repaint();
	return;
}
/**
 * Configura l'immagine
 *
 * @param n nome dell'immagine
 */
public void inizializza( String n)  {
	setNome( n);
    inizializza();
    return;
    }

/**
 * Funzione di disegno
 * 
 * Se img è presente, la disegna
 */
public void paint (Graphics g){

        if (img!=null){
                      // Drawn with a 10-pixel inset, so the visible image is clipped by 10 pixels
                      // on the right and bottom of the set size.
                      g.drawImage(img, 10, 10, this);
                     };

        return;
}
/**
 * Set the Altezza property value.
 * @param altezza The altezza property value.
 */
public void setAltezza(int altezza  ) {
	fieldAltezza = altezza;
}
/**
 * Set the Larghezza property value.
 * @param larghezza The larghezza property value.
 */
public void setLarghezza(int larghezza) {
	fieldLarghezza = larghezza;
}
/**
 * Ignora il layout indicato.
 */
public void setLayout( Object layout) {
}
/**
 * Set the Nome property value.
 * @param nome The name property value.
 */
public void setNome(java.lang.String nome) {
	fieldNome = nome;
}
/**
 * Funzione di aggiornamento (sovrccaricata)
 *
 * @param g grafica attuale
 */
public void update (Graphics g){
        // Skipping the default background clear avoids flicker while the image loads.
        paint(g);
        return;
}
}
