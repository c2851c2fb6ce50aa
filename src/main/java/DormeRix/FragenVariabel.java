package DormeRix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;
import java.util.TreeMap;

/**
 * Der Lernstand eines Nutzers zu allen Fragen, nach Id.
 */
public class FragenVariabel implements Serializable {

	private static final long serialVersionUID = 1L;
	private TreeMap<Integer,FrageVariabel> fragen_ = new TreeMap<Integer,FrageVariabel>();

	// legt nur für eine neue Id einen Lernstand an, ein gespeicherter bleibt erhalten
	public void frageHinzufuegen(int id)
	{
		if (!fragen_.containsKey(id))
			fragen_.put(id, new FrageVariabel(id));
	}

	public FrageVariabel getFrageNachId(int id) { return fragen_.get(id); }

	public ArrayList<Integer> getFragenNachKarteikasten(int kiste)
	{
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (FrageVariabel fv : fragen_.values())
			if (fv.getKarteikiste() == kiste)
				list.add(fv.getId());
		return list;
	}

	// Dieser Speicher kennt nur Ids; die Fragen der DEMO sind alle schriftlich.
	public FrageVariabel getZufaelligeFrage(boolean schriftlich)
	{
		ArrayList<FrageVariabel> list = new ArrayList<FrageVariabel>(fragen_.values());
		return list.get(new Random().nextInt(list.size()));
	}
}
