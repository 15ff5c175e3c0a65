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

		for (fi.elnolia.pixelgang.Screens.Menu.IAP.ShopItem item : fi.elnolia.pixelgang.Screens.Menu.IAP.ShopItem.values()) {

			ShopEntity player = new ShopEntity(item);
			// x adds the entity's own width, so the first one starts at width + 96. With 300-wide
			// entities: 396, then 792.
			player.setPosition(player.getWidth() + width + margin, 0);
			width += player.getWidth() + margin;

			if (height < player.getHeight())
				height = player.getHeight();

			addActor(player);
			items.add(player);
			// Set on every pass; it ends as the total width and the tallest height.
			this.setSize(width, height);
		}
	}
}
