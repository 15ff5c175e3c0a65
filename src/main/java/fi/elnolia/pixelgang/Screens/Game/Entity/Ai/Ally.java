/*
 * Player-side gang member built from its gang and member data.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Screens.Game.Entity.AiEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.Gang;

public class Ally extends AiEntity {
	
	public Ally(Gang gang, GangMembers member) {
		super(gang, member);
	}

	/**
	 * Left empty, so an ally's death spawns no coin, unlike a Foe's.
	 */
	@Override public void dead() {
		
	}
	
}
