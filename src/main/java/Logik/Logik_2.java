/*
 * Drives a Swing exam trainer: the constructor loads the question data behind an opening frame,
 * then attaches one handler per GUI control. Three state fields (modus_, art_, pruefungsStatus_)
 * and the current Pruefung are shared by all handlers, which change that state and then call
 * refreshView, which picks and fills the screen from it. The flow runs from the main menu (NICHTS)
 * to a settings screen (EINSTELLUNG), where a question list is assembled, then to the exam
 * (PRUEFUNG) and its evaluation (AUSWERTUNG). Before the shown question changes or the exam is
 * left, the GUI timer's lap time is credited to the current question. Exams still open are saved
 * through Daten when returning to the menu, quitting, closing the window or starting an update.
 */
package Logik;

import Allgemein.Baum.Baumeintrag;
import Allgemein.DatenTypen;
import Allgemein.Konstanten;
import Allgemein.Version;

import DormeRix.Daten;
import DormeRix.Frage;
import DormeRix.PruefungPkg.Pruefung;

import GUI.Gui;
import GUI.HinweisP.Hinweise;
import GUI.OpeningFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Holds the application state and the handlers for every button, menu item, tree and window event
 * of the Gui; all handlers are inner classes that read and write the outer fields directly.
 */
public class Logik_2
{
   private Gui gui_;
   private Daten daten_;
   /**
    * Chooses which question pool the settings screen shows and how PruefungStartenListener
    * collects questions; NICHTS while the main menu is shown.
    */
   private Modus modus_;
   /**
    * Passed to Daten and refreshView only as the boolean art_ == Art.SCHRIFTLICH, so NICHTS is
    * treated the same as MUENDLICH in those calls.
    */
   private Art art_;
   /**
    * The field refreshView switches on to decide which screen is shown.
    */
   private PruefungsStatus pruefungsStatus_;
   /**
    * Null outside an exam; refreshView dereferences it in the PRUEFUNG and AUSWERTUNG cases, so
    * those statuses must only be set while an exam object exists.
    */
   private Pruefung pruefung_;

   private enum Modus
   {
      THEMEN,
      ORIGINAL,
      INTENSIV,
      AUTO,
      VERLAUF,
      NICHTS
   };

   private enum Art
   {
      MUENDLICH,
      SCHRIFTLICH,
      NICHTS
   };

   private enum PruefungsStatus
   {
      NICHTS,
      EINSTELLUNG,
      PRUEFUNG,
      AUSWERTUNG
   };

   /**
    * Loads all data and wires the GUI; any exception during loading disposes the opening frame,
    * shows the exception message and ends the process with exit code 0.
    */
   public Logik_2()
   {
      // The opening frame is shown before Daten is constructed so it stays visible while the data
      // loads, and is disposed on both the success and the failure path.
      OpeningFrame of= new OpeningFrame();
      of.setVisible(true);
      gui_= new Gui();

      try
      {
         daten_= new Daten();
         // Syncs the GUI's auto-update setting with the value stored in Daten.
         gui_.setAutoUpdateFragen(daten_.getAutoUpdateFragen());

         modus_= Modus.NICHTS;
         art_= Art.NICHTS;
         pruefungsStatus_= PruefungsStatus.NICHTS;
         pruefung_= null;

         of.dispose();

         // Both flags on Version are set to false at every start, after the data has loaded.
         Version.setFUpdated(false);
         Version.setPUpdated(false);

         // Listeners are attached last, so no handler can fire before daten_ and the three state
         // fields are initialised.
         addListener();
      }
      catch (Exception ex)
      {
         of.dispose();
         gui_.alert(ex.getMessage());
         System.exit(0);
      }
   }

