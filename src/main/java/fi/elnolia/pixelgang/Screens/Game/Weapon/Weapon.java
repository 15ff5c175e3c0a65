package fi.elnolia.pixelgang.Screens.Game.Weapon;

import fi.elnolia.pixelgang.Content.Weapons;

/**
 * Common weapon contract; the sign of velX sets the shot direction.
 */
public interface Weapon {

	/** weapons fires once and stops */
	public void fireOnce(float velX);
	/** weapon frames facing another way 
	 * changes images to match direction
	 * */
	public void flipX(boolean dirRight);
	/** returns weapons stat */
	public Weapons getData();
	/** returns true if currently firing */
	public boolean isFiring();
	/** weapon continuously fires */
	public void startFiring(float velX);
	/** stops the firing cycle */
	public void stopFiring();
	/** weapon does it's update */
	public void update(float delta);
	
}
