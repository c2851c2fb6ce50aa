/*
 * Checks the serial-number prompt. getSeriennummer is called on the EDT through invokeLater,
 * because its modal dialog blocks until it closes. Meanwhile the test thread finds the dialog,
 * checks that it is modal and owned by the main frame, types a value and confirms with OK, and the
 * typed text must come back as the call's result.
 */
package Logik;

import static org.junit.Assert.*;

import GUI.Gui;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SeriennummerTest {

    @Test
    public void dialogUeberDemHauptfensterLiefertDieEingabe() throws Exception {
        Gui gui = (Gui) Bedienung.feld(Bedienung.start(true), "gui_");
        // A one-element array lets the lambda hand its result back to the test thread.
        String[] eingabe = new String[1];
        SwingUtilities.invokeLater(() -> eingabe[0] = gui.getSeriennummer());
        JDialog d = Bedienung.dialog();
        assertSame(Bedienung.fenster(), d.getOwner());
        assertTrue(d.isModal());
        JTextField feld = Bedienung.finde(d.getContentPane(), JTextField.class, t -> true);
        SwingUtilities.invokeAndWait(() -> feld.setText("ABCD-1234"));
        Bedienung.klick(d.getContentPane(), "OK");
        assertEquals("ABCD-1234", eingabe[0]);
    }
}
