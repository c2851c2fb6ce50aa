/*
 * Common view of tree entries: id, name, question count and the text shown for the entry.
 */
package Allgemein.Baum;

public interface Baumeintrag_I {
	public int getAnzahlFragen();

	public int getId();

	public String getName();

	public String toString();

}