   /**
    * Registers a fresh listener instance for each GUI control, grouped by the screen the control
    * belongs to.
    */
   private void addListener()
   {
      gui_.setBeendenListener(new BeendenListener());
      gui_.setJFrameClosedListener(new WindowClosedListener());

      gui_.setFragenUpdateListener(new FragenUpdateListener());
      gui_.setFragenAutoUpdateListener(new FragenAutoUpdateListener());

      // im Hauptfenster
      gui_.setJButtonAutomatikMuendlichListener(new AutomatikMuendlichListener());
      gui_.setJButtonAutomatikSchriftlichListener(new AutomatikSchriftlichListener());
      gui_.setJButtonIntensivstationMuendlichListener(new IntensivstationMuendlichListener());
      gui_.setJButtonIntesivstationSchriftlichListener(new IntesivstationSchriftlichListener());
      gui_.setJButtonOriginalMuendlichListener(new OriginalMuendlichListener());
      gui_.setJButtonOriginalSchriftlichListener(new OriginalSchriftlichListener());
      gui_.setJButtonThemenMuendlichListener(new ThemenMuendlichListener());
      gui_.setJButtonThemenSchriftlichListener(new ThemenSchriftlichListener());
      gui_.setJButtonVerlaufMuendlichListener(new VerlaufMuendlichListener());
      gui_.setJButtonVerlaufSchriftlichListener(new VerlaufSchriftlichListener());

      //  in Einstelungen
      gui_.setJButtonHauptmenueListener(new HauptmenueListener());
      gui_.setJButtonPruefungStartenListener(new PruefungStartenListener());
      gui_.setJTreeThemenbaumListener(new ThemenbaumListener());

      // in Prüfung
      gui_.setJButtonAuswertungListener(new AuswertungListener());
      gui_.setJButtonBeantwortenListener(new BeantwortenListener());
      gui_.setJButtonErstefrageListener(new ErstefrageListener());
      gui_.setJButtonLetztefrageListener(new LetztefrageListener());
      gui_.setJButtonNaechstefrageListener(new NaechstefrageListener());
      gui_.setJButtonVorherigefrageListener(new VorherigefrageListener());
      gui_.setAntwortAendernListener(new antwortAendernListener());
      gui_.setMouseFrageWaehlenListener(new MouseFrageWaehlenListener());
      gui_.setJButtonFortsetzenListener(new PruefungFortsetzenListener());
      gui_.setJButtonIntensivstationListener(new IntensivstationHinzufuegenListener());
      gui_.setJCheckBoxIntensivstationListener(new IntensivstationCheckboxListener());

      // in Auswertung
      gui_.setJButtonWiederholenListener(new PruefungWiederholenListener());

      //in Auswertung und in Verlauf
      gui_.setJTreeFragenuebersichtDoubleClickListener(new FragenuebersichtDoubleClickListener());

      // in Verlauf
      gui_.setJButtonLadenListener(new PruefungLadenListener());
      gui_.setJButtonLoeschenListener(new PruefungLoeschenListener());

   }

   public void showView()
   {
      gui_.setVisible(true);
   }

   /**
    * Redraws the screen for the current state without changing any state field; every handler that
    * changes state calls it afterwards.
    */
   public void refreshView()
   {
      switch (pruefungsStatus_)
      {
         case NICHTS:
            gui_.setViewHauptmenue();
            break;
         case EINSTELLUNG:
            // Each settings mode loads its own tree: AUTO and ORIGINAL both use the exam tree,
            // INTENSIV the intensive-care tree, THEMEN the topic tree and VERLAUF the list of
            // saved exams; with modus_ NICHTS no case matches and the view is left as it is.
            switch (modus_)
            {
               case AUTO:
                  gui_.setThemenbaum(daten_.getPruefungsbaum(art_ == Art.SCHRIFTLICH));
                  gui_.setViewAutomatik();
                  break;
               case ORIGINAL:
                  gui_.setThemenbaum(daten_.getPruefungsbaum(art_ == Art.SCHRIFTLICH));
                  gui_.setViewOriginal();
                  break;
               case INTENSIV:
                  gui_.setThemenbaum(daten_.getIntensivbaum(art_ == Art.SCHRIFTLICH));
                  gui_.setViewIntensiv();
                  break;
               case THEMEN:
                  gui_.setThemenbaum(daten_.getThemenbaum(art_ == Art.SCHRIFTLICH));
                  gui_.setViewThemen();
                  break;
               case VERLAUF:
                  gui_.setVerlauf(daten_.getVerlaufInfos(art_ == Art.SCHRIFTLICH));
                  gui_.setViewVerlauf();
                  break;
            }
            break;
         case PRUEFUNG:
            // Percentage of correct answers among answered questions, integer-truncated; it stays
            // 0 when nothing is answered, which also avoids a division by zero. Example: 10
            // questions, 4 unanswered, 3 correct gives 100 * 3 / 6 = 50.
            int anteilkorrektbearbeitet= 0;
            String kommentierteantwort= "";
            if (pruefung_.getAnzahlFragen() != pruefung_.getAnzahlNichtbeantwortet())
            {
               anteilkorrektbearbeitet= 100 * pruefung_.getAnzahlRichtigeAntworten() /
                  (pruefung_.getAnzahlFragen() - pruefung_.getAnzahlNichtbeantwortet());
            }
            // The commented answer is only passed on once the current question has been answered;
            // otherwise an empty string is shown.
            if (pruefung_.isFrageBeantwortet())
            {
               kommentierteantwort= pruefung_.getAktuelleFrage().getKommentierteAntwort();
            }
            ArrayList<DatenTypen.Fragenzustand> fragenInfo= pruefung_.getFragenzustand();
            Frage frage= pruefung_.getAktuelleFrage();
            gui_.repaintFrage(pruefung_.isPruefungsmodus(), pruefung_.isBeendet(),
               frage.getFrage(),
               frage.getFragentyp(),
               frage.getAntwortmöglichkeiten(),
               frage.getKombiantworten(),
               kommentierteantwort,
               pruefung_.getGewaehlteAntwort(),
               pruefung_.isFrageBeantwortet(),
               pruefung_.getNummerAktuelleFrage() + 1,
               pruefung_.getAnzahlFragen(),
               pruefung_.getAnzahlRichtigeAntworten(),
               pruefung_.getAnzahlFalscheAntworten(),
               (100 * pruefung_.getAnzahlRichtigeAntworten() / pruefung_.getAnzahlFragen()),
               anteilkorrektbearbeitet,
               pruefung_.getAnzahlBeantwortet(),
               pruefung_.getAnzahlNichtbeantwortet(),
               fragenInfo,
               frage.getIntensivstation()
            );
            gui_.setViewFrage();
            break;
         // Same two ratios as in the exam view, plus the total processing time in minutes and
         // seconds taken from the Pruefung.
         case AUSWERTUNG:
            int anteilkorrekt= 0;
            if (pruefung_.getAnzahlFragen() != pruefung_.getAnzahlNichtbeantwortet())
            {
               anteilkorrekt= 100 * pruefung_.getAnzahlRichtigeAntworten() /
                  (pruefung_.getAnzahlFragen() - pruefung_.getAnzahlNichtbeantwortet());
            }
            gui_.repaintAuswertung(
               pruefung_.getFragenuebersichtbaum(),
               pruefung_.getAnzahlFragen(),
               pruefung_.getAnzahlBeantwortet(),
               pruefung_.getAnzahlFalscheAntworten(),
               pruefung_.getAnzahlRichtigeAntworten(),
               (100 * pruefung_.getAnzahlRichtigeAntworten() / pruefung_.getAnzahlFragen()),
               anteilkorrekt,
               pruefung_.getBearbeitetMinGesamt(),
               pruefung_.getBearbeitetSekGesamt()
            );
            gui_.setViewAuswertung();
      }
   }

