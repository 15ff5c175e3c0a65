package fi.elnolia.pixelgang;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import fi.elnolia.pixelgang.Utils.Backend.StandInAds;
import fi.elnolia.pixelgang.Utils.Backend.StandInAnalytics;
import fi.elnolia.pixelgang.Utils.Backend.StandInStore;

/**
 * The desktop start, with the stand-ins from stubs/ for ads, analytics and the store.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Pixel Gang";
		config.width = 1280;
		config.height = 720;
		config.useGL20 = true;
		// Closing the window ends the start normally instead of System.exit.
		config.forceExit = false;
		// The game plays no sound, so no audio device is opened.
		LwjglApplicationConfiguration.disableAudio = true;
		new LwjglApplication(new PixelGang(new StandInAds(), new StandInAnalytics(), new StandInStore()), config);
	}
}
