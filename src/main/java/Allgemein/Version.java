/*
 * Keeps two three-part version numbers, one for the questions (the f fields) and one for the
 * program (the p fields), plus an updated flag for each, all in static fields. The static block
 * loads eight objects from the version file in a fixed order; fields not read before a failure
 * keep the defaults 1.0.0 and true. beenden writes them back in that same order, so reading and
 * writing must change together.
 */
package Allgemein;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Version{

	static Integer fmm = 1, fm = 0, fs = 0;
	static Integer pmm = 1, pm = 0, ps = 0;
	static Boolean fUpdated = true, pUpdated = true;
	static 
	{
		try(FileInputStream f_in = new FileInputStream(Konstanten.VERSION_PFAD);
		    ObjectInputStream obj_in = new ObjectInputStream(f_in)){
	         fmm = (Integer)obj_in.readObject();
	         fm = (Integer)obj_in.readObject();
	         fs = (Integer)obj_in.readObject();
	         pmm = (Integer)obj_in.readObject();
	         pm = (Integer)obj_in.readObject();
	         ps = (Integer)obj_in.readObject();
	         fUpdated = (Boolean)obj_in.readObject();
	         pUpdated = (Boolean)obj_in.readObject();
	      }catch(IOException ex)
	      {
	      }catch(ClassNotFoundException ex)
	      {
	      }       
   	}  
	
	public static void beenden() {	    
		try{
			File f = new File(Konstanten.VERSION_PFAD);
	    	if (f.exists())
	    		f.delete();
	    	f.createNewFile();
	         FileOutputStream fileOut = new FileOutputStream(Konstanten.VERSION_PFAD);
	         ObjectOutputStream out = new ObjectOutputStream(fileOut);
	         out.writeObject(fmm);
	         out.writeObject(fm);
	         out.writeObject(fs);
	         out.writeObject(pmm);
	         out.writeObject(pm);
	         out.writeObject(ps);
	         out.writeObject(fUpdated);
	         out.writeObject(pUpdated);
	         out.close();
	         fileOut.close();
	      }catch(IOException i)
	      {
	      }
	   }
	
	public static Integer getFSVersion(){return fs;}
	
	public static Integer getFMVersion(){return fm;}
	
	public static Integer getFMMVersion(){return fmm;}
	
	public static Integer getPSVersion(){return ps;}
	
	public static Integer getPMVersion(){return pm;}
	
	public static Integer getPMMVersion(){return pmm;}
	
	public static Boolean getFUpdated(){return fUpdated;}
	
	public static Boolean getPUpdated(){return pUpdated;}
	
	public static void setFUpdated(Boolean b){ fUpdated = b;}
	
	public static void setPUpdated(Boolean b){ pUpdated = b;}
	
	/**
	 * Sets both versions at once and leaves the updated flags unchanged; nothing reaches the file
	 * until beenden runs.
	 */
	public static void setVersion(int mmf, int mf, int sf, int mmp, int mp, int sp){fmm=mmf;fm=mf;fs=sf;pmm=mmp;pm=mp;ps=sp;}
	
}
