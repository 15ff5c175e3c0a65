package fi.elnolia.pixelgang.Utils.Backend;

/**
 * An inteface for advertisement Can be changed to be compatible to any platform as long as the class name stays the same.
 *
 */
public interface Ads {
	/**
	 * Each platform supplies its own show and hide.
	 */
	void show();

	void hide();
}
