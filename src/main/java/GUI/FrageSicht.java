/*
 * Shows one multiple-choice question in Swing: the question with its lettered combined answers,
 * five answer options as radio buttons or check boxes, an answer text pane, progress counts with a
 * timer, a question-status strip and navigation buttons. A controller fills it through the set
 * methods, registers ActionListeners, and reads the choice back with getGewaehlteAntwort or
 * getGewaehlteAntwortMehrfach. setFrage and setKombiantworten share frage_ and kombiantworten_,
 * and each redraws the question pane from both. setAntworten swaps which option panel fills one
 * layout slot, tracked by oldAntwortPanel. Clicks on option text reach the matching button, and
 * dragging the status strip resizes the top row.
 */
package GUI;

import Allgemein.DatenTypen;
import Allgemein.Konstanten;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.html.HTMLEditorKit;

class FrageSicht extends JPanel
{

  /**
   * Question text after entity decoding by setFrage. It is kept so that setKombiantworten and
   * setAntworten can rebuild the question pane without being handed the question again. It is null
   * until setFrage first runs.
   */
  private String frage_;
  /**
   * HTML fragment of the combined answers, one bold letter and text per line, built by
   * setKombiantworten. Until that method has run it is null, and Java string concatenation then
   * writes it into the question pane as the text "null".
   */
  private String kombiantworten_;
  /**
   * Screen Y coordinate of the last point seen while dragging on the status strip. It is null
   * whenever no left-button drag is in progress, and MyMouseMotionListener ignores motion in that
   * state.
   */
  private Integer oldY = null;
  /**
   * The option panel that currently occupies the option slot of this panel's GroupLayout.
   * setAntworten passes it to GroupLayout.replace, which needs the component that is managed right
   * now, so this must always be updated together with every replace.
   */
  private JPanel oldAntwortPanel;
  /**
   * Field initializers run before the constructor body, so this listener already exists when
   * initComponents builds the option text areas and attaches it to each of them.
   */
  MouseAdapter antwortGeklicktListener = new MouseAdapter() {

    public void mouseClicked(MouseEvent evt) {
      textAreaMouseClicked(evt);
    }
  };
  /**
   * Makes the five radio buttons mutually exclusive. The check boxes are not in it, so any number
   * of them can be selected at the same time.
   */
  private ButtonGroup buttonGroupAntworten;
  private FrageZustandPanel frageZustandPanel1;
  private JButton jButtonAuswertung;
  private JButton jButtonBeantworten;
  private JButton jButtonErstefrage;
  private JButton jButtonHauptmenue;
  private JButton jButtonLetztefrage;
  private JButton jButtonNaechstefrage;
  private JButton jButtonVorherigefrage;
  private JCheckBox jCheckBoxA;
  private JCheckBox jCheckBoxB;
  private JCheckBox jCheckBoxC;
  private JCheckBox jCheckBoxD;
  private JCheckBox jCheckBoxE;
  private JCheckBox jCheckBoxIntensivstation;
  private JLabel jLabel1;
  private JLabel jLabel10;
  private JLabel jLabel11;
  private JLabel jLabel12;
  private JLabel jLabel15;
  private JLabel jLabel16;
  private JLabel jLabel18;
  private JLabel jLabel19;
  private JLabel jLabel2;
  private JLabel jLabel20;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JLabel jLabel8;
  private JLabel jLabel9;
  private JLabel jLabelAktuelleFrage;
  private JLabel jLabelAnteilKorrektBeantwortetAlleFragen;
  private JLabel jLabelAnteilKorrektbeantwortetBearbeitet;
  private JLabel jLabelAnzahlBeantwortet;
  private JLabel jLabelAnzahlFalschBeantwortet;
  private JLabel jLabelAnzahlKorrektBeantwortet;
  private JLabel jLabelAnzahlNichtBeantwortet;
  private JLabel jLabelFrageUeberschrift;
  private JLabel jLabelGesamtanzahlFragen;
  private JLabel jLabelGesamtanzahlFragen2;
  private JPanel jPanel1;
  private JPanel jPanel3;
  private JPanel jPanel5;
  private JPanel jPanelAntwort;
  private JPanel jPanelAntwortmoeglichkeiten;
  private JPanel jPanelAntwortmoeglichkeitenMehrfach;
  private JPanel jPanelFortschritt;
  private JPanel jPanelFrage;
  private JPanel jPanelSteuerung;
  private JRadioButton jRadioButtonA;
  private JRadioButton jRadioButtonB;
  private JRadioButton jRadioButtonC;
  private JRadioButton jRadioButtonD;
  private JRadioButton jRadioButtonE;
  private JScrollPane jScrollPane1;
  /**
   * jScrollPane8 to jScrollPane12 hold the single-choice option texts A to E, with text area names
   * "sa" to "se". jScrollPane2, 3, 5, 6 and 7 hold the multiple-choice texts, named "ma" to "me".
   */
  private jScrollPaneAntwortmoeglichkeit jScrollPane10;
  private jScrollPaneAntwortmoeglichkeit jScrollPane11;
  private jScrollPaneAntwortmoeglichkeit jScrollPane12;
  private jScrollPaneAntwortmoeglichkeit jScrollPane2;
  private jScrollPaneAntwortmoeglichkeit jScrollPane3;
  private JScrollPane jScrollPane4;
  private jScrollPaneAntwortmoeglichkeit jScrollPane5;
  private jScrollPaneAntwortmoeglichkeit jScrollPane6;
  private jScrollPaneAntwortmoeglichkeit jScrollPane7;
  private jScrollPaneAntwortmoeglichkeit jScrollPane8;
  private jScrollPaneAntwortmoeglichkeit jScrollPane9;
  private JTextPane jTextPaneAntwort;
  private JTextPane jTextPaneFrage;
  private TimerPanel timerPanel1;

  /**
   * Passt das Fenster in seiner Darstellung an
   */
  private void spaltenAusgleichen() {
    // Both columns get half the width less the 20-pixel gap between them; a 620-pixel panel gives
    // (620 - 20) / 2 = 300 pixels per column.
    int w = (getWidth() - 20) / 2;

    // Only the width is replaced and the current preferred height is kept. Setting the maximum as
    // well stops GroupLayout from stretching either column past w, so the question and answer
    // panels stay equally wide.
    Dimension dim = jPanelAntwort.getPreferredSize();
    dim.width = w;
    jPanelAntwort.setPreferredSize(dim);
    jPanelAntwort.setMaximumSize(dim);

    dim = jPanelFrage.getPreferredSize();
    dim.width = w;
    jPanelFrage.setPreferredSize(dim);
    jPanelFrage.setMaximumSize(dim);

    // Changed size hints take effect only after the layout is invalidated, and revalidate queues a
    // new layout pass of this panel.
    revalidate();
  }

