package zallavo.anag.inizioaa7;

import zallavo.anag.ausilio.CampiRecord;
import zallavo.anag.ausilio.FileFornitura;
import zallavo.anag.ausilio.RecordDAA7;
import zallavo.anag.ausilio.U1CheckDigit;
import zallavo.anag.ausilio.U1CkPartitaIva;
import zallavo.anag.ausilio.Verifica;
import java.util.Hashtable;

/**
 * Checks made on the D record of a supply, comparing D fields with each other and with the B
 * record. errore and totDichElaborate come from FileFornitura.
 */
public class InizioAA7 extends FileFornitura {

    /**
     * Both tables are keyed by field name, and their values are read as String. Every key the
     * checks build must be present: get returns null for a missing key, and calling toString on
     * null throws.
     */
    private Hashtable TabellaRecordB = new Hashtable<>(); // tabella per il record B
    private Hashtable TabellaRecordD = new Hashtable<>(); // tabella per il record D

    /**
     * Verifica la validita del record D
     */
    private boolean controllaRecordD() {
        // Walks the srDAA7 field list in four ranges: 0-151 (152 fields), 152-251 (100), 252-341
        // (90) and 342-367 (26). Within each range a counter, not k, picks the check, so each
        // range repeats a fixed group layout. Code 00051 is blocking and assigns esito, either
        // false or the result of errore. Code 00551 is a warning: errore is called, its result is
        // dropped and esito is unchanged. esito starts true.
        final int indiceIniziale = 0;
        final int limiteD_1 = 152;
        final int statoInizioD_2 = 152;
        final int limiteD_2 = 252;
        final int statoInizioD_3 = 252;
        final int limiteD_3 = 342;
        final int statoInizioD_4 = 342;
        final int limiteD_4 = 368;

        CampiRecord campo = null;
        String valoreCampo = "";
        int indiceD1 = 0;
        int indiceD2 = 0;
        int indiceD3 = 0;
        int indiceD4 = 0;
        boolean data = true;
        boolean esito = true;

        System.out.println("zallavo.anag.inizioaa7/InizioAA7/controllaRecordD");

        /**
         * PRIMA PARTE RECORD D
         */
        for (int k = indiceIniziale; k < limiteD_1; k++) {
            // Position inside the current group. It is independent of k and is reset by the cases
            // below.
            indiceD1++;

            valoreCampo = (String) TabellaRecordD
                    .get(RecordDAA7.srDAA7[k][0]);

            switch (indiceD1) {
                case 1:
                    if (!valoreCampo.equalsIgnoreCase("D")) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Tipo Record D - errato");
                    } // chiudo if

                    break;

                case 2:
                    // Must match the B2 value of the B record. If B2 is missing, get gives null,
                    // equals never matches it, and a blocking error follows.
                    if (!valoreCampo.equals((String) TabellaRecordB.get("B2"))) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Codice fiscale identificativo != dal record B");
                    } // chiudo if
                    break;

                case 3:
                    // Blank is accepted, all zeros is a warning, and any other value must be "A".
                    if (!Verifica.spazi(valoreCampo)) {
                        if (Verifica.zeri(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a spazi");
                        } else {
                            if (!valoreCampo.equalsIgnoreCase("A")) {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Errore su tipo comunicazione");
                            } // fine controllo tipo comunicazione
                        } // fine controllo impostare a spazi
                    } // fine controllo reale
                    break;

                case 4:
                    // Only all zeros is accepted. Spaces give a warning and anything else is
                    // blocking.
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a zeri");
                        } else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Errore su data acquisizione");
                        } // fine controllo spazi
                    } // fine controllo zeri
                    break;

                case 5: // controllo codice fiscale
                    if (!Verifica.spazi(valoreCampo)) {
                        // Lengths 11 and 16 go to separate validators, partita IVA and
                        // 16-character codice fiscale, and each needs the group's tipo
                        // comunicazione to pass the "A" test.
                        if (valoreCampo.trim().length() == 11) {
                            // "A".startsWith(x) holds when x is "A" or empty, so an empty tipo
                            // comunicazione passes too. Cases 5, 6 and 7 read D(k-1), D(k-2) and
                            // D(k-3) from successive positions, so all three read the same key.
                            // startsWith throws if that key is missing.
                            if ("A"
                                    .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                                U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim()); // controlla partita iva formale

                                if (checkPIvaNum.controllaPartitaIva()) {
                                } else {
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Cod. Fisc numerico - errato");
                                } // fine controllo
                            } // controllo codice fiscale
                            else {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Tipo comunicazione assente - cod fisc numerico");
                            } // fine controllo presenza tipo comunicazione
                        } // fine lunghezza = 11

                        if (valoreCampo.trim().length() == 16) {
                            if ("A"
                                    .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                                U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);

                                if (!contrCf16.controllaCorrettezza()) {
                                    System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                } // fine controllo su cf corretto
                            } // controllo tipo comunicazione
                            else {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Tipo comunicazione assente- codice fiscale");
                            } // fine controllo tipo comunicazione vuoto
                        } // fine calcolo checdigito
                    } // fine controllo spazi
                    else {
                        // A blank code is a blocking error when the group's tipo comunicazione is
                        // "A" or empty.
                        if ("A"
                                .startsWith((String) TabellaRecordD.get("D" + (k - 1)))) {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Impostare cod fiscale altro socio");
                        } // controllo carattere spazi con codice fiscale altro socio
                    } // fine controllo spazi
                    break;

                case 6: // controllo quadro E casella R
                    if (!Verifica.spazi(valoreCampo)) {
                        // Only the value "1" requires the key two back to be set. Other non-blank
                        // values pass here, and a blank field is only a warning.
                        if (valoreCampo.equals("1")) {
                            if ((Verifica.spazi(
                                    (String) TabellaRecordD.get("D" + (k - 2))))) {
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Incongrueza quadro E - casella R");
                            } // fine controllo campo precedente casella r vuoto
                        } // fine controllo sul valore inserito
                    } // fine controllo campo vuoto
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Incongrueza quadro E - casella R");
                    } // fine controllo campo vuoto
                    break;

                case 7:
                    // Unless the current field is D152, the counter drops from 7 back to 2, so the
                    // next field is handled as case 3. After the two leading fields, this range is
                    // therefore checked in repeating groups of five (cases 3 to 7): indexes 2 to
                    // 151 are 150 fields, which make 30 groups. The key test keeps the counter at
                    // 7 for D152.
                    if (!(RecordDAA7.srDAA7[k][0].equals("D152")))
                        indiceD1 -= 5;

                    if (!Verifica.spazi(valoreCampo)) {
                        if (Verifica.numerico(valoreCampo)) {
                            if (!Verifica.zeri(valoreCampo)) { // controllo campo a zeri
                                // parseInt runs only after the numeric and non-zero checks. For
                                // example, "101" is blocking while "100" passes and then needs the
                                // group's tipo comunicazione key set.
                                if (Integer.parseInt(valoreCampo.trim()) > 100) {
                                    esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Valore errato > 100  - \tquota");
                                } // fine correttezza quota
                                else {
                                    if (Verifica.spazi(
                                            (String) TabellaRecordD.get("D" + (k - 3)))) { // controllo campo collegato vuoto
                                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                        System.out.println("Incongrueza quadro F - Quota");
                                    } // fine controllo campo collegato
                                } // fine controllo valori
                            } // controllo vuoto
                        } // end if numerico
                        else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore non numerico - \tquota");
                        }
                    } // controllo spazi
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Incongruenza quadro E - quota non numerica");
                    } // fine controllo spazi
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * SECONDA PARTE RECORD D
         */
        for (int k = statoInizioD_2; k < limiteD_2; k++) {

            indiceD2++;
            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            switch (indiceD2) {
                case 1:
                    if (!Verifica.spazi(valoreCampo)) {
                        if (!valoreCampo.trim().equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Tipo comunicazione non valido");
                        } // fine controllo
                    } // fine controllo campo vuoto
                    else {
                        // A blank first field is accepted only while the key D(k+3) is blank.
                        // Cases 4 and 5 of the same group read that key again.
                        if (TabellaRecordD.get("D" + (k + 3)).toString().trim().length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore mancante");
                        } // fine controllo campo vuoto
                    } // fine controllo vuoto campo
                    break;

                case 2: // controllo data acquisizione
                    if (!Verifica.zeri(valoreCampo)) {
                        if (Verifica.spazi(valoreCampo)) { // controllo spazi campo

                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Warning - impostare a zeri");
                        } // fine controllo spazi
                        else {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Errore su data acquisizione");
                        } // fine controllo else spazi
                    } // fine controllo sui codici
                    break;

                case 3: // controllo codice attivita secondario
                    if (Verifica.spazi(valoreCampo)) {
                        // errore se uno dei campi collegati e' impostato
                        if (!((TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0)
                                && (((TabellaRecordD.get("D" + k).toString().trim().length() == 0)
                                || Verifica.zeri(TabellaRecordD.get("D" + k).toString().trim()))
                                && ((TabellaRecordD.get("D" + (k + 2)).toString().trim()
                                .length() == 0)
                                || Verifica.zeri(TabellaRecordD.get("D" + (k + 2)).toString().trim()))))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore mancante");
                        } // fine controllo sulle informazioni
                    } // controllo campo vuoto
                    else {
                        if (valoreCampo.trim().length() != 6) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Codice attività secondario errato");
                        } // fine controllo lunghezza
                    } // fine controllo spazi presente
                    break;

                case 4:
                    if (!Verifica.zeri(valoreCampo)) {
                        if (!Verifica.spazi(valoreCampo)) {
                            if (Verifica.numerico(valoreCampo)) { // controllo campo numerico

                                // The non-short-circuit | evaluates both sides. A non-zero numeric
                                // value needs both D(k-2) and D(k) set.
                                if (((TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                        .length() == 0) | (TabellaRecordD.get("D" + k).toString().trim()
                                        .length() == 0))) {

                                    esito = false;
                                    errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                    System.out.println("Valore non ammesso");
                                } // fine controllo sui codici
                            } // fine controllo numerico
                            else {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Valore non ammesso");
                            }
                        } // fine controllo campo spazi
                        else {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Impostare a zero");
                        } // fine controllo spazi
                    } // fine controllo sui codici
                    break;

                case 5: // controllo valore 0/1
                    // Resetting here splits the 100 fields of this range into twenty groups of
                    // five.
                    indiceD2 = 0;
                    // Only the exact strings "0" and "1" pass, untrimmed. "1" needs the same two
                    // keys as case 4, here read as D(k-3) and D(k-1).
                    if (valoreCampo.equals("0") | valoreCampo.equals("1")) { // valori ammessi 0 o 1

                        if (valoreCampo.equals("1")) {
                            if (((TabellaRecordD.get("D" + (k - 3)).toString().trim().length() == 0)
                                    | (TabellaRecordD.get("D" + (k - 1)).toString().trim().length() == 0))) {

                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Impostare a zero");
                            } // fine controllo vuoto
                        }
                    } // fine controllo numerico
                    else {
                        if (Verifica.spazi(valoreCampo)) {
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                            System.out.println("Impostare a zero");
                        } // fine controllo spazi
                        else {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Valore non ammesso");
                        } // fine controllo altro carattere
                    } // fine controllo obbligatorio
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * TERZA PARTE RECORD D
         */
        for (int k = statoInizioD_3; k < limiteD_3; k++) {
            indiceD3++;

            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            switch (indiceD3) {
                case 1:
                    if (!(valoreCampo.trim().equals("A"))) {
                        // When the first field is not "A", the keys at k+2, k+3, k+6 and k+7 must
                        // all be blank.
                        if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 6)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 7)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire CF depositario");
                        } // fine controllo ultimo campo
                    } // fine controllo tipo comunicazione
                    break;

                case 2:
                    if (!Verifica.spazi(valoreCampo)) { // controllo se impostato correttamente
                        if (valoreCampo.trim().length() == 11) {
                            U1CkPartitaIva checkPIvaNum = new U1CkPartitaIva(valoreCampo.trim()); // controlla partita iva formale

                            if (!checkPIvaNum.controllaPartitaIva()) {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Cod.Fisc. depositario errato");
                            } // controllo formale
                        } // fine controllo lunghezza
                        else if (valoreCampo.trim().length() == 16) { // controllo lunghezza codice fiscale
                            U1CheckDigit contrCf16 = new U1CheckDigit(valoreCampo);

                            if (!contrCf16.controllaCorrettezza()) {
                                System.out.println(RecordDAA7.srDAA7[k][0] + " : codice fiscale errato '" + valoreCampo + "'");
                                esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            } // fine controllo su cf corretto
                        } // fine controllo codice CF
                        else {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Cod.Fisc. depositario errato");
                        } // fine controllo else partita iva
                    } // fine controllo codice se spazi impostato
                    else {
                        // CF obbligatorio se tipo comunicazione = A o se i campi collegati sono impostati
                        if (TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")
                                || TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 5)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 6)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire CF depositario");
                        } // fine controllo critico
                    } // fine se impostare spazi
                    break;

                case 3: // controllo provincia
                    if (valoreCampo.trim().length() == 0) { // impostato
                        // "A".equals(null) is false, so a missing key counts as not "A". A set
                        // value requires "A", and "EE" is blocking even then.
                        if ("A".equals((String) TabellaRecordD.get("D" + (k - 1)))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire provincia");
                        } // fine controllo
                    } // fine controllo impostato
                    else {
                        if (!"A".equals((String) TabellaRecordD.get("D" + (k - 1)))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Campo incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                        if (valoreCampo.trim().equalsIgnoreCase("EE")) {
                            esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Campo Errato, Inserire provincia italiana");

                        }
                    } // fine controllo impostato
                    break;

                case 4: // controllo CAP
                    if (!Verifica.spazi(valoreCampo)) { // controllo se impostato correttamente
                        if (Verifica.numerico(valoreCampo.trim())) { // controllo se numerico effettivamente
                            // A non-zero numeric CAP is blocking only when D(k), D(k+3) and D(k+4)
                            // are all blank.
                            if (!Verifica.zeri(valoreCampo) // controllo se i campi collegati sono impostati oppure no
                                    && TabellaRecordD.get("D" + (k)).toString().trim().length() == 0
                                    && TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                    .length() == 0
                                    && TabellaRecordD.get("D" + (k + 4)).toString().trim()
                                    .length() == 0) {
                                esito = false;
                                errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                                System.out.println("Completare i dati - Cap");

                            } // controllo che vi sia correttamente un errore
                        } // fine controllo presenza numerico
                        else {
                            // A non-numeric CAP is only a warning at this step.
                            errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate); // warning
                            System.out.println("Errore - cap campo numerico");

                        }
                    } // fine controllo campo impostato
                    else {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("CAP - Impostare a zero (warning)");
                    }

                    // CAP obbligatorio se la provincia e' impostata e diversa da EE
                    if ((valoreCampo.equals("00000") || valoreCampo.trim().equals(""))
                            && !TabellaRecordD.get("D" + (k)).toString().trim()
                            .equalsIgnoreCase("EE")
                            && !TabellaRecordD.get("D" + (k)).toString().trim().equals("")) {
                        esito = errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Campo Obbligatorio se D!=EE " + RecordDAA7.srDAA7[k][0]);
                    }

                    break;

                // Any non-blank filler is only a warning.
                case 5: // controllo filler
                    if (!Verifica.spazi(valoreCampo)) {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate); // campo da impostare a spazi

                        System.out.println("Impostare a FILLER");
                    } // fine controllo se impostato a spazi
                    break;

                // D(k-4) at this position is the group's first field, the same key that D(k-5)
                // reads in case 7.
                case 6: // controllo comune se tipo comunicazione = A
                    if ((TabellaRecordD.get("D" + (k - 4)).toString().trim()
                            .equalsIgnoreCase("A"))
                            && (valoreCampo.trim().length() == 0)) { // controllo se impostato

                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Inserire comune");
                    } // fine controllo
                    break;

                case 7:
                    // controllo indirizzo se tipo comunicazione = A
                    if ((TabellaRecordD.get("D" + (k - 5)).toString().trim()
                            .equalsIgnoreCase("A"))
                            && (valoreCampo.trim().length() == 0)) { // controllo se impostato

                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Inserire indirizzo");
                    } // fine controllo sui codici

                    // controllo Quadro H
                    if (k == 321) {
                        // Characters 2357 to 2576 of the value under key R (220 characters) are
                        // expected to be all zeros. All spaces gives a warning and any other
                        // content a blocking error. Both are reported against the field after the
                        // current one. substring throws if that value is shorter than 2577
                        // characters.
                        if (!Verifica.zeri(TabellaRecordD.get("R").toString()
                                .substring(2357, 2577))
                                & !Verifica.spazi(TabellaRecordD.get("R").toString()
                                .substring(2357, 2577))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k + 1][0], "D", "00051", totDichElaborate);
                            System.out.println("Quadro H non per inizio attività");
                        } else if (!Verifica.zeri(TabellaRecordD.get("R")
                                .toString().substring(2357, 2577))) {
                            errore(RecordDAA7.srDAA7[k + 1][0], "D", "00551", totDichElaborate);
                            System.out.println("Quadro H - impostare a zeri");
                        }
                        k = k + 21;
                        break;

                    }
                    // This range is read in groups of seven, starting at 252, until the jump at
                    // 321.
                    indiceD3 = 0;
                    break;
            } // final controllo switch
        } // final ciclo for

        /**
         * QUARTA PARTE
         */

        indiceD3 = 0;
        // This range reuses indiceD3, which was reset just above.
        for (int k = statoInizioD_4; k < limiteD_4; k++) {

            indiceD3++;
            valoreCampo = (String) TabellaRecordD.get(RecordDAA7.srDAA7[k][0]);

            switch (indiceD3) {

                case 1:
                    if (!valoreCampo.trim().equals("A")) {
                        // When the first field is not "A", the keys at k+2, k+3 and k+4 must all
                        // be blank.
                        if (TabellaRecordD.get("D" + (k + 2)).toString().trim().length() != 0
                                || TabellaRecordD.get("D" + (k + 3)).toString().trim()
                                .length() != 0
                                || TabellaRecordD.get("D" + (k + 4)).toString().trim()
                                .length() != 0) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Tipo comunicazione non valida per inizio attività");
                        } // fine controllo impostato il campo
                    } // fine controllo su impostazione tipo comunicazione
                    break;

                case 2: // controllo sul campo comune
                    if (valoreCampo.trim().length() == 0) { // controllo impostazione
                        // Cases 2, 3 and 4 read D(k), D(k-1) and D(k-2) from successive positions,
                        // so all three test the same key. A value must be set when that key is "A"
                        // and must be blank otherwise.
                        if (TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire comune");
                        } // fine controllo su = A
                    } // fine controllo impostazione a spazio
                    else {
                        if (!TabellaRecordD.get("D" + k).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Comune - incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                    } // fine controllo su spazi
                    break;

                case 3:
                    // controllo comune
                    if (valoreCampo.trim().length() == 0) { // controllo impostazione
                        if (TabellaRecordD.get("D" + (k - 1)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire comune");
                        } // fine controllo su = A
                    } // fine controllo impostazione a spazio
                    else {
                        if (!TabellaRecordD.get("D" + (k - 1)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Comune - incongruente con tipo comunicazione");
                        } // fine controllo tipo comunicazione
                    } // fine controllo su spazi
                    break;

                case 4:
                    // controllo indirizzo
                    if (valoreCampo.trim().length() == 0) {
                        if (TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                .equalsIgnoreCase("A")) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Inserire indirizzo");
                        } // fine controllo su = A
                    } // controllo indirizzo impostato
                    else {
                        if (!(TabellaRecordD.get("D" + (k - 2)).toString().trim()
                                .equalsIgnoreCase("A"))) {
                            esito = false;
                            errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                            System.out.println("Indirizzo - incongruente con tipo comunicazione");
                        } // controllo su congruenza campo
                    } // fine controllo impostazione campo
                    // Groups of four (cases 1 to 4) repeat while k is below 365. Indexes 342 to
                    // 365 are 24 fields, which make six groups. The case 4 at 365 keeps the
                    // counter, so the last two fields, 366 and 367, fall to cases 5 and 6.
                    if (k < 365)
                        indiceD3 = 0;
                    break;

                case 5: // controllo filler

                    if (!Verifica.spazi(valoreCampo)) {
                        errore(RecordDAA7.srDAA7[k][0], "D", "00551", totDichElaborate);
                        System.out.println("Impostare a spazio");
                    } // fine controllo spazi
                    break;

                case 6: // controllo carattere F
                    // The closing field must be exactly one "F" or "f". Any other value, spaces
                    // included, is blocking.
                    if (!valoreCampo.equalsIgnoreCase("F")) {
                        esito = false;
                        errore(RecordDAA7.srDAA7[k][0], "D", "00051", totDichElaborate);
                        System.out.println("Impostare a valore F");
                    } // fine controllo sul carattere
                    break;
            }

        } // final ciclo for
        return esito;
    } // final metodo controllaRecordD

} // final classe InizioAA7
