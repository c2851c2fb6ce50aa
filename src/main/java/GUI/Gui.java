package GUI;

import Allgemein.DatenTypen;

import DormeRix.VerlaufInfo;

import GUI.HinweisP.Hinweise;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 *
 * Klasse zum darstellen der Gui dieses Programmes.
 *
 */
public class Gui {

    private ThemenSicht themen_; // Themenauswahl
    private Verlauf verlauf_; // Verlauf der bisherigen Prüfungen
    private FrageSicht frage_; // Fragenanzeige
    private Hauptfenster gui_; // Hauptfenster
    private Hauptmenue hauptmenue_ = new Hauptmenue();
    private AuswertungSicht auswertung_; // Auswertung der Prüfungen

    /**
     * Neue GUI mit allen nötigen Fenstern erstellen.
     */
    public Gui() {
        // The main menu is created as a field first, because the main window needs it before the
        // views are built.
        gui_ = new Hauptfenster(hauptmenue_);
        // Each view is created exactly once and reused. Switching views only swaps which panel the
        // main window shows, so state such as the timer or the selection survives a switch.
        themen_ = new ThemenSicht();
        frage_ = new FrageSicht();
        auswertung_ = new AuswertungSicht();
        verlauf_ = new Verlauf();
    }

    /**
     * Hauptfenster als Component zurückliefern.
     *
     * @return liefert das Hauptfenster als Component.
     */
    public Component getMainComponent() {
        return gui_;
    }

    /**
     * Warnung mit übergebenen Text anzeigen.
     *
     * @param text gibt den anzuzeigenden Text für das alert-Fenster vor.
     */
    public void alert(String text) {
        gui_.alert(text);
    }

    /**
     * Dialog anzeigen und Antwort anfordern.
     *
     * @param text gibt die auszugebene Frage vor
     * @return liefert Bestätigung/Nichtbestätigung entsprechend gewählter
     * Antwort
     */
    public boolean dialogNachfragen(String text) {
        return gui_.dialogNachfragen(text);
    }

    /**
     * Hauptmenueansicht anzeigen.
     */
    public void setViewHauptmenue() {
        // Only the displayed panel changes here. No data in the views is reset.
        gui_.setJPanelHaupt(hauptmenue_);
    }

    /**
     * Themenansicht anzeigen.
     */
    public void setViewThemen() {
        // The themes view is shown first and then put into its mode. Topics, intensive care,
        // automatic and original all share this one panel, and only the mode call tells them
        // apart.
        gui_.setJPanelHaupt(themen_);
        themen_.setModusThemen();
    }

    /**
     * Themenansicht mit Intensivstation-auswahl anzeigen.
     */
    public void setViewIntensiv() {
        gui_.setJPanelHaupt(themen_);
        themen_.setModusIntensiv();
    }

    /**
     * Fragenansicht anzeigen.
     */
    public void setViewFrage() {
        gui_.setJPanelHaupt(frage_);
    }

    /**
     * Auswertungsansicht anzeigen.
     */
    public void setViewAuswertung() {
        gui_.setJPanelHaupt(auswertung_);
    }

    /**
     * Themenansicht im Automatik-Modus anzeigen.
     */
    public void setViewAutomatik() {
        gui_.setJPanelHaupt(themen_);
        themen_.setModusAutomatik();
    }

    /**
     * Themenansicht im Original-Modus anzeigen.
     */
    public void setViewOriginal() {
        gui_.setJPanelHaupt(themen_);
        themen_.setModusOriginal();
    }

    /**
     * Verlaufansicht anzeigen.
     */
    public void setViewVerlauf() {
        gui_.setJPanelHaupt(verlauf_);
    }

    /**
     * Prüfungsverlauf in Verlaufsansicht vorgeben.
     *
     * @param verlaufInfos liefert die Informationen für den Verlauf.
     */
    public void setVerlauf(ArrayList<VerlaufInfo> verlaufInfos) {
        // Only the data is handed over here. The view itself is shown separately through
        // setViewVerlauf.
        verlauf_.setVerlaufInfos(verlaufInfos);
    }

