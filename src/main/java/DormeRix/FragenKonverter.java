/*
 * Command-line converter that reads the UTF-8 text source line by line, collects exam and topic
 * groups and question attributes, and serializes one FragenFest into the output file. Group lines
 * must come before the first question, because after a frage line any pruefung or thema key is
 * stored as an attribute of the current question. A question is only built when the next frage
 * line arrives, which is why a closing frage line is appended. Every question is marked written,
 * and the oral exam and topic maps are written empty.
 */
package DormeRix;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * Schreibt die Fragendatei (fest.bin) aus ihrer Textquelle (fest.txt). Jede Zeile ist
 * "schluessel: wert"; leere Zeilen und Zeilen mit # zählen nicht. Aufruf: FragenKonverter fest.txt fest.bin
 */
public class FragenKonverter {

	private static final List<String> TYPEN = Arrays.asList("mehrfach", "einzel", "kombi");

	public static void main(String[] args) throws IOException
	{
		TreeMap<Integer,FrageFest> fragen = new TreeMap<Integer,FrageFest>();
		TreeMap<Integer,FrageGruppe> pruefungen = new TreeMap<Integer,FrageGruppe>();
		TreeMap<Integer,FrageGruppe> themen = new TreeMap<Integer,FrageGruppe>();
		boolean demo = false;
		TreeMap<String,String> frage = null;
		ArrayList<String> kombi = new ArrayList<String>();
		int nr = 0;
		List<String> zeilen = new ArrayList<String>(Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8));
		// This sentinel flushes the last real question; the map it opens itself is never built
		// into a question.
		zeilen.add("frage: ende");
		for (String zeile : zeilen)
		{
			// nr counts every line, blank and comment lines included, so error messages point to
			// the actual line in the file.
			nr++;
			if (zeile.isBlank() || zeile.startsWith("#"))
				continue;
			int i = zeile.indexOf(':');
			if (i < 0)
				throw new IOException(args[0] + ", Zeile " + nr + ": \"schluessel: wert\" erwartet");
			String schluessel = zeile.substring(0, i).trim();
			String wert = zeile.substring(i + 1).trim();
			if (schluessel.equals("frage") && frage != null)
			{
				int id = Integer.parseInt(frage.get("id"));
				int richtig = 0;
				// Each letter listed under richtig sets its bit: "A C" gives 1 << 0 | 1 << 2 = 5.
				for (String b : frage.get("richtig").split("\\s+"))
					richtig |= 1 << (b.charAt(0) - 'A');
				// TYPEN.indexOf maps mehrfach, einzel and kombi to 0, 1 and 2; any other text
				// gives -1.
				FrageFest f = new FrageFest(id, frage.get("titel"), TYPEN.indexOf(frage.get("typ")), frage.get("text"),
						Integer.parseInt(frage.get("thema")), Integer.parseInt(frage.get("pruefung")),
						new ArrayList<String>(Arrays.asList(frage.get("A"), frage.get("B"), frage.get("C"), frage.get("D"), frage.get("E"))),
						richtig, kombi, frage.get("kommentar"), true);
				fragen.put(id, f);
				// A question whose pruefung or thema id has no earlier group line gets null here
				// and fails with a NullPointerException.
				pruefungen.get(f.getPruefung()).getFragen().add(id);
				themen.get(f.getThema()).getFragen().add(id);
				// The kombi lines read so far belong to the question just built, so a fresh list
				// starts for the next one.
				kombi = new ArrayList<String>();
			}
			if (schluessel.equals("demo"))
				demo = wert.equals("ja");
			else if (schluessel.equals("pruefung") && frage == null || schluessel.equals("thema") && frage == null)
			{
				// The value is "id | name" and is split at the first bar only, so a name may
				// contain more bars; a value without a bar fails when teile[1] is read.
				String[] teile = wert.split("\\|", 2);
				(schluessel.equals("pruefung") ? pruefungen : themen).put(Integer.parseInt(teile[0].trim()), new FrageGruppe(teile[1].trim()));
			}
			else if (schluessel.equals("frage"))
			{
				frage = new TreeMap<String,String>();
				frage.put("id", wert);
			}
			else if (schluessel.equals("kombi"))
				kombi.add(wert);
			else if (frage != null)
				frage.put(schluessel, wert);
		}
		FragenFest fest = new FragenFest(fragen, pruefungen, new TreeMap<Integer,FrageGruppe>(), themen, new TreeMap<Integer,FrageGruppe>(), demo);
		ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(args[1]));
		out.writeObject(fest);
		out.close();
	}
}
