/*
 * Places one ShopEntity per ShopItem in a row and sizes the group to the running width and the
 * tallest card.
 */
package fi.elnolia.pixelgang.Screens.Menu.IAP;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public class ShopEntityManager extends Group {
	private ArrayList<ShopEntity> items;
	private final int margin = 96;

	public ShopEntityManager() {
		items = new ArrayList<ShopEntity>();

		float width = 0;
		float height = 0;

		for (ShopItem item : ShopItem.values()) {

			ShopEntity entity = new ShopEntity(item);
			// The first card starts at its own width plus 96, not at 0.
			entity.setPosition(entity.getWidth() + width + margin, 0);
			width += entity.getWidth() + margin;

			if (height < entity.getHeight())
				height = entity.getHeight();

			addActor(entity);
			items.add(entity);
			this.setSize(width, height);
		}
	}
}
