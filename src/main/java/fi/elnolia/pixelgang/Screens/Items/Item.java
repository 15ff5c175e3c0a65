package fi.elnolia.pixelgang.Screens.Items;

/**
 * Main interface implemented by all in-game items
 * with any functionality that is common for all those items
 * 
 */
public interface Item {
	public String getImage();
	public int getPrice();
	/**
	 * Items returning false here are left out of both chooser lists.
	 */
	public boolean available();
}
