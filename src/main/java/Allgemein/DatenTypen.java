/*
 * Groups the enums for a question's kind and a question's working state.
 */
package Allgemein;

public class DatenTypen {
	public enum Fragetyp { EINZELANTWORT, KOMBIANTWORT, MEHRFACHANTWORT }
	public enum Fragenzustand { NEU,UNBEARBEITET,BEARBEITET,RICHTIG_BEANTWORTET,FALSCH_BEANTWORTET}

}
