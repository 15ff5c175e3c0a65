/*
 * Contract for recording and querying whether a purchasable item is owned.
 */
package fi.elnolia.pixelgang.Database;

import fi.elnolia.pixelgang.Screens.Items.Item;

public interface Database {
	public boolean isOwned(Item item);
	public void justBought(Item item);
}
