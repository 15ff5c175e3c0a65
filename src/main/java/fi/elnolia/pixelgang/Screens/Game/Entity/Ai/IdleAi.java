package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

/**
 * AI that essentially does nothing. Used in the
 * preparation phase of level
 * 
 */
public class IdleAi implements Ai {

	@Override
	public void setTarget(LivingEntity newTarget) {}

	/**
	 * Reporting a target keeps idle members from being preferred by Gang.getTarget.
	 */
	@Override public boolean hasTarget() {
		return true;
	}

	@Override
	public void act(float delta) {
		
	}
	
}
