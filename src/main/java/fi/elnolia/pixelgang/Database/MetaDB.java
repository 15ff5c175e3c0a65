/*
 * Keeps game-wide values in one preferences file: cash, points, a shared won/cutscene flag, an ad
 * setting and a launch counter, with every write flushed immediately.
 */
package fi.elnolia.pixelgang.Database;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import fi.elnolia.pixelgang.NewGame;

public class MetaDB {
	public static Preferences db = Gdx.app.getPreferences("elnolia_pixel_meta");
	
	public static void setMoney(int money) {
		db.putInteger("cash", money);
		db.flush();
	}
	
	public static void setPoints(int points) {
		db.putInteger("points", points);
		db.flush();
	}
	
	public static int getPoints() {
		return db.getInteger("points", 0);
	}
	
	public static int getMoney() {
		return db.getInteger("cash", 0);
	}
	
	public static void addMoney(int amount) {
		db.putInteger("cash", getMoney()+amount);
		db.flush();
	}
	
	public static void bought(int remove) {
		db.putInteger("cash", getMoney()-remove);
		db.flush();
		// Keeps the in-memory cash figure in step with the value just stored.
		NewGame.playerCash = getMoney();
	}
	
	/**
	 * Returns false on the first call ever and sets the flag as it does so, then true on every
	 * later call; it uses the same "won" key as the cutscene methods, so either path marks the
	 * other.
	 */
	public static boolean isWonAlready() {
		boolean isWon = db.getBoolean("won", false);
		if (!isWon) {
			db.putBoolean("won", true);
			db.flush();
		} else {
			return true;
		}
		
		return false;
	}
	
	public static boolean isCutsceneShown() {
		return db.getBoolean("won", false);
	}
	
	public static void setCutsceneShown() {
		db.putBoolean("won", true);
		db.flush();
	}
	
	public static void showAds(boolean show) {
		db.putBoolean("ads", show);
		db.flush();
	}
	
	/**
	 * Ads stay off while the counter is at most 3, and each such call bumps it: counts 0 to 3
	 * return false and increment, so the stored setting is only read from the fifth call on.
	 */
	public static boolean showAds() {
		if (playTimes() > 3) return db.getBoolean("ads", true);
		addPlaytime();
		return false;
	}
	
	public static void addPlaytime() {
		db.putInteger("playtimes", playTimes() + 1);
		db.flush();
	}
	
	public static int playTimes() {
		return db.getInteger("playtimes", 0);
	}
}
