/*
 * Orders items by ascending price so the cheapest comes first; equal prices compare as 0.
 */
package fi.elnolia.pixelgang.Utils;

import fi.elnolia.pixelgang.Screens.Items.Item;

import java.util.Comparator;

public class CheapSort implements Comparator<Item> {

	@Override
	public int compare(Item i1, Item i2) {
		return i1.getPrice() > i2.getPrice() ? +1 : i1.getPrice() < i2.getPrice() ? -1 : 0;
	}

}
