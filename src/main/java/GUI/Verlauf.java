/*
 * Shows a list of VerlaufInfo entries as a read-only five-column table above three buttons whose
 * actions come from the caller through the listener setters. setVerlaufInfos replaces the
 * placeholder model with a myTableModel over the given list. MyTableCellRenderer casts the table's
 * model to myTableModel, so setVerlaufInfos has to run before the table is first painted. A double
 * click on a row fires the Laden button, and the caller reads the chosen row with
 * getVerlaufAusgewahltePrüfung.
 */
package GUI;

import Allgemein.Konstanten;

import DormeRix.VerlaufInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 *
 *   Klasse, bei der Erstellung eines Verlaufpanels
 */
class Verlauf extends JPanel
{
    
    /**
     *   Behandelt initialisieren der GUI-Elemente
     */
    Verlauf() 
    {
        // Initialisierung der GUI-Elemente
        initComponents();
        
        // Behandelt aussehen der Daten/Elementen
        jTable1.setDefaultRenderer(Object.class, new MyTableCellRenderer());
        // Single selection makes getSelectedRow name exactly the one row the buttons act on.
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // This runs after initComponents set the intercell spacing to zero, so rows end up with 3
        // pixels of horizontal margin and no vertical gap.
        jTable1.getColumnModel().setColumnMargin(3);
        // With both the scroll pane and its viewport transparent, the panel background shows below
        // the last row when there are only a few entries.
        jScrollPane1.getViewport().setOpaque(false);
     
    }
    
