/*
 * Stores one object in a file with Java serialization and reads it back. Both methods swallow I/O
 * errors, so a caller learns of a failed read only because the fallback object comes back.
 */
package Allgemein;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Dateioperation {
	   public static void schreiben(String dateiName, Object objekt)
	   {
	      try
	      {

	         FileOutputStream fileOut = new FileOutputStream(dateiName);
	         ObjectOutputStream out = new ObjectOutputStream(fileOut);
	         out.writeObject(objekt);
	         // Closing the object stream already closes the file stream beneath it, so the second
	         // close has no further effect.
	         out.close();
	         fileOut.close();
	      }catch(IOException i)
	      {
	      }
	   }
	   //liest ein Objekt aus Datei aus und liefert es; schlägt das Lesen fehl, das übergebene objekt
	   public static Object lesen(String dateiName, Object objekt)
	   {
	       try
	       {
	          FileInputStream fileIn = new FileInputStream(dateiName);
	          ObjectInputStream in = new ObjectInputStream(fileIn);
	          objekt = in.readObject();
	          in.close();
	          fileIn.close();
	       }catch(ClassNotFoundException ex)
	       {
	           return objekt;
	       }catch(IOException i)
	       {
	           return objekt;
	       }
	       return objekt;
	   }
}
