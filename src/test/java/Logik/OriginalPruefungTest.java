/*
 * Tests how the original-exam mode is selected. With nothing selected, starting gives an error.
 * Selected exams add up their questions, and the unanswered and intensive-care filters reduce that
 * count. Select-all through the tree's action picks every exam, and the count spinner limits how
 * many questions the started exam holds. The second test checks that exam 1 holds eight questions
 * in order.
 */
package Logik;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class OriginalPruefungTest {

    /**
     * Message shown whenever the selection yields no questions.
     */
    private static final String KEINE = "Es muss mindestens eine Frage gewählt werden!";

    private String gewaehlt() throws Exception {
        // Number of questions that the current selection and filters would yield.
        return Bedienung.text("ThemenSicht", "jLabelGesamtanzahlFragen");
    }

    @Test
    public void auswahlUndFilterBestimmenDiePruefung() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        // One question is answered so that the unanswered filter has something to remove.
        Bedienung.daten(logik).getFrageNachId(302).richtigBeantwortet();
        Bedienung.klick("Original-Prüfung");
        assertEquals("Original-Prüfung", Bedienung.text("ThemenSicht", "jLabelModus"));
        Bedienung.klick("Prüfung starten");
        assertEquals(KEINE, Bedienung.antworten(0));

        Bedienung.waehle(0, 2);
        // Rows 0 and 2 together hold 16 questions; the unanswered filter drops the answered 302,
        // which leaves 15.
        assertEquals("16", gewaehlt());
        Bedienung.klick("nur unbeantwortete Fragen");
        assertEquals("15", gewaehlt());
        // The second click turns the unanswered filter off again, before the intensive-care filter
        // is tried.
        Bedienung.klick("nur unbeantwortete Fragen");
        Bedienung.klick("nur Fragen der Intensivstation");
        // Fresh data has no question marked for intensive care, so this filter leaves none.
        assertEquals("0", gewaehlt());
        Bedienung.klick("Prüfung starten");
        assertEquals(KEINE, Bedienung.antworten(0));
        Bedienung.klick("nur Fragen der Intensivstation");

        // Strg+A wählt alle Prüfungen
        JTree baum = (JTree) Bedienung.feld(Bedienung.sicht("ThemenSicht"), "jTreeThemen");
        // Runs the tree's built-in selectAll action, the one bound to Ctrl+A.
        SwingUtilities.invokeAndWait(() -> baum.getActionMap().get("selectAll").actionPerformed(new ActionEvent(baum, 0, "selectAll")));
        assertEquals("24", gewaehlt());
        // Of the 24 selected questions, only 5 go into the exam.
        Bedienung.anzahl(5);
        Bedienung.klick("Prüfung starten");
        assertEquals("5", Bedienung.text("FrageSicht", "jLabelGesamtanzahlFragen"));
    }

    @Test
    public void diePruefungHaeltDieFragenDerGewaehltenPruefung() throws Exception {
        Bedienung.start(true);
        Bedienung.originalPruefung(1);
        assertEquals("8", Bedienung.text("FrageSicht", "jLabelGesamtanzahlFragen"));
        // The first two questions are checked in order, moving on with > after each one.
        for (String frage : new String[] {"Ein Patient kennt seinen Namen", "Welche der folgenden Aussagen zur Zwangsstörung"}) {
            assertTrue(Bedienung.text("FrageSicht", "jTextPaneFrage").contains(frage));
            Bedienung.klick(">");
        }
    }
}
