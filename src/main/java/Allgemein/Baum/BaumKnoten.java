/*
 * Tree node label with a name, a question count set from outside and an id that stays 0; its
 * string form is the name.
 */
package Allgemein.Baum;

public class BaumKnoten implements Baumeintrag_I{

	private int anzahlFragen_;
	private int id_;
	private String name_;
	
	public BaumKnoten(String s)
	{
		id_ = 0;
		name_ = s;
	}
	
	//setzt die anzahl der gewählten Fragen aus einem Knoten
	public void setGewahlteFragen(int n)
	{
		anzahlFragen_ = n;
	}
	
	public int getAnzahlFragen()
	{
		return anzahlFragen_;
	}
	
	public String toString()
	{
		return name_;
	}
	
	public String getName()
	{
		return name_;
	}
	
	public int getId()
	{
		return id_;
	}
}
