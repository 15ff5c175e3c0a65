/*
 * Behavior contract: accepts a combat target and advances by elapsed time.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public interface Ai {
	
	public void setTarget(LivingEntity newTarget);
	public boolean hasTarget();
	
	public void act(float delta);

}
