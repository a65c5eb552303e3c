/**
 * Keeps a list of entries, trimmed to at most 50.
 */
public final class RecentList {
public int			index;
public String		name;
public Node			entries		= new Node();
public long			serial		= 0L;

public RecentList(String n, int i) {

	name = n;
	index = i;

}


public RecentList() {

}


public final void trim() {

	// Always removes index 1, so the first entry is kept; 53 entries lose three, ending at 50.
	while (entries.size() > 50) {
		// drop the oldest entries after the first one
		entries.removeElementAt(1);
	}

}


public final void record(String s) {

	boolean refresh = false;

	// remember whether the current position was at the last entry before appending
	if (Session.current && (Registry.get().chat() == this)
			&& (Session.position == entries.size() - 1)) {
		refresh = true;
	}

	Node v = Loader.parser.parse(s, 160);

	for (int i = 0; i < v.size(); i++) {
		entries.addElement(v.elementAt(i));
	}

	if (refresh)
		Session.refresh().commit();

	// Runs after the commit, so a refresh may still see more than 50 entries.
	trim();

}



}
