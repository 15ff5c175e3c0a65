/*
 * Splash and loading screen: it shows logo art and a progress bar while an AssetManager loads
 * every texture in Assetlist piece by piece. Each frame it advances the loader. Once loading is
 * done and at least 1.5 seconds have passed, it builds the shared Graphics and font skin and hands
 * control to the stage. The stage then clears this group, and the clear override disposes the
 * splash actors.
 */
package fi.elnolia.pixelgang.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import fi.elnolia.pixelgang.Assets.Assetlist;
import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Assets.Graphics;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class StartScreen extends CustomGroup {
	private AssetManager gfxAssetloader;
	/**
	 * Counts down by frame delta, so the splash stays up at least this long even if loading
	 * finishes sooner.
	 */
	private float minimumTime = 1.5f;
	private SpriteActor background = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/bg.png"))));
	private SpriteActor dead;
	private SpriteActor logo;
	private SpriteActor elnolia;
	private SpriteActor loadbar;
	
	public StartScreen() {
		// Width and height are already set by the CustomGroup constructor, so the layout below can
		// depend on them.
		background.setSize(getWidth(), getHeight());
		dead = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/dead.png"))));
		dead.setPosition(getWidth()-dead.getWidth()-32f, getHeight()-dead.getHeight());
		
		logo = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/logo.png"))));
		logo.setPosition(getWidth()/2f-logo.getWidth()/2f, getHeight()/2f-logo.getHeight()/2f + 64f);
		logo.setAlpha(0f);
		elnolia = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/elnolia.png"))));
		elnolia.setPosition(getWidth()/2f-elnolia.getWidth()/2f, elnolia.getHeight()*0.8f);
		elnolia.setAlpha(0f);
		
		loadbar = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/loadingbar.png"))));
		loadbar.setPosition(0f, getHeight()-loadbar.getHeight());
		loadbar.setAlpha(0.35f);
		
		addActor(background);
		addActor(dead);
		addActor(logo);
		addActor(elnolia);
		addActor(loadbar);
		
		gfxAssetloader = new AssetManager();
		addGfxToLoader();
		
		logo.addAction(Actions.fadeIn(1f));
		elnolia.addAction(Actions.fadeIn(0.7f));
	}
	
	private void addGfxToLoader() {
		// Two shared parameter objects choose nearest or linear filtering for each asset, based on
		// the filter listed for it.
		TextureLoader.TextureParameter nearest = new TextureLoader.TextureParameter(); nearest.minFilter = Texture.TextureFilter.Nearest; nearest.magFilter = Texture.TextureFilter.Nearest;
		TextureLoader.TextureParameter linear = new TextureLoader.TextureParameter(); linear.minFilter = Texture.TextureFilter.Linear; linear.magFilter = Texture.TextureFilter.Linear;
		for (Assetlist asset : Assetlist.values())
			gfxAssetloader.load(asset.path, Texture.class, asset.filter == Texture.TextureFilter.Nearest ? nearest : linear);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// update() loads one step per call and returns true once all queued assets are loaded;
		// both conditions must hold before the stage moves on.
		if (gfxAssetloader.update() && minimumTime <= 0) {
			Properties.getApp().graphics = new Graphics(gfxAssetloader);
			setupFonts();
			Properties.getStage().readyFromStartscreen();
		}
		// The bar grows with progress; for example, 0.5 progress on a group 1280 wide gives a
		// width of 640.
		loadbar.setWidth(getWidth()*gfxAssetloader.getProgress());
		minimumTime -= delta;
	}
	
	private void setupFonts() {
		// Switches the texture of every font named in Fonts to linear filtering.
		Properties.getApp().fontSkin = new Skin(Gdx.files.internal("fonts/fontskin.json"));
		for (Fonts f : Fonts.values()) {
			for (TextureRegion t : Properties.getApp().fontSkin.getFont(f.fontName).getRegions())
				t.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}
	}
	
	/**
	 * Disposes each splash actor; called from clear, which readyFromStartscreen triggers before
	 * init.
	 */
	public void destroy() {
		background.dispose();
		dead.dispose();
		logo.dispose();
		elnolia.dispose();
		loadbar.dispose();
	}
	
	@Override
	public void clear() {
		super.clear();
		destroy();
	}
}
