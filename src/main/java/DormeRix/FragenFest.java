/*
 * Holds every fixed question by id, together with four group maps keyed by group id: written and
 * oral exams, and written and oral topics. Lookups by exam or topic use the flag to pick the
 * written or oral map, then turn that group's id list into FrageFest objects. The tree methods
 * build a flat Swing tree model from the same maps. All maps are kept as they are passed in, not
 * copied.
 */
package DormeRix;

import Allgemein.Baum.BaumKnoten;
import Allgemein.Baum.Baumeintrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Alle festen Fragen mit den schriftlichen und mündlichen Prüfungen und Themen; wird als
 * Ganzes in der Fragendatei gespeichert.
 */
public class FragenFest implements Serializable {

	private static final long serialVersionUID = 1L;
	private TreeMap<Integer,FrageFest> fragenFest_;
	private TreeMap<Integer,FrageGruppe> sPruefungen_;
	private TreeMap<Integer,FrageGruppe> mPruefungen_;
	private TreeMap<Integer,FrageGruppe> sThemen_;
	private TreeMap<Integer,FrageGruppe> mThemen_;
	private boolean isDemo_;

	public FragenFest(TreeMap<Integer,FrageFest> fragenFest, TreeMap<Integer,FrageGruppe> sPruefungen,
			TreeMap<Integer,FrageGruppe> mPruefungen, TreeMap<Integer,FrageGruppe> sThemen,
			TreeMap<Integer,FrageGruppe> mThemen, boolean isDemo)
	{
		fragenFest_ = fragenFest;
		sPruefungen_ = sPruefungen;
		mPruefungen_ = mPruefungen;
		sThemen_ = sThemen;
		mThemen_ = mThemen;
		isDemo_ = isDemo;
	}

	public TreeMap<Integer,FrageFest> getFragenFest() { return fragenFest_; }

	/**
	 * Returns null for an id that is not in the map.
	 */
	public FrageFest getFrageNachId(int id) { return fragenFest_.get(id); }

	// liefert die Ids aller Fragen
	public ArrayList<Integer> getFragen() { return new ArrayList<Integer>(fragenFest_.keySet()); }

	public TreeMap<Integer,FrageGruppe> getsPruefungen() { return sPruefungen_; }

	public TreeMap<Integer,FrageGruppe> getmPruefungen() { return mPruefungen_; }

	public boolean getIsDemo() { return isDemo_; }

	public ArrayList<FrageFest> getFragenNachPruefung(int id, boolean schriftlich)
	{
		// An unknown group id gets null from the map, which fragenNachGruppe turns into an empty
		// list.
		return fragenNachGruppe((schriftlich ? sPruefungen_ : mPruefungen_).get(id));
	}

	public ArrayList<FrageFest> getFragenNachThema(int id, boolean schriftlich)
	{
		return fragenNachGruppe((schriftlich ? sThemen_ : mThemen_).get(id));
	}

	public TreeModel getPruefungsbaum(boolean schriftlich)
	{
		return baum(schriftlich ? sPruefungen_ : mPruefungen_);
	}

	public TreeModel getThemenbaum(boolean schriftlich)
	{
		return baum(schriftlich ? sThemen_ : mThemen_);
	}

	private ArrayList<FrageFest> fragenNachGruppe(FrageGruppe gruppe)
	{
		ArrayList<FrageFest> list = new ArrayList<FrageFest>();
		// An id in the group with no entry in fragenFest_ adds a null element to the result.
		if (gruppe != null)
			for (int id : gruppe.getFragen())
				list.add(fragenFest_.get(id));
		return list;
	}

	// ein Blatt je Gruppe unter einer Wurzel, wie Daten.getIntensivbaum
	private TreeModel baum(TreeMap<Integer,FrageGruppe> quelle)
	{
		// Each child gets a Baumeintrag with the group id, its name and a new list holding the
		// group's ids, so the tree entry does not share the group's own list.
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(new BaumKnoten("root"));
		// Children come in ascending group id, because TreeMap iterates its keys in sorted order.
		for (int t : quelle.keySet())
			node.add(new DefaultMutableTreeNode(new Baumeintrag(t, quelle.get(t).getName(), new ArrayList<Integer>(quelle.get(t).getFragen()))));
		return new DefaultTreeModel(node);
	}
}