   /**
    * Quits the application from the menu: an open exam gets the lap time credited to its current
    * question and is saved before Daten and Version are shut down and the process exits.
    */
   private class BeendenListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         Hinweise.beenden();

         if (pruefung_ != null)
         {
            // The lap time is read before stopTimer and added to the current question, so the
            // saved exam includes the time spent on the question shown last.
            long t= gui_.lapTimer();
            gui_.stopTimer();
            pruefung_.addZeitZuAktuelleFrage(t);
            daten_.speicherPruefung(pruefung_, art_ == Art.SCHRIFTLICH);
            pruefung_= null;
         }
         daten_.beenden();
         Version.beenden();
         System.exit(0);
      }
   }

   /**
    * Lets the user jump to a question by clicking a grid of 9-pixel cells with two rows, numbered
    * column by column.
    */
   private class MouseFrageWaehlenListener implements MouseListener
   {
      public void mousePressed(MouseEvent e)
      {
         int x= e.getX();
         int y= e.getY();

         // Column index from x; y is clamped to row 0 or 1, so any click 9 pixels or lower lands
         // in the second row.
         x/= 9;
         y= Math.min(y / 9, 1);

         // Column-major index. Example: a click at (40, 12) gives x = 4, y = min(1, 1) = 1 and n =
         // 2 * 4 + 1 = 9, the tenth question.
         int n= 2 * x + y;

         // Clicks on cells past the last question are ignored; otherwise the lap time is booked to
         // the question being left before switching.
         if (n < pruefung_.getAnzahlFragen())
         {
            long t= gui_.lapTimer();
            pruefung_.addZeitZuAktuelleFrage(t);
            pruefung_.setAktuelleFrage(n);
            refreshView();
         }
      }

      public void mouseClicked(MouseEvent e)
      {
      }

      public void mouseReleased(MouseEvent e)
      {
      }

      public void mouseEntered(MouseEvent e)
      {
      }

      public void mouseExited(MouseEvent e)
      {
      }

   }

   private class WindowClosedListener implements WindowListener
   {

      public void windowClosed(WindowEvent e)
      {
      }

      /**
       * Runs the automatic question update once the main window opens, if enabled: when
       * updateFragen reports an update, everything is shut down, an open exam is saved, the
       * external updater from Konstanten is launched and the process exits.
       */
      public void windowOpened(WindowEvent e)
      {
         if (daten_.getAutoUpdateFragen())
         {
            if (daten_.updateFragen(gui_.getMainComponent()))
            {
               try
               {
                  daten_.beenden();
                  Version.beenden();
                  Hinweise.beenden();
                  if (pruefung_ != null)
                  {
                     long t= gui_.lapTimer();
                     gui_.stopTimer();
                     pruefung_.addZeitZuAktuelleFrage(t);
                     daten_.speicherPruefung(pruefung_, art_ == Art.SCHRIFTLICH);
                     pruefung_= null;
                  }
                  Runtime.getRuntime().exec(Konstanten.getUpdaterPath());
                  System.exit(0);
               }
               catch (IOException ex)
               {
                  // If launching the updater fails, only this alert is shown and the method
                  // returns without exiting.
                  gui_.alert("Es ist ein Fehler aufgetreten");
               }
            }
         }
      }

      /**
       * Saves an open exam with its last lap time and shuts down Daten, Version and the hints;
       * unlike BeendenListener it does not call System.exit.
       */
      public void windowClosing(WindowEvent e)
      {
         if (pruefung_ != null)
         {
            long t= gui_.lapTimer();
            gui_.stopTimer();
            pruefung_.addZeitZuAktuelleFrage(t);
            daten_.speicherPruefung(pruefung_, art_ == Art.SCHRIFTLICH);
            pruefung_= null;
         }
         daten_.beenden();
         Version.beenden();
         Hinweise.beenden();
      }

      public void windowIconified(WindowEvent e)
      {
      }

      public void windowDeiconified(WindowEvent e)
      {
      }

      public void windowActivated(WindowEvent e)
      {

      }

      public void windowDeactivated(WindowEvent e)
      {
      }
   }

   /**
    * Manual question update from the menu: same shutdown and save sequence as the automatic
    * update, but the process exits even when launching the updater throws, because System.exit
    * follows the try block.
    */
   private class FragenUpdateListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         if (daten_.updateFragen(gui_.getMainComponent()))
         {
            Hinweise.beenden();
            if (pruefung_ != null)
            {
               long t= gui_.lapTimer();
               gui_.stopTimer();
               pruefung_.addZeitZuAktuelleFrage(t);
               daten_.speicherPruefung(pruefung_, art_ == Art.SCHRIFTLICH);
               pruefung_= null;
            }
            daten_.beenden();
            Version.beenden();
            try
            {
               Runtime.getRuntime().exec(Konstanten.getUpdaterPath());
            }
            catch (IOException ex)
            {
               gui_.alert("Es ist ein Fehler aufgetreten");
            }
            System.exit(0);
         }
         else
         {
            // updateFragen returned false, so nothing is shut down and the application keeps
            // running.
            gui_.alert("Es ist keine Aktualisierung vorhanden");
         }
      }
   }

   private class FragenAutoUpdateListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         // The event source is cast to JMenuItem and its selected state is stored as the new
         // auto-update setting.
         daten_.setAutoUpdateFragen(((JMenuItem) e.getSource()).isSelected());
      }
   }

   /**
    * The mode buttons all follow one pattern: set art_ and modus_, switch to the settings status
    * and redraw; the SCHRIFTLICH variants additionally show a mode-specific hint after the redraw,
    * the MUENDLICH ones do not.
    */
   private class AutomatikMuendlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.MUENDLICH;
         modus_= Modus.AUTO;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
      }

   }

   private class AutomatikSchriftlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.SCHRIFTLICH;
         modus_= Modus.AUTO;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Automatik);
      }

   }

   private class IntensivstationMuendlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.MUENDLICH;
         modus_= Modus.INTENSIV;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
      }

   }

   private class IntesivstationSchriftlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.SCHRIFTLICH;
         modus_= Modus.INTENSIV;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Intensivstation);
      }

   }

   private class OriginalMuendlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.MUENDLICH;
         modus_= Modus.ORIGINAL;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
      }

   }

   private class OriginalSchriftlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.SCHRIFTLICH;
         modus_= Modus.ORIGINAL;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Original);
      }

   }

   private class ThemenMuendlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.MUENDLICH;
         modus_= Modus.THEMEN;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
      }

   }

   private class ThemenSchriftlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.SCHRIFTLICH;
         modus_= Modus.THEMEN;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Themen);
      }

   }

   private class VerlaufMuendlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.MUENDLICH;
         modus_= Modus.VERLAUF;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
      }

   }

   private class VerlaufSchriftlichListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         art_= Art.SCHRIFTLICH;
         modus_= Modus.VERLAUF;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Verlauf);
      }

   }

   /**
    * Returns to the main menu; an open exam is saved first, while art_ still holds its value,
    * because the save needs the written/oral flag that is reset right after.
    */
   private class HauptmenueListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         if (pruefung_ != null)
         {
            // Time is only booked while the exam is running; from the evaluation the timer was
            // already stopped by beendePruefung.
            if (pruefungsStatus_ == PruefungsStatus.PRUEFUNG)
            {
               long t= gui_.lapTimer();
               pruefung_.addZeitZuAktuelleFrage(t);
               gui_.stopTimer();
            }
            daten_.speicherPruefung(pruefung_, art_ == Art.SCHRIFTLICH);
            pruefung_= null;
         }
         art_= Art.NICHTS;
         modus_= Modus.NICHTS;
         pruefungsStatus_= PruefungsStatus.NICHTS;
         refreshView();
      }
   }

   /**
    * Builds the question list for the chosen mode and starts a new exam; VERLAUF and NICHTS have
    * no case, so the button does nothing there.
    */
   private class PruefungStartenListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         ArrayList<Frage> fragen;
         TreePath[] tps;
         switch (modus_)
         {
            // AUTO takes only a requested count: more than 200 or exactly 0 is rejected with an
            // alert.
            case AUTO:
               int anzGewaehlt= gui_.getMaximaleAnzahlFragen();
               if (anzGewaehlt > 200)
               {
                  gui_.alert("Es dürfen maximal 200 Fragen gewählt werden!");
               }
               else if (anzGewaehlt != 0)
               {
                  fragen= new ArrayList<Frage>(anzGewaehlt);

                  // aus hoeheren Karteikisten werden anteilig weniger Fragen gezogen
                  Random rand= new Random();
                  // Boxes are processed from MAX_KARTEIKISTE down to 1, and box i contributes
                  // floor(anzGewaehlt * 0.5^i) questions. Example: 100 requested gives 50 from box
                  // 1, 25 from box 2, 12 from box 3, 6 from box 4 and so on, always fewer than
                  // requested in total.
                  for(int i= Konstanten.MAX_KARTEIKISTE; i > 0; i--)
                  {
                     int anz= (int) (anzGewaehlt * Math.pow(0.5, i));
                     ArrayList<Frage> f= daten_.getfragenNachKarteikiste(i, art_ == Art.SCHRIFTLICH);
                     // Draws without repeats by removing each picked question from f; a box with
                     // fewer questions than its share just yields what it has.
                     while (anz > 0 && f.size() > 0)
                     {
                        int r= rand.nextInt(f.size());
                        fragen.add(f.get(r));
                        f.remove(r);
                        anz--;
                     }
                  }
                  // Fills the gap left by the box shares with random questions of the same kind,
                  // rejecting any question already in the list by contains().
                  while (fragen.size() < anzGewaehlt)
                  {
                     Frage f= daten_.getZufaelligeFrage(art_ == Art.SCHRIFTLICH);
                     if (!fragen.contains(f))
                     {
                        fragen.add(f);
                     }
                  }
                  while (fragen.size() > anzGewaehlt)
                  {
                     int r= rand.nextInt(fragen.size());
                     fragen.remove(r);
                  }
                  // The exam is built with the practice/exam mode chosen in the GUI; the timer is
                  // reset to zero before starting so time is counted from the first question.
                  pruefung_= new Pruefung(fragen, gui_.getPruefungsmodus(), daten_);
                  pruefungsStatus_= PruefungsStatus.PRUEFUNG;
                  gui_.setTimer(0L);
                  gui_.startTimer();
                  refreshView();
                  gui_.showHinweis(Hinweise.HINWEISE.h_Prüfung);
               }
               else
               {
                  gui_.alert("Es muss mindestens eine Frage gewählt werden!");
               }
               break;
            // INTENSIV, ORIGINAL and THEMEN collect the questions of each selected tree node by
            // the id of its Baumeintrag, apply the two optional filters, then trim randomly down
            // to the maximum.
            case INTENSIV:
               fragen= new ArrayList<Frage>();
               tps= gui_.getThemenSelectionPaths();
               if (tps != null && tps.length > 0)
               {
                  for(TreePath tp : tps)
                  {
                     int t= ((Baumeintrag) ((DefaultMutableTreeNode) tp.getLastPathComponent()).getUserObject()).getId();
                     fragen.addAll(daten_.getFragenNachPruefung(t, art_ == Art.SCHRIFTLICH));
                  }
                  if (gui_.getNurIntensivstation())
                  {
                     // Removes non-intensive-care questions in place; i-- re-checks the index the
                     // next element shifted into. Example: for [A(no), B(no), C(yes)], A is
                     // removed at 0, i becomes -1 and then 0, so B is checked next.
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getIntensivstation())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  if (gui_.getNurUnbeatworteteFragen())
                  {
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getUnbeantwortet())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  Random random= new Random();
                  // Removes random questions until the list fits the maximum, which is re-read
                  // from the GUI on every pass; a maximum of 0 empties the list and leads to the
                  // alert below.
                  while (gui_.getMaximaleAnzahlFragen() < fragen.size())
                  {
                     fragen.remove(random.nextInt(fragen.size()));
                  }
                  // Filters or the maximum can leave nothing, so the size is checked again after
                  // selection.
                  if (fragen.size() > 0)
                  {
                     pruefung_= new Pruefung(fragen, gui_.getPruefungsmodus(), daten_);
                     pruefungsStatus_= PruefungsStatus.PRUEFUNG;
                     gui_.setTimer(0L);
                     gui_.startTimer();
                     refreshView();
                     gui_.showHinweis(Hinweise.HINWEISE.h_Prüfung);
                  }
                  else
                  {
                     gui_.alert("Es muss mindestens eine Frage gewählt werden!");
                  }
               }
               else
               {
                  gui_.alert("Es muss mindestens eine Frage gewählt werden!");
               }
               break;
            // Same selection as INTENSIV: questions by exam id from the exam tree, then both
            // filters and the random trim.
            case ORIGINAL:
               fragen= new ArrayList<Frage>();
               tps= gui_.getThemenSelectionPaths();
               if (tps != null && tps.length > 0)
               {
                  for(TreePath tp : tps)
                  {
                     int t= ((Baumeintrag) ((DefaultMutableTreeNode) tp.getLastPathComponent()).getUserObject()).getId();
                     fragen.addAll(daten_.getFragenNachPruefung(t, art_ == Art.SCHRIFTLICH));
                  }
                  if (gui_.getNurIntensivstation())
                  {
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getIntensivstation())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  if (gui_.getNurUnbeatworteteFragen())
                  {
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getUnbeantwortet())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  Random random= new Random();
                  while (gui_.getMaximaleAnzahlFragen() < fragen.size())
                  {
                     fragen.remove(random.nextInt(fragen.size()));
                  }
                  if (fragen.size() > 0)
                  {
                     pruefung_= new Pruefung(fragen, gui_.getPruefungsmodus(), daten_);
                     pruefungsStatus_= PruefungsStatus.PRUEFUNG;
                     gui_.setTimer(0L);
                     gui_.startTimer();
                     refreshView();
                     gui_.showHinweis(Hinweise.HINWEISE.h_Prüfung);
                  }
                  else
                  {
                     gui_.alert("Es muss mindestens eine Frage gewählt werden!");
                  }
               }
               else
               {
                  gui_.alert("Es muss mindestens eine Frage gewählt werden!");
               }
               break;
            // Differs from the other tree modes only in collecting questions by topic via
            // getFragenNachThema.
            case THEMEN:
               fragen= new ArrayList<Frage>();
               tps= gui_.getThemenSelectionPaths();
               if (tps != null && tps.length > 0)
               {
                  for(TreePath tp : tps)
                  {
                     int t= ((Baumeintrag) ((DefaultMutableTreeNode) tp.getLastPathComponent()).getUserObject()).getId();
                     fragen.addAll(daten_.getFragenNachThema(t, art_ == Art.SCHRIFTLICH));
                  }
                  if (gui_.getNurIntensivstation())
                  {
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getIntensivstation())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  if (gui_.getNurUnbeatworteteFragen())
                  {
                     for(int i= 0; i < fragen.size(); i++)
                     {
                        if (!fragen.get(i).getUnbeantwortet())
                        {
                           fragen.remove(i);
                           i--;
                        }
                     }
                  }
                  Random random= new Random();
                  while (gui_.getMaximaleAnzahlFragen() < fragen.size())
                  {
                     fragen.remove(random.nextInt(fragen.size()));
                  }
                  if (fragen.size() > 0)
                  {
                     pruefung_= new Pruefung(fragen, gui_.getPruefungsmodus(), daten_);
                     pruefungsStatus_= PruefungsStatus.PRUEFUNG;
                     gui_.setTimer(0L);
                     gui_.startTimer();
                     refreshView();
                     gui_.showHinweis(Hinweise.HINWEISE.h_Prüfung);
                  }
                  else
                  {
                     gui_.alert("Es muss mindestens eine Frage gewählt werden!");
                  }
               }
               else
               {
                  gui_.alert("Es muss mindestens eine Frage gewählt werden!");
               }
               break;
         }
      }
   }

   /**
    * Ends the running exam and shows its evaluation; the return value of beendePruefung is not
    * checked.
    */
   private class AuswertungListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         beendePruefung();
         pruefungsStatus_= PruefungsStatus.AUSWERTUNG;
         refreshView();
         gui_.showHinweis(Hinweise.HINWEISE.h_Auswertung);
      }
   }

   /**
    * Books the time, then submits the current choice; a non-zero result from frageBeantworten
    * means no option was chosen and is reported, and the view is redrawn either way.
    */
   private class BeantwortenListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         long t= gui_.lapTimer();
         pruefung_.addZeitZuAktuelleFrage(t);
         if (pruefung_.frageBeantworten() != 0)
         {
            gui_.alert("Sie müssen mindestens eine Antwortmöglichkeit wählen");
         }
         refreshView();
      }
   }

   private class IntensivstationCheckboxListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         // Copies the intensive-care checkbox state into the current question as soon as it is
         // toggled.
         pruefung_.getAktuelleFrage().setIntensivstation(gui_.getIntensivstation());
      }
   }

   private class antwortAendernListener implements ActionListener
   {

      /**
       * Multiple-choice questions read the GUI's multi-selection getter, all other types the
       * single one, and the choice is handed to the Pruefung before redrawing.
       */
      public void actionPerformed(ActionEvent e)
      {
         if (pruefung_.getAktuelleFrage().getFragentyp() == DatenTypen.Fragetyp.MEHRFACHANTWORT)
         {
            pruefung_.antwortWaehlen(gui_.getGewaehlteAntwortMehrfach());
         }
         else
         {
            pruefung_.antwortWaehlen(gui_.getGewaehlteAntwort());
         }
         refreshView();
      }

   }

   /**
    * The four navigation handlers each credit the lap time to the question being left before
    * moving, so every question accumulates only its own viewing time.
    */
   private class ErstefrageListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         long t= gui_.lapTimer();
         pruefung_.addZeitZuAktuelleFrage(t);
         pruefung_.ersteFrage();
         refreshView();
      }
   }

   private class LetztefrageListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         long t= gui_.lapTimer();
         pruefung_.addZeitZuAktuelleFrage(t);
         pruefung_.letzteFrage();
         refreshView();
      }
   }

   private class NaechstefrageListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         long t= gui_.lapTimer();
         pruefung_.addZeitZuAktuelleFrage(t);
         pruefung_.naechsteFrage();
         refreshView();
      }
   }

   private class VorherigefrageListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         long t= gui_.lapTimer();
         pruefung_.addZeitZuAktuelleFrage(t);
         pruefung_.vorherigeFrage();
         refreshView();
      }
   }

   /**
    * Recounts the questions the current tree selection would yield, applying the same two filters
    * as PruefungStartenListener, and shows the total in the GUI.
    */
   private class ThemenbaumListener implements TreeSelectionListener
   {
      public void valueChanged(TreeSelectionEvent e)
      {
         TreePath[] tpa= ((JTree) e.getSource()).getSelectionPaths();
         int auswahlSumme= 0;

         if (tpa != null)
         {
            for(TreePath tp : tpa)
            {
               DefaultMutableTreeNode node= ((DefaultMutableTreeNode) tp.getLastPathComponent());
               // A selected path without a node ends the handler early, without updating the shown
               // total.
               if (node == null)
                  return;
               if (node.isLeaf())
               {
                  Baumeintrag b= (Baumeintrag) node.getUserObject();
                  for(Integer f : b.getFrageIds())
                  {
                     Frage fr= daten_.getFrageNachId(f);
                     // Counts a question unless the matching filter is on and the question fails
                     // it; leaves are counted independently, so a question under two selected
                     // leaves is counted twice.
                     if (!(gui_.getNurIntensivstation() && !fr.getIntensivstation()))
                     {
                        if (!(gui_.getNurUnbeatworteteFragen() && !fr.getUnbeantwortet()))
                        {
                           auswahlSumme++;
                        }
                     }
                  }
               }
               else
               {
                  // statt eines inneren Knotens werden dessen Kinder ausgewaehlt
                  for(int i= 0; i < node.getChildCount(); i++)
                  {
                     // Replaces a selected inner node by its children in the selection, so only
                     // leaves contribute to the count.
                     DefaultMutableTreeNode childnode= (DefaultMutableTreeNode) node.getChildAt(i);
                     gui_.newSelectionPath(new TreePath(childnode.getPath()));
                     gui_.removeSelectionPath(new TreePath(node.getPath()));
                  }
               }
            }
         }
         gui_.setGesamtanzahlFragen(auswahlSumme);
         gui_.repaint();
      }

   }

   /**
    * Jumps from the overview tree into the exam at the question whose index the GUI passes as the
    * event id.
    */
   private class FragenuebersichtDoubleClickListener implements ActionListener
   {

      public void actionPerformed(ActionEvent e)
      {
         // The timer is started without setTimer, unlike when a new exam starts.
         gui_.startTimer();
         pruefungsStatus_= PruefungsStatus.PRUEFUNG;
         pruefung_.setAktuelleFrage(e.getID());
         refreshView();
      }

   }

   /**
    * Shows the hint, then after confirmation marks every wrongly answered question of the exam for
    * intensive care.
    */
   private class IntensivstationHinzufuegenListener implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         gui_.showHinweis(Hinweise.HINWEISE.h_NeuIntensivstation);
         if (gui_.dialogNachfragen("Sollen alle falsch beantworteten Fragen zur Intesivstation hinzugefügt werden?"))
         {
            Object root= pruefung_.getFragenuebersichtbaum().getRoot();
            // Relies on child i of the overview tree's root belonging to entry i of
            // getFragenzustand; each matching entry marks the question with the first id in its
            // Baumeintrag.
            for(int i= 0; i < pruefung_.getFragenuebersichtbaum().getChildCount(root); i++)
            {
               if (pruefung_.getFragenzustand().get(i) == DatenTypen.Fragenzustand.FALSCH_BEANTWORTET)
               {
                  Baumeintrag b= ((Baumeintrag) ((DefaultMutableTreeNode) pruefung_.getFragenuebersichtbaum().getChild(root, i)).getUserObject());
                  daten_.getFrageNachId(b.getFrageIds().get(0)).setIntensivstation(true);
               }
            }
         }
      }
   }

   private class PruefungWiederholenListener implements ActionListener
   {

      /**
       * After confirmation, a copy of the finished exam is saved to the history first, then the
       * same exam object is reset and restarted with the timer at zero.
       */
      public void actionPerformed(ActionEvent e)
      {
         if (gui_.dialogNachfragen("Wollen Sie wirklich wiederholen?"))
         {
            daten_.speicherPruefung(pruefung_.machKlon(), art_ == Art.SCHRIFTLICH);
            pruefung_.reset();
            gui_.setTimer(0L);
            gui_.startTimer();
            pruefungsStatus_= PruefungsStatus.PRUEFUNG;
            refreshView();
         }
      }

   }

   private class PruefungFortsetzenListener implements ActionListener
   {

      /**
       * Returns from the evaluation to the exam without resetting it or the timer value.
       */
      public void actionPerformed(ActionEvent e)
      {
         gui_.startTimer();
         pruefungsStatus_= PruefungsStatus.PRUEFUNG;
         refreshView();
      }

   }

   private class PruefungLadenListener implements ActionListener
   {

      /**
       * Reloads a saved exam from the history; a negative index means nothing is selected.
       */
      public void actionPerformed(ActionEvent e)
      {
         int n= gui_.getVerlaufAusgewahltePrüfung();
         if (n >= 0)
         {
            pruefung_= daten_.startePruefung(art_ == Art.SCHRIFTLICH, n);
            // The timer starts from the exam's saved total time so time keeps adding up across
            // sessions.
            gui_.setTimer(pruefung_.getBearbeitetGesamt());
            gui_.startTimer();
            pruefungsStatus_= PruefungsStatus.PRUEFUNG;
            refreshView();
            gui_.showHinweis(Hinweise.HINWEISE.h_Prüfung);
         }
         else
         {
            gui_.alert("Es muss eine Prüfung gewählt werden!");
         }
      }

   }

   private class PruefungLoeschenListener implements ActionListener
   {

      /**
       * Deletes the selected saved exam and reloads the list; with nothing selected the click has
       * no effect and no alert is shown.
       */
      public void actionPerformed(ActionEvent e)
      {
         int n= gui_.getVerlaufAusgewahltePrüfung();
         if (n >= 0)
         {
            daten_.loeschePruefung(art_ == Art.SCHRIFTLICH, n);
            gui_.setVerlauf(daten_.getVerlaufInfos(art_ == Art.SCHRIFTLICH));
            refreshView();
         }

      }

   }

   /**
    * Moves from the fully reset state to the settings status with the given mode and kind; returns
    * 0 on success and -1 if any state field is already set.
    */
   private int initPruefung(Art art, Modus modus)
   {
      if (modus_ == Modus.NICHTS && art_ == Art.NICHTS && pruefungsStatus_ == PruefungsStatus.NICHTS)
      {
         modus_= modus;
         art_= art;
         pruefungsStatus_= PruefungsStatus.EINSTELLUNG;
         return 0;
      }
      return -1;
   }

   /**
    * Sets the exam status only from the settings status with mode and kind chosen; returns -1
    * otherwise.
    */
   private int startePruefung()
   {
      if (modus_ != Modus.NICHTS && art_ != Art.NICHTS && pruefungsStatus_ == PruefungsStatus.EINSTELLUNG)
      {
         pruefungsStatus_= PruefungsStatus.PRUEFUNG;
         return 0;
      }
      return -1;
   }

   /**
    * Returns -1 without doing anything when mode or kind is unset; otherwise it books the last
    * lap, stops the timer and ends the Pruefung when the exam is running or every question is
    * answered, and returns 0 in both cases.
    */
   private int beendePruefung()
   {
      if (modus_ != Modus.NICHTS && art_ != Art.NICHTS)
      {
         if (pruefungsStatus_ == PruefungsStatus.PRUEFUNG || pruefung_.getAnzahlBeantwortet() == pruefung_.getAnzahlFragen())
         {
            long t= gui_.lapTimer();
            pruefung_.addZeitZuAktuelleFrage(t);
            gui_.stopTimer();
            pruefung_.beendePruefung();
         }
         return 0;
      }
      return -1;
   }

   /**
    * Resets all three state fields when a mode and kind are set and returns 0; returns -1 when
    * already in the main-menu state.
    */
   private int zumHauptMenue()
   {
      if (modus_ != Modus.NICHTS && art_ != Art.NICHTS)
      {
         modus_= Modus.NICHTS;
         art_= Art.NICHTS;
         pruefungsStatus_= PruefungsStatus.NICHTS;
         if (pruefungsStatus_ == PruefungsStatus.PRUEFUNG)
         {
            long t= gui_.lapTimer();
            pruefung_.addZeitZuAktuelleFrage(t);
            gui_.stopTimer();
            daten_.speicherPruefung(pruefung_.machKlon(), art_ == Art.SCHRIFTLICH);
            pruefung_= null;
         }
         return 0;
      }
      return -1;
   }
}
