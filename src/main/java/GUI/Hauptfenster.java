/*
 * Builds the main application window: a menu bar over a background panel with a gradient that
 * frames one exchangeable content panel. The panel passed to the constructor is placed first, and
 * setJPanelHaupt later swaps in other panels at the same layout slot, tracking the current one in
 * oldPane. Closing the window is routed through the Beenden menu item, so outside code hooks both
 * paths with a single listener via setJMenuItemBeendenListener. The Optionen and Hilfe menus reset
 * hints or open the help and about dialogs centred over the window.
 */
package GUI;

import Allgemein.Konstanten;

import GUI.HinweisP.Hinweise;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

class Hauptfenster extends JFrame{
    /**
     * The panel currently shown inside the background panel; GroupLayout.replace needs this exact
     * instance to find the slot, so it must always match what the layout holds.
     */
    private JPanel oldPane;
    private HauptfensterHintergrundPanel hauptfensterHintergrundPanel1;
    private JCheckBoxMenuItem jCheckBoxMenuItem1;
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JMenu jMenuDatei;
    private JMenu jMenuEdit;
    private JMenuItem jMenuItem1;
    private JMenuItem jMenuItem2;
    private JMenuItem jMenuItem3;
    private JMenuItem jMenuItem4;
    private JMenuItem jMenuItemBeenden;

    Hauptfenster(JPanel panel){
        // Must be assigned before initComponents, because the layout built there adds oldPane as a
        // component; a null here would make the GroupLayout setup fail.
        oldPane = panel;

        initComponents();

        // Loaded from the classpath; if the resource is missing, getResource returns null and
        // building the icon fails.
        setIconImage(new ImageIcon(getClass().getResource("/Allgemein/Bilder/logo_nur_kreis_transparent.gif")).getImage());

        Dimension dimension =
            Toolkit.getDefaultToolkit().getScreenSize();
        // Runs after pack() in initComponents, so the real size is known; on a 1920x1080 screen a
        // 700x600 window lands at x=610, y=240.
        int x = (int)((dimension.getWidth() - this.getWidth()) / 2);
        int y = (int)((dimension.getHeight() - this.getHeight()) / 2);
        setLocation(x, y);
        
        hauptfensterHintergrundPanel1.setBackgroundImage(Toolkit.getDefaultToolkit().createImage("bg.gif"));
    }

