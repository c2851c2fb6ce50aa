/*
 * Marks three questions for intensive care directly in the data and opens intensive-care mode. It
 * checks that the exam tree lists only the expected rows, that the filter box is forced on, and
 * that a started exam holds only the marked questions of the chosen row.
 */
package Logik;

import static org.junit.Assert.*;

import DormeRix.Daten;

import javax.swing.JCheckBox;
import javax.swing.JTree;

import org.junit.Test;

public class IntensivstationTest {

    @Test
    public void zeigtNurPruefungenMitMarkiertenFragenUndPrueftNurDiese() throws Exception {
        Logik_2 logik = Bedienung.start(true);
        Daten daten = Bedienung.daten(logik);
        daten.getFrageNachId(102).setIntensivstation(true);
        daten.getFrageNachId(107).setIntensivstation(true);
        daten.getFrageNachId(304).setIntensivstation(true);
        Bedienung.klick("Intensivstation");
        JTree baum = (JTree) Bedienung.feld(Bedienung.sicht("ThemenSicht"), "jTreeThemen");
        // Two rows are expected, and the second one must be the exam of March 2013.
        assertEquals(2, baum.getRowCount());
        assertEquals("Prüfung März 2013", baum.getPathForRow(1).getLastPathComponent().toString());
        JCheckBox filter = (JCheckBox) Bedienung.feld(Bedienung.sicht("ThemenSicht"), "jCheckBoxNurIntensivstation");
        assertTrue(filter.isSelected());
        // The filter is checked and disabled, so this mode cannot be left through it.
        assertFalse(filter.isEnabled());

        Bedienung.waehle(0);
        // Selecting row 0 must yield two questions, and the started exam must hold the same two.
        assertEquals("2", Bedienung.text("ThemenSicht", "jLabelGesamtanzahlFragen"));
        Bedienung.klick("Prüfung starten");
        assertEquals("2", Bedienung.text("FrageSicht", "jLabelGesamtanzahlFragen"));
        assertTrue(Bedienung.text("FrageSicht", "jTextPaneFrage").contains("Symptomen ersten Ranges"));
    }
}