    /**
     * Listener zum reagieren auf beenden des Hauptfensters hinzufügen.
     *
     * @param listener liefert den Listener.
     */
    public void setJFrameClosedListener(WindowListener listener) {
        gui_.setJFrameClosedListener(listener);
    }

    /**
     * Listener zum reagieren auf beenden der Anwendung hinzufügen.
     *
     * @param beendenListener liefert den Listener.
     */
    public void setBeendenListener(ActionListener beendenListener) {
        gui_.setJMenuItemBeendenListener(beendenListener);
    }

    /**
     * Vom Anwender ausgewählte Themen zurückliefern.
     *
     * @return liefert ausgewählte Themen als Array.
     */
    public TreePath[] getThemenSelectionPaths() {
        // This returns whatever ThemenSicht reports, including the case where no topic is
        // selected.
        return themen_.getSelectionPaths();
    }

    /**
     * Themenbaum anzeigen und für die Fragenauswahl verwenden.
     *
     * @param themenbaum liefert das Themen-TreeModel
     */
    public void setThemenbaum(TreeModel themenbaum) {
        themen_.setThemenbaum(themenbaum);
    }

    /**
     * Hauptfenster anzeigen.
     *
     * @param b gibt Anzeigen / Ausblenden an.
     */
    public void setVisible(boolean b) {
        gui_.setVisible(b);
    }

    /**
     * Gewählte Antwort(en) bei Frage mit eindeutiger Antwort zurückliefern.
     *
     * @return liefert gewählte Antworten als ArrayList<Boolean>
     */
    public ArrayList<Boolean> getGewaehlteAntwort() {
        return frage_.getGewaehlteAntwort();
    }

    /**
     * Gewählte Antwort(en) bei Frage mit Antwortenkombination zurückliefern.
     *
     * @return liefert gewählte Antworten als ArrayList<Boolean>
     */
    public ArrayList<Boolean> getGewaehlteAntwortMehrfach() {
        return frage_.getGewaehlteAntwortMehrfach();
    }

    /**
     * Prüfen, ob nur Intensivstationsfragen erwünscht sind.
     *
     * @return liefert true bei ja; sonst false
     */
    public boolean getNurIntensivstation() {
        return themen_.getNurIntensivstation();
    }

    /**
     * Prüfen, ob nur unbeantwortete Fragen erwünscht sind.
     *
     * @return liefert true bei ja; sonst false.
     */
    public boolean getNurUnbeatworteteFragen() {
        return themen_.getNurUnbeatworteteFragen();
    }

    /**
     * Maximale Anzahl an Fragen liefern.
     *
     * @return liefert maximale Anzahl an zu bearbeitenden Fragen.
     */
    public int getMaximaleAnzahlFragen() {
        return themen_.getMaximaleAnzahlFragen();
    }

    /**
     * Prüfungsmodus liefern.
     *
     * @return liefert true bei Prüfungsmodus
     */
    public boolean getPruefungsmodus() {
        // The exam mode is only taken from the themes view while that view is the one displayed.
        // Any other view yields false, even if an exam is running.
        if (gui_.isCurrentPanel(themen_)) {
            return themen_.getPruefungsmodus();
        } else {
            return false; // Themenansicht nicht aktiv
        }
    }

