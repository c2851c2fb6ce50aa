/*
 * Swing panel whose controls a caller wires up and reads: it supplies the tree model, registers
 * the button and tree listeners, and reads the filter boxes, the spinner and the selected paths.
 * Ticking or unticking either filter checkbox replays the registered tree listener with an event
 * of its own, so the count of chosen questions is recomputed by the same code as a new tree
 * selection. The panel only shows the sum it is given through setGesamtanzahlFragen. The mode
 * setters reset every control, but leave the tree model and its selection untouched.
 */
package GUI;

import Allgemein.Konstanten;

import GUI.HinweisP.Hinweise;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Einstellungen vor einer Prüfung: links die Prüfungen als Baum, rechts Filter, Anzahl der Fragen
 * und Prüfungsmodus. Original, Themen, Intensivstation und Zufallsmodus teilen diese Ansicht; der
 * Modus-Aufruf setzt sie jeweils in ihren Anfangszustand.
 */
class ThemenSicht extends JPanel {

    /**
     * This is kept as well as added to the tree so that filterGeaendert can call it directly. It
     * is null until setJTreeThemenbaumListener runs. Only the listener set most recently is kept
     * here, while every listener set stays registered on the tree.
     */
    private TreeSelectionListener themenbaumListener_;
    private JButton jButtonHauptmenue;
    private JButton jButtonPruefungStarten;
    private JCheckBox jCheckBoxNurIntensivstation;
    private JCheckBox jCheckBoxNurUnbeantwortet;
    private JCheckBox jCheckBoxPruefungsmodus;
    private JLabel jLabelAnzahl;
    private JLabel jLabelGesamtanzahlFragen;
    private JLabel jLabelGewaehlt;
    private JLabel jLabelModus;
    private JPanel jPanelEinstellungen;
    private JPanel jPanelSteuerung;
    private JScrollPane jScrollPaneThemen;
    private JSpinner jSpinnerAnzahl;
    private JTree jTreeThemen;

    ThemenSicht() {
        initComponents();
    }

