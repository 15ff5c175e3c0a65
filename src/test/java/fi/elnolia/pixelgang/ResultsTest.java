/*
 * Checks what follows a battle: the death screen's count-up, the leaderboard's rows and its climb
 * past the gangs reached, the stars for earned points, and the win cutscene when the total reaches
 * the Warriors. finishGame seeds the battle, sets the points in both NewGame and MetaDB, then
 * plays the battle to the death screen. board builds a Leaderboard directly from chosen points.
 * rows reads each row's index from its y divided by its height.
 */
package fi.elnolia.pixelgang;

import static fi.elnolia.pixelgang.TestGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Cutscenes.Win;
import fi.elnolia.pixelgang.Screens.Death.Boardgang;
import fi.elnolia.pixelgang.Screens.Death.DeathScreen;
import fi.elnolia.pixelgang.Screens.Death.Leaderboard;
import fi.elnolia.pixelgang.Screens.Death.PointCalculator;
import fi.elnolia.pixelgang.Screens.Death.Stars;
import fi.elnolia.pixelgang.Screens.Menu.WeaponChooser;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;

/** The death screen, the leaderboard and the win cutscene. */
public class ResultsTest {

	private static void finishGame(long seed, int points) {
		MathUtils.random.setSeed(seed);
		NewGame.gangPoints = points;
		// The in-game and saved points start equal, so after the game the saved total is this
		// start plus the points earned.
		MetaDB.setPoints(points);
		battle();
		actUntil(600, () -> showing(DeathScreen.class) != null);
	}

	/** The leaderboard's rows by their row index: gangs by name, the player's gang as "player". */
	private static HashMap<String, Integer> rows(Leaderboard board) {
		HashMap<String, Integer> rows = new HashMap<String, Integer>();
		for (Actor a : board.getChildren())
			if (a instanceof Boardgang) {
				Boardgang row = (Boardgang) a;
				// A row with no gang is the player's; rounding y / height gives the index, for
				// example y 60 with height 20 is row 3.
				rows.put(row.gang == null ? "player" : row.gang.name, Math.round(row.getY() / row.getHeight()));
			}
		return rows;
	}

	private static Leaderboard board(int points, int earned) {
		NewGame.gangPoints = points;
		NewGame.earnedGangPoints = earned;
		NewGame.earnedCash = 0;
		Leaderboard board = new Leaderboard();
		stage().addActor(board);
		return board;
	}

	@Test
	public void deathScreenCountsUpThenLeaderboardSavesAndNextReturnsToTheMenu() throws Exception {
		run(() -> {
			MetaDB.setMoney(500);
			finishGame(9, 0);
			act(3f);
			assertEquals(Arrays.asList(NewGame.playerGangVictorious ? "VICTORY" : "DEFEAT", "CASH", "POINTS", "KILLS",
					"" + NewGame.earnedCash, "" + NewGame.earnedGangPoints, "" + NewGame.playerKills), texts(showing(PointCalculator.class)));

			tapButton("button_next");
			// After next and 1.5 s, the points and the cash are saved. Every gang whose points are
			// at or below the total sits on a lower row than the player, and every other gang on a
			// higher one.
			act(1.5f);
			int total = NewGame.earnedGangPoints;
			assertEquals(total, MetaDB.getPoints());
			assertEquals(500 + NewGame.earnedCash, MetaDB.getMoney());
			Leaderboard board = showing(Leaderboard.class);
			int player = rows(board).get("player");
			for (Gangs gang : Gangs.values()) assertEquals(gang.name, gang.points <= total, rows(board).get(gang.name) < player);

			tapButton("button_next");
			assertNotNull(showing(WeaponChooser.class));
			assertEquals("" + (500 + NewGame.earnedCash), texts(stage().topbar).get(0));
		});
	}

