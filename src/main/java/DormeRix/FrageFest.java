/*
 * Holds the fixed data of one question: title, type, text, topic and exam ids, the five answer
 * options, the correct answer as a bit mask, combination answers, comment text and the written
 * flag. Every value is set once by the constructor and then only read through getters. The lists
 * are kept and handed out as the very objects passed in, so a caller that changes a returned list
 * changes this question.
 */
package DormeRix;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Der feste Teil einer Frage, wie er in der Fragendatei steht.
 */
public class FrageFest implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id_;
	private String titel_;
	private int frageTyp_; // 0=Mehrfachantwort, 1=Einzelantwort, 2=Kombiantwort
	private String frage_;
	/**
	 * thema_ and pruefung_ are keys into the group maps of FragenFest; FragenKonverter adds this
	 * question's id to both of those groups.
	 */
	private int thema_;
	private int pruefung_;
	private ArrayList<String> antwortmoeglichkeiten_; // genau fünf, A bis E
	/**
	 * For example, correct answers A and C give 1 | 4 = 5.
	 */
	private int richtigeAntwort_; // als Bits: A=1, B=2, C=4, D=8, E=16
	private ArrayList<String> kombiantworten_; // nur bei Kombiantworten gefüllt
	private String kommentierteAntwort_;
	/**
	 * FragenKonverter sets this to true for every question it writes.
	 */
	private boolean schriftlich_;

	public FrageFest(int id, String titel, int frageTyp, String frage, int thema, int pruefung,
			ArrayList<String> antwortmoeglichkeiten, int richtigeAntwort, ArrayList<String> kombiantworten,
			String kommentierteAntwort, boolean schriftlich)
	{
		id_ = id;
		titel_ = titel;
		frageTyp_ = frageTyp;
		frage_ = frage;
		thema_ = thema;
		pruefung_ = pruefung;
		antwortmoeglichkeiten_ = antwortmoeglichkeiten;
		richtigeAntwort_ = richtigeAntwort;
		kombiantworten_ = kombiantworten;
		kommentierteAntwort_ = kommentierteAntwort;
		schriftlich_ = schriftlich;
	}

	public int getId() { return id_; }

	public String getTitel() { return titel_; }

	public int getFrageTyp() { return frageTyp_; }

	public String getFrage() { return frage_; }

	public int getThema() { return thema_; }

	public int getPruefung() { return pruefung_; }

	public ArrayList<String> getAntwortmoeglichkeiten() { return antwortmoeglichkeiten_; }

	public int getRichtigeAntwort() { return richtigeAntwort_; }

	public ArrayList<String> getKombiantworten() { return kombiantworten_; }

	public String getKommentierteAntwort() { return kommentierteAntwort_; }

	public boolean isSchriftlich() { return schriftlich_; }
}
