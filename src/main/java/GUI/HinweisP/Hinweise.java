/*
 * Keeps one show-or-hide flag per hint in a static list, indexed by the ordinal of the HINWEISE
 * constant, and supplies the hint texts. The static initializer loads the list from the serialized
 * file at Konstanten.HINWEISE_PFAD, or fills it with true when no file can be read, and appends
 * true for each hint the file lacks. beenden writes the list back, so changes made during a
 * session only outlast it if beenden is called. showHinweis is the entry point for screens: it
 * skips hints without text, and otherwise builds a HinweisFrame, which reads the flag through
 * getHinweisAktiv and may clear it through setHinweisInaktiv.
 */
package GUI.HinweisP;

import Allgemein.Konstanten;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Verwaltung der Hinweise
 */

/**
 * entscheidet das Programm in dieser Version Hinweise anzeigen soll.
 * Jeder Hinweis hat eine Art ID und durch Serialisiering wird sein Status
 * über die Sesions gespeichert.
 *
 * Die statischen Methoden dieser Klasse stellen die Verwaltung des Hinweise dar.
 */
public class Hinweise {

    /**
     * The constants serve as hint IDs, and each ordinal is the index into status_ and into the
     * saved file. Appending a constant at the end keeps the saved flags of existing hints aligned.
     * Inserting or reordering constants moves every later flag to a different hint.
     */
    public enum HINWEISE{

        h_Pruefungsmodus,
        h_Verlauf,
        h_Automatik,
        h_Prüfung,
        h_Intensivstation,
        h_NeuIntensivstation,
        h_ErsterStart,
        h_Original,
        h_Themen,
        h_Auswertung
    }

    // enthaelt den Status der Hinweisse, die fuer den folgende
    // Session gelten
    private static ArrayList<Boolean> status_;



    /**
     * Load the status.
     */
    static {


        // entnehme aus Datei den Status der Hinweise
            File f = new File(Konstanten.HINWEISE_PFAD);

        // When the file exists, it must hold a single serialized ArrayList of Boolean, as written
        // by beenden, with one entry per HINWEISE constant in ordinal order.
        if (f.exists()) {
                
            try (FileInputStream f_in = new FileInputStream(Konstanten.HINWEISE_PFAD);
                    ObjectInputStream obj_in = new ObjectInputStream(f_in)) {

                // The cast is unchecked. The element type is only checked when an entry is read
                // out as a Boolean.
                status_ = (ArrayList<Boolean>) obj_in.readObject();

            } catch (ClassNotFoundException ex) {
            
            } catch (IOException ex) {
            
            }
        }
        if (status_ == null) {
            // keine (lesbare) Datei gefunden; ziege alle Hinweise an, d.h.
            // initialisiere Status mit true
            status_ = new ArrayList<Boolean>();
        }
        // Adds one true per constant that the list lacks, in ordinal order, so every hint is shown
        // on the first start, and so is a hint added after the file was saved.
        while (status_.size() < HINWEISE.values().length) {
            status_.add(true);
        }

    }

    // die Hinweise werden beim beenden des Programms in einer Datei gespeichert,
    // um beim naechsten Start zu berücksichtigen.
    public static void beenden() {
        try {
            File f = new File(Konstanten.HINWEISE_PFAD);

            // The old file is deleted and recreated before writing, so the file ends up holding
            // only the current list.
            if (f.exists()) {
                f.delete();
            }

            f.createNewFile();
            try (FileOutputStream fileOut = new FileOutputStream(Konstanten.HINWEISE_PFAD);
                    ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                // Writes the whole list as one object, matching the single readObject call in the
                // static initializer.
                out.writeObject(status_);
            }
        } catch (IOException i) {
        
        }
    }


    /**
     * Abfrage, ob der Hinweis angezeigt werden soll
     * @param h ID des Hinweises
     * @return true = soll angezeigt werden
     */
    public static Boolean getHinweisAktiv(HINWEISE h) {
        // Looks up the flag by ordinal. For example, h_Automatik is the third constant, so its
        // flag is status_.get(2). Callers that test the result in a condition unbox the Boolean.
        return status_.get(h.ordinal());
    }


    /**
     * Deaktiviert Hinweis.
     * @param h ID des Hinweises
     */
    public static void setHinweisInaktiv(HINWEISE h) {
        // Only changes the in-memory list. The change lasts beyond the session once beenden saves
        // it.
        status_.set(h.ordinal(), false);
    }

    /**
     * Aktiviere alle Hinweise
     */
    public static void resetAktiv() {
        // Sets every stored flag to true, including those of hints without text. Like
        // setHinweisInaktiv, it changes memory only, until beenden runs.
        for (int i=0; i<status_.size(); i++) {
            status_.set(i, true);
        }
    }

