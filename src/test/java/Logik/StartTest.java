/*
 * Checks the program start. After loading, the opening frame must be disposed, and the main menu
 * must show its four buttons and its three menus in a fixed order. The second test removes the
 * fixed question file, then replaces it with an unfitting one, and expects a message box and exit
 * status 0 each time. The file is moved back in a finally block so that later tests still find it.
 */
package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import DormeRix.FragenFest;
import GUI.OpeningFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JMenu;

import org.junit.Test;

public class StartTest {

    @Test
    public void zeigtNachDemLadenDasHauptmenue() throws Exception {
        Bedienung.start(true);
        for (Window w : Window.getWindows())
            if (w instanceof OpeningFrame) assertFalse(w.isDisplayable());
        Container menue = (Container) Bedienung.sicht("Hauptmenue");
        int knoepfe = 0;
        for (String k : new String[] {"Original-Prüfung", "Zufallsmodus", "Intensivstation", "Verlauf"}) {
            assertNotNull(k, Bedienung.finde(menue, JButton.class, b -> k.equals(b.getText())));
            knoepfe++;
        }
        // The counter confirms that the loop checked all four labels.
        assertEquals(4, knoepfe);
        StringBuilder menues = new StringBuilder();
        for (Component m : Bedienung.fenster().getJMenuBar().getComponents())
            menues.append(((JMenu) m).getText()).append(' ');
        // Menu labels in bar order, each followed by a space.
        assertEquals("Datei Optionen Hilfe ", menues.toString());
    }

    /** Eine fehlende oder fremde Fragendatei: Meldung, dann endet das Programm. */
    @Test
    public void fehlendeOderFremdeFragendateiBeendetDasProgramm() throws Exception {
        Bedienung.start(true);
        Path bin = Paths.get(Konstanten.FRAGEN_FEST_PFAD);
        Path sicherung = bin.resolveSibling("fest.bin.sicherung");
        // The question file is moved aside rather than deleted, so it can be restored.
        Files.move(bin, sicherung, StandardCopyOption.REPLACE_EXISTING);
        try {
            // With no file, the message must begin with the file's path.
            assertTrue(starteUndBeende(null).startsWith(Konstanten.FRAGEN_FEST_PFAD));
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(bin.toFile()));
            // An empty but well-formed FragenFest, with false as its last argument, must be
            // rejected as incompatible.
            out.writeObject(new FragenFest(new TreeMap<>(), new TreeMap<>(), new TreeMap<>(), new TreeMap<>(), new TreeMap<>(), false));
            out.close();
            starteUndBeende("Fragendatei nicht Kompatibel");
        } finally {
            Files.move(sicherung, bin, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Builds Logik_2 on its own thread, because its constructor shows a modal message and then
     * exits. The intercepted exit surfaces as a SecurityException that ends that thread. Meanwhile
     * the test answers the message, checks it when meldung is not null, waits up to five seconds
     * for the thread and returns the text that was shown.
     */
    private String starteUndBeende(String meldung) throws Exception {
        Bedienung.beendetMit = null;
        Thread start = new Thread(() -> {
            try {
                new Logik_2();
            } catch (SecurityException beendet) {
            }
        });
        start.start();
        String gezeigt = Bedienung.antworten(0);
        if (meldung != null) assertEquals(meldung, gezeigt);
        start.join(5000);
        assertEquals(Integer.valueOf(0), Bedienung.beendetMit);
        return gezeigt;
    }
}
