/*
 * Plays whole battles through the shared test game and checks the outcome through Properties and
 * NewGame. Each test seeds MathUtils.random so the foe gang and the fights repeat, starts a
 * battle, then steps the stage by simulated seconds. newGame also clears the points and the
 * previous foe before each battle, and shots reads the player's bullets in flight by their
 * horizontal direction. The tests cover the countdown and a fight to the end, keyboard and touch
 * controls, respawn, coins, the end-of-game points and how the foe gang is chosen by points.
 */
package fi.elnolia.pixelgang;

import static fi.elnolia.pixelgang.TestGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Database.DatabaseManager;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Death.DeathScreen;
import fi.elnolia.pixelgang.Screens.Game.Coins.Coin;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ally;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Foe;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.IdleAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.GangFactory;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.GangManager;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Screens.Game.GameScreen;
import fi.elnolia.pixelgang.Screens.Game.Weapon.Bullet;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/** The battle, the player's controls and the coins. */
public class BattleTest {

	/**
	 * With zero points and no previous foe, the foe choice depends on the seed alone, so the same
	 * seed repeats the same battle.
	 */
	private static void newGame(long seed) {
		MathUtils.random.setSeed(seed);
		NewGame.gangPoints = 0;
		NewGame.foeGang = null;
		battle();
	}

	/** The directions of the shooter's bullets in flight: 1 right, -1 left. */
	private static HashSet<Float> shots(Player shooter) {
		HashSet<Float> directions = new HashSet<Float>();
		// Math.signum turns any bullet speed into 1, -1 or 0, and the set folds many shots into
		// their directions; bullets from other shooters are skipped.
		for (Bullet b : all(Bullet.class)) if (b.shooter == shooter) directions.add(Math.signum(b.moveX));
		return directions;
	}

	@Test
	public void countdownThenBothGangsFightUntilOneHasNoneLeft() throws Exception {
		run(() -> {
			MathUtils.random.setSeed(6);
			NewGame.gangPoints = 0;
			// Mercy is marked bought and put in the player's gang beside Casual, so allies may
			// wear either image, as checked below.
			DatabaseManager.gang.justBought(GangMembers.Mercy);
			NewGame.playerGangMembers = new ArrayList<GangMembers>(Arrays.asList(GangMembers.Casual, GangMembers.Mercy));
			menu();
			// The first next leaves the weapon chooser; the second leaves the gang chooser and
			// starts the battle with its countdown.
			tapButton("button_next");
			tapButton("button_next");
			final GameScreen game = Properties.getGame();
			assertTrue(texts(game).contains("3"));
			// 3.3 s after the 3 shows, GO! is up, and 0.8 s later it is gone.
			act(3.3f);
			assertTrue(texts(game).contains("GO!"));
			act(0.8f);
			assertFalse(texts(game).contains("GO!"));

			// Each member's image must sit in its own cell of the texture; a repeated region x,y
			// makes add return false and names the member.
			HashSet<String> cells = new HashSet<String>();
			for (GangMembers m : GangMembers.values()) {
				TextureRegion cell = Properties.getGfx(m.getImage());
				assertTrue(m.name(), cells.add(cell.getRegionX() + "," + cell.getRegionY()));
			}
			final HashSet<String> foes = new HashSet<String>();
			for (GangMembers m : NewGame.foeGang.members) foes.add(m.getImage());
			final HashSet<String> allies = new HashSet<String>(Arrays.asList("Casual", "Mercy"));
			final boolean[] pieces = new boolean[1];
			// For at most 600 s of game time, every step checks that each foe wears an image of
			// the foe gang and is not idle, and that each ally is Casual or Mercy. Any child of
			// entityblower records that pieces were shown. The loop ends when the death screen
			// appears.
			actUntil(600, () -> {
				for (Foe f : all(Foe.class)) {
					assertTrue(f.body.assetName, foes.contains(f.body.assetName));
					assertFalse(f.ai instanceof IdleAi);
				}
				for (Ally a : all(Ally.class)) assertTrue(a.body.assetName, allies.contains(a.body.assetName));
				pieces[0] |= game.entityblower.getChildren().size > 0;
				return showing(DeathScreen.class) != null;
			});
			assertTrue(pieces[0]);
			GangManager gangs = game.gameloop.ai;
			// Whichever gang lost has released all 30 of its members and has none left.
			if (NewGame.playerGangVictorious) {
				assertEquals(0, gangs.foegang.totalEntitiesLeft);
				assertEquals(30, gangs.foegang.releasedEntities);
			} else {
				assertEquals(0, gangs.allygang.totalEntitiesLeft);
				assertEquals(30, gangs.allygang.releasedEntities);
			}
		});
	}

