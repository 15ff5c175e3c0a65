/*
 * Checks the menu through the shared test game. It covers the splash while textures load, the
 * weapon list and its single choice, buying with enough and with too little cash, and the gang
 * chooser with its one-to-three member limit. Each test first sets the saved cash, the owned items
 * or the NewGame choices, then opens the menu and taps items and buttons. It reads the result back
 * from NewGame, MetaDB, DatabaseManager and the top bar's texts.
 */
package fi.elnolia.pixelgang;

import static fi.elnolia.pixelgang.TestGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.Assets.Assetlist;
import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Database.DatabaseManager;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Game.Background;
import fi.elnolia.pixelgang.Screens.Items.ItemEntity;
import fi.elnolia.pixelgang.Screens.Menu.GangChooser;
import fi.elnolia.pixelgang.Screens.Menu.WeaponChooser;
import fi.elnolia.pixelgang.Screens.StartScreen;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The start, the weapon chooser, buying and the gang chooser. */
public class MenuTest {

	/**
	 * The buy button is the item's SpriteActor child made from button_buy; null means the item
	 * shows none, as after a purchase.
	 */
	private static SpriteActor buyButton(ItemEntity item) {
		for (Actor a : item.getChildren())
			if (a instanceof SpriteActor && "button_buy".equals(((SpriteActor) a).assetName)) return (SpriteActor) a;
		return null;
	}

	@Test
	public void splashShowsWhileTexturesLoadThenTheMenuAppears() throws Exception {
		run(() -> {
			// Cash saved before the start appears as 321 in the top bar once the menu is up.
			MetaDB.setMoney(321);
			// The start again, as libGDX calls it: a new stage that begins with the splash.
			Properties.getApp().create();
			assertNotNull(showing(StartScreen.class));
			// The textures load on the loader's own thread, so each frame leaves it a moment.
			float shown = actUntil(60, () -> {
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
				return stage().topbar != null;
			});
			assertNull(showing(StartScreen.class));
			// shown is the simulated time until the top bar exists, so the splash must last at
			// least 1.5 s.
			assertTrue("splash shown " + shown + " s", shown >= 1.5f);
			// Once the menu is up, every Assetlist name resolves to a region and exactly one
			// Background is on the stage.
			for (Assetlist asset : Assetlist.values()) assertNotNull(asset.name(), Properties.getGfx(asset.name()));
			assertEquals(1, all(Background.class).size());
			assertEquals(Arrays.asList("321", "select 1 weapon"), texts(stage().topbar));
			assertNotNull(showing(WeaponChooser.class));
			assertNotNull(sprite("button_getcoins"));
		});
	}

	@Test
	public void clickingAnotherOwnedWeaponMakesItTheOnlyChoice() throws Exception {
		run(() -> {
			NewGame.playerWeapon = Weapons.Fists;
			DatabaseManager.guns.justBought(Weapons.Knife);
			menu();
			ArrayList<ItemEntity> items = all(ItemEntity.class);
			ArrayList<Weapons> listed = new ArrayList<Weapons>();
			for (ItemEntity e : items) {
				// Every weapon item wears the player image, and the list keeps this fixed order
				// with owned and unowned weapons alike.
				listed.add((Weapons) e.gun);
				assertEquals("player", e.body.getImage());
			}
			assertEquals(Arrays.asList(Weapons.Fists, Weapons.Knife, Weapons.Club, Weapons.Pistol, Weapons.Uzi, Weapons.Shotgun, Weapons.Rifle), listed);
			assertTrue(item(Weapons.Fists).chosen);

			tap(item(Weapons.Knife));
			assertEquals(Weapons.Knife, NewGame.playerWeapon);
			// After the tap, only the tapped weapon is chosen.
			for (ItemEntity e : items) assertEquals(e.gun == Weapons.Knife, e.chosen);
		});
	}

