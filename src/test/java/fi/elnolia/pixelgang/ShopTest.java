package fi.elnolia.pixelgang;

import static fi.elnolia.pixelgang.TestGame.*;
import static org.junit.Assert.*;

import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Menu.GangChooser;
import fi.elnolia.pixelgang.Screens.Menu.IAP.ShopEntity;
import fi.elnolia.pixelgang.Screens.Menu.IAP.ShopScreen;
import fi.elnolia.pixelgang.Screens.Menu.WeaponChooser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The coin shop and the ads. */
public class ShopTest {

	@Test
	public void unpaidPackAddsNothingPaidPackCreditsAndBackReturns() throws Exception {
		run(() -> {
			MetaDB.setMoney(0);
			MetaDB.showAds(true);
			menu();
			tapButton("button_getcoins");
			assertNotNull(showing(ShopScreen.class));
			assertNull(showing(WeaponChooser.class));
			assertEquals("get coins", texts(stage().topbar).get(1));
			ArrayList<ShopEntity> packs = all(ShopEntity.class);
			assertEquals(Arrays.asList("10k", "0.95$", "100k", "3.95$", "500k", "7.95$"), texts(showing(ShopScreen.class)));

			tap(packs.get(0));
			assertEquals(0, MetaDB.getMoney());
			// The default is true, so only a stored false means the ads were switched off.
			assertTrue(MetaDB.db.getBoolean("ads", true));

			// The finally restores the unpaid answer even if the tap throws, so later tests never
			// buy by accident.
			store.answerPaid(true);
			try {
				tap(packs.get(1));
			} finally {
				store.answerPaid(false);
			}
			assertEquals(100000, MetaDB.getMoney());
			assertFalse(MetaDB.db.getBoolean("ads", true));
			assertEquals("100000", texts(stage().topbar).get(0));

			tapButton("button_back");
			assertNull(showing(ShopScreen.class));
			assertNotNull(showing(WeaponChooser.class));
		});
	}

	@Test
	public void backFromTheShopReturnsToTheGangChooser() throws Exception {
		run(() -> {
			menu();
			tapButton("button_next");
			tapButton("button_getcoins");
			assertNull(showing(GangChooser.class));
			tapButton("button_back");
			assertNotNull(showing(GangChooser.class));
			assertEquals("select 1-3 members", texts(stage().topbar).get(1));
		});
	}

	@Test
	public void adsShowFromTheFifthChooserVisitAndHideInShopAndGame() throws Exception {
		run(() -> {
			MetaDB.showAds(true);
			menu();
			// Zeroing the play count and hiding the banner makes the fifth chooser visit the first
			// one that shows an ad.
			MetaDB.db.putInteger("playtimes", 0);
			ads.hide();
			for (int visit = 1; visit <= 5; visit++) {
				tapButton("button_next");
				tapButton("button_back");
				assertEquals("visit " + visit, visit == 5, ads.showing);
			}
			tapButton("button_getcoins");
			assertFalse(ads.showing);
			tapButton("button_back");
			assertTrue(ads.showing);
			tapButton("button_next");
			tapButton("button_next");
			assertNotNull(Properties.getGame());
			assertFalse(ads.showing);
		});
	}

	@Test
	public void adsStayOffOnceAPurchaseTurnedThemOff() throws Exception {
		run(() -> {
			// With four visits counted the next would be the fifth, so this checks that ads
			// switched off keep the banner hidden and leave the count at 4.
			MetaDB.db.putInteger("playtimes", 4);
			MetaDB.showAds(false);
			ads.hide();
			menu();
			tapButton("button_next");
			tapButton("button_back");
			assertFalse(ads.showing);
			assertEquals(4, MetaDB.playTimes());
		});
	}
}
