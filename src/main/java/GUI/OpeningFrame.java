/*
 * Undecorated, always-on-top splash window showing one image with a wait cursor, centred on the
 * screen at construction. It never shows or closes itself; the caller must make it visible and
 * dispose it when loading is done.
 */
package GUI;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class OpeningFrame extends JFrame {
    private JLabel jLabel1;

    public OpeningFrame() {
        // Must be called before the frame becomes displayable; initComponents calls pack(), after
        // which setUndecorated would throw IllegalComponentStateException.
        setUndecorated(true);
        initComponents();
        Dimension dimension =
            Toolkit.getDefaultToolkit().getScreenSize();
        // Uses the size set by the pack() inside initComponents; a 530x320 window on a 1920x1080
        // screen is placed at x=695, y=380.
        int x = (int)((dimension.getWidth() - this.getWidth()) / 2);
        int y = (int)((dimension.getHeight() - this.getHeight()) / 2);
        setLocation(x, y);

        // pack() recomputes the size only and keeps the location chosen above.
        pack();
    }

    private void initComponents() {

        jLabel1 = new JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        setMaximumSize(new Dimension(530, 320));
        setMinimumSize(new Dimension(530, 320));
        // APPLICATION_EXCLUDE keeps the splash usable even while an application-modal dialog, such
        // as Kurzanleitung, is open.
        setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);

        // A missing resource makes getResource return null, and building the icon then fails.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/Allgemein/Bilder/splash.png"))); // NOI18N

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }
}
