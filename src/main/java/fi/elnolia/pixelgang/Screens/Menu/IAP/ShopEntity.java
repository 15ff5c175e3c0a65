/*
 * Builds one clickable store card from a ShopItem: a base sprite with the item name near its top,
 * the picture centered, the price in yellow and a buy button under the base. A click anywhere on
 * the group asks the app's store to buy item.iapname with a default SuccessListener, then logs the
 * click to analytics.
 */
package fi.elnolia.pixelgang.Screens.Menu.IAP;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Content.AN;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.Backend.SuccessListener;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class ShopEntity extends Group {

	private SpriteActor base;
	private Label name;
	private SpriteActor gfx;
	private Label price;
	private SpriteActor buybutton;

	public ShopEntity(final ShopItem item) {
		base = new SpriteActor("item_base");

		// The extra 256 of height with the base centered leaves 128 below it, where the buy button
		// sits 10 under the base.
		this.setSize(base.getWidth(), base.getHeight() + 256);
		base.setY(this.getHeight() / 2f - base.getHeight() / 2f);

		name = new Label(item.name, Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		name.setPosition(base.getWidth() / 2f - name.getWidth() / 2f, base.getHeight() + 64f + 18f);

		addActor(base);
		addActor(name);

		gfx = new SpriteActor(item.image);
		gfx.setPosition(base.getWidth() / 2f - gfx.getWidth() / 2f, this.getHeight() / 2f - gfx.getHeight() / 2f + 12f);

		price = new Label(item.price, Properties.getApp().fontSkin, Fonts.THIN.fontName);
		price.setPosition(32f, gfx.getY() - price.getPrefHeight() / 2f);
		price.setColor(Color.YELLOW);

		buybutton = new SpriteActor("button_buy");
		buybutton.setPosition(0f, base.getY() - buybutton.getHeight() - 10f);

		addActor(gfx);
		addActor(price);
		addActor(buybutton);

		this.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				Properties.getApp().iapstore.itemClicked(item.iapname, new SuccessListener());

				Properties.analytics().send(AN.UI, AN.STORE, item.iapname);
			}
		});

		// Widen to the name's preferred width when the name is wider than the base; the children
		// stay placed against the base width.
		this.setWidth(name.getPrefWidth() > base.getWidth() ? name.getPrefWidth() : base.getWidth());
	}
}
