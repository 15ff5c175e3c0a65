/*
 * Player-controlled living entity that is built with the game's chosen weapon and is touchable.
 * Its death goes to the game loop for revival instead of ending it. asItem presents the player as
 * an item that is always available, costs nothing and uses the "player" image.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Player;

import com.badlogic.gdx.scenes.scene2d.Touchable;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.Gang;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Screens.Items.Item;

public class Player extends LivingEntity {

	public Player() {
		super("player", 200, NewGame.playerWeapon);
		setTouchable(Touchable.enabled);
	}

	public void setGang(Gang gang){
		mygang = gang;
	}
	
	@Override
	public void dead() {
		Properties.getGame().gameloop.revivePlayer();
	}

	public static Item asItem() {
		return new Item() {
			@Override
			public boolean available() {
				return true;
			}

			@Override
			public int getPrice() {
				return 0;
			}

			@Override
			public String getImage() {
				return "player";
			}
		};
	}
}
