/*
 * Starts a purchase for a store product id and reports through listener.
 */
package fi.elnolia.pixelgang.Utils.Backend;

public interface Store {
	void itemClicked(String iapName, final SuccessListener listener);
}