  /**
   * Moves the boundary between the top row and the rows below by d pixels. Both top panels get the
   * same preferred and maximum height, so they stay level with each other.
   */
  private void containerMoveY(int d) {
    // The new height is based on the question panel's current on-screen height, not on its
    // preferred height. For example, a height of 200 and a drag of 15 pixels downward give 215; a
    // negative d shrinks the row.
    int h = jPanelFrage.getHeight() + d;

    Dimension dim = jPanelAntwort.getPreferredSize();
    dim.height = h;
    jPanelAntwort.setPreferredSize(dim);
    jPanelAntwort.setMaximumSize(dim);

    dim = jPanelFrage.getPreferredSize();
    dim.height = h;
    jPanelFrage.setPreferredSize(dim);
    jPanelFrage.setMaximumSize(dim);

    revalidate();
  }

  /**
   * Turns mouse drags on the status strip into height changes of the top row. It works together
   * with MyMouseListener, which starts and ends the drag by setting and clearing oldY.
   */
  private class MyMouseMotionListener extends MouseMotionAdapter {

    public void mouseDragged(MouseEvent event) {
      // Motion without a preceding left-button press leaves oldY null, so a drag with any other
      // button changes nothing.
      if (oldY != null) {
        int diff = event.getYOnScreen() - oldY;
        containerMoveY(diff);
        // oldY is moved to the current point after each step, so every event passes only the
        // movement since the previous event. For example, pressing at 400 and dragging to 410
        // moves the boundary by 10 and stores 410; moving back to 405 then moves it by -5.
        oldY = event.getYOnScreen();
      }
    }
  }

  /**
   * Starts and ends a resize drag on the status strip by setting oldY to the press position and
   * clearing it again.
   */
  private class MyMouseListener extends MouseAdapter {

    public void mousePressed(MouseEvent event) {
      // Only the left button starts a drag.
      if (event.getButton() == MouseEvent.BUTTON1) {
        oldY = event.getYOnScreen();
      }
    }

    public void mouseReleased(MouseEvent event) {
      // Releasing any button ends the drag, including a button that did not start it.
      oldY = null;
    }
  }

  /**
   * Creates new form FrageSicht
   */
  FrageSicht() {
    // All components must exist before listeners are attached to them. initComponents also places
    // the multiple-choice option panel in the layout first.
    initComponents();
    // The status strip doubles as the drag handle between the top row and the lower row. The drag
    // listeners are attached here rather than inside initComponents.
    frageZustandPanel1.addMouseListener(new MyMouseListener());
    frageZustandPanel1.addMouseMotionListener(new MyMouseMotionListener());
    // The timer is started as soon as the view is built. startTimer and stopTimer below let the
    // caller pause and resume it later.
    timerPanel1.startTimer();

    // Each resize rebalances the two columns through spaltenAusgleichen, so the question and
    // answer panels keep equal widths as the window is resized.
    this.addComponentListener(new ComponentAdapter() {

      public void componentResized(ComponentEvent e) {
        spaltenAusgleichen();
      }
    });
  }

  /**
   * The number is shown exactly as passed in. Any conversion from a zero-based index is up to the
   * caller.
   */
  void setAktuelleFrage(int n) {
    jLabelAktuelleFrage.setText(Integer.toString(n));
  }

  /**
   * Shows the five option texts for a question and switches the option panel to check boxes for
   * MEHRFACHANTWORT, and to radio buttons for any other Fragetyp, including null.
   */
  void setAntworten(ArrayList<String> antworten, DatenTypen.Fragetyp ft) {
    // The cast works because initComponents installs a GroupLayout on this panel. Both option
    // panels are swapped through this same layout.
    GroupLayout gl = (GroupLayout) this.getLayout();

    // Only one of the two option panels is in the layout at a time. It is swapped in place, so it
    // keeps the slot below the question panel and the position in the vertical group.
    if (ft == DatenTypen.Fragetyp.MEHRFACHANTWORT) {
      gl.replace(oldAntwortPanel, jPanelAntwortmoeglichkeitenMehrfach);
      oldAntwortPanel = jPanelAntwortmoeglichkeitenMehrfach;

      // The list needs at least five entries. A shorter list ends in an IndexOutOfBoundsException
      // after the panel has already been swapped. Entries past the fifth are ignored.
      jScrollPane2.setText(antworten.get(0));
      jScrollPane3.setText(antworten.get(1));
      jScrollPane5.setText(antworten.get(2));
      jScrollPane6.setText(antworten.get(3));
      jScrollPane7.setText(antworten.get(4));
    } else {
      gl.replace(oldAntwortPanel, jPanelAntwortmoeglichkeiten);
      oldAntwortPanel = jPanelAntwortmoeglichkeiten;

      jScrollPane8.setText(antworten.get(0));
      jScrollPane9.setText(antworten.get(1));
      jScrollPane10.setText(antworten.get(2));
      jScrollPane11.setText(antworten.get(3));
      jScrollPane12.setText(antworten.get(4));
    }

    // Rebuilds the question pane from the stored question and combined answers, joined by two
    // newlines. Both fields therefore have to be set earlier, or the text "null" appears in their
    // place.
    jTextPaneFrage.setText(frage_ + "\n\n" + kombiantworten_);
  }

  /**
   * The status list is passed straight to the status strip, which draws it.
   */
  void setFragenStand(ArrayList<DatenTypen.Fragenzustand> fragenInfo) {
    frageZustandPanel1.setFragenStand(fragenInfo);
  }

  /**
   * Stores the decoded question and redraws the question pane with it. The combined answers last
   * built by setKombiantworten are appended after a line break.
   */
  void setFrage(String s) {
    // &amp; is replaced last. Otherwise "&amp;lt;" would first become "&lt;" and then "<",
    // unescaping twice.
    frage_ = s.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&");
    // The pane parses HTML, so the decoded characters act as markup. For example, a stored
    // "&lt;br&gt;" becomes "<br>" and shows as a line break. The font tags set size 3 and the
    // Tahoma face for the whole text.
    jTextPaneFrage.setText("<font size=3><font face=tahoma>" + frage_ + "<br>" + this.kombiantworten_ + "</font></font>");
    // Moves the caret back to the start so the pane shows the beginning of the new text rather
    // than the place where setText left the caret.
    jTextPaneFrage.setCaretPosition(0);
  }