	@Test
	public void keysMoveShootFiresAndDeadPlayerReturnsAfterThreeSeconds() throws Exception {
		run(() -> {
			NewGame.playerWeapon = Weapons.Pistol;
			newGame(7);
			Player player = Properties.getGame().player;
			float x = player.getX();
			// Holding D for 0.5 s moves the player more than 20 px right; once released, a later
			// half second must leave x within 0.01.
			stage().keyDown(Keys.D);
			act(0.5f);
			stage().keyUp(Keys.D);
			act(1f);
			assertTrue(player.getX() > x + 20);
			x = player.getX();
			act(0.5f);
			assertEquals(x, player.getX(), 0.01f);

			SpriteActor shoot = sprite("shoot");
			// A press at three quarters of the shoot button's width, its right side, held for 0.3
			// s, fires rightward bullets only.
			press(shoot, shoot.getWidth() * 0.75f, shoot.getHeight() / 2f, 0.3f);
			assertEquals(new HashSet<Float>(Arrays.asList(1f)), shots(player));

			// At zero health, the body is off the stage at 2.9 s but is still the game's player.
			// By 3.1 s a new Player has replaced it, holds the keyboard focus and sits in the game
			// screen.
			player.currentHealth = 0;
			act(2.9f);
			assertNull(player.getParent());
			assertSame(player, Properties.getGame().player);
			act(0.2f);
			Player back = Properties.getGame().player;
			assertNotSame(player, back);
			assertSame(back, stage().getKeyboardFocus());
			assertSame(Properties.getGame(), back.getParent());
		});
	}

	@Test
	public void playerStaysInThePlayAreaAndHitsTheSideTouched() throws Exception {
		run(() -> {
			NewGame.playerWeapon = Weapons.Pistol;
			newGame(70);
			Player player = Properties.getGame().player;
			// Holding A and W for 3 s pushes the player toward the left and top edges; it must
			// stay inside minX and maxY.
			stage().keyDown(Keys.A);
			stage().keyDown(Keys.W);
			act(3f);
			stage().keyUp(Keys.A);
			stage().keyUp(Keys.W);
			assertTrue(player.getX() > MoveableEntity.minX);
			assertTrue(player.getY() < MoveableEntity.maxY);

			SpriteActor pad = sprite("movement");
			float x = player.getX();
			// A press 4 px in from the pad's right edge moves the player right, while a press 4 px
			// below its top edge leaves x unchanged.
			press(pad, pad.getWidth() - 4, pad.getHeight() / 2f, 0.5f);
			assertTrue(player.getX() > x + 20);
			act(0.5f);
			x = player.getX();
			press(pad, pad.getWidth() / 2f, pad.getHeight() - 4, 0.5f);
			assertEquals(x, player.getX(), 0.01f);

			SpriteActor shoot = sprite("shoot");
			// The left quarter of the shoot button fires leftward and turns the player to face
			// left, so getFlip is false.
			press(shoot, shoot.getWidth() * 0.25f, shoot.getHeight() / 2f, 0.3f);
			assertTrue(shots(player).contains(-1f));
			assertFalse(player.getFlip());

			NewGame.playerWeapon = Weapons.Fists;
			newGame(71);
			final Player fists = Properties.getGame().player;
			final boolean[] hit = new boolean[1];
			// The action returns false, so it never finishes and samples isFiring on every act;
			// this catches a fist swing shorter than the press.
			fists.addAction(new Action() {
				@Override
				public boolean act(float delta) {
					hit[0] |= fists.weapon.isFiring();
					return false;
				}
			});
			shoot = sprite("shoot");
			press(shoot, shoot.getWidth() * 0.75f, shoot.getHeight() / 2f, 0.5f);
			assertTrue(hit[0]);
			// Fists hit without putting any Bullet in flight.
			assertTrue(shots(fists).isEmpty());
		});
	}