	@Test
	public void buyingTakesThePriceAndSavesTheItem() throws Exception {
		run(() -> {
			MetaDB.setMoney(10500);
			menu();
			ItemEntity club = item(Weapons.Club);
			// The club item shows its price. Buying from 10500 subtracts it, saves ownership,
			// removes the buy button and updates the top bar.
			assertTrue(texts(club).contains("" + Weapons.Club.getPrice()));
			tap(buyButton(club));
			assertEquals(10500 - Weapons.Club.getPrice(), MetaDB.getMoney());
			assertTrue(DatabaseManager.isOwned(Weapons.Club));
			assertNull(buyButton(club));
			assertEquals("" + (10500 - Weapons.Club.getPrice()), texts(stage().topbar).get(0));
			ArrayList<String> images = new ArrayList<String>();
			for (Actor a : stage().topbar.getChildren()) if (a instanceof SpriteActor) images.add(((SpriteActor) a).assetName);
			// After the purchase, the top bar's images are just its bar and its coin, in that
			// order.
			assertEquals(Arrays.asList("ctrl_brownbar", "reward_coin"), images);
		});
	}

	@Test
	public void buyingWithTooLittleCashChangesNothing() throws Exception {
		run(() -> {
			// One coin short of the price, the tap leaves the cash, the ownership, the buy button
			// and the choice as they were.
			MetaDB.setMoney(Weapons.Pistol.getPrice() - 1);
			menu();
			ItemEntity pistol = item(Weapons.Pistol);
			tap(buyButton(pistol));
			assertEquals(Weapons.Pistol.getPrice() - 1, MetaDB.getMoney());
			assertFalse(DatabaseManager.isOwned(Weapons.Pistol));
			assertNotNull(buyButton(pistol));
			assertFalse(pistol.chosen);
			assertEquals("" + (Weapons.Pistol.getPrice() - 1), texts(stage().topbar).get(0));
		});
	}

	@Test
	public void nextOpensTheGangChooserAndBackReturns() throws Exception {
		run(() -> {
			NewGame.playerGangMembers = new ArrayList<GangMembers>(Arrays.asList(GangMembers.Casual));
			DatabaseManager.gang.justBought(GangMembers.Mercy);
			menu();
			// next swaps the weapon chooser for the gang chooser and changes the top bar hint to
			// 1-3 members; back restores both.
			tapButton("button_next");
			assertNotNull(showing(GangChooser.class));
			assertEquals("select 1-3 members", texts(stage().topbar).get(1));
			assertTrue(item(GangMembers.Casual).chosen);

			tap(item(GangMembers.Mercy));
			// Tapping an unchosen owned member appends it after the members already chosen.
			assertEquals(Arrays.asList(GangMembers.Casual, GangMembers.Mercy), NewGame.playerGangMembers);
			assertTrue(item(GangMembers.Mercy).chosen);

			tapButton("button_back");
			assertNull(showing(GangChooser.class));
			assertNotNull(showing(WeaponChooser.class));
			assertEquals("select 1 weapon", texts(stage().topbar).get(1));
		});
	}

	@Test
	public void choosersKeepOneToThreeMembersAndExactlyOneWeapon() throws Exception {
		run(() -> {
			NewGame.playerWeapon = Weapons.Fists;
			NewGame.playerGangMembers = new ArrayList<GangMembers>(Arrays.asList(GangMembers.Casual));
			for (GangMembers m : new GangMembers[] {GangMembers.Mercy, GangMembers.Elvis, GangMembers.Butcher})
				DatabaseManager.gang.justBought(m);
			menu();
			// Tapping the only chosen weapon keeps it chosen rather than clearing the choice.
			tap(item(Weapons.Fists));
			assertEquals(Weapons.Fists, NewGame.playerWeapon);
			assertTrue(item(Weapons.Fists).chosen);

			tapButton("button_next");
			// Tapping the sole member doesn't remove it, so at least one member stays.
			tap(item(GangMembers.Casual));
			assertEquals(Arrays.asList(GangMembers.Casual), NewGame.playerGangMembers);
			assertTrue(item(GangMembers.Casual).chosen);

			tap(item(GangMembers.Mercy));
			tap(item(GangMembers.Elvis));
			tap(item(GangMembers.Butcher));
			// The fourth member is refused: the list stays at three and Butcher is not chosen.
			assertEquals(Arrays.asList(GangMembers.Casual, GangMembers.Mercy, GangMembers.Elvis), NewGame.playerGangMembers);
			assertFalse(item(GangMembers.Butcher).chosen);

			tap(item(GangMembers.Casual));
			// With three chosen, Casual can be removed, leaving Mercy and Elvis in their order.
			assertEquals(Arrays.asList(GangMembers.Mercy, GangMembers.Elvis), NewGame.playerGangMembers);
			assertFalse(item(GangMembers.Casual).chosen);
		});
	}
}
