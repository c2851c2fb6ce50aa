/*
 * Pairs a question's fixed content with its per-user learning state under one id, and forwards
 * each getter or update to the matching half. Title, text, answers and comment come from the fixed
 * part. Box, Intensivstation flag, unanswered status and right or wrong results go to the variable
 * part. The fixed part's numeric type code is mapped to the enum here.
 */
package DormeRix;

import Allgemein.DatenTypen;

import java.io.Serializable;
import java.util.ArrayList;

public class Frage implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id_;    
    private FrageFest fest_;   
    private FrageVariabel variabel_;

    /**
     * Fields are set only when both parts carry the same id; otherwise id stays 0 and both
     * references stay null, so any later forwarding call throws NullPointerException. The
     * constructor is package-private, so only classes in this package can build a Frage.
     */
    Frage(FrageFest f, FrageVariabel v)
    {
    	if (f.getId()==v.getId())
    	{
    		id_ = f.getId();
    		fest_ = f;
    		variabel_ = v;
    	}
    }
    // liefert die Id der Frage
    public int getId() { return id_; 	}
  
    // liefert den Aufgaben-Titel
    public String getTitel(){return fest_.getTitel();	}
    // liefert den Fragentyp: 0=Mehrfachantwort, 1=Einzelantwort, 2=Kombiantwort
    public DatenTypen.Fragetyp getFragentyp()
    {
    	// Codes outside 0 to 2 fall back to MEHRFACHANTWORT, the same result as 0.
    	switch (fest_.getFrageTyp())
    	{
    	case 0:return DatenTypen.Fragetyp.MEHRFACHANTWORT;
    	case 1:return DatenTypen.Fragetyp.EINZELANTWORT;
    	case 2:return DatenTypen.Fragetyp.KOMBIANTWORT;
    	default:return DatenTypen.Fragetyp.MEHRFACHANTWORT;
    	}
			
			}
    // Die Aufgaben-Frage.
    public String getFrage(){return fest_.getFrage();   }
  
    public int getThema()
    {
        return fest_.getThema();
    }
  
    
    public int getPruefung()
    {
    	return fest_.getPruefung();
    }
  
    
    public ArrayList<String> getAntwortmöglichkeiten()
    {
        return fest_.getAntwortmoeglichkeiten();
    }
   
    // Die Nummer der richtigen Antwort
    public int getRichtigeAntwort()
    {
        return fest_.getRichtigeAntwort();
    }
   
    // KommbiAntworten sind Mengen von Antwort-Nummern, wie sie bei kombi-Fragen zu geben sind.
    public ArrayList<String> getKombiantworten()
    {
        return fest_.getKombiantworten();
    }
   
    // Kommentar zur richtigen Antwort
    public String getKommentierteAntwort()
    {
    	return fest_.getKommentierteAntwort();
    }
   
    // liefert die Karteikiste der Frage
    public int getKarteikiste(){return variabel_.getKarteikiste();}
   
    public void richtigBeantwortet()	{ variabel_.richtigBeantwortet(); }
    
    public void falschBeantwortet()	{ variabel_.falschBeantwortet(); }

    public boolean getIntensivstation(){ return variabel_.getIntensivstation();}
   
    public void setIntensivstation(boolean b){ variabel_.setIntensivstation(b) ;}
   
    public boolean getUnbeantwortet(){return variabel_.getUnbeantwortet();}
}
