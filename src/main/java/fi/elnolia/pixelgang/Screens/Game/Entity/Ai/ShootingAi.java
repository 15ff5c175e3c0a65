package fi.elnolia.pixelgang.Screens.Game.Entity.Ai;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class ShootingAi extends AttackerAi {

	// We should not move on exact same x coordinate as our target
	// because we might block their weapon. So instead when setting our
	// target, we should try to stay close to it but not too close
	private float randomTargetX;

	public ShootingAi(LivingEntity parent, LivingEntity target) {
		super(parent, target);
		// Init the variable really just to prepare
		// it for future usage
		randomTargetX = parent.getX();
		setRandomX();
	}

	@Override
	protected void update(float delta) {
		// Move towards our target
		moveToTarget();

		// Check if our weapon's cooldown is over
		if (cooldown > 0) {
			cooldown -= delta;
		} else {
			// Start or stop firing depending on our current state
			// Start by shooting towards our target, and that's it. After that
			// we'll just stop and start shooting every now and then
			
			// Is our weapon firing?
			if (parent.weapon.isFiring()) {
				// If it is, stop it
				parent.weapon.stopFiring();
			} else {
				// It's not, so start it.
				parent.weapon.startFiring(parent.body.getFlip() ? 8 : -8);
			}
			// The weapon toggles between firing and idle every 0.85 to 1.5 seconds.
			setCooldownMax();
			cooldown = cooldownMax;
		}
	}
	
	@Override
	public void setTarget(LivingEntity newtarget) {
		super.setTarget(newtarget);
		// Each new target gets a fresh x, so members spread out instead of stacking.
		setRandomX();
	}
	
	/**
	 * Set the cooldown while we're shooting
	 */
	private void setCooldownMax() {
		cooldownMax = MathUtils.random(0.85f, 1.5f);
	}

	/**
	 * We should not move on exact same x coordinate as our target
	 * because we might block their weapon. So instead when setting our
	 * target, we should try to stay close to it but not too close
	 */
	private void setRandomX() {
		float w = Properties.getGame().getWidth();
		if (parent instanceof Ally) {
			// Allies stay in the band 20..225 from the left edge; foes stay in the mirrored band.
			// With w = 1280 that band is 1055..1260.
			randomTargetX = MathUtils.random(20, 225);
		} else {
			randomTargetX = MathUtils.random(w - 225, w - 20);
		}
	}

	/**
	 * Move towards our enemy
	 */
	private void moveToTarget() {
		parent.moveTo(randomTargetX, target.getY());
		// Flip only when the facing disagrees with the target's side, not on every frame.
		if (parent.getFlip() != (target.getX() > parent.getX()))
			parent.flip(target.getX() > parent.getX());
	}

}
