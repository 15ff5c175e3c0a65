/*
 * Checks that progress written through MetaDB, NewGame and DatabaseManager lands in the desktop
 * preference files. It also checks that screen changes, shop taps and the end-of-game results
 * reach the analytics recorder of the shared test game. The first test reads the files back with
 * new LwjglPreferences objects, as at a restart.
 */
package fi.elnolia.pixelgang;

import static fi.elnolia.pixelgang.TestGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Database.DatabaseManager;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Death.DeathScreen;
import fi.elnolia.pixelgang.Screens.Menu.IAP.ShopEntity;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;

/** Saved progress and the analytics. */
public class ProgressTest {

	@Test
	public void savedProgressIsReadBackFromTheFilesAsAtARestart() throws Exception {
		run(() -> {
			// Cash: 1000, minus 250 spent, plus 40 gives 790. updatePoints adds the earned 300 to
			// 1200 for 1500 and adds 0 cash. playtimes goes from 2 to 3.
			MetaDB.setMoney(1000);
			MetaDB.bought(250);
			MetaDB.addMoney(40);
			NewGame.gangPoints = 1200;
			NewGame.earnedGangPoints = 300;
			NewGame.earnedCash = 0;
			NewGame.updatePoints();
			DatabaseManager.guns.justBought(Weapons.Uzi);
			DatabaseManager.gang.justBought(GangMembers.Rambo);
			MetaDB.showAds(false);
			MetaDB.db.putInteger("playtimes", 2);
			MetaDB.addPlaytime();

			Preferences meta = new LwjglPreferences("elnolia_pixel_meta");
			assertEquals(790, meta.getInteger("cash"));
			assertEquals(1500, meta.getInteger("points"));
			assertFalse(meta.getBoolean("ads", true));
			assertEquals(3, meta.getInteger("playtimes"));
			assertTrue(new LwjglPreferences("elnolia_pixel_guns").getBoolean("Uzi_o"));
			assertTrue(new LwjglPreferences("elnolia_pixel_gangmembers").getBoolean("Rambo_o"));
			// A weapon that was never bought reads false.
			assertFalse(new LwjglPreferences("elnolia_pixel_guns").getBoolean("Rifle_o"));
		});
	}

	@Test
	public void screensShopClicksAndTheGameResultsReachTheAnalytics() throws Exception {
		run(() -> {
			MathUtils.random.setSeed(13);
			NewGame.gangPoints = 0;
			menu();
			// Clearing here leaves only the events of the shop visit and the game start.
			analytics.events.clear();
			analytics.multiples.clear();
			tapButton("button_getcoins");
			tap(all(ShopEntity.class).get(0));
			tapButton("button_back");
			tapButton("button_next");
			tapButton("button_next");
			actUntil(600, () -> showing(DeathScreen.class) != null);

			// The results arrive as a single multi-value event whose values are the NewGame fields
			// as strings, with the game time in whole seconds, such as 42s.
			assertEquals(Arrays.asList("ui_action show_screen iap_shop", "ui_action iap_store 10k_coins", "ui_action show_screen new_game"), analytics.events);
			assertEquals(1, analytics.multiples.size());
			HashMap<String, String> results = analytics.multiples.get(0);
			assertEquals("" + NewGame.earnedCash, results.get("death_cash"));
			assertEquals("" + NewGame.earnedGangPoints, results.get("death_points"));
			assertEquals("" + NewGame.foeGang, results.get("death_enemy"));
			assertEquals("" + NewGame.playerKills, results.get("death_kills"));
			assertEquals("" + NewGame.playerGangVictorious, results.get("death_victorious"));
			assertTrue(results.get("death_gametime").matches("\\d+s"));
		});
	}
}
