/*
 * Checks the card-box rules: a right answer raises a question's box, a wrong answer sets it back,
 * and repeated right answers stop at the highest box. In the first test, question 102 is raised
 * twice directly, and then the first two questions of the first exam are answered through the GUI.
 */
package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import DormeRix.Daten;
import DormeRix.FrageVariabel;

import org.junit.Test;

public class LernstandTest {

    @Test
    public void richtigHebtDieKarteikisteFalschSetztSieZurueck() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Daten daten = Bedienung.daten(logik);
        daten.getFrageNachId(102).richtigBeantwortet();
        daten.getFrageNachId(102).richtigBeantwortet();
        // Before the exam, question 101 is unanswered.
        assertTrue(daten.getFrageNachId(101).getUnbeantwortet());
        Bedienung.originalPruefung(0);
        Bedienung.beantworte("B)");
        Bedienung.klick(">");
        Bedienung.beantworte("A)");
        // Question 101, answered right with B), moves from the starting box 1 to box 2; 102,
        // raised twice beforehand, drops to 1 after the wrong A).
        assertEquals(2, daten.getFrageNachId(101).getKarteikiste());
        assertFalse(daten.getFrageNachId(101).getUnbeantwortet());
        assertEquals(1, daten.getFrageNachId(102).getKarteikiste());
        // Question 103 was never reached and stays unanswered.
        assertTrue(daten.getFrageNachId(103).getUnbeantwortet());
    }

    @Test
    public void karteikisteEndetBeiDerHoechsten() {
        FrageVariabel frage = new FrageVariabel(1);
        // Three more right answers than there are boxes must still end at MAX_KARTEIKISTE.
        for (int i = 0; i < Konstanten.MAX_KARTEIKISTE + 3; i++) frage.richtigBeantwortet();
        assertEquals(Konstanten.MAX_KARTEIKISTE, frage.getKarteikiste());
    }
}
