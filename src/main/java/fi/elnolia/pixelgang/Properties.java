package fi.elnolia.pixelgang;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fi.elnolia.pixelgang.Assets.ParticleManager;
import fi.elnolia.pixelgang.Screens.Game.GameLoop;
import fi.elnolia.pixelgang.Screens.Game.GameScreen;
import fi.elnolia.pixelgang.Screens.Game.Weapon.BulletManager;
import fi.elnolia.pixelgang.Screens.MainStage;
import fi.elnolia.pixelgang.Utils.Backend.Ads;
import fi.elnolia.pixelgang.Utils.Backend.Analytics;

/**
 * Static access to the running app and the parts of the current game.
 */
public class Properties {
	static PixelGang app;

	public static PixelGang getApp() {
		return app;
	}

	public static MainStage getStage() {
		return app.stage;
	}

	public static GameScreen getGame() {
		return getStage().gamescreen;
	}

	public static GameLoop getLoop() {
		return getGame().gameloop;
	}

	public static ParticleManager getParticles() {
		return getGame().particles;
	}

	public static BulletManager getBullets() {
		return getLoop().bullets;
	}

	/**
	 * Keys are the ones Graphics stores: Assetlist names, members' images and weapon names.
	 */
	public static TextureRegion getGfx(String name) {
		return app.graphics.texturelist.get(name);
	}

	public static Ads ads() {
		return app.ads;
	}

	public static Analytics analytics() {
		return app.analytics;
	}
}
