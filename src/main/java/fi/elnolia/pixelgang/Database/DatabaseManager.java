/*
 * Routes ownership checks to the weapon or gang store by the item's runtime type, using one shared
 * static instance of each store.
 */
package fi.elnolia.pixelgang.Database;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Screens.Items.Item;

public class DatabaseManager {
	public static GangDB gang = new GangDB();
	public static WeaponDB guns = new WeaponDB();
	
	public static boolean isOwned(Item item) {
		// Free items count as owned without reading storage; any other item that is neither a
		// weapon nor a gang member is unowned.
		if (item.getPrice() == 0) return true;
		if (item instanceof Weapons) return guns.isOwned(item);
		if (item instanceof GangMembers) return gang.isOwned(item);
		return false;
	}

}
