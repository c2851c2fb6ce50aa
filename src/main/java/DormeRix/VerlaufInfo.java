/*
 * Copies the display values of one Pruefung when it is constructed, so a later change to that
 * Pruefung does not reach an existing info. Verlauf.getVerlaufInfo builds a new list of these on
 * every call, one per saved training, in list order.
 */
package DormeRix;

import DormeRix.PruefungPkg.Pruefung;

/**
 * Was eine Zeile des Verlaufs von ihrem Training zeigt.
 */
public class VerlaufInfo {

	private long erstellt_;
	private int anzahlBeantwortet_;
	private int anzahlFragen_;
	private boolean pruefungsmodus_;
	private long zuletztBearbeitet_;
	private boolean beendet_;

	VerlaufInfo(Pruefung p)
	{
		erstellt_ = p.getErstellt();
		anzahlBeantwortet_ = p.getAnzahlBeantwortet();
		anzahlFragen_ = p.getAnzahlFragen();
		pruefungsmodus_ = p.isPruefungsmodus();
		zuletztBearbeitet_ = p.getZuleztbearbeitet();
		beendet_ = p.isBeendet();
	}

	public long getErstelt() { return erstellt_; }

	public int anzahlBeatworteteFragen() { return anzahlBeantwortet_; }

	public int anzahlFragen() { return anzahlFragen_; }

	public boolean prüfungsmodus() { return pruefungsmodus_; }

	public long zuletztBearbeitet() { return zuletztBearbeitet_; }

	public boolean beendet() { return beendet_; }
}
