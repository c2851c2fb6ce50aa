package Logik;

/**
 * Startet den Prüfungstrainer.
 */
public class Start {
    public static void main(String[] args) {
        new Logik_2().showView();
    }
}
