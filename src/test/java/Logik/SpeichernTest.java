/*
 * Checks that closing the main window saves progress and that a restart restores it. It also
 * checks that unreadable save files lead to an empty state rather than a failure.
 */
package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import DormeRix.Daten;

import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SpeichernTest {

    @Test
    public void schliessenSpeichertUndNeustartStelltWiederHer() throws Exception {
        Bedienung.start(true);
        Bedienung.originalPruefung(0);
        Bedienung.beantworte("B)");
        Bedienung.klick("Intensivstation");
        JFrame fenster = Bedienung.fenster();
        // Sends the closing event the window system would send; the program must then exit with 0,
        // which Bedienung records.
        SwingUtilities.invokeLater(() -> fenster.dispatchEvent(new WindowEvent(fenster, WindowEvent.WINDOW_CLOSING)));
        Bedienung.warten();
        assertEquals(Integer.valueOf(0), Bedienung.beendetMit);

        Daten daten = Bedienung.daten(Bedienung.start(false));
        // After one right answer, question 101 is in box 2 and still marked. Automatic updates
        // stay off as start(true) set them, and the unfinished exam is in the history with one
        // answered question.
        assertEquals(2, daten.getFrageNachId(101).getKarteikiste());
        assertTrue(daten.getFrageNachId(101).getIntensivstation());
        assertFalse(daten.getAutoUpdateFragen());
        assertEquals(1, daten.getAnzahlPruefungen(true));
        assertEquals(1, daten.getPruefung(true, 0).getAnzahlBeantwortet());

        // unlesbarer Verlauf und Lernstand: es geht mit leerem Stand weiter
        Files.write(Paths.get(Konstanten.VERLAUF_PFAD), new byte[] {1, 2, 3});
        Files.write(Paths.get(Konstanten.FRAGEN_VARIABEL_PFAD), new byte[] {1, 2, 3});
        // A new Daten reads the corrupted files directly; zero exams and box 1 show that it fell
        // back to a fresh state.
        daten = new Daten();
        assertEquals(0, daten.getAnzahlPruefungen(true));
        assertEquals(1, daten.getFrageNachId(101).getKarteikiste());
    }
}
