package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class InvasiveAi extends AttackerAi {
	
	private final float MIN_DISTANCE = 4;
	/**
	 * Reused on every check, so no vectors are allocated per frame.
	 */
	private Vector2 e1 = new Vector2(); // To calculate distance
	private Vector2 e2 = new Vector2();

	public InvasiveAi(LivingEntity parent, LivingEntity target) {
		super(parent, target);
	}
	
	@Override
	protected void update(float delta) {
		// If distance between parent and enemy is short, stop moving
		if (!tooClose(target)) {
			moveToTarget();
		} else { // Stop moving since we are so close
			parent.stopMove(true, true);
		}
		
		// Check if our weapon's cooldown is over
		if (cooldown > 0) {
			cooldown -= delta;
		} else {
			// Fire our weapon towards our enemy
			parent.weapon.fireOnce(parent.body.getFlip() ? -8 : 8);
			// Every shot draws a new delay of 0.3 to 0.8 seconds before the next one.
			setCooldownMax();
			cooldown = cooldownMax;
		}
	}
	
	private void setCooldownMax() {
		cooldownMax = MathUtils.random(0.3f, 0.8f);
	}
	
	/**
	 * Check if distance is close enough to stop movement
	 * 
	 * @param target
	 * @return true if we are close enough
	 */
	protected boolean tooClose(LivingEntity target) {
		e1.set(parent.getX(), parent.getY());
		e2.set(target.getX(), target.getY());
		// Squared distance is divided by 1000, so movement stops below about 63 units (63 * 63 =
		// 3969, 3969 / 1000 < 4).
		return (e1.dst2(e2) / 1000) < MIN_DISTANCE;
	}
	
	/**
	 * Move towards our target
	 */
	protected void moveToTarget() {
		parent.moveTo(target.getX(), target.getY());
	}

}
