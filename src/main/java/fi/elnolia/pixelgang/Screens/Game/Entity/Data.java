package fi.elnolia.pixelgang.Screens.Game.Entity;

/**
 * Base stats; cashMax is stored as the coin value a mob drops.
 */
public class Data {
	public int health, cashValue;
	public Data(int health, int cashMax) {
		this.health = health;
		cashValue = cashMax;
	}
}
