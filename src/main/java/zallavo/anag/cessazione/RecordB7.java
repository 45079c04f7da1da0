package zallavo.anag.cessazione;

//Questa classe contiene la descrizione del tracciato record
// dei dati identificativi del soggetto obbligato alla presentazione
// della comunicazione di cessazione di attività.

public class RecordB7 {    //B
    /**
     * Each row describes one field of the fixed-length record as {identifier, flag, start
     * position, length, type, description}. Positions are counted from 1, and all values are
     * strings, so a reader must parse columns two to four. The types used here are AN, NU and DA.
     * Rows follow the record from left to right, and every start equals the previous start plus
     * its length, with no gaps or overlaps. For example, B2 starts at 2 with length 16, so B3
     * starts at 18. The filler B10 covers 56 to 946, because 56 + 891 = 947, where the first
     * indicator B11 begins. The 11-character B6 at 28 and the 5-character filler B7 at 39 together
     * fill the span 28 to 43. The last row, B29, is a single character at 3501, so the whole
     * record is 3501 characters long. B28 fills everything before it (1029 + 2472 = 3501).
     * Changing one length therefore means moving every later start and resizing a filler so the
     * total stays 3501. From position 947 to the end, the rows match the layout in RecordB9.
     */
    public static String[][] srB7 = {
            //I dati identificativi del contribuente
            //00001-00001	Tipo record	Alfanumerico	costante "B1"	PF/ST
            {"B1", "1", "1", "1", "AN", "Tipo record"},
            //Codice fiscale del soggetto obbligato alla presentazione della comunicazione 00002-00017	Codice fiscale identificativo Alfanumerico	Codice fiscale identificativo del Cessato o, in assenza, del delegante PF/ST
            {"B2", "1", "2", "16", "AN", "Codice fiscale identificativo"},
            //00018-00018	Tipo soggetto	Alfanumerico	Tipo soggetto obbligato alla presentazione della comunicazione: 1= Contribuente cessato 2= Rappresentante cessato PF/ST
            {"B3", "1", "18", "1", "AN", "Tipo soggetto"},
            //00019-00019	Tipo dichiarazione	Numerico	Indicare 1=Persona fisica e enti senza fini di lucro diversi da società semplici e associazioni con personalità giuridica 2=Società di cui all'art. 5 del TUIR PF/ST
            {"B4", "1", "19", "1", "NU", "Tipo dichiarazione"},
            //00020-00027	Data dichiarazione	Data	Data di redazione del modello di dichiarazione nel formato AAAAMMGG PF/ST
            {"B5", "1", "20", "8", "DA", "Data dichiarazione "},
            //00028-00038	Codice fiscale soggetto diverso da persona fisica Alfanumerico		Specificare il codice fiscale (per i soggetti diversi dalle persone fisiche). PF/ST
            {"B6", "1", "28", "11", "NU", "Codice fiscale soggetto diverso da persona fisica"},
            //00039-00043	Filler	Alfanumerico	Indicare "PF/ST Blank"
            {"B7", "2", "39", "5", "AN", "Filler"},
            //00044-00044	Cessazione ai sensi art. 5 D.L. 282/2002 Numerico valori ammessi (0,1): 0 – Dichiarazione di cessazione
            //1 – Comunicazione di cessazione PF/ST
            {"B8", "0", "44", "1", "NU", "Cessazione ai sensi art. 5 D.L. 282/2002"},
            //00045-00055	Partita IVA	Numerico	Specificare la Partita IVA del Cessato
            //Per i contribuenti non titolari di Partita IVA indicare solo se compilato qualsiasi quadro ad eccezione dei quadri B e C
            { "B9", "1", "45", "11", "NU", "Partita IVA"},
            //00056-00946	Filler	Alfanumerico	Indicare "PF/ST Blank"
            {"B10", "2","56" ,"891", "AN", "Filler"},
            //Indicatori di compilazione
            //00947-00947	Quadri compilati(A)	Alfanumerico	Indicare il valore "1" se è compilato il quadro A. PF/ST
            { "B11", "0", "947", "1", "AN", "Quadri compilati(A)" },
            //00948-00948	Quadri compilati(B)	Alfanumerico	Indicare il valore "1" se è compilato il quadro B. PF/ST
            { "B12", "1", "948", "1", "AN", "Quadri compilati(B)" },
            //00949-00949	Quadri compilati(C)	Alfanumerico	Indicare il valore "1" se è compilato il quadro C.
            { "B13", "1", "949", "1", "AN", "Quadri compilati(C)" },
            //00950-00950	Quadri compilati(D)	Alfanumerico	Indicare il valore "1" se è compilato il quadro D.
            { "B14", "1", "950", "1", "AN", "Quadri compilati(D)" },
            //00951-00951	Quadri compilati(E)	Alfanumerico	Indicare il valore "1" se è compilato il quadro E.
            { "B15", "1", "951", "1", "AN", "Quadri compilati(E)" },
            //00952-00952	Quadri compilati(F)	Alfanumerico	Indicare il valore "1" se è compilato il quadro F.
            { "B16", "1", "952", "1", "AN", "Quadri compilati(F)" },
            //00953-00953	Quadri compilati(G)	Alfanumerico	Indicare il valore "1" se è compilato il quadro G. PF/ST
            { "B17", "1", "953", "1", "AN", "Quadri compilati(G)" },
            //00954-00954	Quadri compilati(H)	Alfanumerico	Indicare il valore "1" se è compilato il quadro H. PF/ST
            { "B18", "1", "954", "1", "AN", "Quadri compilati(H)" },
            //00955-00955	Quadri compilati(I)	Alfanumerico	Indicare il valore "1" se è compilato il quadro I. PF/ST
            { "B19", "1", "955", "1", "AN", "Quadri compilati(I)" },

            //Dati generali
            //00956-00958	Numero di pagine della dichiarazione	Numerico	Indicare il numero di pagine di cui è composta la dichiarazione PF/ST
            { "B20", "0", "956", "3", "NU", "Numero di pagine della dichiarazione" },
            //00959-00966	Data di presentazione	Data			 Indicare la data di presentazione della dichiarazione nel formato AAAAMMGG PF/ST
            { "B21", "1", "959", "8", "DA", "Data di presentazione"},
            //00967-00982	Codice fiscale del dichiarante	Alfanumerico	Il dato deve essere valorizzato nel caso è diverso dal codice fiscale identificativo (vedi campo B2 ) ovvero in caso di “presentazione della comunicazione tramite un incaricato”	PF/ST
            { "B22", "1", "967", "16", "AN", "Codice fiscale del dichiarante" },
            //00983-00998	Codice fiscale dell'intermediario	Alfanumerico	Indicare il Codice Fiscale dell'intermediario PF/ST
            { "B23", "1", "983", "16", "AN", "Codice fiscale dell'intermediario" },
            //00999-01003	Numero iscrizione CAF	Alfanumerico	Specificare il numero di iscrizione all'Albo dei C.A.F PF/ST
            { "B24", "1", "999", "5", "NU", "Numero iscrizione CAF" },
            //01004-01004	Impegno a trasmettere in via telematica la dichiarazione	Numero	Indicare il valore 1 in caso di impegno alla trasmissione, diversamente 0 PF/ST
            { "B25", "1", "1004", "1", "NU", "Impegno a trasmettere in via telematica la dichiarazione"},
            //01005-01012	Data dell'impegno	Data			Corrisponde alla data dell'impegno alla presentazione,relativa sempre all'anno a cui la dichiarazione si riferisce PF/ST
            { "B26", "1", "1005", "8", "DA", "Data dell'impegno" },
            //01013-01028	Codice fiscale produttore del software	Alfanumerico		Specificare il codice fiscale del produttore del software utilizzato per la composizione del file PF/ST
            { "B27", "0", "1013", "16", "AN", "Codice fiscale produttore del software" },
            //01029-03500	Filler	Alfanumerico		Indicare"PF/ST Blank"
            { "B28", "2", "1029", "2472", "AN", "Filler" },
            //Valore sentinella di fine record
            //03501-03501	Valore finale record alfanumerico	costante «Asterisco» PF/ST
            {"B29", "1", "3501", "1", "AN", "Valore finale record"}
    };

}