    /**
     * Gibt den Text des Hinweises
     * @param h ID des Hinweises
     * @return Text des Hinweises
     */
    public static String getHinweis(HINWEISE h) {
        // A null return means the hint has no text. h_ErsterStart, h_NeuIntensivstation and
        // h_Themen return null, and so does the default branch.
        switch (h) {
            case h_ErsterStart:
                return null;
            case h_Intensivstation:
                return "In diesem Modus können Sie die Fragen, die Sie in die " +
                        "Intesivstation gelegt haben, nach Prüfungen wiederholen.\n" +
                        "\n" +
                        "Einzelne Original-Prüfungen in der Liste links mit der " +
                        "Maus selektieren\n" +
                        "\n" +
                        "Zur Auswahl von mehreren Prüfungen bitte die Taste 'Strg' " +
                        "gedrückt halten.\n" +
                        "\n" +
                        "Zur Die Tastenkombination 'Strg+A' wählt allen Prüfungen aus." ;
            case h_Automatik:
                return "In diesem Modus werden zufällige Fragen zur Bearbeitung ausgewählt. " +
                        "Hierbei wird berücksichtigt, wie häufig Sie eine Frage bisher " +
                        "richtig oder falsch beantwortet haben. \n\n" +
                        "Sie muss nur die Anzahl der Fragen bestimmen und den Prüfungsmodus " +
                        "an- oder abwählen";
            case h_NeuIntensivstation:
                return null;
            case h_Original:
                return "Selektieren Sie bitte die gewünschten Original-Prüfungen in der " +
                        "Liste links mit der Maus.";

            case h_Prüfung:
                return "Je nach Fragetyp müssen Sie eine odere mehrere Antworten wählen.\n\n" +
                        "Die mittlere horizontale Leiste stellt eine Übersicht der Fragen der aktuellen " +
                        "Trainigseinheit dar." +
                        "Jedes Quadrat steht für eine Frage. Die Farbe visualisiert den Status:\n" +
                        "weiß : Frage noch nie bearbeitet\n" +
                        "grau : Frage in dieser Prüfung noch nicht bearbeitet\n" +
                        "blau : Antwort auf diese Frage ausgewählt\n" +
                        "grün : Frage richtig beantwortet\n" +
                        "rot  : Frage falsch beantwortet\n" +
                        "Im Prüfungsmodus werden die Farben grün und rot nicht während der Bearbeitung auftreten\n\n" +
                        "Die Leiste können Sie auch zur Größenanpassung der horizontalen Gruppen verwenden.";
            case h_Pruefungsmodus:
                return "Wenn Sie den Prüfungsmodus aktivieren, werden Ihnen die kommentierten Anworten und Ihre " +
                        "Erfolgsquote erst nach Abschluss des Trainings angezeigt.\n" +
                        "Dieser Modus erlaubt es Ihnen somit eine Prüfungssituation möglichst realitätsnah nachzustellen.\n" +
                        "\n" +
                        "Hinweise zur Bedienung:\n" +
                        "Eine Frage gilt als beantwortet, sobald Sie eine Antwortmöglichkeit ausgewählt haben. " +
                        "Die Auswahl lässt sich allerdings bis zum Ende der Prüfung jederzeit ändern.\n" +
                        "Durch Betätigen der Schaltfläche \"Auswertung\" wird die Prüfung beendet und " +
                        "die Auswerung angezeigt.\n" +
                        "\n" +
                        "Einzelne Original-Prüfungen in der Liste links mit der " +
                        "Maus selektieren\n" +
                        "\n" +
                        "Zur Auswahl von mehreren Prüfungen bitte die Taste 'Strg' " +
                        "gedrückt halten.\n" +
                        "\n" +
                        "Zur Die Tastenkombination 'Strg+A' wählt allen Prüfungen aus.";
            case h_Themen:
                return null;
            case h_Verlauf:
                return "Jede von Ihnen begonnene Trainigseinheit wird vom Prüfungstrainer automatisch gespeichert. " +
                        "Über den Verlauf können Sie unbeendete Trainigseinheiten wiederaufnehmen oder sich " +
                        "zu abgeschlossenen Trainingseinheiten Ihre Antworten und die Auswertung erneut Ansehen.\n" +
                        "Klicken Sie hierzu doppelt auf die gewünschte Trainingseinheit oder markieren Sie diese und " +
                        "bestätigen Sie mit der Schaltfläche \"Trainig laden\".\n" +
                        "\n" +
                        "Trainingseinheiten, die Sie nicht mehr benötigen können aus dem Verlauf entfernt werden. " +
                        "Markieren Sie hierzu die betroffene Trainingseinheit und bestätigen Sie mit der " +
                        "Schalftfläche \"Löschen\".\n" +
                        "\n" +
                        "Grün hinterlegte Zeilen sind abgeschlossenen Prüfungen" ;
            case h_Auswertung:
                return "Dieses ist eine Übersicht über die soeben abgeschlossene Trainingseinheit.\nAuf der linken Seite ist " +
                        "eine Übersicht über die Fragen der Einheit und die Zeit, die Sie für die jeweilige Frage gebraucht haben.\n" +
                        "Per doppelklick auf eine Frage oder die Schaltfläche \"Trainig fortsetzen\" gelangen Sie zurück in die Einheit.";

            default:
                return null;
        }
    }

    /**
     * Zeigt Hinweisfense wenn nicht bereits deaktiviert
     * @param f Elternfense
     * @param hinweisE ID des Hinweises
     */
    public static void showHinweis(javax.swing.JFrame f, Hinweise.HINWEISE hinweisE) {
        // The text check comes first, so hints whose text is null never create a dialog. For the
        // rest, HinweisFrame checks the active flag, and because it is modal, this call blocks
        // until the user closes it.
        if (getHinweis(hinweisE) != null)
                new HinweisFrame(f, hinweisE);
    }
}
