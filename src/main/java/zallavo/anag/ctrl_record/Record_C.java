package zallavo.anag.ctrl_record;

import zallavo.anag.ausilio.Verifica;

import java.util.Hashtable;

/*
 * Controlli dei campi del record di tipo C
 */
public class Record_C
{	
	/*
	 * Controllo Data della comunicazione
	 * Se non a zeri:
	 * 1. Se composta da spazi restituisce 1
	 * 2. Se inizio dati restituisce 2
	 * 3. Se il campo alla stessa posizione non vale C restituisce 2
	 * 4. Controllo formato data
	 */
	public static int ctrl_data_comunicazione( Hashtable tabella_record, String valore_campo, int posizione, boolean inizio )
	{
		int rit = 0;
		
		if ( !Verifica.zeri(valore_campo) )				// 1
		{
			if ( Verifica.spazi(valore_campo) )			// 1
			{
				return 1;
			} 
		
			// This runs only after the spaces check, so a blank value yields 1 even at data start.
			if ( inizio ) 				// 2
			{
				return 2;
			}
		
			// Keys in tabella_record are "C" followed by a field position; a missing key makes get
			// return null and toString throws, so every position looked up here must be present.
			if ( !(tabella_record.get("C"+posizione)).toString().equalsIgnoreCase("C") )  			  // 3
			{
				return 2;
			}
		
			if ( !Verifica.data(valore_campo) )		  // 4
				rit = 2;
		}
		
		return rit;
	}
	
	/*
	 * Controllo Tipo della comunicazione
	 * Controllato solo se il campo a posizione+4 è valorizzato
	 * Inizio Dati: accetta A
	 * Durante Dati: accetta A o C
	 */
	public static int ctrl_tipo_comunicazione( Hashtable tabella_record, String valore_campo, int posizione, boolean inizio )
	{
		// When the field four positions later is blank, any value passes and 0 is returned.
		if ( ( (tabella_record.get("C"+(posizione+4))).toString().trim().length() != 0 ))
			if ( inizio )
			{
				// At data start the check is case sensitive; afterwards "a" and "c" are accepted
				// too.
				if ( !valore_campo.trim().equals("A") )
					return 2;
			} 		
		   else
		   {
			    // The single & evaluates both sides; both are plain comparisons, so the result
			    // matches &&.
			    if ( valore_campo.trim().equalsIgnoreCase("A") == false & valore_campo.trim().equalsIgnoreCase("C") == false)
			    	return 2;				
			}		
		return 0;
	}


	/*
	 * Controllo Tipo Sede
	 * Deve essere vuoto se il campo precedente è vuoto,
	 * altrimenti vale A oppure un numero non superiore a 9
	 */
	public static int ctrl_tipo_sede( Hashtable tabella_record, String valoreCampo, int posizione )
	{
		// Controlla campo precedente vuoto
		if ( ( (tabella_record.get("C"+(posizione-1))).toString().trim().length() == 0 ))
		{
			if ( Verifica.spazi(valoreCampo) == false )
				return 2;
		} else
		  {
			// Controlla Valore Sede
			if ( Verifica.numerico( valoreCampo.trim() ) == false )
			{
			     if ( valoreCampo.trim().equalsIgnoreCase("A") == false )
				    return 2;
			} else
			  {  // Valore numerico non superiore a 9
				// Reached only when numerico accepted the trimmed value; e.g. "12" gives 12 > 9
				// and returns 2.
				if ( Integer.parseInt(valoreCampo.trim()) > 9 )
				{
					// The message shows the field at posizione+1, while the EE check reads
					// posizione+2.
					System.out.println("Tipo sede: "+valoreCampo+" :valore errato sede: "+(tabella_record.get("C"+(posizione+1))).toString().trim());
					return 2;
				}
				// Per il tipo 9 il campo a posizione+2 deve valere EE
				if ( valoreCampo.trim().equals("9"))
					if ( (tabella_record.get("C"+(posizione+2))).toString().trim().equalsIgnoreCase("EE") == false )
					{
					     System.out.println("Tipo sede: "+valoreCampo+" :valore confronto sede: "+(tabella_record.get("C"+(posizione+1))).toString().trim());
					     return 2;
					}
			  }
		  }
		
		return 0;
	}

	
}
