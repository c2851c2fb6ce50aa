package DormeRix.PruefungPkg;

import Allgemein.Baum.BaumKnoten;
import Allgemein.Baum.Baumeintrag;
import Allgemein.DatenTypen;

import DormeRix.Daten;
import DormeRix.Frage;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Enthält eine Prüfung
 *
 */
public class Pruefung implements Cloneable, Serializable{

    private static final long serialVersionUID = 1L;
    private transient  Daten daten_;   // Die Daten der Prüfung
    private int aktuelleFrage_;  // Eine Prüfung enthält eine Menge an Fragen
                                 // Dieser Wert enthält den Index der aktuellen Frage in der Prüfung
    private ArrayList<Integer> fragen_; // Die Menge an Fragen, aus denen sich diese Prüfung zusammensetzt.
    private ArrayList<Integer> gewaehlteAntworten; // Die gewählten Antworten. Kodiert als Bits, z.B. 01010 entspricht Antwort 2 und 4 (0: nicht gewählt, 1: gewählt)
    private ArrayList<Boolean> beantworteteFragen_; // Zu welchen Fragen wurde ein Antwort gegeben
    private boolean pruefungsmodus_; // Im Prüfungsmodus werden die Antworten erst beim Beenden der Prüfung ausgewertet
    private boolean pruefungBeendet_; // Markiert, ob die Prüfung beendet ist (abgeschlossen oder im Nicht-Prüfungsmodus alle Fragen beantwortet)
    private long pruefungBeginn_; // Zeit, zu der die Prüfung begonnen wurde - Init mit System.currentTimeMillis()
    private long zuletztBearbeitet_; // Wann die Prüfung zuletzt bearbeitet wrude
    private long leerLaufZeit_; // Wie lange der Nutzer bei der Prüfung inaktiv war
    private ArrayList<Long> bearbeitungszeitFragen_; // Zu jeder Frage Bearbeitungszeit erfassen

    /**
     * Default-Konstruktor
     */
    Pruefung(){      
        aktuelleFrage_ = 0;  // Bei erster Frage anfangen
    }

    /**
     * Standardkonstruktur
     * 
     * @param fragen		Fragen, die in den Test eingehen sollen
     * @param pm			Prüfungsmodus ein/aus (Auswertung erst beim Beenden der Prüfung)
     * @param daten			Alle Prüfungsdaten
     */
    public Pruefung(ArrayList<Frage> fragen, boolean pm, Daten daten){
        // Init
        daten_ = daten;
        pruefungBeginn_ = System.currentTimeMillis(); // Starten mit jetziger Zeit
        leerLaufZeit_ = 0; // Momentan noch kein Leerlauf
        // Fragen kopieren
        this.fragen_ = new ArrayList<Integer>();
        for(Frage f : fragen){
            this.fragen_.add(f.getId());
        }
        pruefungsmodus_ = pm;
        initPruefung();
    }

    /**
     * Setzt alle Prüfungsdaten auf Startwerte zurück
     */
    private void initPruefung() {
        aktuelleFrage_ = 0;
        pruefungBeendet_ = false; // Prüfung mit Status nicht beendet starten
        zuletztBearbeitet_ = System.currentTimeMillis();
        leerLaufZeit_ = 0; // Keine Leerlaufzeit
        // Array der gewählten Antworten initialisieren (Anzahl Elemente entspricht Anzahl Fragen der Prüfung)
        gewaehlteAntworten = new ArrayList<Integer>(fragen_.size());
        // Array mit der Information, ob Fragen schon beantwortet wurden erstellen
        // Boolean ist dabei immer auf false initialisiert, wenn auf true gesetzt, dann ist die Frage beantwortet.
        beantworteteFragen_ = new ArrayList<Boolean>(fragen_.size());
        // Array mit der Bearbeitungszeit pro Frage
        // Länge ist ebenfalls Anzahl Fragen der Prüfung
        bearbeitungszeitFragen_ = new ArrayList<Long>(fragen_.size());
        for(int i = 0; i<fragen_.size();i++){
            gewaehlteAntworten.add(0); // Anfangs nix gewählt
            beantworteteFragen_.add(false); // Anfangs keine Frage beantwortet
            bearbeitungszeitFragen_.add(0L); // Anfangs Bearbeitungszeit 0
        }
    }

