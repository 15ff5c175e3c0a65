package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.Properties;

/**
 * An actor that draws one texture region, mirrored when it faces left.
 */
public class SpriteActor extends Actor {

	/**
	 * The texturelist key it was made from, null for a region or sprite.
	 */
	public String assetName;
	private TextureRegion region;
	private boolean right = true;

	public SpriteActor(String assetName) {
		this(Properties.getGfx(assetName));
		this.assetName = assetName;
	}

	/**
	 * A Sprite is a TextureRegion, so the splash and the cutscene come here too.
	 */
	public SpriteActor(TextureRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void setAlpha(float alpha) {
		getColor().a = alpha;
	}

	/**
	 * Returns true only when the facing changed.
	 */
	public boolean flipX(boolean right) {
		if (this.right == right) return false;
		this.right = right;
		return true;
	}

	public boolean getFlip() {
		return right;
	}

	/**
	 * Swaps the region, keeping size and position.
	 */
	public void setAsset(String assetName) {
		this.assetName = assetName;
		region = Properties.getGfx(assetName);
	}

	/**
	 * Swaps the region and takes its own size.
	 */
	public void setAssetFixedSize(String assetName) {
		setAsset(assetName);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public void dispose() {
		region.getTexture().dispose();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		// A negative x scale around the centre mirrors the region in place.
		batch.draw(region, getX(), getY(), getWidth() / 2f, getHeight() / 2f, getWidth(), getHeight(), right ? getScaleX() : -getScaleX(), getScaleY(), getRotation());
	}
}
