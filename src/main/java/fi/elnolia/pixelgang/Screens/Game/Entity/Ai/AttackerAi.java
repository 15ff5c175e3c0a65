package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

/**
 * Abstract class for AI's that retain reference to their target
 * 
 */
public abstract class AttackerAi implements Ai {

	protected LivingEntity parent;
	protected LivingEntity target;

	protected float cooldown = 0;
	protected float cooldownMax = 1;
	
	// If target is destroyed, try to get a new one
	private int requestQueue = 10;

	public AttackerAi(LivingEntity parent, LivingEntity target) {
		this.parent = parent;
		this.target = target;
	}

	@Override
	public void act(float delta) {
		// Check if a target is set, and if it is alive
		if (target != null && target.currentHealth > 0) {
			update(delta);
		} else {
			// Clearing a dead target keeps hasTarget false until a new one is set.
			target = null;
			// Counts act calls before asking the rival gang for a target; starts at 10.
			requestQueue--;
			if (requestQueue <= 0) {
				// The rival gang must be set before this runs.
				LivingEntity newtarget = parent.mygang.rivalgang.getTarget();
				if (newtarget != null) {
					// requestQueue is not reset here, so the next lost target triggers a request
					// at once.
					setTarget(newtarget);
				} else requestQueue = 10 + MathUtils.random(50);
			}
		}
	}

	protected abstract void update(float delta);
	
	@Override
	public boolean hasTarget() {
		return target != null && target.currentHealth > 0;
	}

	@Override
	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void setParent(LivingEntity parent) {
		this.parent = parent;
	}

}
