/*
 * Ranged weapon that spawns a bullet through the shared bullet manager whenever it is firing and
 * its cooldown has run out.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class ProjectileWeapon extends BasicWeapon {
	
	protected float cooldown, cooldownMax; // for firerate

	public ProjectileWeapon(LivingEntity parent, Weapons data) {
		super(parent, data);
		this.cooldownMax = data.cooldown;
		this.animationMax = data.cooldown;
	}
	
	@Override
	public void update(float delta){
		// With a cooldown of 0.5, the first update after firing starts shoots at once, and then
		// about one bullet follows every 0.5 seconds. While idle, the timer rests at 0.
		if(cooldown > 0)
			cooldown -= delta;
		else if(firing){
			fire(velocityX);
			cooldown = cooldownMax;
		}else
			cooldown = 0;
	}
	
	@Override
	public boolean isFiring() {
		return firing;
	}
	
	// ************************************************
	// shooting functionality
	// ************************************************
	
	private void fire(float velX){
		Properties.getBullets().shootBullet(velX, parent);
	}
	
}