    /**
     * Neue Anzeige an GUI senden
     *
     * @param pruefungsmodus liefert, ob der Prüfungsmodus aktiv ist.
     * @param pruefungBeendet liefert, ob die Prüfung beendet ist.
     * @param frage intern ist die Frage als String vorliegend.
     * @param fragenTyp intern ist der Typ der Frage vorhanden.
     * @param antworten enthält die nicht kombinierten Antworten.
     * @param kombiAntworten enthält die kombinierten Antworten.
     * @param kommentierteAntwort liefert die kommentierte Antwort als String.
     * @param gewaehlteAntworten liefert die bisher gewählten Antworten.
     * @param beantwortet liefert, ob diese Frage bereits beantwortet ist.
     * @param aktuelleFrageNr liefert die Nummer der aktuellen Frage.
     * @param gesamtanzahlFragen liefert die Gesamtanzahl an Fragen für diese
     * Prüfung.
     * @param anzahlRichtigeAntworten liefert die Anzahl bisher richtig
     * beantworteteter Fragen dieser Prüfung.
     * @param anzahlFalscheAntworten liefert die Anzahl bisher falsch
     * beantworteteter Fragen dieser Prüfung.
     * @param anteilKorrektAlle liefert den prozentualen Anteil korrekter
     * Antworten, bezogen auf alle Fragen dieser Prüfung.
     * @param anteilKorrektBearbeitet liefert den prozentualen Anteil korrekter
     * Antworten, bezogen auf alle bisher bearbeiteten Fragen dieser Prüfung.
     * @param anzahlBeantwortet liefert die Anzahl bisher beantworteter Fragen
     * dieser Prüfung.
     * @param anzahlNichtbeantwortet liefert die Anzahl bisher nicht
     * beantworteter Fragen dieser Prüfung.
     * @param fragenInfo liefert eine Liste mit dem Zustand aller bisherigen
     * Fragen dieser Prüfung.
     * @param intensivstation liefert, ob diese Frage für Prüfungsmodus
     * "Intensivstation" ist.
     */
    public void repaintFrage(boolean pruefungsmodus, boolean pruefungBeendet, String frage, DatenTypen.Fragetyp fragenTyp,
            ArrayList<String> antworten, ArrayList<String> kombiAntworten,
            String kommentierteAntwort, ArrayList<Boolean> gewaehlteAntworten,
            boolean beantwortet, int aktuelleFrageNr, int gesamtanzahlFragen,
            int anzahlRichtigeAntworten, int anzahlFalscheAntworten,
            int anteilKorrektAlle, int anteilKorrektBearbeitet,
            int anzahlBeantwortet, int anzahlNichtbeantwortet,
            ArrayList<DatenTypen.Fragenzustand> fragenInfo, boolean intensivstation) {
        // The answers are set together with the question type before the selection and the
        // answered state further down.
        frage_.setAntworten(antworten, fragenTyp);
        frage_.setKombiantworten(kombiAntworten);
        frage_.setFrage(frage);
        frage_.setAntwort(kommentierteAntwort);
        frage_.setAktuelleFrage(aktuelleFrageNr);
        frage_.setAnzahlKorrektBeantwortet(anzahlRichtigeAntworten);
        frage_.setAnzahlFalschBeantwortet(anzahlFalscheAntworten);
        frage_.setAnteilKorrektBeantwortetAlleFragen(anteilKorrektAlle);
        frage_.setAnteilKorrektbeantwortetBearbeitet(anteilKorrektBearbeitet);
        frage_.setAnzahlBeantwortet(anzahlBeantwortet);
        frage_.setAnzahlNichtBeantwortet(anzahlNichtbeantwortet);
        frage_.setGesamtanzahlFragen(gesamtanzahlFragen);
        frage_.setAnwortAuswahl(gewaehlteAntworten);
        // Once the exam is finished, every question is shown as answered, so the commented answer
        // can be displayed even for questions that were skipped.
        frage_.setBeantwortet(beantwortet || pruefungBeendet, pruefungsmodus); // bei beendeter Prüfung alle Fragen als beantwortet kennzeichnen
        // The state list is passed on to the question view, which passes it on for the status
        // strip.
        frage_.setFragenStand(fragenInfo);
        frage_.setIntensivstation(intensivstation);
    }