    private void initComponents() {
        hauptfensterHintergrundPanel1 = new HauptfensterHintergrundPanel();
        jMenuBar1 = new JMenuBar();
        jMenuDatei = new JMenu();
        jMenuItemBeenden = new JMenuItem();
        jMenuEdit = new JMenu();
        jMenuItem1 = new JMenuItem();
        jMenu1 = new JMenu();
        jCheckBoxMenuItem1 = new JCheckBoxMenuItem();
        jMenuItem3 = new JMenuItem();
        jMenuItem4 = new JMenuItem();
        jMenuItem2 = new JMenuItem();

        // Window listeners run before the default close operation, so the windowClosing handler
        // below still executes its Beenden handlers before the exit.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Musterverlag Prüfungstrainer Heilpraktiker für Psychotherapie DEMO");
        setForeground(Konstanten.HAUPT_BACKGROUND);
        setMinimumSize(new Dimension(700, 600));
        setPreferredSize(new Dimension(700, 600));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                onWindowClose(evt);
            }
        });

        hauptfensterHintergrundPanel1.setBackground(new Color(240, 240, 0));
        hauptfensterHintergrundPanel1.setMinimumSize(new Dimension(690, 490));
        hauptfensterHintergrundPanel1.setPreferredSize(new Dimension(700, 535));

        GroupLayout hauptfensterHintergrundPanel1Layout = new GroupLayout(hauptfensterHintergrundPanel1);
        hauptfensterHintergrundPanel1.setLayout(hauptfensterHintergrundPanel1Layout);
        // The content panel gets fixed 40 px margins left and right and takes all the remaining
        // width.
        hauptfensterHintergrundPanel1Layout.setHorizontalGroup(
            hauptfensterHintergrundPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(hauptfensterHintergrundPanel1Layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(oldPane, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(40, 40, 40))
        );
        // Fixed 20 px margins top and bottom; the content panel prefers 540 px of height but may
        // grow.
        hauptfensterHintergrundPanel1Layout.setVerticalGroup(
            hauptfensterHintergrundPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(hauptfensterHintergrundPanel1Layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addComponent(oldPane, GroupLayout.DEFAULT_SIZE, 540, Short.MAX_VALUE)
                .addGap(20, 20, 20))
        );

        jMenuBar1.setMaximumSize(new Dimension(32769, 20));
        jMenuBar1.setMinimumSize(new Dimension(0, 20));
        jMenuBar1.setPreferredSize(new Dimension(64, 20));

        jMenuDatei.setText("Datei");

        // Alt+F4 triggers the same Beenden listeners as the menu click.
        jMenuItemBeenden.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_MASK));
        jMenuItemBeenden.setText("Beenden");
        jMenuDatei.add(jMenuItemBeenden);
        jMenuBar1.add(jMenuDatei);

        jMenuEdit.setText("Optionen");

        jMenuItem1.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.ALT_MASK));
        jMenuItem1.setText("Hinweise Zurücksetzen");
        jMenuItem1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });
        jMenuEdit.add(jMenuItem1);
        jMenuBar1.add(jMenuEdit);

        jMenu1.setText("Hilfe");

        jCheckBoxMenuItem1.setSelected(true);
        jCheckBoxMenuItem1.setText("Fragen automatisch aktualisieren");

        jMenu1.add(jCheckBoxMenuItem1);

        jMenuItem3.setText("Jetzt Fragen aktualiseren");
        jMenu1.add(jMenuItem3);

        jMenu1.add(new JPopupMenu.Separator());
        
        jMenuItem4.setText("Kurzanleitung");
        // F1 with no modifier opens the help dialog.
        jMenuItem4.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        jMenuItem4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem4);

        jMenuItem2.setText("Über");
        jMenuItem2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem2ActionPerformed(evt);
            }
        });
        jMenu1.add(jMenuItem2);
        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(hauptfensterHintergrundPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(hauptfensterHintergrundPanel1, GroupLayout.DEFAULT_SIZE, 580, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        getAccessibleContext().setAccessibleDescription("");

        pack();
    }

    /**
     * Resets the hint state held statically in Hinweise; it has no effect on this window.
     */
    private void jMenuItem1ActionPerformed(ActionEvent evt) {
        Hinweise.resetAktiv();
    }

    private void jMenuItem2ActionPerformed(ActionEvent evt) {
        AboutFrame af = new AboutFrame();
        // Centres the dialog over this window rather than the screen: a 700x600 frame at (100,50)
        // and a 300x200 dialog give nx=300, ny=250.
        int nx = (getWidth() - af.getWidth()) / 2 + getX();
        int ny = (getHeight() - af.getHeight()) / 2 + getY();
        af.setLocation(nx, ny);
        af.setVisible(true);
        }

    private void jMenuItem4ActionPerformed(ActionEvent evt) {
        // Same centring; the dialog is modal, so setVisible returns only after it is closed.
        Kurzanleitung af = new Kurzanleitung();
        int nx = (getWidth() - af.getWidth()) / 2 + getX();
        int ny = (getHeight() - af.getHeight()) / 2 + getY();
        af.setLocation(nx, ny);
        af.setVisible(true);
    }

    /**
     * Fires every ActionListener registered on the Beenden item, so closing the window and
     * choosing Beenden run identical code.
     */
    private void onWindowClose(WindowEvent evt) {
        jMenuItemBeenden.doClick();
    }

    void setFragenUpdateListener(ActionListener fragenUpdateListener){
        jMenuItem3.addActionListener(fragenUpdateListener);
    }

    void setFragenAutoUpdateListener(ActionListener fragenUpdateListener){
        jCheckBoxMenuItem1.addActionListener(fragenUpdateListener);
    }
    
    void setAutoUpdateFragen(boolean autoUpdateFragen){
        jCheckBoxMenuItem1.setSelected(autoUpdateFragen);
    }

    /**
     * Each call adds another listener; registering the same one twice makes it run twice per click
     * or close.
     */
    void setJMenuItemBeendenListener(ActionListener l){
        jMenuItemBeenden.addActionListener(l);
    }

    void setJFrameClosedListener(WindowListener l){
         this.addWindowListener(l);
    }

    /**
     * replace swaps the component in both the horizontal and vertical groups, keeping the 40/20 px
     * gaps; it throws IllegalArgumentException if p is null or oldPane is no longer managed by
     * this layout.
     */
    void setJPanelHaupt(JPanel p){
        GroupLayout gl = (GroupLayout) hauptfensterHintergrundPanel1.getLayout();
        gl.replace(oldPane, p);
        oldPane = p;
    }

    /**
     * Compares exact runtime classes, so a subclass instance does not match; a null argument
     * throws NullPointerException.
     */
    boolean isCurrentPanel(Object o){
        return oldPane.getClass().equals(o.getClass());
    }

    void alert(String text){
        JOptionPane.showMessageDialog(this, text);
    }

    /**
     * showConfirmDialog offers Yes/No/Cancel; OK_OPTION has the same value as YES_OPTION, so only
     * Yes returns true, while No, Cancel or closing the dialog return false.
     */
    boolean dialogNachfragen(String text){
        return JOptionPane.showConfirmDialog(this, text) == JOptionPane.OK_OPTION;
    }
}
