/*
 * Heads-up group showing a player's health bar, weapon name, coin icon and coin count. The
 * constructor sizes the group to the bar plus one label height and lays out the children once.
 * After that, act rescales the bar every frame and keeps the coin label and icon aligned to the
 * right edge.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Player;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class GameInfobar extends Group {

	/**
	 * Static, so all instances share them; only setImgValues writes them, as the coin icon
	 * position plus the caller's offset.
	 */
	public static float coinimgX, coinimgY;

	private SpriteActor healthbar;
	private SpriteActor coinimg;
	public Player player;
	/**
	 * Full-health bar width, kept because act overwrites the bar's own width.
	 */
	private final float originalWidth;
	private Label coins;
	private Label weapon;

	public GameInfobar(Player player) {
		setStage(Properties.getStage());
		healthbar = new SpriteActor("healthbar");
		coinimg = new SpriteActor("reward_coin");
		this.player = player;
		originalWidth = healthbar.getWidth();
		setWidth(healthbar.getWidth());
		coins = new Label("0", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		weapon = new Label(player.weapon.getData().toString(), Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		setHeight(healthbar.getHeight() + coins.getPrefHeight());

		healthbar.setPosition(0, getHeight() - healthbar.getHeight());
		coins.setPosition(getWidth() - coins.getPrefWidth(), healthbar.getY() - 128);
		weapon.setPosition(0, coins.getY());
		coinimg.setSize(coinimg.getWidth() / 1.5f, coinimg.getHeight() / 1.5f);
		coinimg.setPosition(coins.getX() - coinimg.getWidth() - 32, 137);

		addActor(healthbar);
		addActor(coinimg);
		addActor(coins);
		addActor(weapon); 
	}

	public void setImgValues(float x, float y){
		coinimgX = coinimg.getX() + x;
		coinimgY = coinimg.getY() + y;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if(player.currentHealth > 0) {
			// For example, 50 of 200 health with a 400 px bar gives 100 px.
			healthbar.setWidth((player.currentHealth / player.maximumHealth) * originalWidth);
		}else {
			// At zero or lower health the bar is clamped to no width, so a negative ratio never
			// reaches setWidth.
			healthbar.setWidth(0);
		}
		coins.setText(NewGame.earnedCash + "");
		// The coin text width changes with the amount, so the label is re-aligned to the right
		// edge and the icon follows 32 px to its left.
		coins.setX(getWidth() - coins.getPrefWidth());
		coinimg.setX(coins.getX() - coinimg.getWidth() - 32);

	}
}