    /**
     * Setzt die Prüfung zurück
     */
    public void reset(){
        this.initPruefung();
    }

    /**
     * Liefert die Anzahl der Fragen
     * 
     * @return Anzahl Fragen
     */
    public int getAnzahlFragen() {
        return fragen_.size();
    }

    /**
     * Liefere, welche Antworten gewählt wurden
     * 
     * @return ArrayList der Größe 5 mit Antwortoptionen als Wahr/Falsch eingetragen
     */
    public ArrayList<Boolean> getGewaehlteAntwort(){
        ArrayList<Boolean> ant = new ArrayList<Boolean>(5);
        int n = gewaehlteAntworten.get(aktuelleFrage_);
        for(int i = 0; i<5;i++){
            ant.add((n&((int)  Math.pow(2,i) ))!=0);
        }
        return ant;
    }

    /**
     * Beendet die Prüfung
     * 
     * Prüfungsmodus: Antworten vergleichen
     * Nicht-Prüfungsmodus: Setzt Flag, dass Prüfung beendet, wenn alle Fragen beantwortet
     */
    public void beendePruefung() {
        if(pruefungsmodus_){ // Prüfungsmodus -> Antworten vergleichen
            pruefungBeendet_= true;
            // Antworten vergleichen
            for(int i = 0; i<fragen_.size(); i++){
                // Gewählte Antworten mit Kodierung vergleichen
                // wenn Antwort gewählt, dann Beantwortet auf true setzen
                if(gewaehlteAntworten.get(i)!=0){
                    beantworteteFragen_.set(i,true);
                }
                // Falls Frage beantwortet wurde, Fragenstatistiken aktualisieren
                if(beantworteteFragen_.get(i)){
                    // Prüfen, ob richtige Antwort
                    if (gewaehlteAntworten.get(i) == daten_.getFrageNachId(fragen_.get(i)).getRichtigeAntwort()){
                        // Frage richtig beantwortet
                        daten_.getFrageNachId(fragen_.get(i)).richtigBeantwortet();
                    }else{
                        // Frage falsch beantwortet
                        daten_.getFrageNachId(fragen_.get(i)).falschBeantwortet();
                    }
                }
            }

        }else{ // Kein Prüfungsmodus  
            // -> Prüfung beenden, wenn alle Fragen beantwortet
            if(getAnzahlFragen()==getAnzahlBeantwortet()){
                pruefungBeendet_= true;
            }
        }
    }

    /**
     * Liefert, ob des der Prüfungsmodus ist
     * 
     * @return Prüfungsmodus ein/aus
     */
    public boolean isPruefungsmodus() {
        return pruefungsmodus_;
    }

    /**
     * Liefert, ob die Prüfung beendet wurde
     * 
     * @return boolean, ob Prüfung beendet
     */
    public boolean isBeendet(){
        return this.pruefungBeendet_;
    }

    /**
     * Liefert die aktuelle Frage
     * 
     * @return aktuelle Frage
     */
    public Frage getAktuelleFrage(){
        return daten_.getFrageNachId(fragen_.get(aktuelleFrage_));
    }

    /**
     * Liefert die Nummer der aktuellen Frage
     * 
     * @return Nummer der aktuellen Frage
     */
    public int getNummerAktuelleFrage(){
        return this.aktuelleFrage_;
    }

    /**
     * Zur Bearbeitungszeit zur aktuellen Frage hinzu
     * 
     * @param t		Zeit für Hinzufügung (in Zehntelsekunden)
     */
    public void addZeitZuAktuelleFrage(long t){
        if(!beantworteteFragen_.get(aktuelleFrage_) && !pruefungBeendet_){
            long alt = bearbeitungszeitFragen_.get(aktuelleFrage_);
            bearbeitungszeitFragen_.set(aktuelleFrage_, alt+t);
        }else{
            // Frage schon beantwortet bzw. Prüfung beendet-> Zeit in Leerlaufzeit
            this.leerLaufZeit_+=t;
        }
    }

