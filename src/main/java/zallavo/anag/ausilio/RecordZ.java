package zallavo.anag.ausilio;

/**
 * Plain holder for the type Z record. All fields are public and can be set directly, so the
 * getters and setters are not the only way in.
 */
public class RecordZ {
		
		/**
		 * Every field starts as an empty string rather than null, so reading one before it is set
		 * returns "".
		 */
		public String TIPO_RECORD =""; 
		public String FIL_Z2 =""; 
		public String FIL_Z3 =""; 
		public String FIL_Z4 =""; 
		public String FIL_Z5 ="";  
		/**
		 * @return Returns the fIL_Z2.
		 */
		public String getFIL_Z2() {
			return FIL_Z2;
		}
		/**
		 * @return Returns the fIL_Z3.
		 */
		public String getFIL_Z3() {
			return FIL_Z3;
		}
		/**
		 * @return Returns the fIL_Z4.
		 */
		public String getFIL_Z4() {
			return FIL_Z4;
		}
		/**
		 * @return Returns the fIL_Z5.
		 */
		public String getFIL_Z5() {
			return FIL_Z5;
		}
		/**
		 * @return Returns the tIPO_RECORD.
		 */
		public String getTIPO_RECORD() {
			return TIPO_RECORD;
		}
		/**
		 * @param newFIL_Z2 The fIL_Z2 to set.
		 */
		public void setFIL_Z2(String newFIL_Z2) {
			FIL_Z2 = newFIL_Z2;
		}
		/**
		 * @param newFIL_Z3 The fIL_Z3 to set.
		 */
		public void setFIL_Z3(String newFIL_Z3) {
			FIL_Z3 = newFIL_Z3;
		}
		/**
		 * @param newFIL_Z4 The fIL_Z4 to set.
		 */
		public void setFIL_Z4(String newFIL_Z4) {
			FIL_Z4 = newFIL_Z4;
		}
		/**
		 * @param newFIL_Z5 The fIL_Z5 to set.
		 */
		public void setFIL_Z5(String newFIL_Z5) {
			FIL_Z5 = newFIL_Z5;
		}
		/**
		 * @param newTIPO_RECORD The tIPO_RECORD to set.
		 */
		public void setTIPO_RECORD(String newTIPO_RECORD) {
			TIPO_RECORD = newTIPO_RECORD;
		}
		
}
