/*
 * Holds a fixed-width record layout as a table of string rows, one row per field, with no logic of
 * its own. Each row gives a field id, a 0/1 flag, a 1-based start column, a width, an AN or NU
 * type tag and an Italian description. The rows run in column order and touch end to end, so any
 * code that reads or builds a record can walk the table in sequence and slice or pad each field by
 * start and width. The record is 3501 characters long.
 */
package zallavo.anag.ausilio;

/**
 * The class has no constructor logic or methods, and its single static field is read without
 * creating an instance. Since the table is public, static and not final, any caller can reassign
 * the array or change its rows, and every other reader sees that change. Code that needs a stable
 * layout should copy the rows it uses rather than edit them in place.
 */
public class RecordBAA9 {

    /**
     * Every value is a String, so a reader parses the start and width columns into numbers itself.
     * For every row, start plus width equals the next row's start: B1 is 1+1=2, B2 is 2+16=18, and
     * B100 is 1425+1476=2901. The last row, B102, starts at 3501 with width 1, which fixes the
     * record length at 3501. Ids run from B1 to B102 in array order, so index i holds id B(i+1).
     * Descriptions are not unique, with many Filler rows and B52 to B58 sharing one label, so
     * lookups should match on the id.
     */
    public static String [][] srBAA9 = {
            {"B1","1","1","1","AN","Tipo record"},
            {"B2","1","2","16","AN","Codice fiscale identificativo"},
            {"B3","1","18","1","NU","Tipo soggetto"},
            {"B4","0","19","1","NU","Tipo dichiarazione"},
            {"B5","1","20","8","NU","Data dichiarazione "},
            {"B6","1","28","16","AN","Codice fiscale titolare"},
            {"B7","1","44","1","NU","Filler"},
            {"B8","1","45","11","NU","Partita IVA"},
            {"B9","0","56","1","NU","Casella (L)  "},
            {"B10","1","57","1","NU","Filler"},
            {"B11","1","58","8","NU","Filler"},
            {"B12","1","66","3","AN","Filler"},
            {"B13","1","69","9","NU","Filler"},
            {"B14","1","78","2","AN","Filler"},
            {"B15","0","80","150","AN","Denominazione o cognome e nome"},
            {"B16","1","230","19","AN","Filler"},
            {"B17","1","249","5","NU","Filler"},
            {"B18","1","254","69","AN","Filler"},
            {"B19","1","323","1","NU","Filler"},
            {"B20","1","324","30","AN","Stato estero soggetto non residente"},
            {"B21","1","354","35","AN","Indirizzo estero soggetto non residente"},
            {"B22","1","389","12","AN","Numero identificazione IVA stato estero"},
            {"B23","1","401","6","AN","Codice attività prevalente"},
            {"B24","0","407","11","NU","Volume d'affari"},
            {"B25","0","418","1","NU","Acquisti intracomunitari"},
            {"B26","1","419","2","AN","Provincia dell'attività prevalente"},
            {"B27","0","421","5","NU","Cap dell'attività prevalente"},
            {"B28","1","426","4","AN","Filler"},
            {"B29","1","430","30","AN","Comune dell'attività prevalente"},
            {"B30","1","460","35","AN","Indirizzo dell'attività prevalente"},
            {"B31","0","495","1","NU","Casella scritture contabili luogo esercizio"},
            {"B32","0","496","1","NU","Casella contribuenti minimi"},
            {"B33","0","497","1","NU","Filler"},
            {"B34","0","498","1","NU","Casella regime agevolato nuove iniziative"},
            {"B35","0","499","1","NU","Filler"},
            {"B36","1","500","125","AN","Indirizzo sito web"},
            {"B37","1","625","1","NU","Sito web proprio o ospitante"},
            {"B38","1","626","125","AN","Internet service provider "},
            {"B39","0","751","1","NU","Casella cessazione commercio elettronico"},
            {"B40","1","752","2","AN","Provincia residenza anagrafica o domicilio fiscale"},
            {"B41","0","754","5","NU","Cap residenza anagrafica o domicilio fiscale"},
            {"B42","0","759","4","AN","Filler"},
            {"B43","1","763","30","AN","Comune residenza anagrafica o domicilio fiscale "},
            {"B44","1","793","35","AN","Indirizzo residenza anagrafica o domicilio fiscale"},
            {"B45","0","828","1","NU","Casella scritture contabili nel domicilio fiscale"},
            {"B46","0","829","1","NU","Casella cessazione rappresentante"},
            {"B47","0","830","16","AN","Codice fiscale rappresentante"},
            {"B48","1","846","2","AN","Codice carica rappresentante"},
            {"B49","1","848","8","NU","Data inizio procedimento"},
            {"B50","0","856","11","AN","Codice fiscale della società rap.fiscale"},
            {"B51","1","867","2","AN","Casella quadro E"},
            {"B52","0","869","11","NU","Partita IVA o codice fiscale "},
            {"B53","0","880","11","NU","Partita IVA o codice fiscale "},
            {"B54","0","891","11","NU","Partita IVA o codice fiscale "},
            {"B55","0","902","11","NU","Partita IVA o codice fiscale "},
            {"B56","0","913","11","NU","Partita IVA o codice fiscale "},
            {"B57","0","924","11","NU","Partita IVA o codice fiscale "},
            {"B58","0","935","11","NU","Partita IVA o codice fiscale "},
            {"B59","0","946","1","AN","Casella (PL)"},
            {"B60","0","947","1","AN","Quadri compilati(A)"},
            {"B61","0","948","1","AN","Quadri compilati(B)"},
            {"B62","0","949","1","AN","Quadri compilati(C)"},
            {"B63","0","950","1","AN","Quadri compilati(D)"},
            {"B64","0","951","1","AN","Quadri compilati(E)"},
            {"B65","0","952","1","AN","Quadri compilati(F)"},
            {"B66","0","953","1","AN","Quadri compilati(G)"},
            {"B67","0","954","1","AN","Quadri compilati(H)"},
            {"B68","0","955","1","AN","Quadri compilati(I)"},
            {"B69","0","956","3","NU","Numero di pagine della dichiarazione"},
            {"B70","0","959","8","NU","Data di presentazione"},
            {"B71","0","967","16","AN","Codice fiscale del dichiarante "},
            {"B72","1","983","16","AN","Codice fiscale dell'intermediario "},
            {"B73","1","999","5","AN","Numero iscrizione CAF"},
            {"B74","0","1004","1","AN","Impegno a trasmettere in via telematica la dichiarazione"},
            {"B75","1","1005","8","NU","Data dell'impegno"},
            {"B76","0","1013","16","AN","Codice fiscale produttore del software"},
            {"B77","0","1029","125","AN","Indirizzo posta elettronica"},
            {"B78","0","1154","15","AN","Prefisso telefonico"},
            {"B79","0","1169","20","AN","Numero telefonico"},
            {"B80","0","1189","15","AN","Prefisso fax"},
            {"B81","0","1204","20","AN","Numero fax"},
            {"B82","0","1224","125","AN","Sito web"},
            {"B83","0","1349","1","AN","Titolarita immobile"},
            {"B84","0","1350","1","AN","Tipo catasto"},
            {"B85","0","1351","3","AN","Sezione"},
            {"B86","0","1354","4","AN","Foglio"},
            {"B87","0","1358","5","AN","Particella"},
            {"B88","0","1363","4","AN","Subalterno"},
            {"B89","0","1367","8","NU","Data registrazione locazione o comodato"},
            {"B90","0","1375","3","AN","Ufficio registrazione contratto locazione"},
            {"B91","0","1378","6","NU","Numero registrazione contratto locazione"},
            {"B92","0","1384","3","NU","Sottonumero registrazione contratto locazione"},
            {"B93","0","1387","2","AN","Serie registrazione contratto locazione"},
            {"B94","0","1389","11","NU","Volume acquisti operazioni intracomunitarie"},
            {"B95","0","1400","11","NU","Volume cessioni operazioni intracomunitarie"},
            {"B96","0","1411","1","AN","Tipologia clientela"},
            {"B97","0","1412","1","NU","Casella luogo esercizio aperto al pubblico"},
            {"B98","0","1413","1","AN","Investimenti iniziali"},
            {"B99","1","1414","11","NU","Filler"},
            {"B100","1","1425","1476","AN","Filler"},
            {"B101","0","2901","600","AN","Spazio riservato al produttore del software"},
            {"B102","1","3501","1","AN","Valore finale F"}
    };
}
