/*
 * Shows a small AWT window where the user picks an input file, fills in two sibling paths with the
 * same base name and the extensions "dgn" and "dcm", and on "Controllo" passes the three paths to
 * GestoreControlli.main and then prints the diagnostics file through StampaDiagnostici.main. Every
 * widget is built lazily by its getter. getContentsPane assembles them during initialize, and
 * initConnections then registers one shared IvjEventHandler that dispatches by event source. Two
 * static helpers, handleExt and VisualizzaFile, launch external programs through ProcessBuilder
 * and report the exit code or a negative sentinel.
 */
package zallavo.anag.test;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

public class Controllo extends Frame {
	/** 
	 * percorso della DIRECTORY CORRETTA E ACCESIBILE 
	 * */
	final static String ROOT = CurrentDirectory.getRoot();
	// finestra con testata
	private Img testata = null;
	/**
	 * Set to a fresh dialog on each browse that starts with an empty path field; it keeps the last
	 * dialog used.
	 */
	private FileDialog fd1 = null;
	private java.awt.Button ivjbtnControllo = null;
	private java.awt.Button ivjbtnEsci = null;
	private java.awt.Button ivjbtnSfoglia = null;
	private java.awt.Panel ivjContentsPane = null;

	/**
	 * One instance serves as the window listener and as the action listener of all three buttons.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	FileDialog apri = null;
	private TextField ivjtxtPercorso = null;
	private Label ivjlblDcm = null;
	private Label ivjlblDgn = null;
	private Label ivjlblInv = null; 
   
/**
 * The identity checks work because each getter returns its cached button, the same object that
 * initConnections registered.
 */
class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener {
	public void actionPerformed(java.awt.event.ActionEvent e) {
		if (e.getSource() == Controllo.this.getbtnEsci()) 
			connEtoM1(e);
		if (e.getSource() == Controllo.this.getbtnSfoglia()) 
			connEtoC2();
		if (e.getSource() == Controllo.this.getbtnControllo()) 
			connEtoC3();
	};
	public void windowActivated(java.awt.event.WindowEvent e) {};
	public void windowClosed(java.awt.event.WindowEvent e) {};
	/**
	 * Only disposes the frame; the JVM exits here only through the extra listener that main adds.
	 */
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == Controllo.this) 
			connEtoC1(e);
	};
	public void windowDeactivated(java.awt.event.WindowEvent e) {};
	public void windowDeiconified(java.awt.event.WindowEvent e) {};
	public void windowIconified(java.awt.event.WindowEvent e) {};
	public void windowOpened(java.awt.event.WindowEvent e) {};
};

	private TextField ivjtxtDcm = null;
	private TextField ivjtxtDgn = null;

public Controllo() {
	super();
	initialize();
}

/**
 * Sets the title only and never calls initialize, so the frame it builds has no components and no
 * listeners.
 */
public Controllo(String title)  {
	super(title);
}

/**
 * Array order is path, dgn, dcm; the report of the diagnostics file is then printed with every
 * diagnostic (filter 1).
 */
public void btnControllo_ActionEvents1() {
	// The fields are read as typed and are not checked for empty text. StampaDiagnostici runs only
	// if GestoreControlli returns without an IOException; other exceptions reach connEtoC3, which
	// prints them.
	String[] percorsi = new String[3];
	percorsi[0] = ivjtxtPercorso.getText();
	percorsi[1] = ivjtxtDgn.getText();
	percorsi[2] = ivjtxtDcm.getText();
	try {
		zallavo.anag.main.GestoreControlli.main(percorsi);
		zallavo.anag.generale.StampaDiagnostici.main(new String[] {percorsi[1], "1"});
	} catch (IOException e) {
		System.out.println("btnControllo - errore : " + e);
	}
}

