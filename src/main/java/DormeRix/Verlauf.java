/*
 * Keeps two ordered lists of Pruefung objects, one for written and one for oral training; liste
 * uses the boolean flag to pick one. Entries are addressed by list position, so deleting one
 * shifts the position of every later entry.
 */
package DormeRix;

import DormeRix.PruefungPkg.Pruefung;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Die gespeicherten schriftlichen und mündlichen Trainings in der Reihenfolge ihres Speicherns.
 */
public class Verlauf implements Serializable {

	private static final long serialVersionUID = 1L;
	private ArrayList<Pruefung> schriftlich_ = new ArrayList<Pruefung>();
	private ArrayList<Pruefung> muendlich_ = new ArrayList<Pruefung>();

	private ArrayList<Pruefung> liste(boolean schriftlich)
	{
		return schriftlich ? schriftlich_ : muendlich_;
	}

	// gibt jeder Prüfung die Daten zurück, die nicht mitgespeichert werden
	public void setDaten(Daten daten)
	{
		for (Pruefung p : schriftlich_)
			p.setDaten(daten);
		for (Pruefung p : muendlich_)
			p.setDaten(daten);
	}

	public int getAnzahlPruefungen(boolean schriftlich) { return liste(schriftlich).size(); }

	public Pruefung getPruefung(boolean schriftlich, int n) { return liste(schriftlich).get(n); }

	public Pruefung startePruefung(boolean schriftlich, int n)
	{
		Pruefung p = liste(schriftlich).get(n);
		// The stored object itself is resumed and returned, so progress made on it is already in
		// the list without another speicherPruefung call.
		p.wiederaufnehmen();
		return p;
	}

	// ein schon gespeichertes Training bleibt eine Zeile
	public void speicherPruefung(Pruefung p, boolean schriftlich)
	{
		if (!liste(schriftlich).contains(p))
			liste(schriftlich).add(p);
	}

	public void loeschePruefung(boolean schriftlich, int n) { liste(schriftlich).remove(n); }

	public ArrayList<VerlaufInfo> getVerlaufInfo(boolean schriftlich)
	{
		ArrayList<VerlaufInfo> infos = new ArrayList<VerlaufInfo>();
		for (Pruefung p : liste(schriftlich))
			infos.add(new VerlaufInfo(p));
		return infos;
	}
}
