package GUI;

import Allgemein.DatenTypen;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

/**
 *
 * Fenster zum Darstellen des Fragenstandes
 */
class FrageZustandPanel extends javax.swing.JPanel {

    private ArrayList<DatenTypen.Fragenzustand> fragenInfo_ = new ArrayList<>();
    private String toolTip_;

    /**
     * Neues Fragenstand-Fenster anzeigen.
     */
    FrageZustandPanel() {
        // The motion listener is registered before initComponents, so toolTip_ is still null when
        // initComponents passes it to setToolTipText.
        this.addMouseMotionListener(new MouseMoved());
        initComponents();
    }

    /**
     * Anzuzeigende Fragen zuweisen.
     *
     * @param fragenInfo liefert den aktuellen Fragenstand fuer die Anzeige
     */
    void setFragenStand(ArrayList<DatenTypen.Fragenzustand> fragenInfo) {
        // The list is kept by reference, so later changes to it by the caller show up on the next
        // paint without calling this again.
        fragenInfo_ = fragenInfo;
    }

    /**
     *
     * Zeichnen des Panels.
     *
     * @param g liefert das für das Zeichnen zu verwendende Objekt
     */
    @Override
    public void paint(Graphics g) {
        // Clears the panel first, so squares of an earlier, longer list do not stay visible.
        super.paint(g);
        // für alle Fragen des Panels
        for (int i = 0; i < fragenInfo_.size(); i++) {
            // A state outside the five cases keeps the colour of the previous square, or the
            // colour the Graphics object came with for the first one.
            switch (fragenInfo_.get(i)) { // Fragenzustand wählt Farbe
                case NEU:
                    g.setColor(Color.WHITE);
                    break;
                case UNBEARBEITET:
                    g.setColor(Color.GRAY);
                    break;
                case BEARBEITET:
                    g.setColor(Color.BLUE);
                    break;
                case FALSCH_BEANTWORTET:
                    g.setColor(Color.RED);
                    break;
                case RICHTIG_BEANTWORTET:
                    g.setColor(Color.GREEN);
                    break;
                default: // hier sollte nie etwas anderes ankommen
                    break;
            }
            // Squares are laid out column by column, two rows high, on a 9-pixel grid: a 7-pixel
            // square plus a 2-pixel gap, offset by 1. For example, i = 5 gives column 2 and row 1,
            // so x = 19 and y = 10.
            g.fillRect((i / 2) * 9 + 1, (i % 2) * 9 + 1, 7, 7);
        }
    }

    /**
     * Klasse zum reagieren auf Mausbewegung.
     *
     */
    private class MouseMoved implements java.awt.event.MouseMotionListener {

        /**
         * Wenn Maus gezogen wird, soll nichts passieren.
         *
         * @param e liefert das Mausereignis
         */
        @Override
        public void mouseDragged(MouseEvent e) {
        }

        /**
         * Wenn Maus über Panel bewegt wird, dann tooltip mit Infos über den
         * Fragenzustand anzeigen.
         *
         * @param e liefert das Mausereignis
         */
        @Override
        public void mouseMoved(MouseEvent e) {
            int x = e.getX();
            int y = e.getY();
            // This integer division reverses the grid used in paint. The 1-pixel offset and the
            // gap are not subtracted, so a pointer over a gap or the border still maps to the
            // nearest cell. For example, x = 20 and y = 12 give column 2 and row 1; the bottom
            // pixel rows, y of 18 or more, still belong to row 1.
            x /= 9; // Wegen Abstand zwischen den Quadraten
            y = Math.min(y / 9, 1);
            // Question index is row plus two per column, matching i / 2 and i % 2 in paint.
            int n = y + 2 * x; // Frage-Nummer gewählt
            // The index is never negative here because mouse coordinates inside the panel are not
            // negative. Indexes past the end of the list clear the tooltip.
            if (n < fragenInfo_.size()) { // nur, wenn Frage existiert
                // For a state outside the five cases, toolTip_ keeps the text from the previous
                // pointer position.
                switch (fragenInfo_.get(n)) {
                    case NEU: // dementsprechend unterschiedlicher Text
                        // The displayed question number is one-based, while n is zero-based.
                        toolTip_ = "Frage " + (n + 1) + " noch nie beantwortet";
                        break;
                    case UNBEARBEITET:
                        toolTip_ = "Frage " + (n + 1) + " noch keine Antwort gew'hlt";
                        break;
                    case BEARBEITET:
                        toolTip_ = "Frage " + (n + 1) + " Antwort gewählt";
                        break;
                    case FALSCH_BEANTWORTET:
                        toolTip_ = "Frage " + (n + 1) + " falsch beantwortet";
                        break;
                    case RICHTIG_BEANTWORTET:
                        toolTip_ = "Frage " + (n + 1) + " richtig beantwortet";
                        break;
                    default:
                        break;
                }
            } else { // keine Frage zu dieser Koordinate
                // With null, Swing shows no tooltip at all over empty cells.
                toolTip_ = null;
            }
            // Both branches pass toolTip_ unchanged. The cast relies on this listener only ever
            // being attached to a FrageZustandPanel.
            if (toolTip_ != null) { // eventuell soll kein Tool-Tip angezeigt werden
                ((FrageZustandPanel) e.getSource()).setToolTipText(toolTip_);
            } else {
                ((FrageZustandPanel) e.getSource()).setToolTipText(null);
            }
        }
    }

    /**
     * Aufbau des Panels
     */
    private void initComponents() {

        this.setToolTipText(toolTip_);
        // The height is fixed at 20 pixels, enough for the two 9-pixel rows used in paint and
        // mouseMoved. Only the width may grow.
        this.setMaximumSize(new java.awt.Dimension(32767, 20));
        // A width of 610 pixels gives room for about 67 columns of 9 pixels, which is roughly 135
        // squares. Squares beyond that are drawn outside the visible area.
        this.setMinimumSize(new java.awt.Dimension(610, 20));
        this.setPreferredSize(new java.awt.Dimension(620, 20));

        // The layout only reserves space with gaps. The panel has no child components, and all of
        // its content comes from paint.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 620, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 20, Short.MAX_VALUE)
        );
    }

    /**
     * Listener zum Reagieren auf das Klicken auf eine Frage hinzufügen.
     *
     * @param mouseFrageWaehlenListener liefert den Listener.
     */
    void setMouseFrageWaehlenListener(MouseListener mouseFrageWaehlenListener) {
        // Each call adds another listener and keeps the earlier ones, so registering twice causes
        // each click to be handled twice.
        addMouseListener(mouseFrageWaehlenListener);
    }
}
