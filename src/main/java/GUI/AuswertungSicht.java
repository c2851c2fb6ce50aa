/*
 * Shows the result screen after a round of questions: a tree of the questions on the left, a
 * statistics box with a pie chart and fill-in sentences on the right, and two rows of buttons.
 * Callers build the panel, then push figures in through the setters. The setters write label text
 * and feed the three slices of the DiagrammPanel, and only the unanswered slice is computed here.
 * Button clicks and double-clicks on tree rows go to ActionListeners supplied from outside. Call
 * setGesamtanzahlFragen before setAnzahlBeantwortet, and register the double-click listener before
 * the tree can be double-clicked.
 */
package GUI;

import Allgemein.Konstanten;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.LayoutStyle;
import javax.swing.tree.TreeModel;

class AuswertungSicht extends JPanel {

  /**
   * Only one tree listener is kept, and each call to setJTreeFragenuebersichtDoubleClickListener
   * replaces it, unlike the button setters, which add. The mouse handler invokes it without a null
   * check.
   */
  private ActionListener treeDoubleKlickActionListener;
  /**
   * Total question count as last set. It starts at 0 and is read only by setAnzahlBeantwortet, so
   * calling that first with 8 answered puts 0 - 8 = -8 into the unanswered slice.
   */
  private int gesamtanzahlFragen_;
  /**
   * Pie chart fed by setAnzahlRichtig, setAnzahlFalsch and setAnzahlBeantwortet. Its setters only
   * store numbers, so a change shows on its next paint.
   */
  private DiagrammPanel diagrammPanel1;
  private JButton jButtonFortsetzen;
  private JButton jButtonHauptmenue;
  private JButton jButtonIntensivstation;
  private JButton jButtonWiederholen;
  /**
   * Numbered labels hold the fixed sentence parts around the figures. jLabel1 and jLabel20 are the
   * headings of the tree box and the statistics box.
   */
  private JLabel jLabel1;
  private JLabel jLabel11;
  private JLabel jLabel12;
  private JLabel jLabel15;
  private JLabel jLabel16;
  private JLabel jLabel17;
  private JLabel jLabel19;
  private JLabel jLabel2;
  private JLabel jLabel20;
  private JLabel jLabel4;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JLabel jLabel9;
  /**
   * Value labels, from here down to jLabelGesamtzeit, show placeholders such as "x" or "xx:xx"
   * until the matching setter writes the real figure.
   */
  private JLabel jLabelAnteilRichtigAlle;
  private JLabel jLabelAnteilRichtigBearbeitet;
  private JLabel jLabelAnzahlBeantwortet;
  private JLabel jLabelAnzahlFalsch;
  private JLabel jLabelAnzahlRichtig;
  private JLabel jLabelGesamtanzahlFragen;
  private JLabel jLabelGesamtzeit;
  /**
   * jPanel1 holds the tree, jPanel2 the statistics, jPanel3 the repeat and ICU buttons, and
   * jPanel4 the continue and main-menu buttons.
   */
  private JPanel jPanel1;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JPanel jPanel4;
  private JScrollPane jScrollPane2;
  private JTree jTreeFragenuebersicht;

  /**
   * Each call adds another listener rather than replacing one, so registering the same handler
   * twice runs it twice per click. The same holds for the other three button setters.
   */
  void setJButtonHauptmenueListener(ActionListener l) {
    jButtonHauptmenue.addActionListener(l);
  }

  void setJButtonFortsetzenListener(ActionListener l) {
    jButtonFortsetzen.addActionListener(l);
  }

  void setJButtonIntensivstationListener(ActionListener l) {
    jButtonIntensivstation.addActionListener(l);
  }

  /**
   * Any listener added here runs alongside the internal handler that initComponents attaches to
   * this button.
   */
  void setJButtonWiederholenListener(ActionListener l) {
    jButtonWiederholen.addActionListener(l);
  }

  /**
   * The listener receives an ActionEvent whose source is the tree and whose id is the clicked row
   * index. For example, the id is 0 for the first visible row, since the root is hidden.
   */
  void setJTreeFragenuebersichtDoubleClickListener(ActionListener l) {
    treeDoubleKlickActionListener = l;
  }

