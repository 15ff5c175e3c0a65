/*
 * Adds the shop card row, vertically centered, with its left edge at mid-width minus the row width
 * over 1.35.
 */
package fi.elnolia.pixelgang.Screens.Menu.IAP;

import fi.elnolia.pixelgang.Screens.CustomGroup;

public class ShopScreen extends CustomGroup {

	public ShopScreen() {
		ShopEntityManager manager = new ShopEntityManager();
		manager.setPosition(this.getWidth() / 2f - manager.getWidth() / 1.35f, this.getHeight() / 2f - manager.getHeight() / 2f);

		addActor(manager);
	}

}
