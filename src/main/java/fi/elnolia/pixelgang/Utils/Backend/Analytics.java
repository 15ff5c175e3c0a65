/*
 * Sends tracking events, either as category/action/label or as several key-value pairs.
 */
package fi.elnolia.pixelgang.Utils.Backend;

import java.util.HashMap;

public interface Analytics {
	void send(String category, String action, String label);

	void multiple(HashMap<String, String> args);
}