  /**
   * Takes a ready percentage, not a fraction, so 75 becomes "75%". No rounding or range check is
   * done here.
   */
  void setAnteilRichtigAlle(int i) {
    jLabelAnteilRichtigAlle.setText(Integer.toString(i) + "%");
  }

  /**
   * Same format as setAnteilRichtigAlle, for the share among the questions worked on so far.
   */
  void setAnteilRichtigBearbeitet(int i) {
    jLabelAnteilRichtigBearbeitet.setText(Integer.toString(i) + "%");
  }

  /**
   * The "unanswered" pie slice is the total set before by setGesamtanzahlFragen less the answered
   * questions, so with 10 questions, 6 right and 2 wrong the pie holds 6, 2 and 2.
   */
  void setAnzahlBeantwortet(int i) {
    jLabelAnzahlBeantwortet.setText(Integer.toString(i));
    diagrammPanel1.setDataU(gesamtanzahlFragen_ - i);
  }

  /**
   * Writes the wrong-answer figure and the red pie slice, which is index 1 in DiagrammPanel.
   */
  void setAnzahlFalsch(int i) {
    jLabelAnzahlFalsch.setText(Integer.toString(i));
    diagrammPanel1.setDataF(i);
  }

  /**
   * Writes the right-answer figure and the green pie slice, which is index 0 in DiagrammPanel.
   */
  void setAnzahlRichtig(int i) {
    jLabelAnzahlRichtig.setText(Integer.toString(i));
    diagrammPanel1.setDataR(i);
  }

  /**
   * Only stores the total. The unanswered slice is recomputed only on the next
   * setAnzahlBeantwortet, so changing the total alone leaves the chart as it was.
   */
  void setGesamtanzahlFragen(int i) {
    jLabelGesamtanzahlFragen.setText(Integer.toString(i));
    gesamtanzahlFragen_ = i;
  }

  /**
   * Minutes are printed as given, and seconds are padded to two digits: 3 and 7 show "3:07", and
   * 125 and 45 show "125:45". No carry is done, so the caller keeps sek within 0 to 59.
   */
  void setGesamtzeit(int min, int sek) {
    jLabelGesamtzeit.setText(Integer.toString(min) + ":" + String.format("%02d", sek));
  }

  /**
   * Replaces the whole tree model. With the root hidden, the root's children form the top visible
   * rows.
   */
  void setFragenuebersicht(TreeModel t) {
    jTreeFragenuebersicht.setModel(t);
  }

