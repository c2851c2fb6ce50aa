/*
 * Tests random mode. The exam tree must be hidden, and counts of 0 and 201 must be rejected with
 * messages. A two-question exam must then include 305, the only question left out of the high
 * boxes.
 */
package Logik;

import static org.junit.Assert.*;

import DormeRix.Daten;
import DormeRix.Frage;
import DormeRix.PruefungPkg.Pruefung;

import java.util.ArrayList;

import org.junit.Test;

public class ZufallsmodusTest {

    @Test
    public void ziehtDieGewaehlteAnzahlZuerstAusNiedrigenKarteikisten() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Daten daten = Bedienung.daten(logik);
        // alle Fragen bis auf 305 liegen in der höchsten Karteikiste
        for (Frage f : daten.getFragen())
            for (int i = 0; i < 9 && f.getId() != 305; i++) f.richtigBeantwortet();
        Bedienung.klick("Zufallsmodus");
        assertEquals("Zufallsmodus", Bedienung.text("ThemenSicht", "jLabelModus"));
        assertFalse(((java.awt.Component) Bedienung.feld(Bedienung.sicht("ThemenSicht"), "jScrollPaneThemen")).isVisible());
        Bedienung.anzahl(0);
        Bedienung.klick("Prüfung starten");
        assertEquals("Es muss mindestens eine Frage gewählt werden!", Bedienung.antworten(0));
        Bedienung.anzahl(201);
        Bedienung.klick("Prüfung starten");
        assertEquals("Es dürfen maximal 200 Fragen gewählt werden!", Bedienung.antworten(0));

        Bedienung.anzahl(2);
        Bedienung.klick("Prüfung starten");
        assertEquals("2", Bedienung.text("FrageSicht", "jLabelGesamtanzahlFragen"));
        Pruefung p = (Pruefung) Bedienung.feld(logik, "pruefung_");
        // The exam's fragen_ list holds question ids, so 305 must be among the two drawn.
        assertTrue(((ArrayList<?>) Bedienung.feld(p, "fragen_")).contains(305));
    }
}
