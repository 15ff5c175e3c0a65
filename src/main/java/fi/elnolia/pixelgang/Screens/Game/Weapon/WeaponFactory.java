/*
 * Builds the weapon class that matches the data's type, blunt for melee and projectile for ranged.
 * Any other type throws instead of returning a weapon.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class WeaponFactory {
	
	public static BasicWeapon getWeapon(LivingEntity parent, Weapons weapondata){		
		BasicWeapon w;
		// blunt melee
		if(weapondata.type == WeaponType.BLUNT)
			w = new BluntWeapon(parent, weapondata);
		// projectiles
		else if(weapondata.type == WeaponType.PROJECTILE)
			w = new ProjectileWeapon(parent, weapondata);
		else 
			throw new NullPointerException("Unhandled weapon type");
		
		return w;
	}

}
