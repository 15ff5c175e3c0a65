/*
 * Stand-in for the in-app billing service, which is not rebuilt here. It answers unpaid; only a
 * test's own call to answerPaid makes it credit the pack.
 */
package fi.elnolia.pixelgang.Utils.Backend;

import fi.elnolia.pixelgang.Screens.Menu.IAP.PurchaseListener;

public class StandInStore implements Store {
	public static final int UNPAID = 402;
	private boolean paid;

	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public void itemClicked(String iapName, SuccessListener listener) {
		if (!paid) {
			listener.paymentFailure(UNPAID);
			return;
		}
		PurchaseListener purchase = new PurchaseListener();
		if (iapName.equals("10k_coins")) purchase.bought_10k();
		else if (iapName.equals("100k_coins")) purchase.bought_100k();
		else if (iapName.equals("500k_coins")) purchase.bought_500k();
		else {
			listener.paymentParseError();
			return;
		}
		listener.paymentSuccess();
	}
}