    /**
     * Auswertungsansicht und deren Parameter aktualisieren.
     *
     * @param t liefert das Fragenbaummodel für die Auswertung.
     * @param gesamtAnzahlFragen liefert die Gesamtanzahl an Fragen dieser
     * Prüfung.
     * @param anzahlBeantwortet liefert die Anzahl beantworteter Fragen dieser
     * Prüfung.
     * @param anzahlFalsch liefert die Anzahl falsch beantworteter Fragen dieser
     * Prüfung.
     * @param anzahlRichtig liefert die Anzahl richtig beantworteter Fragen
     * dieser Prüfung.
     * @param anteilRichtigAlle liefert den prozentualen Anteil an richtig
     * beantworteten Fragen, bezogen auf die Gesamtfragenzahl dieser Prüfung.
     * @param anteilRichtigBearbeitet liefert den prozentualen Anteil an richtig
     * beantworteten Fragen, bezogen auf alle bearbeiteten Fragen dieser
     * Prüfung.
     * @param min liefert die Prüfungsdauer (Minuten-Anteil).
     * @param sek liefert die Prüfungsdauer (Sekunden-Anteil).
     */
    public void repaintAuswertung(TreeModel t, int gesamtAnzahlFragen,
            int anzahlBeantwortet, int anzahlFalsch, int anzahlRichtig, int anteilRichtigAlle,
            int anteilRichtigBearbeitet, int min, int sek) {
        // The overview tree is set first, before the counts and percentages, and the duration is
        // set last from its minute and second parts.
        auswertung_.setFragenuebersicht(t);
        auswertung_.setGesamtanzahlFragen(gesamtAnzahlFragen);
        auswertung_.setAnzahlBeantwortet(anzahlBeantwortet);
        auswertung_.setAnzahlFalsch(anzahlFalsch);
        auswertung_.setAnzahlRichtig(anzahlRichtig);
        auswertung_.setAnteilRichtigAlle(anteilRichtigAlle);
        auswertung_.setAnteilRichtigBearbeitet(anteilRichtigBearbeitet);
        // Minutes and seconds are passed as separate parts. For example, 125 seconds in total
        // arrives as min = 2 and sek = 5.
        auswertung_.setGesamtzeit(min, sek);
    }

    /**
     * Neuen Auswahlpfad in der Themenwahl setzen.
     *
     * @param treePath liefert den auszuwählenden Pfad.
     */
    public void newSelectionPath(TreePath treePath) {
        themen_.newSelectionPath(treePath);
    }

    /**
     * Entfernt die ausgewählten Themen bei der Themenwahl.
     *
     * @param treePath liefert einen Pfad des zu deselektierenden Themas.
     */
    public void removeSelectionPath(TreePath treePath) {
        themen_.removeSelectionPath(treePath);
    }

    /**
     * Gesamtanzahl bei der Themenauswahl aktualisieren.
     *
     * @param auswahlSumme stellt die gewählte Anzahl an Fragen bei der
     * Themenwahl dar.
     */
    public void setGesamtanzahlFragen(int auswahlSumme) {
        themen_.setGesamtanzahlFragen(auswahlSumme);
    }

    /**
     * Gui neu (re)zeichnen lassen.
     */
    public void repaint() {
        gui_.repaint();
    }

    /**
     * Listener zum reagieren auf "Mündliche Prüfung (Automatik)" hinzufügen.
     *
     * @param automatikMuendlichListener liefert den Listener.
     */
    public void setJButtonAutomatikMuendlichListener(ActionListener automatikMuendlichListener) {
        hauptmenue_.setJButtonAutomatikMuendlichListener(automatikMuendlichListener);
    }

    /**
     * Listener zum reagieren auf "Schriftliche Prüfung (Automatik)" hinzufügen.
     *
     * @param automatikSchriftlichListener liefert den Listener.
     */
    public void setJButtonAutomatikSchriftlichListener(ActionListener automatikSchriftlichListener) {
        hauptmenue_.setJButtonAutomatikSchriftlichListener(automatikSchriftlichListener);
    }

    /**
     * Listener zum reagieren auf "Intensivstation Mündlich" hinzufügen.
     *
     * @param intensivstationMuendlichListener liefert den Listener.
     */
    public void setJButtonIntensivstationMuendlichListener(ActionListener intensivstationMuendlichListener) {
        hauptmenue_.setJButtonIntensivstationMuendlichListener(intensivstationMuendlichListener);
    }