public void btnSfoglia_ActionEvents1() {
		FileDialog fd=null;
		String nomeDir = "";
		String nomeFile = "";
		String percorso ="";
		// A dialog opens only while the path field is empty; once a path is filled in, browsing
		// again only copies it into a local variable and changes nothing on screen.
		if ( ivjtxtPercorso.getText().length() == 0 ) {
			fd = new FileDialog(this, "Sfoglia...");
			setFd1(fd);
			getFd1().setDirectory("d:\\fileTest");
			// The FileDialog is modal, so show blocks until the user closes it, and getDirectory
			// and getFile are read afterwards.
			this.getFd1().show();
			nomeDir = this.getFd1().getDirectory();
			// getFile is null when the dialog is cancelled: the fields are left as they are.
			nomeFile = this.getFd1().getFile(); 
			if (nomeFile == null) return;
			percorso = nomeDir +  nomeFile;
			this.ivjtxtPercorso.setText(percorso);
			// Drops the last three characters, assuming a three-letter extension. "C:\dir\" plus
			// "doc.inv" gives "C:\dir\doc.dgn", but a file named "a.xy" gives "C:\dir\adgn".
			String fileDgn =  percorso.substring(0,(percorso.length()-3)) ; 
			this.ivjtxtDgn.setText(fileDgn + "dgn");
			String fileDcm =  percorso.substring(0,(percorso.length()-3)) ;
			this.ivjtxtDcm.setText(fileDcm + "dcm");
		}
		else {
			percorso=this.ivjtxtPercorso.getText();				
			}
		}


