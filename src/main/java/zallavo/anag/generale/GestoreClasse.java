/*
 * Maps a supply code and a function type to the name of a handler class and a record length, both
 * fixed in the constructor and read through the getters. A code with fewer than five trimmed
 * characters, or with an unlisted prefix, gives an empty owner and a length of 0.
 */
package zallavo.anag.generale;


public class GestoreClasse
{
  
  
  
  
  private String owner = "";
  
  /**
   * Stays -1 only when the private constructor is used, because every path of the public
   * constructor sets it.
   */
  private int lunghezza = -1;
  
  private GestoreClasse() 
  {
  }
  
  public GestoreClasse(String codf, String tipo_funzione)
  {
		
	  System.out.println("zallavo.anag.generale/GestoreClasse - codice fornitura = " + codf);
		System.out.println("zallavo.anag.generale/GestoreClasse - tipo funzione = " + tipo_funzione);
		
	  // The null test short-circuits before trim is called. For example, " at6va01 " trims to a
	  // five-character prefix that matches "AT6VA" ignoring case.
	  if( ! ((codf == null) || (codf.trim().equals("")) || (codf.trim().length() < 5)) )
    {
			// only these supply code prefixes have a dedicated handler class
			if(codf.trim().substring(0, 5).equalsIgnoreCase("AT6VA") || 
					codf.trim().substring(0, 5).equalsIgnoreCase("VR6VA") || 
					codf.trim().substring(0, 5).equalsIgnoreCase("AT5VA") || 
					codf.trim().substring(0, 5).equalsIgnoreCase("VR5VA") || 
					codf.trim().substring(0, 5).equalsIgnoreCase("CE3VA"))
			{
				// Once the prefix matches, tipo_funzione must be non-null, and only exactly "C" or
				// "D" selects a handler, since the comparison is case-sensitive.
				if(tipo_funzione.equals("C"))
				{
					owner = "zallavo.anag.main.GestoreControlli";
					lunghezza = 0;
				}
				else if(tipo_funzione.equals("D"))
				{
					owner = "zallavo.anag.generale.StampaDiagnostici";
					lunghezza = StampaDiagnostici.LUNGHEZZA_FILE_DGN;
				}
				else
				{
					owner = "";
					lunghezza = 0;
				}
			}
			else
			{		
				owner = "";
				lunghezza = 0;
			}
    }
    else
    {
      owner = "";
      lunghezza = 0;
    }
  }
    
  public int getLunghezza()
  {
    return lunghezza;
  }
  
  public String getOwner()
  {
    return owner;
  }
  
}
