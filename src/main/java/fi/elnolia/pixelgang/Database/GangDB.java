/*
 * Stores gang-member ownership as boolean flags in a libGDX preferences file, keyed by the item's
 * toString plus an "_o" suffix.
 */
package fi.elnolia.pixelgang.Database;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import fi.elnolia.pixelgang.Screens.Items.Item;

public class GangDB implements Database {
	public static Preferences db = Gdx.app.getPreferences("elnolia_pixel_gangmembers");
	
	@Override
	public void justBought(Item item) {
		db.putBoolean(item.toString()+"_o", true);
		// Flushing right away writes the flag to disk, so the purchase survives an exit.
		db.flush();
	}

	@Override
	public boolean isOwned(Item item) {
		return db.getBoolean(item.toString()+"_o", false);
	}
}