    private void initComponents() {
        jScrollPaneThemen = new JScrollPane();
        jTreeThemen = new JTree();
        jPanelEinstellungen = new JPanel();
        jLabelModus = new JLabel();
        jCheckBoxNurIntensivstation = new JCheckBox();
        jCheckBoxNurUnbeantwortet = new JCheckBox();
        jLabelAnzahl = new JLabel();
        jSpinnerAnzahl = new JSpinner();
        jCheckBoxPruefungsmodus = new JCheckBox();
        jLabelGewaehlt = new JLabel();
        jLabelGesamtanzahlFragen = new JLabel();
        jPanelSteuerung = new JPanel();
        jButtonHauptmenue = new JButton();
        jButtonPruefungStarten = new JButton();

        // Non-opaque, so the parent's background shows around the tree and the settings panel.
        setOpaque(false);
        setMinimumSize(new Dimension(610, 430));
        setPreferredSize(new Dimension(620, 475));

        // Die Wurzel bleibt verborgen; mehrere Prüfungen mit Strg-Klick oder Strg+A.
        jTreeThemen.setRootVisible(false);
        // With the root hidden, its children appear as top-level rows; root handles let any of
        // them that have children be expanded.
        jTreeThemen.setShowsRootHandles(true);
        jScrollPaneThemen.setBorder(BorderFactory.createEtchedBorder());
        jScrollPaneThemen.setViewportView(jTreeThemen);

        jPanelEinstellungen.setBackground(Konstanten.MENUE_BACKGROUND);
        jPanelEinstellungen.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 is Font.BOLD.
        jLabelModus.setFont(new Font("Tahoma", 1, 18));
        jLabelModus.setForeground(Konstanten.FORGROUND);
        jLabelModus.setText("Original-Prüfung");

        jCheckBoxNurIntensivstation.setBackground(Konstanten.MENUE_BACKGROUND);
        jCheckBoxNurIntensivstation.setText("nur Fragen der Intensivstation");
        // Both filter checkboxes use the same handler, because either change needs the same
        // recount.
        jCheckBoxNurIntensivstation.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterGeaendert(evt);
            }
        });

        jCheckBoxNurUnbeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
        jCheckBoxNurUnbeantwortet.setText("nur unbeantwortete Fragen");
        jCheckBoxNurUnbeantwortet.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                filterGeaendert(evt);
            }
        });

        jLabelAnzahl.setText("Anzahl der Fragen:");

        // 0 und mehr als 200 sind erlaubt, damit Logik_2 sie ablehnen kann.
        jSpinnerAnzahl.setModel(new SpinnerNumberModel(200, 0, 999, 1));

        // The handler for this box shows a hint only when it is ticked.
        jCheckBoxPruefungsmodus.setBackground(Konstanten.MENUE_BACKGROUND);
        jCheckBoxPruefungsmodus.setText("Prüfungsmodus");
        jCheckBoxPruefungsmodus.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBoxPruefungsmodusActionPerformed(evt);
            }
        });

        jLabelGewaehlt.setText("Gewählte Fragen:");
        jLabelGesamtanzahlFragen.setText("0");

        GroupLayout jPanelEinstellungenLayout = new GroupLayout(jPanelEinstellungen);
        jPanelEinstellungen.setLayout(jPanelEinstellungenLayout);
        // All settings sit in one left-aligned column, and the trailing gap takes up any extra
        // width.
        jPanelEinstellungenLayout.setHorizontalGroup(
            jPanelEinstellungenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEinstellungenLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanelEinstellungenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelModus)
                    .addComponent(jCheckBoxNurIntensivstation)
                    .addComponent(jCheckBoxNurUnbeantwortet)
                    .addGroup(jPanelEinstellungenLayout.createSequentialGroup()
                        .addComponent(jLabelAnzahl)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jSpinnerAnzahl, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jCheckBoxPruefungsmodus)
                    .addGroup(jPanelEinstellungenLayout.createSequentialGroup()
                        .addComponent(jLabelGewaehlt)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelGesamtanzahlFragen)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Fixed 18-pixel gaps separate the groups of settings, and extra height goes below the
        // last row.
        jPanelEinstellungenLayout.setVerticalGroup(
            jPanelEinstellungenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelEinstellungenLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelModus)
                .addGap(18, 18, 18)
                .addComponent(jCheckBoxNurIntensivstation)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jCheckBoxNurUnbeantwortet)
                .addGap(18, 18, 18)
                .addGroup(jPanelEinstellungenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelAnzahl)
                    .addComponent(jSpinnerAnzahl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jCheckBoxPruefungsmodus)
                .addGap(18, 18, 18)
                .addGroup(jPanelEinstellungenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelGewaehlt)
                    .addComponent(jLabelGesamtanzahlFragen))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanelSteuerung.setOpaque(false);

        jButtonHauptmenue.setFont(Konstanten.FONT_BUTTON);
        jButtonHauptmenue.setText("zum Hauptmenü");
        jButtonHauptmenue.setOpaque(false);

        jButtonPruefungStarten.setFont(Konstanten.FONT_BUTTON);
        jButtonPruefungStarten.setText("Prüfung starten");
        jButtonPruefungStarten.setOpaque(false);

        GroupLayout jPanelSteuerungLayout = new GroupLayout(jPanelSteuerung);
        jPanelSteuerung.setLayout(jPanelSteuerungLayout);
        // Flexible gaps on both sides centre the two buttons, with a fixed 129-pixel gap between
        // them.
        jPanelSteuerungLayout.setHorizontalGroup(
            jPanelSteuerungLayout.createSequentialGroup()
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jButtonHauptmenue)
            .addGap(129, 129, 129)
            .addComponent(jButtonPruefungStarten)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The gap below the buttons is at least 26 pixels and grows with spare height.
        jPanelSteuerungLayout.setVerticalGroup(
            jPanelSteuerungLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(jPanelSteuerungLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(jButtonHauptmenue)
                .addComponent(jButtonPruefungStarten))
            .addContainerGap(26, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Tree and settings sit side by side, preferring 250 and 360 pixels, and both grow; the
        // button bar spans the full width below them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jScrollPaneThemen, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanelEinstellungen, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE))
            .addComponent(jPanelSteuerung, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Tree and settings share the spare height, while the button bar keeps its preferred
        // height.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPaneThemen, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                .addComponent(jPanelEinstellungen, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jPanelSteuerung, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }

    /**
     * Ein geänderter Filter ändert die Zahl der gewählten Fragen wie eine neue Auswahl im Baum.
     */
    private void filterGeaendert(ActionEvent evt) {
        // Before a listener is set, a filter change does nothing.
        if (themenbaumListener_ != null) {
            // The event carries no paths, so a listener that reads paths from the event gets null
            // here. Reading getSelectionPaths works for both the tree's own events and this one.
            themenbaumListener_.valueChanged(new TreeSelectionEvent(jTreeThemen, null, false, null, null));
        }
    }

    private void jCheckBoxPruefungsmodusActionPerformed(ActionEvent evt) {
        if (jCheckBoxPruefungsmodus.isSelected()) {
            // The cast needs the panel to sit inside a JFrame; in any other window type it throws
            // ClassCastException.
            Hinweise.showHinweis((JFrame) SwingUtilities.getWindowAncestor(this), Hinweise.HINWEISE.h_Pruefungsmodus);
        }
    }

    /**
     * Setzt die Ansicht in den Anfangszustand eines Modus.
     */
    private void setModus(String titel, boolean mitBaum, String anzahlText, int anzahl) {
        jLabelModus.setText(titel);
        // With mitBaum false, the tree, both filters and the count labels are hidden together, as
        // in Zufallsmodus.
        jScrollPaneThemen.setVisible(mitBaum);
        jCheckBoxNurIntensivstation.setVisible(mitBaum);
        jCheckBoxNurIntensivstation.setSelected(false);
        // Enabling the box again undoes setModusIntensiv, so the next mode change frees it.
        jCheckBoxNurIntensivstation.setEnabled(true);
        jCheckBoxNurUnbeantwortet.setVisible(mitBaum);
        jCheckBoxNurUnbeantwortet.setSelected(false);
        jLabelGewaehlt.setVisible(mitBaum);
        jLabelGesamtanzahlFragen.setVisible(mitBaum);
        // Only the shown count is reset; the tree's selection stays as it was.
        jLabelGesamtanzahlFragen.setText("0");
        jLabelAnzahl.setText(anzahlText);
        // Each mode puts back its own default count here, overwriting what the user entered
        // before.
        jSpinnerAnzahl.setValue(anzahl);
        jCheckBoxPruefungsmodus.setSelected(false);
        // Visibility changed, so the layout must be redone before the repaint shows the new state.
        revalidate();
        repaint();
    }

    void setModusOriginal() {
        setModus("Original-Prüfung", true, "höchstens Fragen:", 200);
    }

    void setModusThemen() {
        setModus("Themen", true, "höchstens Fragen:", 200);
    }

    /**
     * Logik_2 nimmt alle Fragen der gewählten Prüfungen und verlässt sich auf den Filter, daher
     * bleibt er gesetzt.
     */
    void setModusIntensiv() {
        setModus("Intensivstation", true, "höchstens Fragen:", 200);
        jCheckBoxNurIntensivstation.setSelected(true);
        // Disabled so that the user cannot untick it in this mode.
        jCheckBoxNurIntensivstation.setEnabled(false);
    }

    void setModusAutomatik() {
        // Without the tree, this mode asks for an exact count of questions, 20 by default, instead
        // of a maximum.
        setModus("Zufallsmodus", false, "Anzahl der Fragen:", 20);
    }

    void setThemenbaum(TreeModel t) {
        jTreeThemen.setModel(t);
    }

    TreePath[] getSelectionPaths() {
        // Returns null, not an empty array, when nothing is selected.
        return jTreeThemen.getSelectionPaths();
    }

    void newSelectionPath(TreePath treePath) {
        // This adds to the current selection instead of replacing it, and a changed selection
        // fires the registered tree listeners.
        jTreeThemen.addSelectionPath(treePath);
    }

    void removeSelectionPath(TreePath treePath) {
        jTreeThemen.removeSelectionPath(treePath);
    }

    boolean getNurIntensivstation() {
        return jCheckBoxNurIntensivstation.isSelected();
    }

    boolean getNurUnbeatworteteFragen() {
        return jCheckBoxNurUnbeantwortet.isSelected();
    }

    int getMaximaleAnzahlFragen() {
        // The cast holds because the model was built from int values and setModus passes an int,
        // so the value is always an Integer.
        return (Integer) jSpinnerAnzahl.getValue();
    }

    boolean getPruefungsmodus() {
        return jCheckBoxPruefungsmodus.isSelected();
    }

    /**
     * Only the label text is set; the caller works out the sum.
     */
    void setGesamtanzahlFragen(int auswahlSumme) {
        jLabelGesamtanzahlFragen.setText(Integer.toString(auswahlSumme));
    }

    void setJButtonHauptmenueListener(ActionListener l) {
        // This adds a listener rather than replacing one, so calling it twice runs both listeners
        // on a single click.
        jButtonHauptmenue.addActionListener(l);
    }

    void setJButtonPruefungStartenListener(ActionListener l) {
        jButtonPruefungStarten.addActionListener(l);
    }

    void setJTreeThemenbaumListener(TreeSelectionListener l) {
        themenbaumListener_ = l;
        jTreeThemen.addTreeSelectionListener(l);
    }
}
