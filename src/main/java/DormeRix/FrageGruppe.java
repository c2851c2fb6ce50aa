package DormeRix;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Eine Prüfung oder ein Thema: ein Name und die Ids seiner Fragen.
 */
public class FrageGruppe implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name_;
	private ArrayList<Integer> fragen_ = new ArrayList<Integer>();

	public FrageGruppe(String name)
	{
		name_ = name;
	}

	public String getName() { return name_; }

	public ArrayList<Integer> getFragen() { return fragen_; }
}
