/*
 * Drives the program's Swing interface from tests the way a user would, and reads back what it
 * shows. start closes all windows, can wipe the user data directory and reset defaults, then
 * builds a new Logik_2 and shows its view. The other helpers find the visible main frame, search
 * its component tree by type and predicate, and fire clicks, menu items, dialog answers and mouse
 * events on the event dispatch thread. Each action ends in warten, so the next lookup sees the
 * updated screen. A static initializer installs a security manager that turns the program's exits
 * into a status recorded in beendetMit instead of ending the test JVM.
 */
package Logik;

import Allgemein.Konstanten;
import DormeRix.Daten;
import GUI.HinweisP.Hinweise;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Bedient das Programm in den Tests wie ein Nutzer: Knöpfe und Menüpunkte suchen und klicken,
 * Dialoge beantworten, Beschriftungen lesen. System.exit wird abgefangen und nur vermerkt.
 */
class Bedienung {

    /**
     * Exit status caught by checkExit, null while no exit has happened; volatile because it is
     * written on whichever thread calls exit and read by the test thread.
     */
    static volatile Integer beendetMit;

    static {
        // Exceptions with the message "beendet" are the ones thrown by checkExit below; swallowing
        // them here keeps an intercepted exit on another thread from printing a stack trace.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (!"beendet".equals(e.getMessage())) e.printStackTrace();
        });
        // checkPermission has an empty body, which grants every permission, so this manager
        // changes only exit handling.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Exits requested from Maven's own classes pass through, so the build can still
                // end normally. Only exits whose stack contains java.lang.Runtime, which
                // System.exit goes through, are recorded and answered with an exception that
                // unwinds the caller.
                if (StackWalker.getInstance().walk(s -> s.noneMatch(f -> f.getClassName().startsWith("org.apache.maven")))
                        && StackWalker.getInstance().walk(s -> s.anyMatch(f -> f.getClassName().equals("java.lang.Runtime")))) {
                    beendetMit = status;
                    throw new SecurityException("beendet");
                }
            }
        });
    }

    /** Startet das Programm neu; frisch: ohne Nutzerdateien, ohne automatische Aktualisierung und Hinweise. */
    static Logik_2 start(boolean frisch) throws Exception {
        // Disposing every window first means fenster and dialog cannot pick up frames or dialogs
        // left over from an earlier test.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
        // Cleared so a test only sees an exit status from its own run.
        beendetMit = null;
        if (frisch) {
            // Deleting every file in the home directory removes saved progress. A new Daten is
            // then created, told not to update automatically and closed with beenden, and every
            // hint is marked inactive so no hint dialog blocks the flow.
            File[] dateien = new File(Konstanten.HOME_PFAD).listFiles();
            for (File f : dateien) f.delete();
            Daten d = new Daten();
            d.setAutoUpdateFragen(false);
            d.beenden();
            for (Hinweise.HINWEISE h : Hinweise.HINWEISE.values()) Hinweise.setHinweisInaktiv(h);
        }
        // showView runs on the EDT through invokeAndWait, and warten then lets follow-up events
        // settle before the test looks for the main frame.
        Logik_2 logik = new Logik_2();
        SwingUtilities.invokeAndWait(logik::showView);
        warten();
        return logik;
    }

    /**
     * The main frame is recognized as a visible JFrame that has a menu bar; if there is none, an
     * AssertionError is thrown.
     */
    static JFrame fenster() {
        for (Window w : Window.getWindows())
            if (w instanceof JFrame && w.isVisible() && ((JFrame) w).getJMenuBar() != null) return (JFrame) w;
        throw new AssertionError("kein Hauptfenster");
    }

    @SuppressWarnings("unchecked")
    static <T> T finde(Container c, Class<T> k, Predicate<T> p) {
        for (Component teil : c.getComponents()) {
            if (!teil.isVisible()) continue;
            if (k.isInstance(teil) && p.test((T) teil)) return (T) teil;
            if (teil instanceof Container) {
                T t = finde((Container) teil, k, p);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Die sichtbare Ansicht des Hauptfensters mit diesem Klassennamen, z. B. "FrageSicht". */
    static Component sicht(String name) {
        // Matches the simple class name, so name must be the exact class name without a package.
        Component c = finde(fenster().getContentPane(), Component.class, t -> t.getClass().getSimpleName().equals(name));
        if (c == null) throw new AssertionError("Ansicht " + name + " wird nicht gezeigt");
        return c;
    }

    static void klick(Container c, String text) throws Exception {
        // Matches the exact button text; AbstractButton also covers check boxes and toggle
        // buttons. The click is queued with invokeLater rather than invokeAndWait, so a modal
        // dialog opened by the click does not block the test thread, and warten gives the click
        // time to run.
        AbstractButton b = finde(c, AbstractButton.class, t -> text.equals(t.getText()));
        if (b == null) throw new AssertionError("kein Knopf " + text);
        SwingUtilities.invokeLater(b::doClick);
        warten();
    }

    static void klick(String text) throws Exception {
        klick(fenster().getContentPane(), text);
    }

    static void menue(String text) throws Exception {
        // Searches only the direct items of each top-level menu, so items inside a submenu are not
        // found, and every component on the bar is cast to JMenu.
        for (Component m : fenster().getJMenuBar().getComponents())
            for (Component p : ((JMenu) m).getMenuComponents())
                if (p instanceof JMenuItem && text.equals(((JMenuItem) p).getText())) {
                    SwingUtilities.invokeLater(((JMenuItem) p)::doClick);
                    warten();
                    return;
                }
        throw new AssertionError("kein Menüpunkt " + text);
    }

    static JDialog dialog() throws Exception {
        // Polls for up to 200 × 50 ms, about ten seconds, because a dialog opened by a queued
        // click may appear late; the first visible JDialog found is returned.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isVisible()) return (JDialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("kein Dialog");
    }

    /**
     * Checks once without waiting, unlike dialog.
     */
    static boolean keinDialog() {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isVisible()) return false;
        return true;
    }

    /** Liest die Meldung des offenen JOptionPane-Dialogs und beantwortet ihn (0 = Ja/OK, 1 = Nein). */
    static String antworten(int wert) throws Exception {
        // dialog() waits until the pane appears. The message is read before answering because
        // setValue closes a dialog made by JOptionPane, and the pending show call then returns
        // this value.
        JOptionPane op = finde(dialog().getContentPane(), JOptionPane.class, t -> true);
        String meldung = String.valueOf(op.getMessage());
        SwingUtilities.invokeLater(() -> op.setValue(wert));
        warten();
        return meldung;
    }

    static void warten() throws Exception {
        // The sleep gives timers and other threads a moment to run. Each empty invokeAndWait
        // returns only after the EDT has handled everything queued before it; the second one also
        // covers events queued while the first batch ran.
        Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Reads a field declared in the object's own runtime class through reflection, even if it is
     * private; fields inherited from a superclass are not found.
     */
    static Object feld(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Text eines Labels oder Textfelds einer Ansicht, nach seinem Feldnamen. */
    static String text(String sicht, String feld) throws Exception {
        // Text components are read through their document; any other field is cast to JLabel.
        Object o = feld(sicht(sicht), feld);
        if (o instanceof JTextComponent) {
            javax.swing.text.Document d = ((JTextComponent) o).getDocument();
            return d.getText(0, d.getLength());
        }
        return ((javax.swing.JLabel) o).getText();
    }

    /** Wählt Zeilen im Baum der Einstellungen wie mit Strg-Klick. */
    static void waehle(int... zeilen) throws Exception {
        // addSelectionRow adds to the current selection instead of replacing it, so several exams
        // can be chosen; the indexes are rows of the tree as it is currently expanded.
        JTree baum = (JTree) feld(sicht("ThemenSicht"), "jTreeThemen");
        SwingUtilities.invokeAndWait(() -> {
            for (int z : zeilen) baum.addSelectionRow(z);
        });
    }

    /** Original-Prüfung aus der Prüfung in dieser Zeile des Baums starten. */
    static void originalPruefung(int zeile) throws Exception {
        // The order matters: the mode button opens the topic view, then a row is selected, then
        // the exam is started.
        klick("Original-Prüfung");
        waehle(zeile);
        klick("Prüfung starten");
    }

    static void beantworte(String antwort) throws Exception {
        // Picks the answer button by its label, such as "B)", and then submits it.
        klick(antwort);
        klick("Beantworten");
    }

    static void anzahl(int n) throws Exception {
        // The spinner value is set directly on the EDT rather than typed in, so no text edit has
        // to be committed.
        JSpinner s = (JSpinner) feld(sicht("ThemenSicht"), "jSpinnerAnzahl");
        SwingUtilities.invokeAndWait(() -> s.setValue(n));
    }

    /** Ein Mausereignis auf einer Komponente, z. B. Klick auf einen Antworttext. */
    static void maus(Component c, int art, int x, int y, int klicks) throws Exception {
        // The event is sent straight to the component with button 1 and no modifiers, at
        // coordinates relative to c.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, art, System.currentTimeMillis(), 0, x, y, klicks, false, MouseEvent.BUTTON1)));
        warten();
    }

    /** Klick auf den Text der Antwort a bis e, wie ein Nutzer ihn macht. */
    static void antwortText(char antwort) throws Exception {
        // Answer text areas are found by their component name, whose second character must equal
        // antwort; the click lands at (5, 5).
        JTextArea ta = finde((Container) sicht("FrageSicht"), JTextArea.class, t -> t.getName() != null && t.getName().charAt(1) == antwort);
        maus(ta, MouseEvent.MOUSE_CLICKED, 5, 5, 1);
    }

    static Daten daten(Logik_2 logik) throws Exception {
        // Gives tests the Daten instance that Logik_2 holds in daten_, so they can change or
        // inspect the state directly.
        return (Daten) feld(logik, "daten_");
    }
}