  void setAntwort(String s) {
    // Same entity handling as setFrage, with &amp; replaced last.
    jTextPaneAntwort.setText("<font size=3><font face=tahoma>" + s.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&") + "</font></font>");
    jTextPaneAntwort.setCaretPosition(0);
  }

  /**
   * Builds kombiantworten_ with one line per entry, each led by a bold capital letter. The letter
   * comes from 65 + i, so index 0 gives A and index 1 gives B. After that the question pane is
   * redrawn.
   */
  void setKombiantworten(ArrayList<String> antworten) {
    // The field is reset first because the loop appends to it; without the reset, the answers of
    // the previous question would remain in front.
    kombiantworten_ = "";

    // For example, ["rot", "blau"] gives "<b>A</b> rot<br><b>B</b> blau<br>". An empty list gives
    // an empty string, and the pane then shows only the question followed by a line break.
    for (int i = 0; i < antworten.size(); i++) {
      kombiantworten_ += "<b>" + Character.toString((char) (i + 65)) + "</b>" + " " + antworten.get(i).replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&") + "<br>";
    }
    // Uses the frage_ stored by setFrage. If setFrage has not run yet, the text "null" appears in
    // front of the answers.
    jTextPaneFrage.setText("<font size=3><font face=tahoma>" + frage_ + "<br>" + this.kombiantworten_ + "</font></font>");
    jTextPaneFrage.setCaretPosition(0);
  }

  /**
   * The same total appears twice: in the "Frage n von m" header of the question panel and in the
   * sentence "Sie haben x von m Fragen beantwortet" of the progress panel.
   */
  void setGesamtanzahlFragen(int auswahlSumme) {
    jLabelGesamtanzahlFragen.setText(Integer.toString(auswahlSumme));
    jLabelGesamtanzahlFragen2.setText(Integer.toString(auswahlSumme));
  }

  /**
   * The caller computes the percentage; this method only appends the sign, so 75 is shown as
   * "75%".
   */
  void setAnteilKorrektBeantwortetAlleFragen(int i) {
    jLabelAnteilKorrektBeantwortetAlleFragen.setText(Integer.toString(i) + "%");
  }

  void setAnzahlKorrektBeantwortet(int anzahlRichtigeAntworten) {
    jLabelAnzahlKorrektBeantwortet.setText(Integer.toString(anzahlRichtigeAntworten));
  }

  void setAnzahlFalschBeantwortet(int anzahlFalscheAntworten) {
    jLabelAnzahlFalschBeantwortet.setText(Integer.toString(anzahlFalscheAntworten));
  }

  void setAnteilKorrektbeantwortetBearbeitet(int i) {
    jLabelAnteilKorrektbeantwortetBearbeitet.setText(Integer.toString(i) + "%");
  }

  void setAnzahlNichtBeantwortet(int anzahlNichtbeantwortet) {
    jLabelAnzahlNichtBeantwortet.setText(Integer.toString(anzahlNichtbeantwortet));
  }

  void setAnzahlBeantwortet(int anzahlBeantwortet) {
    jLabelAnzahlBeantwortet.setText(Integer.toString(anzahlBeantwortet));
  }

  /**
   * It has the same effect as setTimer further down; both pass the value to the timer panel
   * unchanged.
   */
  void setBearbeitungszeit(long t) {
    timerPanel1.setTimer(t);
  }

  /**
   * Stellt die Auswahl der Antwort auf den gewählten Zustand ein.
   */
  void setAnwortAuswahl(ArrayList<Boolean> gewaehlteAntworten) {
    // b wird wahr, sobald mindestens eine Antwort gewählt ist
    boolean b = false;
    // Each get unboxes a Boolean, so the list needs at least five entries and none of them null.
    // Otherwise an exception is thrown before any button changes. setSelected fires no
    // ActionEvent, so the listener from setButtonGroupAntwortgeaendertListener hears nothing of
    // this restore.
    b = b || gewaehlteAntworten.get(0);
    b = b || gewaehlteAntworten.get(1);
    b = b || gewaehlteAntworten.get(2);
    b = b || gewaehlteAntworten.get(3);
    b = b || gewaehlteAntworten.get(4);

    // Zunächst die CheckBoxen einstellen
    jCheckBoxA.setSelected(gewaehlteAntworten.get(0));
    jCheckBoxB.setSelected(gewaehlteAntworten.get(1));
    jCheckBoxC.setSelected(gewaehlteAntworten.get(2));
    jCheckBoxD.setSelected(gewaehlteAntworten.get(3));
    jCheckBoxE.setSelected(gewaehlteAntworten.get(4));

    if (b) {// mindestens eine Antwort gewählt: RadioButtons entsprechend setzen
      // Calls that select a radio button deselect the others in the group, and calls with false
      // are ignored by the group. If several entries are true, the last true one wins: [false,
      // true, false, true, false] leaves D selected.
      jRadioButtonA.setSelected(gewaehlteAntworten.get(0));
      jRadioButtonB.setSelected(gewaehlteAntworten.get(1));
      jRadioButtonC.setSelected(gewaehlteAntworten.get(2));
      jRadioButtonD.setSelected(gewaehlteAntworten.get(3));
      jRadioButtonE.setSelected(gewaehlteAntworten.get(4));
    } else {
      // A ButtonGroup cannot be emptied by setting its selected button to false, so clearSelection
      // is the only way to show that no answer has been chosen.
      buttonGroupAntworten.clearSelection();
    }
  }



  /**
   * Sorgt dafür, daß ein Beantworten nur einmal möglich ist
   */
  void setBeantwortet(boolean beantwortet, boolean prufungsmodus) {
    // For example, an unanswered question in exam mode (false, true) disables the answer button,
    // but the option buttons below stay enabled, because they depend only on beantwortet.
    jButtonBeantworten.setEnabled(!beantwortet && !prufungsmodus);
    // Goes through the group's own members rather than the five fields, so every radio button
    // registered in the group is covered.
    Enumeration<AbstractButton> bts = buttonGroupAntworten.getElements();

    // Zunächst die RaioButton enabled /disabled setzen
    while (bts.hasMoreElements()) {
      bts.nextElement().setEnabled(!beantwortet);
    }

    // Nun die CheckBoxen enabled/disabled setzen
    jCheckBoxA.setEnabled(!beantwortet);
    jCheckBoxB.setEnabled(!beantwortet);
    jCheckBoxC.setEnabled(!beantwortet);
    jCheckBoxD.setEnabled(!beantwortet);
    jCheckBoxE.setEnabled(!beantwortet);
  }

  /**
   * The same listener is added to all ten option buttons, whether they are currently shown or not.
   * Each call adds one more registration. Clicks on option text reach it as well, because
   * textAreaMouseClicked calls doClick, which fires an ActionEvent.
   */
  void setButtonGroupAntwortgeaendertListener(ActionListener l) {
    jCheckBoxA.addActionListener(l);
    jCheckBoxB.addActionListener(l);
    jCheckBoxC.addActionListener(l);
    jCheckBoxD.addActionListener(l);
    jCheckBoxE.addActionListener(l);
    jRadioButtonA.addActionListener(l);
    jRadioButtonB.addActionListener(l);
    jRadioButtonC.addActionListener(l);
    jRadioButtonD.addActionListener(l);
    jRadioButtonE.addActionListener(l);
  }

  /**
   * This and the following registration methods add the listener to the button; they do not
   * replace it. Calling one twice makes the listener run twice for each click.
   */
  void setJButtonAuswertungListener(ActionListener l) {
    jButtonAuswertung.addActionListener(l);
  }

  void setJButtonBeantwortenListener(ActionListener l) {
    jButtonBeantworten.addActionListener(l);
  }

  void setJButtonErstefrageListener(ActionListener l) {
    jButtonErstefrage.addActionListener(l);
  }

  void setJButtonHauptmenueListener(ActionListener l) {
    jButtonHauptmenue.addActionListener(l);
  }

  void setJButtonLetztefrageListener(ActionListener l) {
    jButtonLetztefrage.addActionListener(l);
  }

  void setJButtonVorherigefrageListener(ActionListener l) {
    jButtonVorherigefrage.addActionListener(l);
  }

  void setJButtonNaechstefrageListener(ActionListener l) {
    jButtonNaechstefrage.addActionListener(l);
  }

  /**
   * Only user clicks reach this listener. setIntensivstation changes the box through setSelected,
   * which fires no ActionEvent.
   */
  void setJCheckBoxIntensivstationListener(ActionListener l) {
    jCheckBoxIntensivstation.addActionListener(l);
  }

  /**
   * Returns five flags for the radio buttons A to E. Because the group is exclusive, at most one
   * flag is true, and all are false when nothing is selected.
   */
  ArrayList<Boolean> getGewaehlteAntwort() {
    ArrayList<Boolean> antwort = new ArrayList<Boolean>(5);
    ArrayList<AbstractButton> buttonlist = new ArrayList<AbstractButton>(5);
    AbstractButton b;


    // Zunächst sorgen wir dafür, daß alle Antworten auf "nicht angegeben" gesetzt sind
    for (int i = 0; i < 5; i++) {
      // new ArrayList(5) only reserves capacity and its size is still zero. set can replace only
      // existing elements, so these five placeholders are what allow the set calls below to work.
      antwort.add(false);
    }

    // The enumeration is copied into a list first, and the buttons are then processed in the same
    // way as the fixed check box list in getGewaehlteAntwortMehrfach.
    Enumeration<AbstractButton> buttons = buttonGroupAntworten.getElements();
    while (buttons.hasMoreElements()) {
      buttonlist.add(buttons.nextElement());
    }

    final Iterator<AbstractButton> it = buttonlist.iterator();
    while (it.hasNext()) {
      b = it.next();
      // The index comes from the first character of the button label, such as "C)" giving C and
      // index 2, not from the order of the group. A label that does not start with A to E leaves
      // its flag false.
      final char ant = b.getText().charAt(0);

      switch (ant) {
        case 'A':
          antwort.set(0, b.isSelected());
          break;
        case 'B':
          antwort.set(1, b.isSelected());
          break;
        case 'C':
          antwort.set(2, b.isSelected());
          break;
        case 'D':
          antwort.set(3, b.isSelected());
          break;
        case 'E':
          antwort.set(4, b.isSelected());
          break;
      }
    }

    return antwort;
  }

  /**
   * Returns five flags for the check boxes A to E. Unlike the radio version, several can be true:
   * with A and C checked the result is [true, false, true, false, false].
   */
  ArrayList<Boolean> getGewaehlteAntwortMehrfach() {
    ArrayList<Boolean> antwort = new ArrayList<Boolean>(5);
    ArrayList<AbstractButton> buttonlist = new ArrayList<AbstractButton>(5);
    AbstractButton b;


    // Zunächst sorgen wir dafür, daß alle Antworten auf "nicht angegeben" gesetzt sind
    for (int i = 0; i < 5; i++) {
      antwort.add(false);
    }

    // The check boxes are not grouped, so the five fields are listed directly. The mapping still
    // uses the label letter, just as for the radio buttons.
    buttonlist.add(jCheckBoxA);
    buttonlist.add(jCheckBoxB);
    buttonlist.add(jCheckBoxC);
    buttonlist.add(jCheckBoxD);
    buttonlist.add(jCheckBoxE);


    final Iterator<AbstractButton> it = buttonlist.iterator();
    while (it.hasNext()) {
      b = it.next();
      final char ant = b.getText().charAt(0);

      switch (ant) {
        case 'A':
          antwort.set(0, b.isSelected());
          break;
        case 'B':
          antwort.set(1, b.isSelected());
          break;
        case 'C':
          antwort.set(2, b.isSelected());
          break;
        case 'D':
          antwort.set(3, b.isSelected());
          break;
        case 'E':
          antwort.set(4, b.isSelected());
          break;
      }
    }

    return antwort;
  }

  /**
   * A scroll pane around a read-only text area that shows one option text. The name passed in
   * tells textAreaMouseClicked which button a click on the text belongs to.
   */
  private class jScrollPaneAntwortmoeglichkeit extends JScrollPane {

    JTextArea ta = new JTextArea();

    public jScrollPaneAntwortmoeglichkeit(String name) {
      super();

      setBorder(null);
      // With no horizontal scroll bar and word wrapping on the text area, long option texts break
      // at word boundaries inside the column width; only vertical scrolling remains.
      setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      setOpaque(false);
      // This empty border replaces the null border set just above and leaves 8 pixels free on the
      // right.
      this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 8));
      this.setAlignmentX(0f);
      this.setAlignmentY(0.f);

      // The area is read-only and takes no focus, so a click on the text acts only as a click on
      // the option and places no caret in the text. The style code 0 in the Font constructor is
      // Font.PLAIN.
      ta.setEditable(false);
      ta.setFont(new java.awt.Font("Tahoma", 0, 11));
      ta.setLineWrap(true);
      ta.setWrapStyleWord(true);
      ta.setBorder(null);
      ta.setFocusable(false);
      // The first character of the name gives the mode, 'm' for check boxes and anything else for
      // radio buttons. The second character gives the option, 'a' to 'e'. textAreaMouseClicked
      // relies on this form.
      ta.setName(name);
      // Uses the outer FrageSicht instance's listener. It already exists here because field
      // initializers run before initComponents.
      ta.addMouseListener(FrageSicht.this.antwortGeklicktListener);
      ta.setAlignmentX(0f);
      ta.setAlignmentY(0.f);

      setViewportView(ta);
    }

