/*
 * Same flag scheme as the gang store but in its own preferences file, so a weapon and a gang
 * member with equal names stay distinct.
 */
package fi.elnolia.pixelgang.Database;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import fi.elnolia.pixelgang.Screens.Items.Item;

public class WeaponDB implements Database {
	public static Preferences db = Gdx.app.getPreferences("elnolia_pixel_guns");
	
	@Override
	public void justBought(Item item) {
		db.putBoolean(item.toString()+"_o", true);
		db.flush();
	}

	@Override
	public boolean isOwned(Item item) {
		return db.getBoolean(item.toString()+"_o", false);
	}
}
