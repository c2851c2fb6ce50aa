/*
 * Paints a vertical colour gradient across the whole panel, recomputed from the current height on
 * every repaint, so it stretches with the window; layout only reserves a 700x476 preferred area.
 */
package GUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

class HauptfensterHintergrundPanel extends JPanel {
    private Image image_ = null;

    HauptfensterHintergrundPanel() {
        initComponents();
    }

    void setBackgroundImage(Image i){
        image_ = i;
        revalidate();
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        // Vertikaler Farbverlauf von Weiß oben zu Blau unten
        for(int i = 0; i < getHeight(); i++){
            // Runs from 0 up to just under 1; at half height the colour is (169, 191, 212), and
            // the last row approaches but never reaches (84, 127, 170).
            float faktor = (float)i / (float)getHeight();
            g.setColor(new Color((int)(255 + faktor * -171), (int)(255 + faktor * -128), (int)(255 + faktor * -85)));
            // A 1 px tall rectangle per row; drawRect outlines one pixel past the given size, so
            // adjacent rows overlap by a line.
            g.drawRect(0, i, getWidth(), 1);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        setPreferredSize(new java.awt.Dimension(700, 476));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 700, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 476, Short.MAX_VALUE)
        );
    }

}