	@Test
	public void reachingTheWarriorsPlaysTheWinCutsceneOnceKeysReplayItThenTheMenu() throws Exception {
		run(() -> {
			MetaDB.db.putBoolean("won", false);
			// Starting 1000 short of the Warriors makes them the foe; the 1000 earned points added
			// before next bring the total to theirs.
			finishGame(10, Gangs.Warriors.points - 1000);
			assertSame(Gangs.Warriors, NewGame.foeGang);
			// This game's points make the total reach the Warriors'.
			NewGame.earnedGangPoints = 1000;
			act(2f);
			tapButton("button_next");
			actUntil(10, () -> showing(Win.class) != null);
			Win win = showing(Win.class);
			assertTrue(analytics.events.contains("ui_action cutscene_start win_scene"));
			// Once the cutscene runs, its start is logged, no ad shows and it is marked shown.
			assertFalse(ads.showing);
			assertTrue(MetaDB.isCutsceneShown());
			act(12f);
			assertTrue(win.getChildren().size > 5);
			// After 12 s the cutscene holds more than 5 children. Typing r resets it to 5, and 5 s
			// later no text is left. It then ends in the weapon chooser with the top bar back on
			// the stage.
			stage().keyTyped('r');
			assertEquals(5, win.getChildren().size);
			act(5f);
			assertTrue(texts(win).isEmpty());
			actUntil(60, () -> showing(WeaponChooser.class) != null);
			assertNotNull(stage().topbar.getStage());
		});
	}

	@Test
	public void leaderboardPutsThePlayerAfterEqualPointsAndClimbsPastGangsReached() throws Exception {
		run(() -> {
			// Starting level with Mob puts the player on row 2, above Mob's row 1 and below
			// Shinobis' row 3. Earning the gap to Shinobis moves the player to row 3 and Shinobis
			// down to 2, while GroveSt stays on 4.
			Leaderboard board = board(Gangs.Mob.points, Gangs.Shinobis.points - Gangs.Mob.points);
			assertEquals(2, (int) rows(board).get("player"));
			assertEquals(1, (int) rows(board).get(Gangs.Mob.name));
			assertEquals(3, (int) rows(board).get(Gangs.Shinobis.name));
			act(1.5f);
			assertEquals(3, (int) rows(board).get("player"));
			assertEquals(2, (int) rows(board).get(Gangs.Shinobis.name));
			assertEquals(4, (int) rows(board).get(Gangs.GroveSt.name));
			stage().getRoot().removeActor(board);
		});
	}

	@Test
	public void leaderboardShowsAPlayerAboveEveryGangOnTop() throws Exception {
		run(() -> {
			// With 120000 points the player is on row 6, above every gang, and each gang sits on
			// its own ordinal.
			Leaderboard board = board(120000, 0);
			act(1.5f);
			HashMap<String, Integer> rows = rows(board);
			assertEquals(6, (int) rows.get("player"));
			for (Gangs gang : Gangs.values()) assertEquals(gang.ordinal(), (int) rows.get(gang.name));
			stage().getRoot().removeActor(board);

			// With won set, reaching the Warriors' points still puts the player on row 6, above
			// their row 5.
			MetaDB.db.putBoolean("won", true);
			board = board(Gangs.Warriors.points - 1000, 1000);
			act(1.5f);
			assertEquals(6, (int) rows(board).get("player"));
			assertEquals(5, (int) rows(board).get(Gangs.Warriors.name));
			stage().getRoot().removeActor(board);
		});
	}

	@Test
	public void starsLightAt1500And2000And3000Points() throws Exception {
		run(() -> {
			// The index lit is the expected number of lit stars: 1499 lights none, 1500 one, 2000
			// two and 3000 three.
			int[] points = {1499, 1500, 2000, 3000};
			for (int lit = 0; lit < points.length; lit++) {
				NewGame.earnedGangPoints = points[lit];
				Stars stars = new Stars();
				stage().addActor(stars);
				act(3.5f);
				int shining = 0;
				for (Actor a : stars.getChildren()) if ("reward_star".equals(((SpriteActor) a).assetName)) shining++;
				assertEquals(points[lit] + " points", lit, shining);
				stage().getRoot().removeActor(stars);
			}
		});
	}
}