    /**
     * Setzt die aktuelle Frage
     * 
     * @param i		Nummer der aktuellen Frage
     */
    public void setAktuelleFrage(int i){
        if(i>= 0 && i < fragen_.size()) aktuelleFrage_ = i;
    }

    /**
     * Springt zur ersten Frage
     */
    public void ersteFrage() {
        aktuelleFrage_ = 0;       
    }

    /**
     * Springt zur vorherigen Frage, ist dies die erste Frage, so wird die letzte Frage angesprungen
     */
    public void vorherigeFrage() {
        aktuelleFrage_ = ((aktuelleFrage_-1) + fragen_.size()) % fragen_.size();
    }

    /**
     * Springt zur nächste Frage, ist dies die letzte Frage, dann wird die erste Frage angesprungen
     */
    public void naechsteFrage() {
        aktuelleFrage_ = ((aktuelleFrage_+1)) % fragen_.size();
    }

    /**
     * Springt zur letzten Frage
     */
    public void letzteFrage() {
        aktuelleFrage_ = fragen_.size()-1;
    }

    /**
     * Liefert die Anzahl der richtigen Antworteten
     * 
     * @return Anzahl richtige Antworten
     */
    public int getAnzahlRichtigeAntworten() {
        int ret = 0;
        for(int i = 0; i<fragen_.size(); i++){
            // Richtige Antwort gewählt?
            if(daten_.getFrageNachId(fragen_.get(i)).getRichtigeAntwort() == gewaehlteAntworten.get(i) &&
                    beantworteteFragen_.get(i)){
                ret++;
            }
        }
        return ret;
    }

    /**
     * Liefert die Anzahl der falschen Antworteten
     * 
     * @return Anzahl falsche Antworten
     */
    public int getAnzahlFalscheAntworten() {
        int ret = 0;
        for(int i = 0; i<fragen_.size(); i++){
            // Falsche Antwort gewählt?
            if(daten_.getFrageNachId(fragen_.get(i)).getRichtigeAntwort() != gewaehlteAntworten.get(i) &&
                    beantworteteFragen_.get(i)){
                ret++;
            }
        }
        return ret;
    }

    /**
     * Gibt die Anzahl der noch nicht beantworteten Fragen an
     * 
     * @return Anzahl nicht beantworteter Fragen
     */
    public int getAnzahlNichtbeantwortet(){
        int ret = 0;
        for(int i = 0; i<fragen_.size(); i++){
            // True bedeutet, dass Frage beantwortet
            if(!beantworteteFragen_.get(i)){
                ret++;
            }
        }
        return ret;
    }

    /**
     * Liefert Anzahl der beantworteten Fragen
     *
     * @return Anzahl beantworteter Fragen
     */
    public int getAnzahlBeantwortet(){
        int ret = 0;
        for(int i = 0; i<fragen_.size(); i++){
            // True bedeutet, dass Frage beantwortet
            if(beantworteteFragen_.get(i)){
                ret++;
            }
        }
        return ret;
    }

    /**
     * Liefert, ob aktuelle Frage schon beantwortet
     * 
     * @return	boolean, ob gegebene Antwort
     */
    public boolean isFrageBeantwortet() {
        return beantworteteFragen_.get(aktuelleFrage_);
    }    

    /**
     * Beantwortet die aktuelle Frage mit der gewählten Antwort und aktualisiert die Fragenstatistik
     * 
     * @return 0, wenn eine Antwort gewählt war, sonst -1
     */
    public int frageBeantworten() {
        if(gewaehlteAntworten.get(aktuelleFrage_)!=0){
            // Frage beantwortet auf true setzen
            beantworteteFragen_.set(aktuelleFrage_, true);
            if(gewaehlteAntworten.get(aktuelleFrage_)==daten_.getFrageNachId(fragen_.get(aktuelleFrage_)).getRichtigeAntwort()){
                // Frage richtig beantwortet
                daten_.getFrageNachId(fragen_.get(aktuelleFrage_)).richtigBeantwortet();
            }else{
                // Frage falsch beantwortet
                daten_.getFrageNachId(fragen_.get(aktuelleFrage_)).falschBeantwortet();
            }
            return 0;
        }else{
            return -1;
        }        
    }

