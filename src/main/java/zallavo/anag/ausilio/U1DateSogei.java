package zallavo.anag.ausilio;

/**
 * Date checks on strings where the day is in characters 0-1 and the month in characters 2-3.
 */
public class U1DateSogei {
	
	/**
	 * Returns true only for an accepted date. Any exception is caught and turned into false: null
	 * input, a string too short for the substrings, or non-digit characters that make parseInt
	 * fail.
	 */
	public static boolean controlloData(String data){
		
		try{


			String strAnno;
			String strMese;
			String strGiorno;
			int intMese;
			int intGiorno;
			int intAnno;  
			boolean Bisestile=false;

			//  <<< verifica che data sia strutturata correttamente
			
			strAnno = data.substring(4, data.length());
			// Only lengths 8 and 6 go on. Every other length is rejected before any number is
			// parsed.
			if  (data.length() != 8 && data.length() != 6)  {
				return(false);   // data sbagliata
			}
			else {
				
				if  (data.length() == 6)  {
					strAnno = "19" + data;
				}  // fine if
				// Years below 1870 are rejected.
				if (Integer.parseInt(strAnno) < 1870){    
					return false;
				}  // fine if
			} // end if  data.length() == 08
		
			//  >>>  verifica che data sia strutturata correttamente 


			strMese = data.substring(2,4);
			strGiorno = data.substring(0,2);
			intMese = Integer.parseInt(strMese);
			intGiorno = Integer.parseInt(strGiorno);
			intAnno = Integer.parseInt(strAnno);  
			// Ranges are checked first (month 1-12, day 1-31). After that, the switch only needs
			// to narrow the day limit for the shorter months.
			if (intMese > 12 || intGiorno > 31 || intMese < 1 || intGiorno < 1){
				return false;  // data sbagliata
			} // end if controllo validazione dell'inizio
			// --- verifica che giorno sia valorizzato correttamente con riferimento all'anno bisestile.


			switch(intMese) {
				case 2:
					// Gregorian leap rule: divisible by 4, except centuries unless divisible by
					// 400. So 2000 is a leap year, 1900 is not, and 2024 is.
					if (intAnno % 4 == 0) // Bisestile=1 
						 if (intAnno % 100 == 0) // Bisestile=0 
							  if (intAnno % 400 == 0) // Bisestile=1
								  Bisestile=true;
							  else  // Bisestile=0
								  Bisestile=false;
						else //Bisestile=1 
							  Bisestile=true;

					else  //Bisestile=0
						Bisestile=false;
						// In February, day 29 is accepted only in a leap year. Days 30 and 31 are
						// never accepted.
						if(Bisestile==true)
							if(intGiorno > 29)
								return false;
							else
								return true;
						else
							if(intGiorno > 28)
								return false;
							else
								return true;
				// April, June, September and November allow at most 30 days. Each case returns, so
				// there is no fall-through.
				case 4:
					if (intGiorno > 30)
						return false;
					else
						return true;
				case 6:
					if (intGiorno > 30)
						return false;
					else
						return true;
				case 9:
					if (intGiorno > 30)
						return false;
					else
						return true;
				case 11:
					if (intGiorno > 30)
						return false;
					else
						return true;
			} // end switch
			
		// Reached only for months with 31 days, which the range check above has already bounded.
		return true;
		}    // end try
		catch(Exception ex){
				return(false);
		}    // end catch
		
	}
}
