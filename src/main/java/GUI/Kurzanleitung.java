/*
 * Modal help dialog listing the four training modes as formatted HTML text with an Ok button below
 * it. The dialog sizes itself via pack() and cannot be resized; Ok or the window close button
 * dispose it, which also releases a caller blocked in setVisible(true).
 */
package GUI;

import Allgemein.Konstanten;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

class Kurzanleitung extends JDialog{
    private JButton jButton1;

    Kurzanleitung(){
        initComponents();
    }

    private void initComponents() {
                
        jButton1 = new JButton("Ok");
        // Kept as a local, since after layout nothing else needs to reach the text.
        JTextPane jTextPane1 = new JTextPane();

        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jTextPane1.setEditable(false);
        // Giving the pane a width of 250 before packing lets the HTML view lay out its lines at
        // that width when its preferred size is computed.
        jTextPane1.setSize(new Dimension(250, Short.MAX_VALUE));
        jTextPane1.setBorder(null);
        jTextPane1.setContentType("text/html");                                    //NOI18N
        jTextPane1.setOpaque(false);
        jTextPane1.setText("<font size=3 face=tahoma><p><b>Original-Prüfung:</b><br>Die Original-Prüfungen der letzten Jahre trainieren.</p><p><b>Zufallsmodus:</b><br>Zufällige Fragen trainieren.</p><p><b>Intensivstation:</b><br>In die Intensivstation gelegte Fragen trainieren.</p><p><b>Verlauf:</b><br>Begonnene Trainingseinheiten wiederaufnehmen oder beendete ansehen.</p></font>");

        
        GroupLayout gl = new GroupLayout(getContentPane());
        getContentPane().setLayout(gl);
        // The text and button share one centred column with 10 px side margins, so the narrower
        // button sits centred under the text.
        gl.setHorizontalGroup(
            gl.createSequentialGroup()
            .addGap(10, 10, 10)
            .addGroup(gl.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jTextPane1)
                .addComponent(jButton1))
            .addGap(10, 10, 10)
        );
        // Text on top, a standard related gap, the button, then 5 px to the bottom edge.
        gl.setVerticalGroup(
            gl.createSequentialGroup()
            .addComponent(jTextPane1)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jButton1)
            .addGap(5, 5, 5)
        );

        setTitle("Kurzanleitung");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(Konstanten.MENUE_BACKGROUND);
        setResizable(false);
        // DEFAULT_MODALITY_TYPE is APPLICATION_MODAL, so while open the dialog blocks input to the
        // other windows of the application.
        setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
        
        pack();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        dispose();
    }
}
