package Logik;

import static org.junit.Assert.*;

import Allgemein.Konstanten;
import GUI.HinweisP.Hinweise;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import javax.swing.JDialog;

import org.junit.Test;

public class HinweiseTest {

    @Test
    public void abgeschalteterHinweisBleibtAusBisZumZuruecksetzen() throws Exception {
        Bedienung.start(true);
        Hinweise.resetAktiv();
        Bedienung.klick("Original-Prüfung");
        JDialog d = Bedienung.dialog();
        assertEquals("Hinweis", d.getTitle());
        Bedienung.klick(d.getContentPane(), "Diesen Hinweis in Zukunft nicht mehr anzeigen");
        Bedienung.klick(d.getContentPane(), "OK");

        // Prüfungsmodus anhaken zeigt seinen eigenen Hinweis
        Bedienung.klick("Prüfungsmodus");
        d = Bedienung.dialog();
        assertTrue(Bedienung.text("ThemenSicht", "jLabelModus"), Bedienung.finde(d.getContentPane(), javax.swing.JTextArea.class,
                t -> t.getText().startsWith("Wenn Sie den Prüfungsmodus aktivieren")) != null);
        Bedienung.klick(d.getContentPane(), "OK");

        Bedienung.klick("zum Hauptmenü");
        Bedienung.klick("Original-Prüfung");
        assertTrue(Bedienung.keinDialog());
        Bedienung.klick("zum Hauptmenü");
        Bedienung.menue("Beenden");
        assertEquals(Integer.valueOf(0), Bedienung.beendetMit);
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(Konstanten.HINWEISE_PFAD));
        @SuppressWarnings("unchecked")
        ArrayList<Boolean> gespeichert = (ArrayList<Boolean>) in.readObject();
        in.close();
        assertFalse(gespeichert.get(Hinweise.HINWEISE.h_Original.ordinal()));
        assertTrue(gespeichert.get(Hinweise.HINWEISE.h_Verlauf.ordinal()));

        Bedienung.start(false);
        Bedienung.menue("Hinweise Zurücksetzen");
        Bedienung.klick("Original-Prüfung");
        d = Bedienung.dialog();
        Bedienung.klick(d.getContentPane(), "OK");
        assertTrue(Bedienung.keinDialog());
    }
}