    /**
     * Replaces the shown option text.
     */
    public void setText(String text) {
      ta.setText(text);
      // setText can leave the caret at the end of the new text. Moving it to 0 keeps the first
      // line of the option in view.
      ta.setCaretPosition(0);
    }
  }

  /**
   * This method is called from within the constructor to initialize the form.
   */
  @SuppressWarnings("unchecked")
  private void initComponents() {
    // Every component is created before any of them is configured, because the layout code below
    // refers to many of them at once.
    jPanelAntwortmoeglichkeiten = new JPanel();
    jRadioButtonA = new JRadioButton();
    jRadioButtonB = new JRadioButton();
    jRadioButtonC = new JRadioButton();
    jRadioButtonD = new JRadioButton();
    jRadioButtonE = new JRadioButton();
    jPanel3 = new JPanel();
    jLabel16 = new JLabel();
    jScrollPane8 = new jScrollPaneAntwortmoeglichkeit("sa");
    jScrollPane9 = new jScrollPaneAntwortmoeglichkeit("sb");
    jScrollPane10 = new jScrollPaneAntwortmoeglichkeit("sc");
    jScrollPane11 = new jScrollPaneAntwortmoeglichkeit("sd");
    jScrollPane12 = new jScrollPaneAntwortmoeglichkeit("se");
    buttonGroupAntworten = new ButtonGroup();
    jPanelAntwortmoeglichkeitenMehrfach = new JPanel();
    jCheckBoxA = new JCheckBox();
    jCheckBoxB = new JCheckBox();
    jCheckBoxC = new JCheckBox();
    jCheckBoxD = new JCheckBox();
    jCheckBoxE = new JCheckBox();
    jPanel5 = new JPanel();
    jLabel19 = new JLabel();
    jScrollPane2 = new jScrollPaneAntwortmoeglichkeit("ma");
    jScrollPane3 = new jScrollPaneAntwortmoeglichkeit("mb");
    jScrollPane5 = new jScrollPaneAntwortmoeglichkeit("mc");
    jScrollPane6 = new jScrollPaneAntwortmoeglichkeit("md");
    jScrollPane7 = new jScrollPaneAntwortmoeglichkeit("me");
    frageZustandPanel1 = new FrageZustandPanel();
    jPanelFrage = new JPanel();
    jLabelFrageUeberschrift = new JLabel();
    jLabelAktuelleFrage = new JLabel();
    jLabel15 = new JLabel();
    jLabelGesamtanzahlFragen = new JLabel();
    jScrollPane4 = new JScrollPane();
    jTextPaneFrage = new JTextPane();
    jCheckBoxIntensivstation = new JCheckBox();
    jPanelAntwort = new JPanel();
    jLabel2 = new JLabel();
    jScrollPane1 = new JScrollPane();
    jTextPaneAntwort = new JTextPane();
    jPanelFortschritt = new JPanel();
    jLabel5 = new JLabel();
    jLabel6 = new JLabel();
    jLabel7 = new JLabel();
    jLabel8 = new JLabel();
    jLabel9 = new JLabel();
    jLabel10 = new JLabel();
    jLabel12 = new JLabel();
    jLabelAnzahlBeantwortet = new JLabel();
    jLabel18 = new JLabel();
    jLabelGesamtanzahlFragen2 = new JLabel();
    jLabel20 = new JLabel();
    jLabelAnzahlKorrektBeantwortet = new JLabel();
    jLabelAnteilKorrektBeantwortetAlleFragen = new JLabel();
    jLabelAnteilKorrektbeantwortetBearbeitet = new JLabel();
    jLabelAnzahlFalschBeantwortet = new JLabel();
    jLabelAnzahlNichtBeantwortet = new JLabel();
    jLabel11 = new JLabel();
    jPanel1 = new JPanel();
    timerPanel1 = new TimerPanel();
    jLabel1 = new JLabel();
    jPanelSteuerung = new JPanel();
    jButtonHauptmenue = new JButton();
    jButtonNaechstefrage = new JButton();
    jButtonBeantworten = new JButton();
    jButtonLetztefrage = new JButton();
    jButtonVorherigefrage = new JButton();
    jButtonErstefrage = new JButton();
    jButtonAuswertung = new JButton();

    jPanelAntwortmoeglichkeiten.setBackground(Konstanten.MENUE_BACKGROUND);
    jPanelAntwortmoeglichkeiten.setBorder(BorderFactory.createEtchedBorder());
    jPanelAntwortmoeglichkeiten.setBackground(Konstanten.MENUE_BACKGROUND);
    jPanelAntwortmoeglichkeiten.setMinimumSize(new Dimension(295, 200));

    jRadioButtonA.setBackground(Konstanten.MENUE_BACKGROUND);
    // Adding each radio button to the group before it is used makes the five mutually exclusive.
    // getGewaehlteAntwort and setBeantwortet enumerate this group.
    buttonGroupAntworten.add(jRadioButtonA);
    jRadioButtonA.setText("A)");

    jRadioButtonB.setBackground(Konstanten.MENUE_BACKGROUND);
    buttonGroupAntworten.add(jRadioButtonB);
    jRadioButtonB.setText("B)");

    jRadioButtonC.setBackground(Konstanten.MENUE_BACKGROUND);
    buttonGroupAntworten.add(jRadioButtonC);
    jRadioButtonC.setText("C)");

    jRadioButtonD.setBackground(Konstanten.MENUE_BACKGROUND);
    buttonGroupAntworten.add(jRadioButtonD);
    jRadioButtonD.setText("D)");

    jRadioButtonE.setBackground(Konstanten.MENUE_BACKGROUND);
    buttonGroupAntworten.add(jRadioButtonE);
    jRadioButtonE.setText("E)");

    // A header strip holding the "Antwortmöglichkeiten" label above the single-choice options.
    jPanel3.setBackground(Konstanten.HAUPT_BACKGROUND);
    jPanel3.setMinimumSize(new Dimension(0, 21));
    jPanel3.setPreferredSize(new Dimension(300, 21));

    jLabel16.setBackground(Konstanten.HAUPT_BACKGROUND);
    jLabel16.setFont(new Font("Tahoma", 0, 12));
    jLabel16.setText("Antwortmöglichkeiten");

    GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
    jPanel3.setLayout(jPanel3Layout);
    jPanel3Layout.setHorizontalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel3Layout.createSequentialGroup()
      .addComponent(jLabel16))
    );
    jPanel3Layout.setVerticalGroup(
      jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel16)
    );

    // Option buttons form the left column, with a 2-pixel gap before a column of text panes that
    // can stretch to any width. Vertically, each button sits in a baseline-aligned row with its
    // text pane, and the rows are 1 pixel apart.
    GroupLayout jPanelAntwortmoeglichkeitenLayout = new GroupLayout(jPanelAntwortmoeglichkeiten);
    jPanelAntwortmoeglichkeiten.setLayout(jPanelAntwortmoeglichkeitenLayout);
    jPanelAntwortmoeglichkeitenLayout.setHorizontalGroup(
      jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createSequentialGroup()
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jRadioButtonA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jRadioButtonB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jRadioButtonC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jRadioButtonD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jRadioButtonE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(2, 2, 2)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
    );
    jPanelAntwortmoeglichkeitenLayout.setVerticalGroup(
      jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createSequentialGroup()
      .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addGap(7, 7, 7)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jRadioButtonA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jRadioButtonB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jRadioButtonC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane11, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jRadioButtonD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jRadioButtonE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jScrollPane12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(7, 7, 7))
    );

    // The multiple-choice option panel, built like the single-choice panel but with check boxes.
    // It is the one placed in the main layout first, and setAntworten swaps it with the other
    // panel as needed.
    jPanelAntwortmoeglichkeitenMehrfach.setBackground(Konstanten.MENUE_BACKGROUND);
    jPanelAntwortmoeglichkeitenMehrfach.setBorder(BorderFactory.createEtchedBorder());
    jPanelAntwortmoeglichkeitenMehrfach.setBackground(Konstanten.MENUE_BACKGROUND);
    jPanelAntwortmoeglichkeitenMehrfach.setMinimumSize(new Dimension(295, 200));

    jCheckBoxA.setBackground(Konstanten.MENUE_BACKGROUND);
    jCheckBoxA.setText("A)");

    jCheckBoxB.setBackground(Konstanten.MENUE_BACKGROUND);
    jCheckBoxB.setText("B)");

    jCheckBoxC.setBackground(Konstanten.MENUE_BACKGROUND);
    jCheckBoxC.setText("C)");

    jCheckBoxD.setBackground(Konstanten.MENUE_BACKGROUND);
    jCheckBoxD.setText("D)");

    jCheckBoxE.setBackground(Konstanten.MENUE_BACKGROUND);
    jCheckBoxE.setText("E)");

    jPanel5.setBackground(Konstanten.HAUPT_BACKGROUND);
    jPanel5.setMinimumSize(new Dimension(295, 21));
    jPanel5.setPreferredSize(new Dimension(300, 21));

    jLabel19.setBackground(Konstanten.HAUPT_BACKGROUND);
    jLabel19.setFont(new Font("Tahoma", 0, 12));
    jLabel19.setText("Antwortmöglichkeiten");

    GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
    jPanel5.setLayout(jPanel5Layout);
    jPanel5Layout.setHorizontalGroup(
      jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel5Layout.createSequentialGroup()
      .addComponent(jLabel19)
      .addGap(0, 179, Short.MAX_VALUE))
    );
    jPanel5Layout.setVerticalGroup(
      jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel19)
    );

    // Same arrangement as the single-choice panel. Here the check boxes may also grow vertically,
    // so each box can grow to the height of its text pane.
    GroupLayout jPanelAntwortmoeglichkeitenMehrfachLayout = new GroupLayout(jPanelAntwortmoeglichkeitenMehrfach);
    jPanelAntwortmoeglichkeitenMehrfach.setLayout(jPanelAntwortmoeglichkeitenMehrfachLayout);
    jPanelAntwortmoeglichkeitenMehrfachLayout.setHorizontalGroup(
      jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createSequentialGroup()
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jCheckBoxA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jCheckBoxB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jCheckBoxC, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jCheckBoxD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addComponent(jCheckBoxE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(2, 2, 2)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane6, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)
      .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, Short.MAX_VALUE)))
    );
    jPanelAntwortmoeglichkeitenMehrfachLayout.setVerticalGroup(
      jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createSequentialGroup()
      .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addGap(7, 7, 7)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxA, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxC, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxD, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(1, 1, 1)
      .addGroup(jPanelAntwortmoeglichkeitenMehrfachLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jScrollPane7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxE, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      .addGap(7, 7, 7))
    );

    // The status strip gets a GroupLayout with empty groups, so it lays out no child components.
    // It is placed in the main layout between the top row and the lower row.
    frageZustandPanel1.setBackground(Konstanten.HAUPT_BACKGROUND);

    GroupLayout frageZustandPanel1Layout = new GroupLayout(frageZustandPanel1);
    frageZustandPanel1.setLayout(frageZustandPanel1Layout);
    frageZustandPanel1Layout.setHorizontalGroup(
      frageZustandPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
    );
    frageZustandPanel1Layout.setVerticalGroup(
      frageZustandPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
    );

    // The question panel: a header row with "Frage n von m" and the Intensivstation box, above a
    // scroll pane with the question pane.
    jPanelFrage.setBackground(Konstanten.HAUPT_BACKGROUND);
    jPanelFrage.setBorder(BorderFactory.createEtchedBorder());
    jPanelFrage.setMinimumSize(new Dimension(295, 200));

    jLabelFrageUeberschrift.setFont(new Font("Tahoma", 0, 12));
    jLabelFrageUeberschrift.setText("Frage ");

    jLabelAktuelleFrage.setFont(new Font("Tahoma", 0, 12));
    jLabelAktuelleFrage.setText("0");

    jLabel15.setFont(new Font("Tahoma", 0, 12));
    jLabel15.setText("von");

    jLabelGesamtanzahlFragen.setFont(new Font("Tahoma", 0, 12));
    jLabelGesamtanzahlFragen.setText("0");

    jScrollPane4.setBorder(null);
    jScrollPane4.setAlignmentX(0.0F);
    jScrollPane4.setAlignmentY(0.0F);
    jScrollPane4.setMaximumSize(new Dimension(2000, 2000));
    jScrollPane4.setMinimumSize(new Dimension(0, 0));
    jScrollPane4.setOpaque(false);
    jScrollPane4.setPreferredSize(new Dimension(295, 187));

    jTextPaneFrage.setEditable(false);
    // The HTML content type is what lets setFrage and setKombiantworten use font, bold and line
    // break tags.
    jTextPaneFrage.setContentType("text/html");
    jTextPaneFrage.setEditorKit(new HTMLEditorKit());
    jScrollPane4.setViewportView(jTextPaneFrage);

    jCheckBoxIntensivstation.setBackground(Konstanten.HAUPT_BACKGROUND);
    jCheckBoxIntensivstation.setText("Intensivstation");
    jCheckBoxIntensivstation.setMaximumSize(new Dimension(97, 21));
    jCheckBoxIntensivstation.setPreferredSize(new Dimension(97, 21));

    // The flexible gap after the total pushes the Intensivstation box to the right edge, 5 pixels
    // in. The question scroll pane fills the full width.
    GroupLayout jPanelFrageLayout = new GroupLayout(jPanelFrage);
    jPanelFrage.setLayout(jPanelFrageLayout);
    jPanelFrageLayout.setHorizontalGroup(
      jPanelFrageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addGroup(GroupLayout.Alignment.TRAILING, jPanelFrageLayout.createSequentialGroup()
      .addComponent(jLabelFrageUeberschrift)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabelAktuelleFrage)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabel15)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabelGesamtanzahlFragen)
      .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jCheckBoxIntensivstation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addGap(5, 5, 5))
    );
    jPanelFrageLayout.setVerticalGroup(
      jPanelFrageLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanelFrageLayout.createSequentialGroup()
      .addGroup(jPanelFrageLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabelFrageUeberschrift)
      .addComponent(jLabelAktuelleFrage)
      .addComponent(jLabel15)
      .addComponent(jLabelGesamtanzahlFragen)
      .addComponent(jCheckBoxIntensivstation, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
      .addGap(2, 2, 2)
      .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE))
    );

    // The answer panel on the right of the top row. spaltenAusgleichen and containerMoveY resize
    // it together with the question panel.
    jPanelAntwort.setBackground(Konstanten.HAUPT_BACKGROUND);
    jPanelAntwort.setBorder(BorderFactory.createEtchedBorder());
    jPanelAntwort.setMinimumSize(new Dimension(295, 200));
    jPanelAntwort.setPreferredSize(new Dimension(300, 200));

    jLabel2.setBackground(Konstanten.HAUPT_BACKGROUND);
    jLabel2.setFont(new Font("Tahoma", 0, 12));
    jLabel2.setText("Antwort");
    jLabel2.setMaximumSize(new Dimension(2000, 21));
    jLabel2.setMinimumSize(new Dimension(46, 21));
    jLabel2.setOpaque(true);
    jLabel2.setPreferredSize(new Dimension(46, 21));

    jScrollPane1.setMaximumSize(new Dimension(2000, 2000));
    jScrollPane1.setMinimumSize(new Dimension(0, 0));

    jTextPaneAntwort.setEditable(false);
    jTextPaneAntwort.setContentType("text/html");
    jTextPaneAntwort.setEditorKit(new HTMLEditorKit());
    jScrollPane1.setViewportView(jTextPaneAntwort);

    // The "Antwort" label sits above the scroll pane, which has a preferred height of 175 and may
    // grow without limit.
    GroupLayout jPanelAntwortLayout = new GroupLayout(jPanelAntwort);
    jPanelAntwort.setLayout(jPanelAntwortLayout);
    jPanelAntwortLayout.setHorizontalGroup(
      jPanelAntwortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    jPanelAntwortLayout.setVerticalGroup(
      jPanelAntwortLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanelAntwortLayout.createSequentialGroup()
      .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addGap(2, 2, 2)
      .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE))
    );

    // The progress panel. Its labels form sentences such as "Sie haben x von m Fragen
    // beantwortet", filled by the count and percentage setters.
    jPanelFortschritt.setBackground(Konstanten.MENUE_BACKGROUND);
    jPanelFortschritt.setBorder(BorderFactory.createEtchedBorder());
    jPanelFortschritt.setMinimumSize(new Dimension(295, 200));

    jLabel5.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel5.setText("Sie haben");

    jLabel6.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel6.setText("Davon haben Sie");

    jLabel7.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel7.setText("Frage(n) korrekt beantwortet");

    jLabel8.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel8.setText("Frage(n) falsch beantwortet");

    jLabel9.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel9.setText("Frage(n) wurden von Ihnen noch nicht beantwortet");

    jLabel10.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel10.setText("Das entspricht einer Erfolgsquote von");

    jLabel12.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel12.setText("bei allen Fragen");

    jLabelAnzahlBeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnzahlBeantwortet.setText("x");

    jLabel18.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel18.setText("von");

    jLabelGesamtanzahlFragen2.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelGesamtanzahlFragen2.setText("0");

    jLabel20.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel20.setText("Fragen beantwortet");

    jLabelAnzahlKorrektBeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnzahlKorrektBeantwortet.setText("x");

    jLabelAnteilKorrektBeantwortetAlleFragen.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnteilKorrektBeantwortetAlleFragen.setText("xx%");

    jLabelAnteilKorrektbeantwortetBearbeitet.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnteilKorrektbeantwortetBearbeitet.setText("xx%");

    jLabelAnzahlFalschBeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnzahlFalschBeantwortet.setText("x");

    jLabelAnzahlNichtBeantwortet.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabelAnzahlNichtBeantwortet.setText("x");

    jLabel11.setBackground(Konstanten.MENUE_BACKGROUND);
    jLabel11.setText("bei den bisher bearbeiteten Fragen");

    jPanel1.setBackground(Konstanten.HAUPT_BACKGROUND);
    jPanel1.setMinimumSize(new Dimension(0, 21));
    jPanel1.setPreferredSize(new Dimension(56, 21));

    timerPanel1.setBackground(Konstanten.HAUPT_BACKGROUND);

    jLabel1.setBackground(Konstanten.HAUPT_BACKGROUND);
    jLabel1.setFont(new Font("Tahoma", 0, 12));
    jLabel1.setText("Fortschritt");

    // "Fortschritt" stays on the left, and a flexible gap pushes the timer to the right edge of
    // the header strip.
    GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
    jPanel1.setLayout(jPanel1Layout);
    jPanel1Layout.setHorizontalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel1Layout.createSequentialGroup()
      .addComponent(jLabel1)
      .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
      .addComponent(timerPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addContainerGap())
    );
    jPanel1Layout.setVerticalGroup(
      jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel1)
      .addComponent(timerPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
    );

    // Each sentence is a sequential group, so the number labels stay next to their text. Correct
    // and wrong counts share one column, and so do the two percentages.
    GroupLayout jPanelFortschrittLayout = new GroupLayout(jPanelFortschritt);
    jPanelFortschritt.setLayout(jPanelFortschrittLayout);
    jPanelFortschrittLayout.setHorizontalGroup(
      jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addGap(0, 0, 0)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 295, Short.MAX_VALUE)
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addGap(5, 5, 5)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel6)
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addComponent(jLabel5)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabelAnzahlBeantwortet)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabel18)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabelGesamtanzahlFragen2)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabel20))
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addComponent(jLabelAnzahlNichtBeantwortet)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jLabel9))
      .addComponent(jLabel10)
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabelAnteilKorrektBeantwortetAlleFragen)
      .addComponent(jLabelAnteilKorrektbeantwortetBearbeitet))
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel11)
      .addComponent(jLabel12)))
      .addGroup(jPanelFortschrittLayout.createSequentialGroup()
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabelAnzahlKorrektBeantwortet)
      .addComponent(jLabelAnzahlFalschBeantwortet))
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jLabel8)
      .addComponent(jLabel7))))
      .addContainerGap())))
    );
    jPanelFortschrittLayout.setVerticalGroup(
      jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, jPanelFortschrittLayout.createSequentialGroup()
      .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel5)
      .addComponent(jLabelAnzahlBeantwortet)
      .addComponent(jLabel18)
      .addComponent(jLabelGesamtanzahlFragen2)
      .addComponent(jLabel20))
      .addGap(1, 1, 1)
      .addComponent(jLabel6)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel7)
      .addComponent(jLabelAnzahlKorrektBeantwortet))
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel8)
      .addComponent(jLabelAnzahlFalschBeantwortet))
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel9)
      .addComponent(jLabelAnzahlNichtBeantwortet))
      .addGap(12, 12, 12)
      .addComponent(jLabel10)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel11)
      .addComponent(jLabelAnteilKorrektbeantwortetBearbeitet, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
      .addPreferredGap(ComponentPlacement.RELATED)
      .addGroup(jPanelFortschrittLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
      .addComponent(jLabel12)
      .addComponent(jLabelAnteilKorrektBeantwortetAlleFragen))
      .addContainerGap(14, Short.MAX_VALUE))
    );

    // This runs before setBackground further down, so it copies the background this panel has at
    // that moment. Since the control strip is not opaque, the background is not painted anyway.
    jPanelSteuerung.setBackground(this.getBackground());
    jPanelSteuerung.setMaximumSize(new Dimension(32767, 25));
    jPanelSteuerung.setMinimumSize(new Dimension(610, 25));
    jPanelSteuerung.setName("");
    jPanelSteuerung.setOpaque(false);
    // The 610-pixel minimum width keeps the seven buttons in one row.
    jPanelSteuerung.setPreferredSize(new Dimension(620, 25));

    jButtonHauptmenue.setFont(Konstanten.FONT_BUTTON);
    jButtonHauptmenue.setText("zum Hauptmenü");
    jButtonHauptmenue.setOpaque(false);

    jButtonNaechstefrage.setFont(Konstanten.FONT_BUTTON);
    jButtonNaechstefrage.setText(">");
    jButtonNaechstefrage.setOpaque(false);

    jButtonBeantworten.setFont(Konstanten.FONT_BUTTON);
    jButtonBeantworten.setText("Beantworten");
    jButtonBeantworten.setOpaque(false);

    jButtonLetztefrage.setFont(Konstanten.FONT_BUTTON);
    jButtonLetztefrage.setText(">>");
    jButtonLetztefrage.setOpaque(false);

    jButtonVorherigefrage.setFont(Konstanten.FONT_BUTTON);
    jButtonVorherigefrage.setText("<");
    jButtonVorherigefrage.setOpaque(false);

    jButtonErstefrage.setFont(Konstanten.FONT_BUTTON);
    jButtonErstefrage.setText("<<");
    jButtonErstefrage.setOpaque(false);

    jButtonAuswertung.setFont(Konstanten.FONT_BUTTON);
    jButtonAuswertung.setText("Zur Auswertung");
    jButtonAuswertung.setOpaque(false);

    GroupLayout jPanelSteuerungLayout = new GroupLayout(jPanelSteuerung);
    jPanelSteuerung.setLayout(jPanelSteuerungLayout);
    // The main menu button sits on the left and the evaluation button on the right. The five
    // navigation buttons between them are centred by two flexible gaps of at least 7 and 8 pixels.
    jPanelSteuerungLayout.setHorizontalGroup(
      jPanelSteuerungLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, jPanelSteuerungLayout.createSequentialGroup()
      .addGap(5, 5, 5)
      .addComponent(jButtonHauptmenue)
      .addPreferredGap(ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
      .addComponent(jButtonErstefrage)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jButtonVorherigefrage)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jButtonBeantworten)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jButtonNaechstefrage)
      .addPreferredGap(ComponentPlacement.RELATED)
      .addComponent(jButtonLetztefrage)
      .addPreferredGap(ComponentPlacement.RELATED, 8, Short.MAX_VALUE)
      .addComponent(jButtonAuswertung)
      .addGap(5, 5, 5))
    );
    jPanelSteuerungLayout.setVerticalGroup(
      jPanelSteuerungLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jButtonNaechstefrage)
      .addComponent(jButtonBeantworten)
      .addComponent(jButtonLetztefrage)
      .addComponent(jButtonVorherigefrage)
      .addComponent(jButtonErstefrage)
      .addComponent(jButtonAuswertung)
      .addComponent(jButtonHauptmenue)
    );

    // The 620-pixel preferred width is the one spaltenAusgleichen splits into two 300-pixel
    // columns. The minimum height of 430 limits how far the window can shrink.
    setBackground(Konstanten.MENUE_BACKGROUND);
    setMinimumSize(new Dimension(620, 430));
    setOpaque(false);
    setPreferredSize(new Dimension(620, 475));

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // The left column holds the question panel above the option panel, and the right column holds
    // the answer panel above the progress panel. The 20-pixel gap between the columns is the
    // amount spaltenAusgleichen subtracts.
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanelSteuerung)
      .addGroup(layout.createSequentialGroup()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanelFrage)
      .addComponent(jPanelAntwortmoeglichkeitenMehrfach))
      .addGap(20, 20, 20)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanelFortschritt)
      .addComponent(jPanelAntwort)))
      .addComponent(frageZustandPanel1)
    );
    // From top to bottom: the question and answer row, the status strip, the option and progress
    // row, and the control strip, each 10 pixels apart. Only the multiple-choice option panel is
    // added here.
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanelAntwort)
      .addComponent(jPanelFrage))
      .addGap(10, 10, 10)
      .addComponent(frageZustandPanel1)
      .addGap(10, 10, 10)
      .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jPanelFortschritt)
      .addComponent(jPanelAntwortmoeglichkeitenMehrfach))
      .addGap(10, 10, 10)
      .addComponent(jPanelSteuerung))
      .addGap(5, 5, 5)
    );

    // Records that the multiple-choice panel is the one now in the layout. The first
    // GroupLayout.replace in setAntworten looks up this component.
    oldAntwortPanel = jPanelAntwortmoeglichkeitenMehrfach;
  }

  /**
   * Forwards a click on an option text to its button through doClick. A check box then toggles, a
   * radio button gets selected, and the registered ActionListeners run as for a direct click.
   */
  private void textAreaMouseClicked(MouseEvent evt) {
    // The cast holds because this handler is reached through antwortGeklicktListener, which the
    // shown code attaches only to option text areas.
    JTextArea ta = (JTextArea) evt.getSource();

    // For example, "mc" clicks check box C, and "sd" clicks radio button D through the branch
    // below. A second character outside a to e does nothing.
    if (ta.getName().charAt(0) == 'm') {
      switch (ta.getName().charAt(1)) {
        case 'a':
          jCheckBoxA.doClick();
          break;
        case 'b':
          jCheckBoxB.doClick();
          break;
        case 'c':
          jCheckBoxC.doClick();
          break;
        case 'd':
          jCheckBoxD.doClick();
          break;
        case 'e':
          jCheckBoxE.doClick();
          break;
      }
    } else {
      // Every name not starting with 'm' lands here, so the single-choice areas named "sa" to "se"
      // are handled by the radio buttons.
      switch (ta.getName().charAt(1)) {
        case 'a':
          jRadioButtonA.doClick();
          break;
        case 'b':
          jRadioButtonB.doClick();
          break;
        case 'c':
          jRadioButtonC.doClick();
          break;
        case 'd':
          jRadioButtonD.doClick();
          break;
        case 'e':
          jRadioButtonE.doClick();
          break;
      }
    }
  }

  /**
   * The listener is passed on to the status strip, which handles clicks used to choose a question
   * there.
   */
  void setMouseFrageWaehlenListener(MouseListener mouseFrageWaehlenListener) {
    frageZustandPanel1.setMouseFrageWaehlenListener(mouseFrageWaehlenListener);
  }

  /**
   * Returns whatever the timer panel's lap call returns; this view adds nothing to the value.
   */
  long lapTimer() {
    return timerPanel1.lapTimer();
  }

  /**
   * Passes the given total on to the timer panel, just like setBearbeitungszeit.
   */
  void setTimer(long bearbeitetGesamt) {
    timerPanel1.setTimer(bearbeitetGesamt);
  }

  /**
   * The constructor has already called this once, so calling it again resumes the timer after
   * stopTimer.
   */
  void startTimer() {
    timerPanel1.startTimer();
  }

  /**
   * Stopping is delegated to the timer panel.
   */
  void stopTimer() {
    timerPanel1.stopTimer();
  }

  /**
   * Reads the state of the Intensivstation check box in the question header.
   */
  boolean getIntensivstation() {
    return jCheckBoxIntensivstation.isSelected();
  }

  /**
   * Uses setSelected, which fires no ActionEvent, so the listener registered through
   * setJCheckBoxIntensivstationListener is not called by this method.
   */
  void setIntensivstation(boolean intensivstation) {
    jCheckBoxIntensivstation.setSelected(intensivstation);
  }
}
