/*
 * Holds the program's fixed paths, colors and fonts, and works out per operating system where user
 * data lives. The static block picks HOME_PFAD from the OS name, creates that directory, then
 * builds the data file paths on it, so the first use of any constant runs this setup. The fixed
 * question file and the program jar are resolved against the working directory instead. Two
 * helpers return the command lines that start the updater and the trainer.
 */
package Allgemein;

import java.awt.Color;
import java.awt.Font;
import java.io.File;

public class Konstanten {  
	public static final String PROGRAMM_TITEL = "lernwerk Prüfungstrainer Heilpraktiker für Psychotherapie DEMO";
	public static String HOME_PFAD; 
	public static final String FRAGEN_FEST_PFAD;
	public static final String FRAGEN_VARIABEL_PFAD;  
	public static final String VERLAUF_PFAD;
	public static final String HINWEISE_PFAD;
	public static final String SERIENNR_PFAD; 
	public static final String VERSION_PFAD;
	public static final String PROGRAMM_PFAD ;
	public static final int MAX_KARTEIKISTE = 10;
	public static final Color HAUPT_BACKGROUND = new Color(204,215,229);
	public static final Color MENUE_BACKGROUND = new Color(255,255,255);
	public static final Color FORGROUND = new Color(51,102,153);
	public static final Font FONT_BUTTON = new Font("Tahoma", Font.BOLD, 12);
	
	static
	{
		// Substring match on the upper-cased name: "Windows 10" contains WIN, "Mac OS X" contains
		// MAC, "Linux" contains NUX; any other name falls through to a Daten folder in the working
		// directory.
		String OS = (System.getProperty("os.name")).toUpperCase();
		if (OS.contains("WIN")){
			HOME_PFAD= Konstanten.defaultDirectory() + File.separator
		              + "lernwerk" + File.separator + "Heilpraktiker-Psychotherapie DEMO" + File.separator; 	
		}
		else if (OS.contains("MAC")){ 
			HOME_PFAD = Konstanten.defaultDirectory() + File.separator
		    + "Application Support" + File.separator + "lernwerk" + File.separator + "Heilpraktiker-Psychotherapie DEMO" + File.separator ;	    
		}
		else if (OS.contains("NUX")){
			HOME_PFAD = Konstanten.defaultDirectory() + File.separator
		    + ".lernwerk" + File.separator + "Heilpraktiker-Psychotherapie DEMO" + File.separator ; 
		}
		else
		{
			HOME_PFAD = "."+ File.separator + "Daten" + File.separator;
		}
		
		// mkdirs also creates any missing parent folders, such as the lernwerk folder above the
		// program folder.
		File f = new File(HOME_PFAD);
	   	if (!f.exists())
    		f.mkdirs();
	    
		// Unlike the other data files, the fixed question file comes from a Daten folder under the
		// working directory, not from HOME_PFAD.
		FRAGEN_FEST_PFAD = "."+ File.separator + "Daten" + File.separator + "fest.bin";
		FRAGEN_VARIABEL_PFAD = HOME_PFAD+"variabel.bin"; 
		VERLAUF_PFAD  = HOME_PFAD+"verlauf.bin";
		HINWEISE_PFAD = HOME_PFAD+"hinweise.bin";
		SERIENNR_PFAD = HOME_PFAD+"seriennr.bin";
		VERSION_PFAD = HOME_PFAD+"version.bin";
		PROGRAMM_PFAD = "."+File.separator+"Lernwerk.jar";
	}
	
	/**
	 * Base folder that HOME_PFAD is built on; it uses the same OS matching as the static block.
	 */
	private static String defaultDirectory() {
		    String OS = (System.getProperty("os.name")).toUpperCase();
		    if (OS.contains("WIN"))
		    	return System.getenv("APPDATA"); 
		    else if (OS.contains("MAC"))
		    	return System.getProperty("user.home") + File.separator
		                + "Library";
		    else if (OS.contains("NUX"))
		    	return System.getProperty("user.home");
		    else
		    	return System.getProperty("user.dir");
	}
	
	public static String getUpdaterPath()
	{
		String OS = (System.getProperty("os.name")).toUpperCase();
	    // The Mac, Linux and fallback branches all return the same jar command.
	    if (OS.contains("WIN"))
	    	return "cmd.exe /C updater.exe";
	    else if(OS.contains("MAC"))
			return "java -jar Lernwerk_Update.jar";
	    else if(OS.contains("NUX"))
			return "java -jar Lernwerk_Update.jar";
	    else
			return "java -jar Lernwerk_Update.jar";
	}
	
	public static String getTrainerPath()
	{
		String OS = (System.getProperty("os.name")).toUpperCase();
	    // All four branches return the same command.
	    if (OS.contains("WIN"))
	    	return "java -jar Lernwerk.jar";
	    else if(OS.contains("MAC"))
			return "java -jar Lernwerk.jar";
	    else if(OS.contains("NUX"))
			return "java -jar Lernwerk.jar";
	    else
			return "java -jar Lernwerk.jar";
	}
}
