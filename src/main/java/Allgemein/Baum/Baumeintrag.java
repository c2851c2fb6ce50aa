/*
 * Tree entry for one group of questions: it carries an id, a display name and the list of question
 * ids, and takes its question count from the size of that list.
 */
package Allgemein.Baum;

import java.util.ArrayList;

public class Baumeintrag implements Baumeintrag_I{
	private ArrayList<Integer> fragenIds_;//Alle Fragen der jeweiligen Prüfung
	private String name_;//Name
	private int id_;

	public Baumeintrag()
	{
		name_ = "";
		fragenIds_ = null;
	}

	public Baumeintrag(int id, String s, ArrayList<Integer> fragenIds)
	{
		id_ = id;
		fragenIds_ = fragenIds;
		name_ = s;
	}

	public String getName()
	{
		return name_;
	}

	public int getId()
	{
		return id_;
	}

	//returns number of questions in this entry
	public int getAnzahlFragen()
	{
		// Throws NullPointerException for an entry made by the no-argument constructor, whose list
		// is null.
		return fragenIds_.size();
	}

	public ArrayList<Integer> getFrageIds()
	{
		return fragenIds_;
	}

	public String toString(){return name_;}
}