private void connEtoC1(java.awt.event.WindowEvent arg1) {
	try {
		dispose(); // quando chiudo la finestra la rilascio
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC2() {
	try {
		btnSfoglia_ActionEvents1();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC3() {
	try {
		btnControllo_ActionEvents1();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoM1(java.awt.event.ActionEvent arg1) {
	try {
		// Unlike connEtoC1, this ends the whole application.
		dispose(); // chiudo la finestra e termino l'applicazione
		System.exit(0);
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Return the btnControllo property value.
 * @return java.awt.Button
 */
private java.awt.Button getbtnControllo() {
	// Built on first call and cached after that. If construction throws, the exception is only
	// printed and the field may hold a partly configured button.
	if (ivjbtnControllo == null) {
		try {
			ivjbtnControllo = new java.awt.Button();
			ivjbtnControllo.setName("btnControllo");
			ivjbtnControllo.setFont(new java.awt.Font("serif", 1, 12));
			ivjbtnControllo.setBounds(103, 179, 84, 29);
			ivjbtnControllo.setForeground(java.awt.SystemColor.textHighlight);
			ivjbtnControllo.setLabel("Controllo");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnControllo;
}

/**
 * Return the btnEsci property value.
 * @return java.awt.Button
 */
private java.awt.Button getbtnEsci() {
	if (ivjbtnEsci == null) {
		try {
			ivjbtnEsci = new java.awt.Button();
			ivjbtnEsci.setName("btnEsci");
			ivjbtnEsci.setFont(new java.awt.Font("serif", 1, 12));
			ivjbtnEsci.setBounds(217, 181, 84, 29);
			ivjbtnEsci.setForeground(java.awt.SystemColor.textHighlight);
			ivjbtnEsci.setLabel("Esci");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnEsci;
}

/**
 * Return the btnSfoglia property value.
 * @return java.awt.Button
 */
private java.awt.Button getbtnSfoglia() {
	if (ivjbtnSfoglia == null) {
		try {
			ivjbtnSfoglia = new java.awt.Button();
			ivjbtnSfoglia.setName("btnSfoglia");
			ivjbtnSfoglia.setFont(new java.awt.Font("serif", 1, 12));
			ivjbtnSfoglia.setBounds(308, 72, 84, 29);
			ivjbtnSfoglia.setForeground(java.awt.SystemColor.textHighlight);
			ivjbtnSfoglia.setLabel("Sfoglia");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjbtnSfoglia;
}

/**
 * Return the ContentsPane property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getContentsPane() {
	// The null layout places each child at the coordinates set in its getter. The nested
	// getContentsPane calls return the field assigned just above, so they do not recurse.
	if (ivjContentsPane == null) {
		try {
			ivjContentsPane = new java.awt.Panel();
			ivjContentsPane.setName("ContentsPane");
			ivjContentsPane.setLayout(null);
			ivjContentsPane.setLocation(800, 1000);
			ivjContentsPane.setBackground(new java.awt.Color(154,182,195));
			getContentsPane().add(getbtnControllo(), getbtnControllo().getName());
			getContentsPane().add(gettxtPercorso(), gettxtPercorso().getName());
			getContentsPane().add(getbtnEsci(), getbtnEsci().getName());
			getContentsPane().add(getbtnSfoglia(), getbtnSfoglia().getName());
			getContentsPane().add(gettxtDgn(), gettxtDgn().getName());
			getContentsPane().add(gettxtDcm(), gettxtDcm().getName());
			getContentsPane().add(getlblInv(), getlblInv().getName());
			getContentsPane().add(getlblDgn(), getlblDgn().getName());
			getContentsPane().add(getlblDcm(), getlblDcm().getName());
			// Added last, the image sits lowest in AWT z-order, and the controls over it are
			// painted on top.
			getContentsPane().add(getTestata(), getTestata().getName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjContentsPane;
}

/**
 * Return the Fd1 property value.
 * @return java.awt.FileDialog
 */
public java.awt.FileDialog getFd1() {
	return fd1;
}

/**
 * Return the lblDcm property value.
 * @return java.awt.Label
 */
private java.awt.Label getlblDcm() {
	if (ivjlblDcm == null) {
		try {
			ivjlblDcm = new java.awt.Label();
			ivjlblDcm.setName("lblDcm");
			ivjlblDcm.setText("FileDcm");
			ivjlblDcm.setBounds(12, 138, 52, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblDcm;
}

/**
 * Return the lblDgn property value.
 * @return java.awt.Label
 */
private java.awt.Label getlblDgn() {
	if (ivjlblDgn == null) {
		try {
			ivjlblDgn = new java.awt.Label();
			ivjlblDgn.setName("lblDgn");
			ivjlblDgn.setText("FileDgn");
			ivjlblDgn.setBounds(13, 102, 52, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblDgn;
}

/**
 * Return the lblInv property value.
 * @return java.awt.Label
 */
private java.awt.Label getlblInv() {
	if (ivjlblInv == null) {
		try {
			ivjlblInv = new java.awt.Label();
			ivjlblInv.setName("lblInv");
			ivjlblInv.setText("FileInv");
			ivjlblInv.setBounds(14, 70, 52, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjlblInv;
}

/**
 * Return the Testata property value.
 * @return zallavo.anag.test.Img
 */
public zallavo.anag.test.Img getTestata() {
	// setLocation overrides the position from setBounds, and inizializza then resizes to Larghezza
	// by Altezza, so the final bounds are (60, -5, 700, 200). The first setNome("") is overwritten
	// before it is used.
	if (testata == null) {
		try {
			testata = new zallavo.anag.test.Img();
			testata.setName("testata");
			testata.setNome("");
			testata.setBounds(50, 30, 780, 449);
			testata.setAltezza(200);
			testata.setLarghezza(700);
			testata.setLocation(60, -5);
			testata.setNome(ROOT + "testata.jpg") ;
			testata.inizializza();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return testata;
}

/**
 * Return the txtDcm property value.
 * @return java.awt.TextField
 */
private TextField gettxtDcm() {
	if (ivjtxtDcm == null) {
		try {
			ivjtxtDcm = new java.awt.TextField();
			ivjtxtDcm.setName("txtDcm");
			ivjtxtDcm.setBackground(java.awt.SystemColor.window);
			ivjtxtDcm.setBounds(73, 136, 218, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtDcm;
}

/**
 * Return the txtDgn property value.
 * @return java.awt.TextField
 */
private java.awt.TextField gettxtDgn() {
	if (ivjtxtDgn == null) {
		try {
			ivjtxtDgn = new java.awt.TextField();
			ivjtxtDgn.setName("txtDgn");
			ivjtxtDgn.setBackground(java.awt.SystemColor.window);
			ivjtxtDgn.setBounds(73, 102, 218, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtDgn;
}

/**
 * Return the txtPercorso property value.
 * @return java.awt.TextField
 */
private TextField gettxtPercorso() {
	if (ivjtxtPercorso == null) {
		try {
			ivjtxtPercorso = new java.awt.TextField();
			ivjtxtPercorso.setName("txtPercorso");
			ivjtxtPercorso.setBackground(java.awt.SystemColor.window);
			ivjtxtPercorso.setBounds(73, 71, 218, 23);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjtxtPercorso;
}

/**
 * Every exception routed here is printed, as main does.
 */
private void handleException(Throwable exception) {
	// Prints to standard output, the same stream main uses for its stack trace.
	exception.printStackTrace(System.out);
}
/*
 * Esegue un file a partire dal nome completo dell'eseguibile.
 */
public static int handleExt(String np) {
		Process p = null;
		boolean ex = false;

		try {
			// The program writes to this program's own output, so it never waits on a full pipe.
			p = new ProcessBuilder(np.trim().split("\\s+")).inheritIO().start();
			ex = true;
		}
		catch (Exception e) {
			ex = false;
			return -1111;
		}
		if (ex) {
	    	try {
	    		int exitCode = p.waitFor();
				// The process has already ended by this point, because waitFor returned.
				p.destroy();
				return exitCode;
	    	}
	    	catch (InterruptedException e) { 
	    		e.printStackTrace() ;
	    		return 0;
	    	}
		}
		return 0;
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Each getter creates its button on demand, so these registrations attach to the same
	// instances shown in the pane.
	this.addWindowListener(ivjEventHandler);
	getbtnEsci().addActionListener(ivjEventHandler);
	getbtnSfoglia().addActionListener(ivjEventHandler);
	getbtnControllo().addActionListener(ivjEventHandler);
}

/**
 * Initialize the class.
 */
private void initialize() {
	try {
		setName("Controllo");
		setLayout(new java.awt.BorderLayout());
		setLocation(170, 100);
		setBackground(java.awt.SystemColor.text);
		// The frame is shown before it is sized and filled, so the contents appear in a window
		// that is already visible.
		setVisible(true);
		setSize(426, 240);
		setEnabled(true);
		setTitle("Contolla Documento");
		add(getContentsPane(), "Center");
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * main entrypoint - starts the part when it is run as an application
 * @param args java.lang.String[]
 */
public static void main(String[] args) {
	try {
		// The constructor already makes the frame visible; this adds a second close listener that
		// exits the JVM after the handler disposes the frame.
		Controllo aControllo = new Controllo();
		aControllo.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		aControllo.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Eccezione verificatasi in main() di java.awt.Frame");
		exception.printStackTrace(System.out);
	}
}

/**
 * Set the Fd1 property value.
 * @param newFd1 java.awt.FileDialog
 */
public void setFd1(FileDialog newFd1) {
	fd1 = newFd1;
}

/**
 * Set the Testata property value.
 * @param newTestata zallavo.anag.test.Img
 */
public void setTestata(zallavo.anag.test.Img newTestata) {
	// Only replaces the field; the Img already added to the contents pane stays on screen, and the
	// new one is not added.
	if (testata != newTestata) {
		try {
			testata = newTestata;
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
}
/**
 * Returns -9999 unless the password is exactly "Controllo". The launcher prefix is chosen from the
 * exact os.name value, and any other name leaves Player empty, so pgm runs directly. Other
 * results: -1111 on a start failure, -2222 on an interrupted wait, 0 on "Mac OS", otherwise the
 * exit code.
 */
public static int VisualizzaFile(String password, String pgm) {  // pgm contiene le specifiche complete dell'eseguibile comprensive di eventuali parametri

	if (!password.equals("Controllo"))  return -9999;
	
	Process p = null;
	
	boolean ex = false;
	String Player = "";
	
	// Preparo l'esecuzione a seconda del sistema operativo:....................
	String OS = System.getProperty("os.name");
	if (OS.equalsIgnoreCase("Windows 95") || OS.equalsIgnoreCase("Windows 98"))  {
		Player = "start ";
	}
	else if (OS.equalsIgnoreCase("Windows NT")) {
		Player = "cmd.exe /C start ";
	}
	else if (OS.equalsIgnoreCase("Mac OS")) {
	// sostituisco con %20 la sequenza " " sul Macintosh.........................
		Player = "/Macintosh%20HD/Cartella%20Sistema/Finder ";
		String oldString = " ";
		String newString = "%20";
		int x = 0;
		int y = 0;
	    x = pgm.indexOf(oldString);
	    // Each space becomes "%20", so "My App -x" becomes "My%20App%20-x" and stays one token
	    // after the whitespace split. The search resumes just past the inserted text.
	    while (x >= 0) {
	      pgm = pgm.substring(0, x) + newString +
	        pgm.substring(x+oldString.length());
	      y = x + newString.length();
	      x = pgm.indexOf(oldString, y);
	    }
	}		

	try  {
		p = new ProcessBuilder((Player + pgm).trim().split("\\s+")).inheritIO().start();
		ex = true;
	}
	catch (Exception e) {
		ex = false;
		return -1111;
	}
	// On "Mac OS" the method does not wait for the launched process and returns 0.
	if (ex && !OS.equalsIgnoreCase("Mac OS")) {
	    try {
	    	int exitCode = p.waitFor();
			p.destroy();
			return exitCode;
	    }
	    catch (InterruptedException e) {
	    	e.printStackTrace() ;
	    	return -2222;
	    }
	}
	return 0;
}
}
