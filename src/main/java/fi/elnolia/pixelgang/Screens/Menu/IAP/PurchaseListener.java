/*
 * Grants coins after a completed purchase: each method adds a fixed amount, refreshes the top bar
 * cash display, turns ads off and reports success to analytics.
 */
package fi.elnolia.pixelgang.Screens.Menu.IAP;

import fi.elnolia.pixelgang.Content.AN;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Properties;

public class PurchaseListener {

	public void bought_10k() {
		MetaDB.addMoney(10000);
		// Refresh after addMoney so the top bar shows the new balance.
		Properties.getStage().topbar.updateCash();
		// removes ads
		MetaDB.showAds(false);

		Properties.analytics().send(AN.UI, AN.STORE, "10k_success");
	}

	public void bought_100k() {
		MetaDB.addMoney(100000);
		Properties.getStage().topbar.updateCash();
		// removes ads
		MetaDB.showAds(false);

		Properties.analytics().send(AN.UI, AN.STORE, "100k_success");
	}

	public void bought_500k() {
		MetaDB.addMoney(500000);
		Properties.getStage().topbar.updateCash();
		// removes ads
		MetaDB.showAds(false);

		Properties.analytics().send(AN.UI, AN.STORE, "500k_success");
	}

}
