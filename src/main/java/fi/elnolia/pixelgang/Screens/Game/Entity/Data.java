package fi.elnolia.pixelgang.Screens.Game.Entity;

/**
 * Base stats; cashValue is the coin value a mob drops.
 */
public class Data {
	public int health, cashValue;
	public Data(int health, int cashValue) {
		this.health = health;
		this.cashValue = cashValue;
	}
}
