/*
 * The two kinds WeaponFactory uses to choose a weapon class.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

public enum WeaponType {
	PROJECTILE, BLUNT
}
