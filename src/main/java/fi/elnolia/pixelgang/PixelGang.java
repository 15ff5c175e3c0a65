/*
 * Holds the platform's ads, analytics and store, plus the shared stage, graphics and skin, and
 * runs the libGDX lifecycle over them. create publishes the app through Properties before building
 * MainStage. render clears the screen to black, then steps the stage by the real frame time and
 * draws it. dispose releases the stage and any loaded graphics.
 */
package fi.elnolia.pixelgang;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import fi.elnolia.pixelgang.Assets.Graphics;
import fi.elnolia.pixelgang.Screens.MainStage;
import fi.elnolia.pixelgang.Utils.Backend.Ads;
import fi.elnolia.pixelgang.Utils.Backend.Analytics;
import fi.elnolia.pixelgang.Utils.Backend.Store;

/**
 * The application libGDX starts. The platform's start hands in its ads, analytics and store.
 */
public class PixelGang implements ApplicationListener {
	public MainStage stage;
	public Graphics graphics;
	public Skin fontSkin;
	public Store iapstore;
	public Ads ads;
	public Analytics analytics;

	public PixelGang(Ads ads, Analytics analytics, Store iapstore) {
		this.ads = ads;
		this.analytics = analytics;
		this.iapstore = iapstore;
	}

	@Override
	public void create() {
		// MainStage's constructor sets stage, and its screens reach the app through Properties.
		Properties.app = this;
		new MainStage();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		// graphics stays null until something assigns it, so the check lets dispose run even when
		// no textures were ever loaded.
		if (graphics != null) graphics.dispose();
	}
}