  /** Creates new form AuswertungSicht */
  AuswertungSicht() {
    // initComponents must come first, because it creates the tree that the mouse listener is
    // attached to below.
    initComponents();
    treeDoubleKlickActionListener = null;
    // A double-click is detected in mousePressed through the click count, so the second press
    // fires the listener once. A third quick press has count 3 and fires nothing.
    MouseListener ml = new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent e) {
                // getRowForLocation returns -1 when the press is not over a row, such as empty
                // space below the last node, and that press is ignored.
                int selRow = jTreeFragenuebersicht.getRowForLocation(e.getX(), e.getY());
                if(selRow != -1) {
                    if(e.getClickCount() == 2) {
                        // The row index travels as the event id, and the command string is empty.
                        // The handler reads getID() and maps it back through the tree, because a
                        // node's row number changes as nodes above it are expanded or collapsed.
                        ActionEvent ae = new ActionEvent(jTreeFragenuebersicht, selRow, "");
                        treeDoubleKlickActionListener.actionPerformed(ae);
                    }
                }
            }
        };
        jTreeFragenuebersicht.addMouseListener(ml);
  }

  /**
   * Creates every child component and nests five GroupLayouts. jPanel1 and jPanel3 form the left
   * column, jPanel2 fills the right, and jPanel4 spans the bottom.
   */
  private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTreeFragenuebersicht = new javax.swing.JTree();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabelAnzahlBeantwortet = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabelGesamtanzahlFragen = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabelAnzahlRichtig = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabelAnzahlFalsch = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabelAnteilRichtigBearbeitet = new javax.swing.JLabel();
        jLabelAnteilRichtigAlle = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabelGesamtzeit = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        diagrammPanel1 = new GUI.DiagrammPanel();
        jPanel3 = new javax.swing.JPanel();
        jButtonWiederholen = new javax.swing.JButton();
        jButtonIntensivstation = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jButtonFortsetzen = new javax.swing.JButton();
        jButtonHauptmenue = new javax.swing.JButton();

        // Non-opaque, so the parent container's background shows around the boxes.
        setOpaque(false);

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // The heading is made opaque because a JLabel is non-opaque by default, and only then does
        // its background paint as a bar. The statistics labels below set a background without
        // this, so theirs is not painted.
        jLabel1.setBackground(Konstanten.HAUPT_BACKGROUND);
        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel1.setText("Fragen - Doppelklicken zur Ansicht");
        // Minimum, preferred and maximum are pinned to 187 by 21 to keep the heading one line
        // high. The horizontal group still stretches it, because it is added there with
        // Short.MAX_VALUE.
        jLabel1.setMaximumSize(new java.awt.Dimension(187, 21));
        jLabel1.setMinimumSize(new java.awt.Dimension(187, 21));
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(187, 21));

        jScrollPane2.setBorder(null);
        // A zero minimum, together with a preferred height of 0 in the vertical group below, lets
        // the tree area take only the height left under the heading. It can shrink to nothing
        // instead of forcing the panel taller.
        jScrollPane2.setMinimumSize(new java.awt.Dimension(0, 0));

        // The root is hidden, so the model's root serves only as a container for the visible
        // entries.
        jTreeFragenuebersicht.setRootVisible(false);
        jScrollPane2.setViewportView(jTreeFragenuebersicht);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 0, Short.MAX_VALUE))
        );

        jPanel2.setBackground(Konstanten.MENUE_BACKGROUND);
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        jLabel2.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel2.setText("Sie haben");

        jLabelAnzahlBeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
        // Placeholder until setAnzahlBeantwortet runs, and the other value labels below work the
        // same way.
        jLabelAnzahlBeantwortet.setText("x");

        jLabel4.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel4.setText("von");

        jLabelGesamtanzahlFragen.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelGesamtanzahlFragen.setText("xx");

        jLabel6.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel6.setText("Fragen beantwortet");

        jLabel7.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel7.setText("Davon haben Sie");

        jLabelAnzahlRichtig.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelAnzahlRichtig.setText("x");

        jLabel9.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel9.setText("Frage(n) korrekt beantwortet");

        jLabelAnzahlFalsch.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelAnzahlFalsch.setText("x");

        jLabel11.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel11.setText("Frage(n) falsch beantwortet");

        jLabel12.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel12.setText("Das entspricht einer Erfolgsquote von");

        jLabelAnteilRichtigBearbeitet.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelAnteilRichtigBearbeitet.setText("x%");

        jLabelAnteilRichtigAlle.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelAnteilRichtigAlle.setText("x%");

        jLabel15.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel15.setText("bei den bisher bearbeiteten Fragen");

        jLabel16.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel16.setText("bei allen Fragen");

        jLabel17.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel17.setText("Sie haben daf\u00fcr");

        jLabelGesamtzeit.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabelGesamtzeit.setText("xx:xx");

        jLabel19.setBackground(Konstanten.MENUE_BACKGROUND);
        jLabel19.setText("Minuten ben\u00f6tigt");

        // The statistics heading is styled like jLabel1, and its 2000-pixel maximum lets it
        // stretch across the box.
        jLabel20.setBackground(Konstanten.HAUPT_BACKGROUND);
        jLabel20.setFont(new java.awt.Font("Tahoma", 0, 12));
        jLabel20.setText("Statistik");
        jLabel20.setMaximumSize(new java.awt.Dimension(2000, 21));
        jLabel20.setMinimumSize(new java.awt.Dimension(43, 21));
        jLabel20.setOpaque(true);
        jLabel20.setPreferredSize(new java.awt.Dimension(43, 21));

        // Nothing is added to the chart panel, because the pie is painted directly. This layout
        // holds only gaps, with 0 preferred width and 135 preferred height, both growable.
        GroupLayout diagrammPanel1Layout = new GroupLayout(diagrammPanel1);
        diagrammPanel1.setLayout(diagrammPanel1Layout);
        diagrammPanel1Layout.setHorizontalGroup(
            diagrammPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        diagrammPanel1Layout.setVerticalGroup(
            diagrammPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 135, Short.MAX_VALUE)
        );

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Under the full-width heading, the statistics column sits 50 px from the left edge with a
        // fixed 134 px after it. The column group is built non-resizable, so the sentence rows and
        // the chart share one width, that of the widest row.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel20, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(50, 50, 50)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel17)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelGesamtzeit)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel19))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabelAnteilRichtigBearbeitet)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel15))
                    .addComponent(jLabel12)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabelAnzahlFalsch)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel11))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabelAnzahlRichtig)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel9))
                    .addComponent(jLabel7)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelAnzahlBeantwortet)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabelGesamtanzahlFragen)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel6))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabelAnteilRichtigAlle)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel16))
                    .addComponent(diagrammPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(134, 134, 134))
        );
        // From top to bottom come the heading, the chart, then the sentence rows aligned on their
        // text baselines. Only the chart has an unbounded maximum, so any extra height goes into
        // the pie.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(diagrammPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jLabelAnzahlBeantwortet)
                    .addComponent(jLabel4)
                    .addComponent(jLabelGesamtanzahlFragen)
                    .addComponent(jLabel6))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel7)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelAnzahlRichtig)
                    .addComponent(jLabel9))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelAnzahlFalsch)
                    .addComponent(jLabel11))
                .addGap(18, 18, 18)
                .addComponent(jLabel12)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelAnteilRichtigBearbeitet)
                    .addComponent(jLabel15))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabelAnteilRichtigAlle, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel17)
                    .addComponent(jLabelGesamtzeit)
                    .addComponent(jLabel19))
                .addGap(22, 22, 22))
        );

        jPanel3.setBackground(Konstanten.MENUE_BACKGROUND);
        jPanel3.setOpaque(false);

        jButtonWiederholen.setText("Wiederholen");
        jButtonWiederholen.setOpaque(false);
        // Wiederholen gets this internal handler in addition to any listener added through
        // setJButtonWiederholenListener.
        jButtonWiederholen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonWiederholenActionPerformed(evt);
            }
        });

        // No listener is attached here, so clicks reach only the listeners added by
        // setJButtonIntensivstationListener.
        jButtonIntensivstation.setText("Intensivstation (ICU)");
        jButtonIntensivstation.setOpaque(false);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Growable container gaps on both sides centre the two stacked buttons horizontally.
        // Vertically they keep at least 19 px above and 27 px below.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButtonIntensivstation)
                    .addComponent(jButtonWiederholen))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap(19, Short.MAX_VALUE)
                .addComponent(jButtonWiederholen)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jButtonIntensivstation)
                .addContainerGap(27, Short.MAX_VALUE))
        );

        jPanel4.setBackground(Konstanten.MENUE_BACKGROUND);
        jPanel4.setOpaque(false);

        // FONT_BUTTON is set only on the two bottom buttons, and the buttons in jPanel3 keep the
        // default font.
        jButtonFortsetzen.setFont(Konstanten.FONT_BUTTON);
        jButtonFortsetzen.setText("Trainig fortsetzen");
        jButtonFortsetzen.setOpaque(false);

        jButtonHauptmenue.setFont(Konstanten.FONT_BUTTON);
        jButtonHauptmenue.setText("zum Hauptmen\u00fc");
        jButtonHauptmenue.setOpaque(false);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // Growable gaps on both sides centre the pair, with a fixed 129 px between them.
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonFortsetzen)
                .addGap(129, 129, 129)
                .addComponent(jButtonHauptmenue)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonFortsetzen)
                    .addComponent(jButtonHauptmenue))
                .addContainerGap(26, Short.MAX_VALUE))
        );

        // The left column group is non-resizable, so its width is the larger preferred width of
        // jPanel1 and jPanel3. jPanel2 takes the remaining width minus a 4 px right margin.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(4, 4, 4))
        );
        // Vertically, jPanel1 absorbs extra height above jPanel3, which stays at its preferred
        // size. jPanel2 runs alongside both, and jPanel4 sits at its preferred height along the
        // bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }

    private void jButtonWiederholenActionPerformed(java.awt.event.ActionEvent evt) {
    }
}