    /**
     * Listener zum reagieren auf "Intensivstation Schriftlich" hinzufügen.
     *
     * @param intesivstationSchriftlichListener liefert den Listener.
     */
    public void setJButtonIntesivstationSchriftlichListener(ActionListener intesivstationSchriftlichListener) {
        hauptmenue_.setJButtonIntesivstationSchriftlichListener(intesivstationSchriftlichListener);
    }

    /**
     * Listener zum reagieren auf "Original Mündliche Prüfung" hinzufügen.
     *
     * @param originalMuendlichListener liefert den Listener.
     */
    public void setJButtonOriginalMuendlichListener(ActionListener originalMuendlichListener) {
        hauptmenue_.setJButtonOriginalMuendlichListener(originalMuendlichListener);
    }

    /**
     * Listener zum reagieren auf "Original Schriftliche Prüfung" hinzufügen.
     *
     * @param originalSchriftlichListener liefert den Listener.
     */
    public void setJButtonOriginalSchriftlichListener(ActionListener originalSchriftlichListener) {
        hauptmenue_.setJButtonOriginalSchriftlichListener(originalSchriftlichListener);
    }

    /**
     * Listener zum reagieren auf "Themen Mündlich" hinzufügen.
     *
     * @param themenMuendlichListener liefert den Listener.
     */
    public void setJButtonThemenMuendlichListener(ActionListener themenMuendlichListener) {
        hauptmenue_.setJButtonThemenMuendlichListener(themenMuendlichListener);
    }

    /**
     * Listener zum reagieren auf "Themen Schriftlich" hinzufügen.
     *
     * @param themenSchriftlichListener liefert den Listener.
     */
    public void setJButtonThemenSchriftlichListener(ActionListener themenSchriftlichListener) {
        hauptmenue_.setJButtonThemenSchriftlichListener(themenSchriftlichListener);
    }

    /**
     * Listener zum reagieren auf "Verlauf Mündlich" hinzufügen.
     *
     * @param verlaufMuendlichListener liefert den Listener.
     */
    public void setJButtonVerlaufMuendlichListener(ActionListener verlaufMuendlichListener) {
        hauptmenue_.setJButtonVerlaufMuendlichListener(verlaufMuendlichListener);
    }

    /**
     * Listener zum reagieren auf "Verlauf Schriftlich" hinzufügen.
     *
     * @param verlaufSchriftlichListener liefert den Listener.
     */
    public void setJButtonVerlaufSchriftlichListener(ActionListener verlaufSchriftlichListener) {
        hauptmenue_.setJButtonVerlaufSchriftlichListener(verlaufSchriftlichListener);
    }

    /**
     * Listener zum reagieren auf "Hauptmenü" hinzufügen.
     *
     * @param hauptmenueListener liefert den Listener.
     */
    public void setJButtonHauptmenueListener(ActionListener hauptmenueListener) {
        // The same main menu listener is registered on all four sub-views, so each one's button
        // leads back to the main menu with a single handler.
        themen_.setJButtonHauptmenueListener(hauptmenueListener);
        frage_.setJButtonHauptmenueListener(hauptmenueListener);
        auswertung_.setJButtonHauptmenueListener(hauptmenueListener);
        verlauf_.setJButtonHauptmenueListener(hauptmenueListener);
    }

    /**
     * Listener zum reagieren auf "Prüfung starten" hinzufügen.
     *
     * @param pruefungStartenListener liefert den Listener.
     */
    public void setJButtonPruefungStartenListener(ActionListener pruefungStartenListener) {
        themen_.setJButtonPruefungStartenListener(pruefungStartenListener);
    }

    /**
     * Listener zum reagieren auf gewählte Themen hinzufügen.
     *
     * @param themenbaumListener liefert den Listener.
     */
    public void setJTreeThemenbaumListener(TreeSelectionListener themenbaumListener) {
        themen_.setJTreeThemenbaumListener(themenbaumListener);
    }