	@Test
	public void deadFoeDropsACoinThatThePlayerSendsToTheCounter() throws Exception {
		run(() -> {
			newGame(8);
			int cash = NewGame.earnedCash;
			Foe foe = all(Foe.class).get(0);
			int value = foe.getValue();
			foe.currentHealth = 0;
			act(0.5f);
			// Standing on the coin for 0.1 s adds no cash yet. earnedCash grows by the dead foe's
			// value only once the coin has left the stage, within 10 s.
			final Coin coin = all(Coin.class).get(0);
			Properties.getGame().player.setPosition(coin.getX(), coin.getY());
			act(0.1f);
			assertEquals(cash, NewGame.earnedCash);
			actUntil(10, () -> coin.getParent() == null);
			assertEquals(cash + value, NewGame.earnedCash);
		});
	}

	@Test
	public void unpickedCoinExpiresTwentySecondsAfterItDrops() throws Exception {
		run(() -> {
			newGame(80);
			all(Foe.class).get(0).currentHealth = 0;
			act(0.05f);
			Coin coin = all(Coin.class).get(0);
			// The coin is still there 19.55 s after the death (0.05 + 19.5) and gone at 20.15 s.
			act(19.5f);
			assertNotNull(coin.getParent());
			act(0.6f);
			assertNull(coin.getParent());
		});
	}

	@Test
	public void gameEndsOnceWithPointsForKillsAndMembersLeft() throws Exception {
		run(() -> {
			newGame(60);
			NewGame.playerKills = 3;
			int left = Properties.getLoop().ai.allygang.totalEntitiesLeft;
			Properties.getLoop().killed();
			Properties.getLoop().killed();
			// The points are 100 per kill plus 100 per ally left. For example, 3 kills with 10
			// left give 300 + 1000 = 1300. The death screen follows within 0.05 s.
			assertEquals(300 + left * 100, NewGame.earnedGangPoints);
			act(0.05f);
			assertNotNull(showing(DeathScreen.class));
		});
	}

	@Test
	public void foeGangIsChosenByPointsAndTheWarriorsComeFirstFromFiftyThousand() throws Exception {
		run(() -> {
			MathUtils.random.setSeed(5);
			// With won false and zero points, 30 draws give only Lizzies or Mob, and never the
			// same gang twice in a row.
			MetaDB.db.putBoolean("won", false);
			NewGame.gangPoints = 0;
			NewGame.foeGang = null;
			for (int i = 0; i < 30; i++) {
				Gangs foe = GangFactory.newFoegang();
				assertTrue(foe.toString(), foe == Gangs.Lizzies || foe == Gangs.Mob);
				assertNotSame(NewGame.foeGang, foe);
				NewGame.foeGang = foe;
			}
			// At the Vets' points the next foe is the Warriors. Once the cutscene is marked shown,
			// 60 draws reach every gang.
			NewGame.gangPoints = Gangs.Vets.points;
			assertSame(Gangs.Warriors, GangFactory.newFoegang());
			MetaDB.setCutsceneShown();
			HashSet<Gangs> chosen = new HashSet<Gangs>();
			for (int i = 0; i < 60; i++) chosen.add(NewGame.foeGang = GangFactory.newFoegang());
			assertEquals(new HashSet<Gangs>(Arrays.asList(Gangs.values())), chosen);
		});
	}
}
