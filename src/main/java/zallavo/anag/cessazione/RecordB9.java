package zallavo.anag.cessazione;

//Questa classe contiene la descrizione del tracciato record
// dei dati identificativi dei Soggetti obbligati a presentare
// la dichiarazione, i quali, nell'anno in corso, hanno cessato
// l'attivita per causa di morte.

public class RecordB9 { //B
    public static String[][] srB9 = {
            //I dati identificativi del contribuente
            //00001-00001	Tipo record	Alfanumerico	costante "B2"	PF/ST
            { "B1", "1", "1", "1", "AN", "Tipo record"},
            //Codice fiscale del soggetto obbligato alla presentazione della comunicazione 00002-00017	Codice fiscale identificativo Alfanumerico	Codice fiscale identificativo del Cessato o, in assenza, del delegante PF/ST
            { "B2", "1", "2", "16", "AN", "Codice fiscale identificativo"},
            //00018-00018	Tipo soggetto	Alfanumerico	Tipo soggetto obbligato alla presentazione della comunicazione: 1= Contribuente cessato 2= Rappresentante cessato PF/ST
            { "B3", "1", "18", "1", "AN", "Tipo soggetto"},
            //00019-00019	Tipo dichiarazione	Numerico	Indicare 1=Persona fisica e enti senza fini di lucro diversi da società semplici e associazioni con personalità giuridica 2=Società di cui all'art. 5 del TUIR PF/ST
            { "B4", "1", "19", "1", "NU", "Tipo di dichiarazione"},
            //00020-00027	Data dichiarazione	Data	Data di redazione del modello di dichiarazione nel formato AAAAMMGG PF/ST
            { "B5", "1", "20", "8", "DA", "Data dichiarazione "},
            //00028-00043	Codice fiscale titolare	Alfanumerico	Codice fiscale del titolare deceduto al quale risponde PF/ST
            { "B6", "1", "28", "16", "AN", "Codice fiscale titolare"},
            //00044-00044	Filler	Alfanumerico	Indicare "PF/ST Blank"
            { "B7", "0", "44", "1", "NU", "Filler"},
            //00045-00055	Partita IVA	Numerico	Specificare la Partita IVA del Cessato
            //Per i contribuenti non titolari di Partita IVA indicare solo se compilato qualsiasi quadro ad eccezione dei quadri B e C
            { "B8", "1", "45", "11", "NU", "Partita IVA"},
            //00056-00829	Filler	Alfanumerico	Indicare "PF/ST Blank"
            { "B9", "2","56" ,"774", "AN", "Filler"},
            //00830-00845	Codice fiscale rappresentante	Alfanumerico	In caso di rappresentante/erede, indicare il codice fiscale del rappresentante/erede che trasmette la comunicazione di cessazione PF/ST
            { "B10", "1", "830", "16", "AN", "Codice fiscale rappresentante"},
            //00846-00847	Codice carica	Alfanumerico	In caso di rappresentante/erede, indicare il codice della carica che assume: - codice 1: rappresentante legale
            //- codice 2: liquidatore
            //- codice 3: curatore fallimentare
            //- codice 4: custode giudiziario
            //- codice 5:rappresentante dell'indivisione
            //- codice 6: usufruttuario
            //- codice 7: rappresentante società che cessa di esistere
            //- codice 8: altro
            { "B11", "1", "846", "2", "AN", "Codice carica"},
            //00848-00855	Filler	Alfanumerico	Indicare "PF/ST Blank"
            { "B12", "2", "848", "8", "AN", "Filler"},
            //00856-00866	Codice fiscale della società rappresentante fiscale	Numerico	Nel caso in cui la persona fisica sia stata nominata quale rappresentante fiscale di una società, non residente, indicare il codice fiscale di quest'ultima PF/ST
            { "B13", "0", "856", "11", "NU", "Codice fiscale della società rappresentante fiscale"},
            //00867-00946	Filler	Alfanumerico	Indicare "PF/ST Blank"
            { "B14", "1", "867", "80", "AN", "Filler"},
            //Indicatori di compilazione
            //00947-00947	Quadri compilati(A)	Alfanumerico	Indicare il valore "1" se è compilato il quadro A. PF/ST
            { "B15", "0", "947", "1", "AN", "Quadri compilati(A)" },
            //00948-00948	Quadro compilato(B)	Alfanumerico	Indicare il valore "1" se è compilato il quadro B. PF/ST
            { "B16", "0", "948", "1", "AN", "Quadro compilato(B)" },
            //00949-00949	Quadro compilato(C)	Alfanumerico	Indicare il valore "1" se è compilato il quadro C. PF/ST
            { "B17", "1", "949", "1", "AN", "Quadro compilato(C)" },
            //00950-00950	Quadro compilato(D)	Alfanumerico	Indicare il valore "1" se è compilato il quadro D. PF/ST
            { "B18", "1", "950", "1", "AN", "Quadro compilato(D)" },
            //00951-00951	Quadro compilato(E)	Alfanumerico	Indicare il valore "1" se è compilato il quadro E. PF/ST
            { "B19", "1", "951", "1", "AN", "Quadro compilato(E)" },
            //00952-00952	Quadro compilato(F)	Alfanumerico	Indicare il valore "1" se è compilato il quadro F. PF/ST
            { "B20", "1", "952", "1", "AN", "Quadro compilato(F)" },
            //00953-00953	Quadro compilato(G)	Alfanumerico	Indicare il valore "1" se è compilato il quadro G. PF/ST
            { "B21", "1", "953", "1", "AN", "Quadro compilato(G)" },
            //00954-00954	Quadro compilato(H)	Alfanumerico	Indicare il valore "1" se è compilato il quadro H. PF/ST
            { "B22", "1", "954", "1", "AN", "Quadro compilato(H)" },
            //00955-00955	Quadro compilato(I)	Alfanumerico	Indicare il valore "1" se è compilato il quadro I. PF/ST
            { "B23", "1", "955", "1", "AN", "Quadro compilato(I)"},

            //Dati generali
            //00956-00958	Numero di pagine della dichiarazione	Numerico	Indicare il numero di pagine di cui è composta la dichiarazione PF/ST
            { "B24", "0", "956", "3", "NU", "Numero di pagine della dichiarazione "},
            //00959-00966	Data di presentazione	Data	Indicare la data di presentazione della dichiarazione nel formato AAAAMMGG PF/ST
            { "B25", "0", "959", "8", "DA", "Data di presentazione"},
            //00967-00982	Codice fiscale del dichiarante	Alfanumerico	Il dato deve essere valorizzato nel caso è diverso dal codice fiscale identificativo (vedi campo B2 ) ovvero in caso di “presentazione della comunicazione tramite un incaricato”	PF/ST
            { "B26", "0", "967", "16", "AN", "Codice fiscale del dichiarante"},
            //00983-00998	Codice fiscale intermediario	Alfanumerico	PF/ST
            { "B27", "0", "983", "16", "AN", "Codice fiscale intermediario"},
            //00999-01003	Numero iscrizione CAF	Alfanumerico		Campo valorizzato solo in caso di impegno per via telematica della dichiarazione presentata tramite C.A.F PF/ST
            { "B28", "1", "999", "5", "AN", "Numero iscrizione CAF"},
            //01004-01004	Impegno a trasmettere in via telematica la dichiarazione	Numero	Indicare il valore 1 in caso di impegno alla trasmissione, diversamente 0 PF/ST
            { "B29", "1", "1004", "1", "NU", "Impegno a trasmettere in via telematica la dichiarazione"},
            //01005-01012	Data dell'impegno	Numero			Corrisponde alla data dell'impegno alla presentazione,relativa sempre all'anno a cui la dichiarazione si riferisce PF/ST
            { "B30", "1", "1005", "8", "NU", "Data dell'impegno"},
            //01013-01028	Codice fiscale produttore del software	Alfanumerico	Specificare il codice fiscale del produttore del software utilizzato per la composizione del file	PF/ST
            { "B31", "1", "1013", "16", "AN", "Codice fiscale produttore del software"},
            //01029-03500	Filler	Alfanumerico		Indicare"PF/ST Blank"
            { "B32", "2", "1029", "2472", "AN", "Filler"},
            //Valore sentinella di fine record
            //03501-03501	Valore finale record alfanumerico	costante «Asterisco» PF/ST
            { "B33", "1", "3501" ,"1", "AN", "Valore finale record"}
    };
}