    /**
     *   Erstellung der GUI-Elemente
     */  
    private void initComponents() 
    {
        
        // GUI-Elemente in Attribute speichern
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jButtonHauptmenue = new JButton();
        jButtonLoeschen = new JButton();
        jButtonLaden = new JButton();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();

        setOpaque(false);

        jPanel1.setOpaque(false);

        // jPanel1 holds no components and serves as a spacer; its 50-pixel preferred height is
        // fixed by the PREFERRED_SIZE bounds in the outer vertical group.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        jPanel3.setOpaque(false);

        jButtonHauptmenue.setFont(Konstanten.FONT_BUTTON);
        jButtonHauptmenue.setText("Zum Hauptmenü");
        jButtonHauptmenue.setOpaque(false);

        jButtonLoeschen.setFont(Konstanten.FONT_BUTTON);
        jButtonLoeschen.setText("Löschen");
        jButtonLoeschen.setOpaque(false);

        jButtonLaden.setFont(Konstanten.FONT_BUTTON);
        jButtonLaden.setText("Training laden");
        jButtonLaden.setOpaque(false);
        
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // The stretchable container gaps and preferred gaps around and between the three buttons
        // share the extra width, so the buttons stay spread out when the panel is widened.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonHauptmenue)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonLoeschen)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jButtonLaden)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jButtonHauptmenue)
                    .addComponent(jButtonLoeschen)
                    .addComponent(jButtonLaden))
                .addContainerGap(16, Short.MAX_VALUE))
        );   
        
        jScrollPane1.setBackground(Konstanten.MENUE_BACKGROUND);
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setOpaque(false);
       
        // Placeholder four-by-four model that is shown only until setVerlaufInfos installs a
        // myTableModel.
        jTable1.setModel(new DefaultTableModel(
            new Object [][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}},
            new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}));
        jTable1.setIntercellSpacing(new Dimension(0, 0));
        jTable1.setName(""); 
        // Only the click count is checked, so a double click anywhere on the table, even below the
        // last row, goes to jTable1MouseClicked.
        jTable1.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                jTable1MouseClicked (evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane prefers 610 by 310 pixels and takes up any extra size, while the two
        // panels keep their preferred heights.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 610, Short.MAX_VALUE)
            .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 310, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }
    
    
    /**
     *   Methode die in dem Tabelle auf Mausklick reagiert
     */
    private void jTable1MouseClicked (MouseEvent evt)
    {
        // A double click does the same as pressing Training laden, so the Laden listener runs with
        // the row that the first click selected.
        if (evt.getClickCount() == 2) {
            jButtonLaden.doClick();
        }
    }
    
    
    /**
     *   Methode die AbstraktTabelle zu der VerlaufInfo Liste setzt
     *  @param verlaufInfos Liste an VerlaufInfo
     */
    void setVerlaufInfos(ArrayList<VerlaufInfo> verlaufInfos)
    {
        
        // The model wraps the caller's list directly, so a new list must be passed in here for the
        // table to show changed entries.
        TableModel tm = new myTableModel(verlaufInfos);
        
        jTable1.setModel(tm);
    }
    
    /**
     *   Methode die ActionListener zur Hauptmenü-Button hinzufügt
     *  @param hauptmenueListener ActionListener
     */
    void setJButtonHauptmenueListener(ActionListener hauptmenueListener)
    {
        // Each call adds another listener rather than replacing one, so calling a setter twice
        // runs both listeners on one press; the same holds for the other two setters.
        jButtonHauptmenue.addActionListener(hauptmenueListener);
    }
    
    /**
     *   Methode die ActionListener zur Löschen-Button hinzufügt
     *  @param loeschenListener ActionListener
     */
    void setJButtonLoeschenListener(ActionListener loeschenListener)
    {
        jButtonLoeschen.addActionListener(loeschenListener);
    }
    
    
    /**
     *   Methode die ActionListener zur Laden Button hinzufügt
     *  @param ladenListener ActionListener
     */
    void setJButtonLadenListener(ActionListener ladenListener)
    {
        jButtonLaden.addActionListener(ladenListener);
    }
    
    /**
     *   Methode die die ausgewählte Zeile zurückgibt
     *  @return Index der ausgewählten Zeile
     */
    int getVerlaufAusgewahltePrüfung()
    {
        // Gives the view row index, or -1 when no row is selected, and the caller must handle that
        // case.
        return jTable1.getSelectedRow();
    }
    
    /**
     *   Klasse um die Farbe des beendeten Prüfungen und angefangen Prüfungen zu ändern
     */
    private class MyTableCellRenderer extends DefaultTableCellRenderer
    {
        /**
         * JTable picks renderers by column class; String columns fall back to this Object
         * renderer, while the ImageIcon column 3 uses JTable's built-in icon renderer and so does
         * not get the row colour.
         */
        public Component getTableCellRendererComponent(
                          JTable table, Object value, boolean isSelected,
                          boolean hasFocus, int row, int column)
        {
            
            // The cast needs the table's model to be a myTableModel.
            myTableModel model = (myTableModel)table.getModel();

            // Behandelt aussehen der Zeilen
            Component c = super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
            
            // Selected rows are left alone so they keep the selection colour set by the
            // superclass; every other cell has its background set each time, because the renderer
            // component is reused for all cells.
            if (!isSelected)
            {
                c.setBackground(model.getRowColour(row, isSelected));
            }
            return c;
        }
    }
    
    /**
     *   Klasse um mittels einer ArrayList von Verlaufinfos AbstraktTabelle zu definieren/erstellen
     */
    private class myTableModel extends AbstractTableModel
    {
        /**
         * Holds the list given to the constructor itself, so row indices match the caller's list
         * positions.
         */
        ArrayList<VerlaufInfo> verlaufInfos_; 
        
        /**
         *   Konstruktor
         */
        myTableModel(ArrayList<VerlaufInfo> verlaufInfos)
        {
            verlaufInfos_ = verlaufInfos;
            
        }
        
        /**
         *   Methodde die Klasse bestimmter Spalten definiert
         */
        public Class getColumnClass(int col)
        {
            // Declaring column 3 as ImageIcon makes JTable draw the status image in that column
            // instead of text.
            if (col == 3)
                return ImageIcon.class;
            else
                return String.class;
        }
        /**
         *   Methode die die Farben der Zeilen die als beendet gekennzeeichnet wurden, ändert
         */
        public Color getRowColour(int row, boolean selected)
            {
              // Rows marked as finished through beendet() are shown light green and all others
              // white.
              return (verlaufInfos_.get(row).beendet()) ? new Color(128, 255, 128) : Color.WHITE;
            }

        
        /**
         *   Methode um die Zellen vor Bearbeitung zu schützen
         */
        public boolean isCellEditable (int row, int col)
        {
            // Returning false for every cell keeps a double click from starting an edit, so it
            // reaches the mouse listener and the Laden button.
            return false;
        }
        
        /**
         *   Methode um die Namen der Spalten zu definieren
         */
        public String getColumnName(int columnIndex)
        {
            switch(columnIndex)
            {
                case 0: return "Prüfung erstellt";
                case 1: return "Beantwortete Fragen";
                case 2: return "# Fragen";
                case 3: return "Prüfungsmodus";
                // Column 4 and any higher index fall to the default label, which lines up with the
                // default branch of getValueAt.
                default: return "Zuletzt bearbeitet";
                
            }
        }
        
        /**
         *   Methode die Anzahl der Reihen zurückgibt
         */
        public int getRowCount()
        {
            // The row count is read from the list on each call, so an empty list gives an empty
            // table and the renderer never asks for a row outside the list.
            return verlaufInfos_.size();
        }
        
        /**
         *   Methode die die Anzahl der Spalten zurückgibt
         */
        public int getColumnCount()
        {
            // Fixed at five, matching the four named cases and the default branch in getColumnName
            // and getValueAt.
            return 5;
        }
        
        /**
         *   Methode die den Wert einer Zelle zurückgibt
         */
        public Object getValueAt(int rowIndex, int columnIndex) 
        {
            // A new formatter is built on every call, giving two-digit day, month and year
            // followed by hours and minutes.
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy HH:mm");
            
            switch(columnIndex)
            {
                // The stored creation value is passed to Date as milliseconds since the epoch and
                // then formatted.
                case 0:  return df.format(new Date(verlaufInfos_.get(rowIndex).getErstelt()));
                case 1:  return verlaufInfos_.get(rowIndex).anzahlBeatworteteFragen();
                case 2:  return verlaufInfos_.get(rowIndex).anzahlFragen();
                // Chooses between two image resources on the prüfungsmodus flag, and loads the
                // chosen image again each time the cell is read.
                case 3:  return verlaufInfos_.get(rowIndex).prüfungsmodus() ?
                                new ImageIcon(getClass().getResource("/Allgemein/Bilder/status_display_ok.gif")) :
                                new ImageIcon(getClass().getResource("/Allgemein/Bilder/status_display_false.gif"));
                // Column 4 and any higher index format the last-edited time in the same way as
                // column 0.
                default: return df.format(new Date(verlaufInfos_.get(rowIndex).zuletztBearbeitet()));
            }
        }
        
    }
    
   
        
    // Variabeln Deklaration
    private JButton jButtonHauptmenue;
    private JButton jButtonLaden;
    private JButton jButtonLoeschen;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    /**
     * Starts with the placeholder model from initComponents and is given a myTableModel by
     * setVerlaufInfos.
     */
    private JTable jTable1;

}
