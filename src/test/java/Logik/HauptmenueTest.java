/*
 * Starts a random exam with three questions, leaves it through the main-menu button, and checks
 * that the data now holds exactly one saved exam with three questions.
 */
package Logik;

import static org.junit.Assert.*;

import org.junit.Test;

public class HauptmenueTest {

    @Test
    public void zumHauptmenueSpeichertDieLaufendePruefung() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Bedienung.klick("Zufallsmodus");
        Bedienung.anzahl(3);
        Bedienung.klick("Prüfung starten");
        Bedienung.klick("zum Hauptmenü");
        // Throws if the main menu view is not shown.
        Bedienung.sicht("Hauptmenue");
        assertEquals(1, Bedienung.daten(logik).getAnzahlPruefungen(true));
        assertEquals(3, Bedienung.daten(logik).getPruefung(true, 0).getAnzahlFragen());
    }
}
