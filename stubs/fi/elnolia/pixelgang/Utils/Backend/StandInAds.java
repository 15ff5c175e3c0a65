/*
 * Stand-in for the ad service, which is not rebuilt here: it only keeps whether an ad is showing
 * and logs it.
 */
package fi.elnolia.pixelgang.Utils.Backend;

import com.badlogic.gdx.Gdx;

public class StandInAds implements Ads {
	public boolean showing;

	@Override
	public void show() {
		showing = true;
		Gdx.app.log("ADS", "show");
	}

	@Override
	public void hide() {
		showing = false;
		Gdx.app.log("ADS", "hide");
	}
}
