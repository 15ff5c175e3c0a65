/*
 * Lists the purchasable coin packs, each with a display name, store product id, image asset name
 * and price label.
 */
package fi.elnolia.pixelgang.Screens.Menu.IAP;

public enum ShopItem {
	Coins_10k("10k", "10k_coins", "reward_coinpile", "0.95$"), Coins_100k("100k", "100k_coins", "reward_coinblocks", "3.95$"), Coins_500k("500k", "500k_coins", "reward_coinchest", "7.95$");

	public String name;
	public String image;
	public String price;
	public String iapname;

	/**
	 * Arguments come as name, iapname, image, price.
	 */
	private ShopItem(String name, String iapname, String img, String price) {
		this.name = name;
		this.image = img;
		this.price = price;
		this.iapname = iapname;
	}
}
