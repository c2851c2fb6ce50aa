/*
 * Works through answering questions of the first original exam, in normal mode and in exam mode.
 * The first test checks the warning for a missing answer, the counters and percentages after one
 * right and one wrong answer, the state strip with its tooltip and click navigation, the
 * intensive-care flag, the jump back to the start and the running timer. The second test checks
 * that exam mode shows no result until the evaluation, and that the stopped timer no longer moves.
 */
package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import Allgemein.DatenTypen.Fragenzustand;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class FragenBeantwortenTest {

    /**
     * Reads a label or text field of the question view by its field name.
     */
    private static String f(String feld) throws Exception {
        return Bedienung.text("FrageSicht", feld);
    }

    @Test
    public void beantwortenZaehltUndZeigtDieKommentierteAntwort() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Bedienung.originalPruefung(0);
        Bedienung.klick("Beantworten");
        // With no answer chosen, the program shows a message box, which antworten(0) closes.
        assertEquals("Sie müssen mindestens eine Antwortmöglichkeit wählen", Bedienung.antworten(0));

        Bedienung.antwortText('b'); // richtig
        Bedienung.klick("Beantworten");
        assertTrue(f("jTextPaneAntwort").contains("Richtig ist B. Die Ideenflucht"));
        Bedienung.klick(">");
        Bedienung.beantworte("A)");
        // Eight questions, one right, one wrong and six open: 1 of the 2 answered is 50%, and 1 of
        // all 8 is 12.5%, shown as 12%.
        assertEquals("1", f("jLabelAnzahlKorrektBeantwortet"));
        assertEquals("1", f("jLabelAnzahlFalschBeantwortet"));
        assertEquals("6", f("jLabelAnzahlNichtBeantwortet"));
        assertEquals("50%", f("jLabelAnteilKorrektbeantwortetBearbeitet"));
        assertEquals("12%", f("jLabelAnteilKorrektBeantwortetAlleFragen"));

        Component zustand = (Component) Bedienung.feld(Bedienung.sicht("FrageSicht"), "frageZustandPanel1");
        assertEquals(Arrays.asList(Fragenzustand.RICHTIG_BEANTWORTET, Fragenzustand.FALSCH_BEANTWORTET, Fragenzustand.NEU),
                ((List<?>) Bedienung.feld(zustand, "fragenInfo_")).subList(0, 3));
        // Paints the state strip into an image so its pixel colours can be checked; the top-right
        // pixel must still be the plain background.
        BufferedImage bild = new BufferedImage(zustand.getWidth(), zustand.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> zustand.paint(bild.getGraphics()));
        assertEquals(Konstanten.HAUPT_BACKGROUND.getRGB(), bild.getRGB(zustand.getWidth() - 1, 0));
        // Hovering at x = 10 must land on the third question's cell, which is still new.
        Bedienung.maus(zustand, MouseEvent.MOUSE_MOVED, 10, 3, 0);
        assertEquals("Frage 3 noch nie beantwortet", ((JComponent) zustand).getToolTipText());
        // A press at x = 19 must jump to question 6.
        Bedienung.maus(zustand, MouseEvent.MOUSE_PRESSED, 19, 10, 1);
        assertEquals("6", f("jLabelAktuelleFrage"));

        Bedienung.klick("Intensivstation");
        // The flag must be set on id 106, the question shown at position 6.
        assertTrue(Bedienung.daten(logik).getFrageNachId(106).getIntensivstation());
        Bedienung.klick("<<");
        assertEquals("1", f("jLabelAktuelleFrage"));
        // On the first question, which is already answered, the submit button stays disabled.
        assertFalse(((JButton) Bedienung.feld(Bedienung.sicht("FrageSicht"), "jButtonBeantworten")).isEnabled());

        Object uhr = Bedienung.feld(Bedienung.sicht("FrageSicht"), "timerPanel1");
        // After more than a second, the seconds label must have moved off 00.
        Thread.sleep(1200);
        assertNotEquals("00", ((JLabel) Bedienung.feld(uhr, "jLabelSS")).getText());
    }

    @Test
    public void imPruefungsmodusWirdErstAmEndeBewertet() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Bedienung.klick("Original-Prüfung");
        Bedienung.waehle(0);
        Bedienung.klick("Prüfungsmodus");
        Bedienung.klick("Prüfung starten");
        Bedienung.klick("B)");
        // Choosing B) in exam mode leaves the submit button disabled, counts nothing and shows no
        // explanation.
        assertFalse(((JButton) Bedienung.feld(Bedienung.sicht("FrageSicht"), "jButtonBeantworten")).isEnabled());
        assertEquals("0", f("jLabelAnzahlKorrektBeantwortet"));
        assertEquals("", f("jTextPaneAntwort").trim());
        Thread.sleep(1000);
        Bedienung.klick("Zur Auswertung");
        // The chosen answer is counted as right only in the evaluation.
        assertEquals("1", Bedienung.text("AuswertungSicht", "jLabelAnzahlRichtig"));

        // die angehaltene Uhr zeigt die gelaufene Zeit einmal und läuft nicht weiter
        Object uhr = Bedienung.feld(Bedienung.feld(Bedienung.feld(logik, "gui_"), "frage_"), "timerPanel1");
        // getTimerCounter is private, so it is called through reflection. Two reads 300 ms apart
        // must match because the timer is stopped.
        Method zaehler = uhr.getClass().getDeclaredMethod("getTimerCounter");
        zaehler.setAccessible(true);
        long t = (Long) zaehler.invoke(uhr);
        Thread.sleep(300);
        assertEquals(t, zaehler.invoke(uhr));
        // t / 10 % 60 must give the seconds label: for example, a count of 23 gives 23 / 10 % 60 =
        // 2.
        assertEquals(t / 10 % 60, Long.parseLong(((JLabel) Bedienung.feld(uhr, "jLabelSS")).getText()));
    }
}
