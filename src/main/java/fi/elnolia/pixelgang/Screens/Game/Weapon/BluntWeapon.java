/*
 * Melee weapon with no per-frame work of its own. It reports a hit only in a short window near the
 * end of a cycle, when the timer is at or below 0.07 seconds, and while still firing only when the
 * active frame is shown.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class BluntWeapon extends BasicWeapon {
	
	public BluntWeapon(LivingEntity parent, Weapons data) {
		super(parent, data);
		this.animationMax = data.cooldown;
		
	}

	@Override
	public void update(float delta) {}
	
	@Override
	public boolean isFiring() {
		boolean amIfiring;
		if(firing) {
			if(isCurrentFrameHacking && animation <= 0.07f) amIfiring = true;
			else amIfiring = false;
		}else if(animation > 0 && animation <= 0.07f) amIfiring = true;
		else amIfiring = false;
		return amIfiring;
	}
	
}
