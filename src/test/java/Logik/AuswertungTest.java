/*
 * UI test that drives the application through Bedienung helpers. It answers two questions of the
 * first original exam, then checks the evaluation view's counts, percentages, pie data and
 * question tree. It then returns to the questions through the continue button and through a mouse
 * action on a tree row, puts questions on the intensive list, and finally repeats the training.
 */
package Logik;

import static org.junit.Assert.*;

import DormeRix.Daten;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JTree;

import org.junit.Test;

public class AuswertungTest {

    private static String a(String feld) throws Exception {
        return Bedienung.text("AuswertungSicht", feld);
    }

    @Test
    public void auswertungFortsetzenWiederholenUndIntensivstation() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Daten daten = Bedienung.daten(logik);
        Bedienung.originalPruefung(0);
        Bedienung.beantworte("B)");
        Bedienung.klick(">");
        Bedienung.beantworte("C)");
        Bedienung.klick("Zur Auswertung");

        assertEquals("2", a("jLabelAnzahlBeantwortet"));
        assertEquals("8", a("jLabelGesamtanzahlFragen"));
        assertEquals("1", a("jLabelAnzahlRichtig"));
        assertEquals("1", a("jLabelAnzahlFalsch"));
        // 1 of 2 answered questions is 50%; 1 of 8 questions is 12.5%, which is shown as 12%.
        assertEquals("50%", a("jLabelAnteilRichtigBearbeitet"));
        assertEquals("12%", a("jLabelAnteilRichtigAlle"));
        assertTrue(a("jLabelGesamtzeit").matches("\\d+:\\d\\d"));
        Object torte = Bedienung.feld(Bedienung.sicht("AuswertungSicht"), "diagrammPanel1");
        // The slices are 1, 1 and the 8 - 2 = 6 unanswered questions.
        assertArrayEquals(new double[] {1, 1, 6}, (double[]) Bedienung.feld(torte, "data"), 0);
        JTree fragen = (JTree) Bedienung.feld(Bedienung.sicht("AuswertungSicht"), "jTreeFragenuebersicht");
        assertEquals(8, fragen.getRowCount());
        assertTrue(fragen.getPathForRow(0).getLastPathComponent().toString().matches("Formale Denkstörung - \\d\\d:\\d\\d"));

        Bedienung.klick("Trainig fortsetzen");
        assertEquals("2", Bedienung.text("FrageSicht", "jLabelAktuelleFrage"));
        Bedienung.klick("Zur Auswertung");
        Rectangle zeile = fragen.getRowBounds(4);
        // The action on row 4, the fifth row, opens question 5.
        Bedienung.maus(fragen, MouseEvent.MOUSE_PRESSED, zeile.x + 5, zeile.y + 3, 2);
        assertEquals("5", Bedienung.text("FrageSicht", "jLabelAktuelleFrage"));
        Bedienung.klick("Zur Auswertung");

        Bedienung.klick("Intensivstation (ICU)");
        Bedienung.antworten(0);
        assertTrue(daten.getFrageNachId(102).getIntensivstation());
        assertFalse(daten.getFrageNachId(101).getIntensivstation());

        Bedienung.klick("Wiederholen");
        // After repeating, the new run shows 0 answered questions, while the one saved written
        // training still reports its 2.
        assertEquals("Wollen Sie wirklich wiederholen?", Bedienung.antworten(0));
        assertEquals("0", Bedienung.text("FrageSicht", "jLabelAnzahlBeantwortet"));
        assertEquals(1, daten.getAnzahlPruefungen(true));
        assertEquals(2, daten.getPruefung(true, 0).getAnzahlBeantwortet());
    }
}
