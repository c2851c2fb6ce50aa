/*
 * Start menu panel for the written exam training: a heading, a subtitle and four large buttons in
 * a 2x2 grid inside an etched-border subpanel. The buttons carry no navigation logic of their own;
 * the owning code attaches behaviour through the package-private setter methods, each of which
 * adds its listener to one button. Colours and text colour come from Konstanten, so changing them
 * there restyles every button and label together. The subpanel fills this panel completely in both
 * directions, so any resize goes to the inner layout, where the flexible gaps and buttons absorb
 * it.
 */
package GUI;

import Allgemein.Konstanten;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

class Hauptmenue extends JPanel{
    private JButton jButtonAutomatikSchriftlich;
    private JButton jButtonIntesivstationSchriftlich;
    private JButton jButtonOriginalSchriftlich;
    private JButton jButtonVerlaufSchriftlich;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JPanel jPanelSchriftlich;

    Hauptmenue(){
        initComponents();
    }

    private void initComponents() {
        jPanelSchriftlich = new JPanel();
        jButtonOriginalSchriftlich = new JButton();
        jButtonAutomatikSchriftlich = new JButton();
        jButtonIntesivstationSchriftlich = new JButton();
        jButtonVerlaufSchriftlich = new JButton();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();

        // Must come before the subpanel copies getBackground() below, otherwise the subpanel would
        // take the default colour instead.
        setBackground(Konstanten.MENUE_BACKGROUND);
        setMinimumSize(new Dimension(610, 430));
        setPreferredSize(new Dimension(620, 475));

        jPanelSchriftlich.setBackground(getBackground());
        jPanelSchriftlich.setBorder(BorderFactory.createEtchedBorder());
        jPanelSchriftlich.setMinimumSize(new Dimension(610, 430));
        jPanelSchriftlich.setPreferredSize(new Dimension(620, 475));

        // Style 1 is Font.BOLD; all four buttons share the same font, colour and 200x100 preferred
        // size so the grid stays even.
        jButtonOriginalSchriftlich.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonOriginalSchriftlich.setForeground(Konstanten.FORGROUND);
        jButtonOriginalSchriftlich.setText("Original-Prüfung");
        // Not opaque, so the button does not fill its own background and the panel colour shows
        // through, depending on the look and feel.
        jButtonOriginalSchriftlich.setOpaque(false);
        jButtonOriginalSchriftlich.setPreferredSize(new Dimension(200, 100));
        jButtonOriginalSchriftlich.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
               jButtonOriginalSchriftlichActionPerformed(evt);
            }
        });

        jButtonAutomatikSchriftlich.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonAutomatikSchriftlich.setForeground(Konstanten.FORGROUND);
        jButtonAutomatikSchriftlich.setText("Zufallsmodus");
        jButtonAutomatikSchriftlich.setOpaque(false);
        jButtonAutomatikSchriftlich.setPreferredSize(new Dimension(200, 100));

        jButtonIntesivstationSchriftlich.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonIntesivstationSchriftlich.setForeground(Konstanten.FORGROUND);
        jButtonIntesivstationSchriftlich.setText("Intensivstation");
        jButtonIntesivstationSchriftlich.setOpaque(false);
        jButtonIntesivstationSchriftlich.setPreferredSize(new Dimension(200, 100));

        jButtonVerlaufSchriftlich.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        jButtonVerlaufSchriftlich.setForeground(Konstanten.FORGROUND);
        jButtonVerlaufSchriftlich.setText("Verlauf");
        jButtonVerlaufSchriftlich.setOpaque(false);
        jButtonVerlaufSchriftlich.setPreferredSize(new Dimension(200, 100));

        jLabel2.setFont(new Font("Tahoma", 1, 18)); // NOI18N
        jLabel2.setForeground(Konstanten.FORGROUND);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Training für Schriftliche Prüfung");

        // Style 0 is Font.PLAIN, giving the subtitle a lighter weight than the bold 18 pt heading.
        jLabel4.setFont(new Font("Tahoma", 0, 14)); // NOI18N
        jLabel4.setForeground(Konstanten.FORGROUND);
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("Schriftliche Prüfungen bestehen aus Fragen nach dem Multiple-Choice-Prinzip");

        GroupLayout jPanelSchriftlichLayout = new GroupLayout(jPanelSchriftlich);
        jPanelSchriftlich.setLayout(jPanelSchriftlichLayout);
        // Horizontally two parallel alternatives: the button rows sit between stretchable
        // container gaps, and the labels between gaps preferring 74 and 75 px, so whichever is
        // wider sets the panel's preferred width.
        jPanelSchriftlichLayout.setHorizontalGroup(
            jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanelSchriftlichLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanelSchriftlichLayout.createSequentialGroup()
                        .addComponent(jButtonIntesivstationSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonVerlaufSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanelSchriftlichLayout.createSequentialGroup()
                        .addComponent(jButtonOriginalSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(30, 30, 30)
                        .addComponent(jButtonAutomatikSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(jPanelSchriftlichLayout.createSequentialGroup()
                .addContainerGap(74, Short.MAX_VALUE)
                .addGroup(jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4))
                .addContainerGap(75, Short.MAX_VALUE))
        );
        // Top to bottom: heading, 3 px, subtitle, a stretchable gap preferring 79 px, first button
        // row, fixed 60 px, second row, then a stretchable bottom gap preferring 79 px.
        jPanelSchriftlichLayout.setVerticalGroup(
            jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanelSchriftlichLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2)
                .addGap(3, 3, 3)
                .addComponent(jLabel4)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 79, Short.MAX_VALUE)
                .addGroup(jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonOriginalSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButtonAutomatikSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(60, 60, 60)
                .addGroup(jPanelSchriftlichLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonIntesivstationSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jButtonVerlaufSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(79, Short.MAX_VALUE))
        );
        
        // The subpanel is the only child and stretches to fill this panel completely.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanelSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanelSchriftlich, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }

    private void jButtonOriginalSchriftlichActionPerformed(ActionEvent evt) {
    }

     void setJButtonAutomatikMuendlichListener(ActionListener l){
     }

     /**
      * Each setter adds rather than replaces, so calling it twice with the same listener makes it
      * fire twice per click.
      */
     void setJButtonAutomatikSchriftlichListener(ActionListener l){
        jButtonAutomatikSchriftlich.addActionListener(l);
     }

     void setJButtonIntensivstationMuendlichListener(ActionListener l){
     }

     void setJButtonIntesivstationSchriftlichListener(ActionListener l){
        jButtonIntesivstationSchriftlich.addActionListener(l);
     }

     void setJButtonOriginalMuendlichListener(ActionListener l){
     }

     /**
      * External listeners are added on top of the internal handler registered in initComponents;
      * both run on a click.
      */
     void setJButtonOriginalSchriftlichListener(ActionListener l){
        jButtonOriginalSchriftlich.addActionListener(l);
     }

     void setJButtonThemenMuendlichListener(ActionListener l){
     }

     void setJButtonThemenSchriftlichListener(ActionListener l){
     }

     void setJButtonVerlaufMuendlichListener(ActionListener l){
     }

     void setJButtonVerlaufSchriftlichListener(ActionListener l){
        jButtonVerlaufSchriftlich.addActionListener(l);
     }
     
}
