/*
 * Modal dialog over the main window that asks for the serial number: a text field and OK.
 * showDialog blocks until the dialog is closed and returns what was typed.
 */
package GUI;

import Allgemein.Konstanten;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

class Seriennummer extends javax.swing.JDialog {

    private javax.swing.JFrame f_;

    Seriennummer(javax.swing.JFrame f) {
        // The true flag makes the dialog modal, so setVisible in showDialog does not return until
        // the dialog is disposed.
        super(f, true);
        f_ = f;
        initComponents();
    }

    /**
     * Zeigt den Dialog mittig über dem Hauptfenster und liefert die eingegebene Seriennummer.
     */
    String showDialog() {
        // Centres the dialog on the frame: for a frame at x 100 that is 800 wide and a dialog 400
        // wide, nx = (800 - 400) / 2 + 100 = 300. The dialog's size comes from pack in
        // initComponents.
        int nx = (f_.getWidth() - this.getWidth()) / 2 + f_.getX();
        int ny = (f_.getHeight() - this.getHeight()) / 2 + f_.getY();
        setLocation(nx, ny);
        setVisible(true);
        // Both OK and the window's close button dispose the dialog, so either way this returns
        // whatever text is in the field.
        return jTextFieldSeriennummer.getText();
    }

    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();
        jTextFieldSeriennummer = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();

        setTitle("Seriennummer");
        setBackground(Konstanten.MENUE_BACKGROUND);
        setResizable(false);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        jLabel1.setText("Bitte geben Sie Ihre Seriennummer ein:");

        // 25 columns set the field's preferred width, and through pack the width of the whole
        // dialog.
        jTextFieldSeriennummer.setColumns(25);

        jButton1.setText("OK");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Pressing Enter in the text field triggers OK.
        getRootPane().setDefaultButton(jButton1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
                .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jTextFieldSeriennummer)
                .addComponent(jButton1))
            .addContainerGap()
        );
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(jLabel1)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jTextFieldSeriennummer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jButton1)
            .addContainerGap()
        );

        // pack fixes the size that showDialog uses to centre the dialog.
        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposing ends the modal wait in showDialog, which then reads the text field.
        dispose();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JTextField jTextFieldSeriennummer;
}
