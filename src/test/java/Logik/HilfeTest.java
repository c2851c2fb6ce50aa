/*
 * Opens the quick guide and the About dialog from the Help menu, checks each title and closes each
 * with its Ok button, after which no dialog may remain. The About text must contain both the
 * program version and the question version as three numbers joined by dots.
 */
package Logik;

import static org.junit.Assert.*;

import javax.swing.JDialog;
import javax.swing.JTextPane;

import org.junit.Test;

public class HilfeTest {

    @Test
    public void kurzanleitungUndUeberOeffnen() throws Exception {
        Bedienung.start(true);
        Bedienung.menue("Kurzanleitung");
        JDialog d = Bedienung.dialog();
        assertEquals("Kurzanleitung", d.getTitle());
        Bedienung.klick(d.getContentPane(), "Ok");
        assertTrue(Bedienung.keinDialog());

        Bedienung.menue("Über");
        d = Bedienung.dialog();
        assertEquals("Über", d.getTitle());
        JTextPane text = Bedienung.finde(d.getContentPane(), JTextPane.class, t -> true);
        String inhalt = text.getDocument().getText(0, text.getDocument().getLength());
        // (?s) lets .* match across line breaks; if the match fails, the whole text is shown as
        // the message.
        assertTrue(inhalt, inhalt.matches("(?s).*Trainer-Version: \\d+\\.\\d+\\.\\d+.*Fragen-Version: \\d+\\.\\d+\\.\\d+.*"));
        Bedienung.klick(d.getContentPane(), "Ok");
        assertTrue(Bedienung.keinDialog());
    }
}
