/*
 * Behavior for a winning gang: it stops the parent's movement once when built, then stops its
 * weapon on every act call. hasTarget returns true so Gang.getTarget never prefers this member as
 * one lacking a target.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import fi.elnolia.pixelgang.Screens.Game.Entity.AiEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

/**
 * Shut down everything and do nothing
 * 
 */
public class VictoryAi implements Ai {

	private AiEntity parent;

	public VictoryAi(AiEntity parent) {
		this.parent = parent;
		// Stop everything!
		parent.stopMove();
	}

	@Override
	public void setTarget(LivingEntity newTarget) {}

	@Override
	public void act(float delta) {
		parent.weapon.stopFiring();
	}

	@Override
	public boolean hasTarget() {
		return true;
	}

}