    /**
     * Listener zum reagieren auf Auswertung hinzufügen.
     *
     * @param auswertungListener liefert den Listener.
     */
    public void setJButtonAuswertungListener(ActionListener auswertungListener) {
        frage_.setJButtonAuswertungListener(auswertungListener);
    }

    /**
     * Listener zum reagieren auf Button "Beantworten" hinzufügen.
     *
     * @param beantwortenListener liefert den Listener.
     */
    public void setJButtonBeantwortenListener(ActionListener beantwortenListener) {
        frage_.setJButtonBeantwortenListener(beantwortenListener);
    }

    /**
     * Listener zum reagieren auf Button "Erste Frage" hinzufügen.
     *
     * @param erstefrageListener liefert den Listener.
     */
    public void setJButtonErstefrageListener(ActionListener erstefrageListener) {
        frage_.setJButtonErstefrageListener(erstefrageListener);
    }

    /**
     * Listener zum reagieren auf Button "Letzte Frage" hinzufügen.
     *
     * @param letztefrageListener liefert den Listener.
     */
    public void setJButtonLetztefrageListener(ActionListener letztefrageListener) {
        frage_.setJButtonLetztefrageListener(letztefrageListener);
    }

    /**
     * Listener zum reagieren auf Button "Nächste Frage" hinzufügen.
     *
     * @param naechstefrageListener liefert den Listener.
     */
    public void setJButtonNaechstefrageListener(ActionListener naechstefrageListener) {
        frage_.setJButtonNaechstefrageListener(naechstefrageListener);
    }

    /**
     * Listener zum reagieren auf Button "Vorherige Frage" hinzufügen.
     *
     * @param vorherigefrageListener liefert den Listener.
     */
    public void setJButtonVorherigefrageListener(ActionListener vorherigefrageListener) {
        frage_.setJButtonVorherigefrageListener(vorherigefrageListener);
    }

    /**
     * Listener zum reagieren auf geänderte Antwortauswahl hinzufügen.
     *
     * @param antwortAendernListener liefert den Listener.
     */
    public void setAntwortAendernListener(ActionListener antwortAendernListener) {
        frage_.setButtonGroupAntwortgeaendertListener(antwortAendernListener);
    }

    /**
     * Listener zum reagieren auf CheckBox "Intensivstation" hinzufügen.
     *
     * @param intensivstationListener liefert den Listener.
     */
    public void setJCheckBoxIntensivstationListener(ActionListener intensivstationListener) {
        frage_.setJCheckBoxIntensivstationListener(intensivstationListener);
    }

    /**
     * Listener zum reagieren auf Button "Fortsetzen" hinzufügen.
     *
     * @param fortsetzenListener liefert den Listener.
     */
    public void setJButtonFortsetzenListener(ActionListener fortsetzenListener) {
        auswertung_.setJButtonFortsetzenListener(fortsetzenListener);
    }

    /**
     * Listener zum reagieren auf Button "Intensivstation" hinzufügen.
     *
     * @param intensivstationListener liefert den Listener.
     */
    public void setJButtonIntensivstationListener(ActionListener intensivstationListener) {
        auswertung_.setJButtonIntensivstationListener(intensivstationListener);
    }

    /**
     * Listener zum reagieren auf Button "Wiederholen" hinzufügen.
     *
     * @param wiederholenListener liefert den Listener.
     */
    public void setJButtonWiederholenListener(ActionListener wiederholenListener) {
        auswertung_.setJButtonWiederholenListener(wiederholenListener);
    }

    /**
     * Listener zum reagieren auf Doppelklick auf einer Frage in der
     * Auswertungsansicht hinzufügen.
     *
     * @param listener liefert den Listener
     */
    public void setJTreeFragenuebersichtDoubleClickListener(ActionListener listener) {
        auswertung_.setJTreeFragenuebersichtDoubleClickListener(listener);
    }

