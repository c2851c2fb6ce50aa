/*
 * Tests the history view. Loading with nothing selected shows a message. After one question of
 * exam 1 is answered, the history has one row showing 1 answered out of 8, and a double click
 * loads that run back into the question view with its elapsed time. Deleting the selected row
 * empties the table.
 */
package Logik;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class VerlaufTest {

    /**
     * The history table, looked up again each time the view is reopened.
     */
    private static JTable tabelle() throws Exception {
        return (JTable) Bedienung.feld(Bedienung.sicht("Verlauf"), "jTable1");
    }

    @Test
    public void ladenSetztFortLoeschenEntfernt() throws Exception {
        Bedienung.start(true);
        Bedienung.klick("Verlauf");
        Bedienung.klick("Training laden");
        assertEquals("Es muss eine Prüfung gewählt werden!", Bedienung.antworten(0));
        Bedienung.klick("Zum Hauptmenü");

        Bedienung.originalPruefung(0);
        Bedienung.beantworte("B)");
        // Waits over a second so that the saved timer has counted.
        Thread.sleep(1100);
        Bedienung.klick("zum Hauptmenü");
        Bedienung.klick("Verlauf");
        JTable t = tabelle();
        assertEquals(1, t.getRowCount());
        // Column 1 holds the answered count and column 2 the total number of questions.
        assertEquals(1, t.getValueAt(0, 1));
        assertEquals(8, t.getValueAt(0, 2));

        SwingUtilities.invokeAndWait(() -> t.setRowSelectionInterval(0, 0));
        // A click count of 2 makes this a double click.
        Bedienung.maus(t, MouseEvent.MOUSE_CLICKED, 5, 5, 2); // Doppelklick lädt
        assertEquals("1", Bedienung.text("FrageSicht", "jLabelAnzahlBeantwortet"));
        // After 1.1 s of the saved run, the restored counter must be at least 10.
        assertTrue((Long) Bedienung.feld(Bedienung.feld(Bedienung.sicht("FrageSicht"), "timerPanel1"), "timerCount") >= 10);
        Bedienung.klick("zum Hauptmenü");
        Bedienung.klick("Verlauf");
        JTable wieder = tabelle();
        assertEquals(1, wieder.getRowCount());

        SwingUtilities.invokeAndWait(() -> wieder.setRowSelectionInterval(0, 0));
        Bedienung.klick("Löschen");
        assertEquals(0, tabelle().getRowCount());
    }
}