    /**
     * Setzt die nicht-beantwortete Frage auf die Antworten, welche in antwort ausgewählt wurden
     * 
     * @param antwort Wahr/falsch für jede Antwort
     */
    public void antwortWaehlen(ArrayList<Boolean> antwort) {
        this.zuletztBearbeitet_ = System.currentTimeMillis();
        // Falls Frage bereits beantwortet wurde -> keine Auswahl ändern
        if(!beantworteteFragen_.get(aktuelleFrage_)){
            // Maximale Anzahl an Antworten ist 5, deshalb integer
            int n = 0;
            // Neue ausgewählte Antworten in Kodierung übersetzen
            for(int i = 0; i<antwort.size(); i++){
                if(antwort.get(i)) n+= (Math.pow(2, i));
            }
            // Kodierung für aktuelle Frage setzen
            gewaehlteAntworten.set(aktuelleFrage_,n);
        }
    }

    /**
     * Liefert für aktuelle Frage die Minuten Bearbeitungszeit
     * 
     * @return Anzahl Minuten der Bearbeitungszeit auf aktuelle Frage
     */
    public int getBearbeitetMin(){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = bearbeitungszeitFragen_.get(aktuelleFrage_);

        return (int) (t/(10L*60));
    }

    /**
     * Liefert für die aktuelle Frage die Sekunden Bearbeitungszeit
     * 
     * @return Anzahl Sekunden, die auf der aktuellen Frage lag
     */
    public int getBearbeitetSek(){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = bearbeitungszeitFragen_.get(aktuelleFrage_);

        t = (t%(10L*60))/10;
        return (int) t;
    }

    /**
     * Liefert für Frage i die Minuten an Bearbeitungszeit
     * 
     * @param i		Frage, für die die Zeit ermittelt wird
     * @return Anzahl an Minuten der Bearbeitungszeit für Frage i
     */
    public int getBearbeitetMin(int i){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = bearbeitungszeitFragen_.get(i);

        return (int) (t/(10L*60));
    }

    /**
     * Liefert für Frage i die Sekunden an Bearbeitungszeit
     * 
     * @param i		Frage, für die die Zeit ermittelt wird
     * @return Anzahl an Sekunden der Bearbeitungszeit für Frage i
     */
    public int getBearbeitetSek(int i){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = bearbeitungszeitFragen_.get(i);

        t = (t%(10L*60))/10;
        return (int) t;
    }

    /**
     * Liefert die gesamte Bearbeitungszeit der Prüfung in Minuten
     * 
     * @return		Minuten Bearbeitungszeit der gesamten Prüfung
     */
    public int getBearbeitetMinGesamt(){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = leerLaufZeit_;

        for(long time : bearbeitungszeitFragen_){
            t+=time;
        }

        return (int) (t/(10L*60));
    }

    /**
     * Liefert für die Prüfung insgesamt die Sekunden Bearbeitungszeit
     * 
     * @return	Sekunden der gesamten Bearbeitungszeit
     */
    public int getBearbeitetSekGesamt(){
        // Zeit ist in Zehntelsekunden 1 Sek = 10
        long t = leerLaufZeit_;

        for(long time : bearbeitungszeitFragen_){
            t+=time;
        }

        t = (t%(10L*60))/10;
        return (int) t;
    }

    /**
     * Liefert die gesamte Bearbeitungszeit der Prüfung
     * 
     * @return Bearbeitungszeit der gesamten Prüfung
     */
    public long getBearbeitetGesamt(){    
        long t = leerLaufZeit_;

        for(long time : bearbeitungszeitFragen_){
            t+=time;
        }
        return t;
    }

