/*
 * Enemy gang member that, on death, passes itself to the game loop's coin manager, which a
 * player-side Ally does not do.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.AiEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.Gang;

public class Foe extends AiEntity {

	public Foe(Gang gang, GangMembers enemy) {
		super(gang, enemy);	
	}

	@Override public void dead() {
		Properties.getLoop().coins.newCoin(this);	
	}
	
}
