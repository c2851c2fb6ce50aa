/*
 * Shows a modal, fixed-size about dialog with a logo on the left, a read-only HTML text pane with
 * version and legal text beside it, and an Ok button below. The constructor first builds the
 * components, then fills the pane with HTML, then tries to create a BrowserLauncher. The hyperlink
 * listener and the logo click handler share that launcher field. Each does nothing while the field
 * is null, which happens when creating the launcher threw.
 */
package GUI;

import Allgemein.Konstanten;
import Allgemein.Version;

import edu.stanford.ejalbert.BrowserLauncher;
import edu.stanford.ejalbert.exception.BrowserLaunchingInitializingException;
import edu.stanford.ejalbert.exception.UnsupportedOperatingSystemException;

/**
 * Über-Dialog
 */
class AboutFrame extends javax.swing.JDialog {

	// Laucher für Browser - um Links öffnen zu können
    BrowserLauncher bl;
    /** Creates new form AboutFrame */
    AboutFrame() {
        // This must run before setText, because jTextPane1 is only created here and gets its
        // text/html content type here, so the markup is rendered instead of shown as raw tags.
        initComponents();
        // Each version shown is three getter values joined with dots; for example, getters
        // returning 1, 4 and 2 give "1.4.2".
        jTextPane1.setText("<h1>Musterhaus "
                +"Prüfungstrainer Heilpraktiker für Psychotherapie DEMO"
                +"</h1>"+
                "<font size=3 face=tahoma>"+
                "<p>"+
                "Trainer-Version: "
                +Version.getPMMVersion()+"."+Version.getPMVersion()+"."+Version.getPSVersion()+
                "<br>"+
                "Fragen-Version: "
                +Version.getFMMVersion()+"."+Version.getFMVersion()+"."+Version.getFSVersion()+
                "<br><br>"+
                "Inhalte (c) 2012-2013 <a href=www.musterhaus.example>Musterhaus Medien GmbH</a><br>"+
                "Software (c) 2012-2013 Max Mustermann<br>"+
                "Anregungen, Kritik und Hinweise zu Fehlern bitte an <a href=mailto:info@musterhaus.example>info@musterhaus.example</a> senden.<br>"+
                "Der Musterhaus Prüfungstrainer im Internet: <a href=http://trainer.musterhaus.example>http://trainer.musterhaus.example</a>"+
                "</p><br>"+
                "<p>"+
                "<b>Unsere Anschrift und Kontaktadresse:</b><br>"+
                "Musterhaus Medien GmbH<br>"+
                "Musterstrasse 1<br>"+
                "12345 Musterstadt<br><br>"+
                "HRB 000000<br>"+
                "Umsatzsteuer-Identifikationsnummer: DE 000000000<br><br>"+
                "<b>Haftungshinweis:</b><br>"+
                "Wir haben in einigen Texten des Prüfungstrainers Links zu Seiten im Internet gelegt. "+
                "Wir betonen ausdrücklich, dass wir keinerlei Einfluss auf die Gestaltung und die "+
                "Inhalte der gelinkten Seiten haben. Deshalb distanzieren wir uns hiermit von "+
                "allen Inhalten aller gelinkten Seiten und machen uns ihre Inhalte nicht zueigen. "+
                "Diese Erklärung gilt für alle innerhalb der Texte dieser Software gesetzten Links "+
                "und Verweise.<br>"+
                "Verantwortlicher gemäß § 6 MDStV: Erika Musterfrau"+
                "</font>");
        // BrowserLauncher initialisieren, um Links öffnen zu können
        try {
            // Both exceptions are swallowed, which leaves bl null, so the later null checks are
            // what keep link clicks from throwing.
            bl = new BrowserLauncher();
        }catch (BrowserLaunchingInitializingException ex) {
        
        } catch (UnsupportedOperatingSystemException ex) {
        
        }
        // Links im Text mit dem BrowserLauncher öffnen
        jTextPane1.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
            public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
                // Only ACTIVATED events, meaning clicks, open a link; the ENTERED and EXITED
                // events from hovering fall through.
                if (evt.getEventType() == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED && bl != null) {
                    // getDescription yields the href exactly as written, even where that text is
                    // not a well-formed URL and getURL would return null.
                    bl.openURLinBrowser(evt.getDescription());
                }
            }
        });
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTextPane1 = new javax.swing.JTextPane();

        setTitle("Über");
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(Konstanten.MENUE_BACKGROUND);
        setMinimumSize(new java.awt.Dimension(620, 550));
        setResizable(false);
        // APPLICATION_MODAL blocks input to every other window of the application until the dialog
        // is disposed.
        setModalityType(java.awt.Dialog.ModalityType.APPLICATION_MODAL);

        jButton1.setText("Ok");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // The leading slash makes getResource look the image up from the classpath root rather
        // than from this class's package.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Allgemein/Bilder/logo.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                kreawiGeklickt(evt);
            }
        });

        // With no border, both scrollbars off and both views non-opaque, the text sits directly on
        // the dialog background and never scrolls.
        jScrollPane2.setBorder(null);
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        jScrollPane2.setOpaque(false);

        jTextPane1.setEditable(false);
        jTextPane1.setBorder(null);
        jTextPane1.setContentType("text/html");
        jTextPane1.setOpaque(false);
        jScrollPane2.setViewportView(jTextPane1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally the logo comes first, then a column that centres the button under the text,
        // then a fixed 10-pixel right margin.
        layout.setHorizontalGroup(
            layout.createSequentialGroup()
            .addComponent(jLabel1)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(jButton1)
                .addComponent(jScrollPane2)
            )
            .addGap(10, 10, 10)
        );
        // Vertically the logo and text start side by side at the top, followed by the button, with
        // unrelated-component gaps above, between and below.
        layout.setVerticalGroup(
            layout.createSequentialGroup()
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jLabel1)
                .addComponent(jScrollPane2)
            )
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jButton1)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
        );

        // pack sizes the dialog from the layout's preferred sizes, but not below the 620 by 550
        // minimum set earlier.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Ok closes the dialog the same way as the window close button, since the default close
        // operation is also dispose.
        this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void kreawiGeklickt(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_kreawiGeklickt
        // BrowserLauncher fehlt, wenn die Initialisierung fehlgeschlagen ist
        if (this.bl != null) {
            // A click on the logo opens a fixed home page; like the text links, it is skipped when
            // no launcher could be created.
            this.bl.openURLinBrowser("http://www.musterhaus.example/");
        }
    }//GEN-LAST:event_kreawiGeklickt
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextPane jTextPane1;
    // End of variables declaration//GEN-END:variables
}