    /**
     * Listener zum reagieren auf gedrückten Mausbutton hinzufügen.
     *
     * @param mouseFrageWaehlenListener liefert den Listener.
     */
    public void setMouseFrageWaehlenListener(MouseListener mouseFrageWaehlenListener) {
        // This listener is for clicks on a question in the status strip. Mapping the click
        // position to a question is left to the listener.
        frage_.setMouseFrageWaehlenListener(mouseFrageWaehlenListener);
    }

    /**
     * Listener zum reagieren auf "Laden" hinzufügen.
     *
     * @param ladenListener liefert den Listener.
     */
    public void setJButtonLadenListener(ActionListener ladenListener) {
        verlauf_.setJButtonLadenListener(ladenListener);
    }

    /**
     * Listener zum reagieren auf "Löschen" hinzufügen.
     *
     * @param loeschenListener liefert den Listener.
     */
    public void setJButtonLoeschenListener(ActionListener loeschenListener) {
        verlauf_.setJButtonLoeschenListener(loeschenListener);
    }

    /**
     * Gewählte Prüfung in der Verlaufansicht zurückliefern.
     *
     * @return liefert Index der gewählten Prüfung ("Zeile").
     */
    public int getVerlaufAusgewahltePrüfung() {
        return verlauf_.getVerlaufAusgewahltePrüfung();
    }

    /**
     * Zwischenzeit der Stoppuhr zurückliefern.
     *
     * @return liefert die Zwischenzeit der Stoppuhr
     */
    public long lapTimer() {
        // This reads the elapsed time without stopping the stopwatch.
        return frage_.lapTimer();
    }

    /**
     * Stoppuhr auf Zeit setzen.
     *
     * @param bearbeitetGesamt gibt die aktuelle Zeit vor.
     */
    public void setTimer(long bearbeitetGesamt) {
        // The stopwatch can be set to time already spent, so an exam that is resumed keeps
        // counting from its previous total.
        frage_.setTimer(bearbeitetGesamt);
    }

    /**
     * Stoppuhr starten.
     */
    public void startTimer() {
        frage_.startTimer();
    }

    /**
     * Stoppuhr anhalten.
     */
    public void stopTimer() {
        frage_.stopTimer();
    }

    /**
     * Prüfen, ob die aktuelle Frage für die Intensivstation gewählt ist.
     *
     * @return liefert true bei ja; sonst false.
     */
    public boolean getIntensivstation() {
        return frage_.getIntensivstation();
    }

    /**
     * Hinweis anzeigen.
     *
     * @param hinweisE liefert den anzuzeigenden Hinweis.
     */
    public void showHinweis(Hinweise.HINWEISE hinweisE) {
        // The hint is shown relative to the main window.
        Hinweise.showHinweis(gui_, hinweisE);
    }

    /**
     * Seriennummer abfragen.
     *
     * @return liefert die im Dialog eingegebene Seriennummer.
     */
    public String getSeriennummer() {
        // A new dialog is created for each call. showDialog returns the entered value once the
        // dialog is closed.
        Seriennummer sn = new Seriennummer(gui_);
        return sn.showDialog();
    }

    /**
     * Listener zum Aktualisieren der Fragen hinzufügen.
     *
     * @param fragenUpdateListener liefert Listener
     */
    public void setFragenUpdateListener(ActionListener fragenUpdateListener) {
        gui_.setFragenUpdateListener(fragenUpdateListener);
    }

    /**
     * Listener zum automatischen Aktualisieren der Fragen hinzufügen.
     *
     * @param fragenAutoUpdateListener liefert den Listener.
     */
    public void setFragenAutoUpdateListener(ActionListener fragenAutoUpdateListener) {
        gui_.setFragenAutoUpdateListener(fragenAutoUpdateListener);
    }

    /**
     * Setzen, ob die Fragen automatisch aktualisiert werden sollen.
     *
     * @param autoUpdateFragen liefert true zum Aktivieren / sonst false.
     */
    public void setAutoUpdateFragen(boolean autoUpdateFragen) {
        // Only the setting is passed on to the main window. Registering the handler happens
        // separately through setFragenAutoUpdateListener.
        gui_.setAutoUpdateFragen(autoUpdateFragen);
    }
}
