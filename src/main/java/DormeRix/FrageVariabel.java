/*
 * Keeps one user's progress on one question: the box it is in (starting at 1), whether it is
 * flagged for the intensive list, and whether it was ever answered. A right answer moves it up one
 * box and a wrong one sends it back to box 1; either clears the unanswered flag.
 */
package DormeRix;

import Allgemein.Konstanten;

import java.io.Serializable;

/**
 * Der Lernstand eines Nutzers zu einer Frage.
 */
public class FrageVariabel implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id_;
	private int karteikiste_ = 1;
	private boolean intensivstation_ = false;
	private boolean unbeantwortet_ = true;

	public FrageVariabel(int id)
	{
		id_ = id;
	}

	public int getId() { return id_; }

	public int getKarteikiste() { return karteikiste_; }

	// eine Karteikiste höher, höchstens bis MAX_KARTEIKISTE
	public void richtigBeantwortet()
	{
		karteikiste_ = Math.min(karteikiste_ + 1, Konstanten.MAX_KARTEIKISTE);
		unbeantwortet_ = false;
	}

	// zurück in die erste Karteikiste
	public void falschBeantwortet()
	{
		karteikiste_ = 1;
		unbeantwortet_ = false;
	}

	public boolean getIntensivstation() { return intensivstation_; }

	public void setIntensivstation(boolean b) { intensivstation_ = b; }

	public boolean getUnbeantwortet() { return unbeantwortet_; }
}
