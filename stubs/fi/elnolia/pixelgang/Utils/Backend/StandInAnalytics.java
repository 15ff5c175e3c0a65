/*
 * Stand-in for the analytics service, which is not rebuilt here: it keeps the events it is given
 * and logs them.
 */
package fi.elnolia.pixelgang.Utils.Backend;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.HashMap;

public class StandInAnalytics implements Analytics {
	/** "category action label" of each send */
	public final ArrayList<String> events = new ArrayList<String>();
	public final ArrayList<HashMap<String, String>> multiples = new ArrayList<HashMap<String, String>>();

	@Override
	public void send(String category, String action, String label) {
		String event = category + " " + action + " " + label;
		events.add(event);
		Gdx.app.log("ANALYTICS", event);
	}

	@Override
	public void multiple(HashMap<String, String> args) {
		multiples.add(args);
		Gdx.app.log("ANALYTICS", args.toString());
	}
}
