/*
 * Joins the fixed question catalogue with the per-user learning state and the exam history, and
 * saves the user-side parts on exit. The constructor reads the fixed file and fails hard on it,
 * then loads history and learning state with empty fallbacks, registers every catalogue id in the
 * learning state, and last reads the serial number and auto-update flag. Query methods pair each
 * FrageFest with the FrageVariabel of the same id into a Frage. beenden writes learning state,
 * history and serial data to the home folder, and updateFragen asks a web service for newer
 * versions.
 */
package DormeRix;

import Allgemein.Baum.BaumKnoten;
import Allgemein.Baum.Baumeintrag;
import Allgemein.Konstanten;
import Allgemein.Version;

import DormeRix.PruefungPkg.Pruefung;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class Daten{
	/**
	 * Read-only catalogue from the fixed file; construction fails unless it is a demo file.
	 */
	private FragenFest fragenFest_; 
	/**
	 * Per-user state keyed by question id, loaded from and saved to the variable file.
	 */
	private FragenVariabel fragenVariabel_; 
	private Verlauf verlauf_;
	private String seriennummer_ = "";
	/**
	 * Stored together with the serial number in one file; defaults to true.
	 */
	private Boolean autoUpdateFragen_ = true;
	
	/**
	 * Throws when the fixed question file is missing, cannot be deserialized or is not a demo file.
	 */
	public Daten() throws Exception 
	{	
		init();
	}

	/**
	 * Writes three files in turn, each in its own try, so a failure on one still lets the others
	 * be written. The serial file holds the number followed by the flag, the order in which init
	 * reads them.
	 */
	public void beenden(){
		 try{
       		File f = new File(Konstanten.FRAGEN_VARIABEL_PFAD);
       		if (f.exists())
       			f.delete();
       		f.createNewFile();
	        FileOutputStream fileOut = new FileOutputStream(Konstanten.FRAGEN_VARIABEL_PFAD);
	        ObjectOutputStream out = new ObjectOutputStream(fileOut);
	        out.writeObject(fragenVariabel_);
	        out.close();
	        fileOut.close();
	     }catch(IOException i)
	     {
	     }
		 
		 try {
	    	 File f = new File(Konstanten.VERLAUF_PFAD);
	       	if (f.exists())
	       		f.delete();
	       	f.createNewFile();
	        FileOutputStream fileOut = new FileOutputStream(Konstanten.VERLAUF_PFAD);
	        ObjectOutputStream out = new ObjectOutputStream(fileOut);
	        out.writeObject(verlauf_);
	        out.close();
	        fileOut.close();
	     }catch(IOException i)
	     {
	     }
		 
	     try{
	       	File f = new File(Konstanten.SERIENNR_PFAD);
	       	if (f.exists())
	       		f.delete();
	       	f.createNewFile();
			FileOutputStream fileOut = new FileOutputStream(Konstanten.SERIENNR_PFAD);
		    ObjectOutputStream out = new ObjectOutputStream(fileOut);
		    out.writeObject(seriennummer_);
		    out.writeObject(autoUpdateFragen_);
		    out.close();
		    fileOut.close();
		}catch(IOException i)
		{
		}
	}
	
	public String getSeriennummer()
	{
		return seriennummer_;
	}
	public void speicherSeriennummer(String sn){seriennummer_ = sn;}
	
	private void init() throws Exception
	{	    
	    ObjectInputStream obj_in = null;
		FileInputStream f_in;
		//Zuerst die FragenFest-Datei einlesen
		try{
			f_in = new FileInputStream(Konstanten.FRAGEN_FEST_PFAD);
	         obj_in = new ObjectInputStream(f_in);
	             fragenFest_ = (FragenFest)obj_in.readObject();
	         obj_in.close();
	         f_in.close();
	             // Checked after the streams are closed: a readable but non-demo file is rejected
	             // with the same message as an unknown class.
	             if(!fragenFest_.getIsDemo())
	            	 throw new Exception("Fragendatei nicht Kompatibel");
	    }catch(IOException ex)
	    {
	    	// A missing or unreadable fixed file aborts construction with its message.
	    	System.out.println(ex.toString());
	    	throw ex;
	    }catch(ClassNotFoundException ex)
	    {
	    	// An unknown serialized class means an incompatible file; the original exception is
	    	// replaced by this message.
	    	throw new Exception("Fragendatei nicht Kompatibel");
	    }       
		
		if (new File(Konstanten.VERLAUF_PFAD).exists())
			try{
				f_in = new FileInputStream(Konstanten.VERLAUF_PFAD);
				obj_in = new ObjectInputStream(f_in);
				verlauf_ = (Verlauf)obj_in.readObject();
				obj_in.close();
				f_in.close();
				// Only a history loaded from disk is linked back to this Daten here; the fallback
				// Verlauf objects get no such call.
				verlauf_.setDaten(this);
			}catch(IOException ex)
		    {
		    	verlauf_ = new Verlauf();
		    }catch(ClassNotFoundException ex)
		    {
		    	verlauf_ = new Verlauf();
		    }       
		else
			verlauf_ = new Verlauf();
	       
		// If this file exists but cannot be read, the learning state starts empty, like the
		// history above in the same situation.
		if (new File(Konstanten.FRAGEN_VARIABEL_PFAD).exists())
		    try{
		    	 f_in = new FileInputStream(Konstanten.FRAGEN_VARIABEL_PFAD);
		         obj_in = new ObjectInputStream(f_in);
		             fragenVariabel_ = (FragenVariabel)obj_in.readObject();
		         obj_in.close();
		         f_in.close();
		    }catch(IOException ex)
		    {
		    	fragenVariabel_ = new FragenVariabel();
		    }catch(ClassNotFoundException ex)
		    {
		    	fragenVariabel_ = new FragenVariabel();
		    }       
		else 
			fragenVariabel_ = new FragenVariabel(); 
		// dann die fehlenden Fragen integrieren
		System.out.print(new File(".").getAbsolutePath());
		// Runs on every start after the learning state is loaded, so questions added to the
		// catalogue since the last save are registered as well.
		for(int fId:fragenFest_.getFragen())
		{
			
			fragenVariabel_.frageHinzufuegen(fId);
		}
		// Each value has its own IOException fallback, so a file that holds only the serial number
		// still yields the flag true. A failure opening the file or an unknown class ends init
		// early, with the empty serial number and true left in place.
		try{
			File f = new File(Konstanten.SERIENNR_PFAD);
	       	if (f.exists())
	       	{
	       		f_in = new FileInputStream(Konstanten.SERIENNR_PFAD);
	       		obj_in = new ObjectInputStream(f_in);
				try{
					seriennummer_ = (String)obj_in.readObject();
				}catch(IOException i) {seriennummer_= "";}
				try{
					autoUpdateFragen_ = (Boolean)obj_in.readObject();
				}catch(IOException i) {autoUpdateFragen_=true;}
				obj_in.close();
				f_in.close();
	       	}
		}catch(ClassNotFoundException ex)
	      {
	       return;
	    }catch(IOException i)
	    {
			return;
	    }
	}   
	
    // Liefert die Theme-Daten, wenn "schriftlich" true ist, die schriftlichen, sonst die mündlichen
	public TreeModel getThemenbaum(boolean schriftlich)
	{
		return fragenFest_.getThemenbaum(schriftlich);
	}
	
	public TreeModel getPruefungsbaum(boolean schriftlich)
	{
		return fragenFest_.getPruefungsbaum(schriftlich);
	}
	
	public ArrayList<Frage> getFragenNachThema(int t, boolean schriftlich)
	{
       	ArrayList<Frage> list = new ArrayList<Frage>();
    	for(FrageFest f:fragenFest_.getFragenNachThema(t, schriftlich))
    		list.add(new Frage(f,fragenVariabel_.getFrageNachId(f.getId())));
    	return list;
	}
	
	public ArrayList<Frage> getFragenNachPruefung(int p,boolean schriftlich)
	{
	   	ArrayList<Frage> list = new ArrayList<Frage>();
		for(FrageFest f:fragenFest_.getFragenNachPruefung(p, schriftlich))
	   		list.add(new Frage(f,fragenVariabel_.getFrageNachId(f.getId())));
    	return list;
	}
	
	/**
	 * Builds a new tree on each call, with one child per exam that has at least one question
	 * marked for the Intensivstation, each child holding only those ids. For example, exam 3 with
	 * questions 10, 11 and 12, of which only 11 is marked, gives an entry with id 3 and list [11];
	 * exams with no marked question are left out.
	 */
	public TreeModel getIntensivbaum(boolean schriftlich)
	{
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(new BaumKnoten("root"));
		// The flag picks the exam map, and the TreeMap yields its exams in ascending key order.
		TreeMap<Integer,FrageGruppe> quelle = schriftlich ? fragenFest_.getsPruefungen(): fragenFest_.getmPruefungen();
		//für jede Prüfung
		for (int t : quelle.keySet())
		{
			ArrayList<Integer> l = new ArrayList<Integer>();
			//für jede Frage
		    for (int id: quelle.get(t).getFragen())
		    {
		    	// Needs a learning-state entry for every id; init registers each catalogue id
		    	// before any query can run.
		    	if(fragenVariabel_.getFrageNachId(id).getIntensivstation())
		    		l.add(id);
		    }
		    if (l.size() >0)
		    	node.add(new DefaultMutableTreeNode(new Baumeintrag(t,quelle.get(t).getName(), l)));
		}
		return new DefaultTreeModel(node);
	}
	
	/**
	 * This method and the four after it hand their calls straight to the history object.
	 */
	public int getAnzahlPruefungen(boolean schriftlich) { return verlauf_.getAnzahlPruefungen(schriftlich); }
	
	public Pruefung getPruefung(boolean schriftlich, int n) { return verlauf_.getPruefung(schriftlich, n); }
	
	public Pruefung startePruefung(boolean schriftlich, int n) { return verlauf_.startePruefung(schriftlich, n); }
	
	public void speicherPruefung(Pruefung pruefung, boolean schriftlich)
	{
		verlauf_.speicherPruefung(pruefung, schriftlich);
	}
	
	public ArrayList<VerlaufInfo> getVerlaufInfos(boolean schriftlich)
	{
		return verlauf_.getVerlaufInfo(schriftlich);
	}
	
	public void loeschePruefung(boolean schriftlich, int n)
	{
		verlauf_.loeschePruefung(schriftlich, n);
	}
	
	 public Frage getFrageNachId(Integer id)
     {
		 // Frage's constructor leaves its fields unset when the two records' ids differ.
		 return new Frage(fragenFest_.getFrageNachId(id), fragenVariabel_.getFrageNachId(id));
     }

	 //liefert alle Fragen einer Karteikiste
   public ArrayList<Frage> getfragenNachKarteikiste(int kiste,boolean schriftlich)
   {
	   // The box is chosen from the learning state, then filtered by the fixed record's written
	   // flag, so the result can be shorter than the box.
	   ArrayList<Integer> fv = fragenVariabel_.getFragenNachKarteikasten(kiste);
	   ArrayList<Frage> list = new ArrayList<Frage>();
	   for(int id:fv)
	   {
		   FrageFest ff = fragenFest_.getFrageNachId(id);
		   if (ff.isSchriftlich()==schriftlich)
		   	list.add(new Frage(ff,fragenVariabel_.getFrageNachId(id)));
	   }
	   return list;
   }
  
   public Frage getZufaelligeFrage(boolean schriftlich)
   {
	   // The random pick comes from the learning state, and its id is then looked up in the
	   // catalogue.
	   FrageVariabel  fv = fragenVariabel_.getZufaelligeFrage(schriftlich);
	   return new Frage(fragenFest_.getFrageNachId(fv.getId()), fv);
   }
   
   public ArrayList<Frage> getFragen()
   {
	   ArrayList<Frage> ret = new ArrayList<Frage>();
	   // One Frage for each catalogue id, whatever its written flag.
	   for (Integer id: fragenFest_.getFragenFest().keySet())
		   ret.add(new Frage(fragenFest_.getFrageNachId(id),fragenVariabel_.getFrageNachId(id)));
	   return ret;
   }
   
	//Prüft online auf neuere Versionen und fragt, ob aktualisiert werden soll
   public Boolean updateFragen(Component gui)
   {
	try
	{
	    // The request carries only the program version; the reply is compared against both the
	    // program and the question version.
	    URL url = new URL("http://www.lernwerk.example/fileadmin/hp-psycho-trainer/newestversions.php?passwort=PASSWORT&mmversion="+Version.getPMMVersion()+"&mversion="+Version.getPMVersion());
	    BufferedReader in = new BufferedReader(new InputStreamReader(
	    		url.openStream()));
	    // Response lines are joined without separators before the text is split on semicolons.
	    String f = "", inputLine;
		while ((inputLine = in.readLine()) != null)
			f += inputLine;
	    in.close();
	    String[] fs = f.split(";");
	    // Expects eight fields: a link and three program version parts, then a link and three
	    // question version parts. A non-numeric part makes parseInt throw NumberFormatException,
	    // which the IOException handler below does not catch.
	    if (fs.length != 8 || !fs[0].startsWith("http") || !fs[4].startsWith("http"))
	    	JOptionPane.showMessageDialog(gui, "Beim Aktualisieren ist ein Fehler aufgetreten");
	    else if (Version.getPMMVersion()==Integer.parseInt(fs[1]) && (Version.getPMVersion()<Integer.parseInt(fs[2])||Version.getPMVersion()==Integer.parseInt(fs[2]) && Version.getPSVersion()<Integer.parseInt(fs[3])) ||
	    		Version.getFMMVersion()==Integer.parseInt(fs[5]) && (Version.getFMVersion()<Integer.parseInt(fs[6])||Version.getFMVersion()==Integer.parseInt(fs[6]) && Version.getFSVersion()<Integer.parseInt(fs[7])))
	    	if (0==JOptionPane.showConfirmDialog(gui, "Bisherige Programm-Version: "+
	    		Version.getPMMVersion()+"."+Version.getPMVersion()+"."+Version.getPSVersion()+"\n"+
	    		"Neueste Programm-Version: "+fs[1]+"."+fs[2]+"."+fs[3]+"\n"+
	    		"Bisherige Fragen-Version: "+Version.getFMMVersion()+"."+Version.getFMVersion()+"."+Version.getFSVersion()+"\n"+
	    		"Neueste Fragen-Version: "+fs[5]+"."+fs[6]+"."+fs[7]+"\n\n Wollen Sie die Fragen aktualisieren?",
	    		"Update",
	    		JOptionPane.YES_NO_OPTION))
	    	{
	    		
	    		// Returns true only when the user picks Yes (option 0); this method itself
	    		// downloads nothing.
	    		return true;
	    	}
	    return false;
	}catch(IOException ex)
	{
		JOptionPane.showMessageDialog(gui, "Beim Aktualisieren ist ein Fehler aufgetreten");
	}       
	return false;
   }
   
   public void setAutoUpdateFragen(boolean b)
   {
	   autoUpdateFragen_ = b;
   }
   
   public boolean getAutoUpdateFragen()
   {
	   return autoUpdateFragen_;
   }
}