    /**
     * Ermittle des Fragenübersicht für diese Prüfung als Baum
     * 
     * @return 		TreeModel mit Informationen der Prüfung für Fragenübersicht
     */
    public TreeModel getFragenuebersichtbaum() {
        // Baum mit Fragen erzeugen
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(new BaumKnoten("root"));
        for(int i = 0; i<fragen_.size();i++){
            ArrayList<Integer> l = new ArrayList<Integer>();
            l.add(fragen_.get(i));
            // Minuten und Sekunden Bearbeitungszeit immer mit 2 Stellen
            DecimalFormat df = new DecimalFormat("00");
            node.add(new DefaultMutableTreeNode(new Baumeintrag(i,daten_.getFrageNachId(fragen_.get(i)).getTitel() + " - " + df.format(getBearbeitetMin(i)) + ":" + df.format(getBearbeitetSek(i)) ,l)));
        }

        // Anzeigebaum für diese Prüfung erstellen
        return new DefaultTreeModel(node);
    }

    /**
     * Liefert die Informationen über alle Fragen der Prüfung
     * 
     * @return ArrayList mit Fragenzustand für alle Fragen
     */
    public ArrayList<DatenTypen.Fragenzustand> getFragenzustand() {
        ArrayList<DatenTypen.Fragenzustand> fragenInfo = new ArrayList<DatenTypen.Fragenzustand>();
        for(int i=0;i<fragen_.size();i++){
            // Nur eine beantwortete Frage kann richtig beantwortet sein
            if (beantworteteFragen_.get(i)){
                // Frage beantwortet
                // Richtige Antwort?
                if(daten_.getFrageNachId(fragen_.get(i)).getRichtigeAntwort() == gewaehlteAntworten.get(i)){
                    // Richtig beantwortet
                    fragenInfo.add(DatenTypen.Fragenzustand.RICHTIG_BEANTWORTET);
                }else{
                    // Frage falsch beantwortet
                    fragenInfo.add(DatenTypen.Fragenzustand.FALSCH_BEANTWORTET);
                }
            }else{
                // Frage nicht beantwortet
                // Wenn Antwort gewählt:  in Bearbeitet schreiben
                if(gewaehlteAntworten.get(i)>0){
                    fragenInfo.add(DatenTypen.Fragenzustand.BEARBEITET);
                }else{
                    // Neu oder Unbearbeitet
                    if(daten_.getFrageNachId(fragen_.get(i)).getUnbeantwortet()){
                        fragenInfo.add(DatenTypen.Fragenzustand.NEU);
                    }else{
                        fragenInfo.add(DatenTypen.Fragenzustand.UNBEARBEITET);
                    }
                }
            }
        }
        return fragenInfo;
    }

    /**
     * Nimmt Prüfung wieder auf
     * 
     * Springt zur Start-Frage
     */
    public void wiederaufnehmen() {
        this.aktuelleFrage_ = 0;
    }

    /**
     * Liefert, wann die Prüfung erstellt wurde
     * 
     * @return	Zeitstempel der Erstellung
     */
    public long getErstellt(){
        return this.pruefungBeginn_;
    }

    /**
     * Liefert, wann die Prüfung zuletzt bearbeitet wurde
     * 
     * @return	Zeitstempel der letzten Bearbeitung
     */
    public long getZuleztbearbeitet(){
        return this.zuletztBearbeitet_;
    }

    /**
     * Liefert alle Themen, die in der Prüfung enthalten sind
     * 
     * @return ArrayList mit allen Themen, die in der Prüfung enthalten sind.
     */
    public ArrayList<Integer> getThemen() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        for(int fId : fragen_){
            if(!list.contains(daten_.getFrageNachId(fId).getThema())){
                list.add(daten_.getFrageNachId(fId).getThema());
            }
        }
        return list;
    }

    /**
     * Liefert einen Klon der Prüfung
     * 
     * @return Klon der Prüfung
     */
    public Pruefung machKlon(){
        try {
            return (Pruefung) this.clone();
        } catch (CloneNotSupportedException ex) {
            return null;
        }    
    }

    /**
     * Setzt Daten der Prüfung (Daten werden wegen transient nicht geladen)
     * 
     * @param daten		Daten für Prüfung
     */
    public void setDaten(Daten daten) {
        daten_ = daten;
    }
}
