/*
 * Tests how hint dialogs are switched off, saved and reset. The first test turns hints back on,
 * disables the original-exam hint through its check box and checks that it stays away. It then
 * exits through the menu, reads the saved flag list from the hint file, restarts with the kept
 * files and resets the hints from the menu. The second test writes a corrupt file and then a
 * two-entry list, and loads Hinweise in a fresh class loader so the file is read as on a new
 * start.
 */
package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import GUI.HinweisP.Hinweise;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JDialog;

import org.junit.Test;

public class HinweiseTest {

    @Test
    public void abgeschalteterHinweisBleibtAusBisZumZuruecksetzen() throws Exception {
        Bedienung.start(true);
        // start(true) marks every hint inactive; this turns them all back on for the test.
        Hinweise.resetAktiv();
        Bedienung.klick("Original-Prüfung");
        JDialog d = Bedienung.dialog();
        assertEquals("Hinweis", d.getTitle());
        // The check box is clicked by its text through klick, since it is an AbstractButton.
        Bedienung.klick(d.getContentPane(), "Diesen Hinweis in Zukunft nicht mehr anzeigen");
        Bedienung.klick(d.getContentPane(), "OK");

        // Prüfungsmodus anhaken zeigt seinen eigenen Hinweis
        Bedienung.klick("Prüfungsmodus");
        d = Bedienung.dialog();
        // If this fails, the message shows the mode label, to tell which view was open.
        assertTrue(Bedienung.text("ThemenSicht", "jLabelModus"), Bedienung.finde(d.getContentPane(), javax.swing.JTextArea.class,
                t -> t.getText().startsWith("Wenn Sie den Prüfungsmodus aktivieren")) != null);
        Bedienung.klick(d.getContentPane(), "OK");

        Bedienung.klick("zum Hauptmenü");
        Bedienung.klick("Original-Prüfung");
        // The disabled hint no longer appears.
        assertTrue(Bedienung.keinDialog());
        Bedienung.klick("zum Hauptmenü");
        Bedienung.menue("Beenden");
        // Beenden exits with status 0, which the security manager in Bedienung records.
        assertEquals(Integer.valueOf(0), Bedienung.beendetMit);
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(Konstanten.HINWEISE_PFAD));
        @SuppressWarnings("unchecked")
        ArrayList<Boolean> gespeichert = (ArrayList<Boolean>) in.readObject();
        in.close();
        assertFalse(gespeichert.get(Hinweise.HINWEISE.h_Original.ordinal()));
        assertTrue(gespeichert.get(Hinweise.HINWEISE.h_Verlauf.ordinal()));

        // start(false) keeps the files, so the saved hint state is loaded; after the reset, the
        // original-exam hint appears again.
        Bedienung.start(false);
        Bedienung.menue("Hinweise Zurücksetzen");
        Bedienung.klick("Original-Prüfung");
        d = Bedienung.dialog();
        Bedienung.klick(d.getContentPane(), "OK");
        assertTrue(Bedienung.keinDialog());
    }

    /** Eine unlesbare oder ältere, kürzere Hinweisdatei: die fehlenden Hinweise werden gezeigt. */
    @Test
    public void unlesbareOderKuerzereHinweisdatei() throws Exception {
        Path datei = Paths.get(Konstanten.HINWEISE_PFAD);
        try {
            // Three bytes are not a valid serialized stream, so h_Verlauf must fall back to
            // active.
            Files.write(datei, new byte[] {1, 2, 3});
            assertTrue(neuGeladenAktiv("h_Verlauf"));
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(datei.toFile()))) {
                // The list has only two entries: h_Verlauf must read false from it, and
                // h_Auswertung, which the list does not cover, must read true.
                out.writeObject(new ArrayList<>(Arrays.asList(false, false)));
            }
            assertFalse(neuGeladenAktiv("h_Verlauf"));
            assertTrue(neuGeladenAktiv("h_Auswertung"));
        } finally {
            // The file is removed afterwards, so later tests start without it.
            Files.delete(datei);
        }
    }

    /** Liest den Hinweisstatus wie beim nächsten Programmstart: Hinweise wird neu geladen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean neuGeladenAktiv(String hinweis) throws Exception {
        // The class loader has a null parent and only the location that holds the compiled
        // Hinweise, so the class and its enum are loaded anew without this JVM's static state. Raw
        // types are used because the enum class is only known at run time.
        URL klassen = Hinweise.class.getProtectionDomain().getCodeSource().getLocation();
        try (URLClassLoader lader = new URLClassLoader(new URL[] {klassen}, null)) {
            Class art = lader.loadClass("GUI.HinweisP.Hinweise$HINWEISE");
            return (Boolean) lader.loadClass("GUI.HinweisP.Hinweise").getMethod("getHinweisAktiv", art)
                    .invoke(null, Enum.valueOf(art, hinweis));
        }
    }
}
