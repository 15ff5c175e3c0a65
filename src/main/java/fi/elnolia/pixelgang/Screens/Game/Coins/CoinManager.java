/*
 * Group holding live coins: it spawns one coin per mob, adds banked values to NewGame.earnedCash
 * and removes coins when they call killMe.
 */
package fi.elnolia.pixelgang.Screens.Game.Coins;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class CoinManager extends CustomGroup {

	public CoinManager() {}
	
	public void add(int amount) {
		NewGame.earnedCash += amount;
	}
	
	public void newCoin(LivingEntity mob) {
		// The mob's Y becomes the landing line, while the coin starts at the mob's mid-height.
		Coin c = new Coin(this, mob.getY(), mob.getValue());
		c.setPosition(mob.getX(), mob.getY()+mob.getHeight()/2f);
		addActor(c);
	}
	
	public void killMe(Coin c) {
		removeActor(c);
	}
	
}
