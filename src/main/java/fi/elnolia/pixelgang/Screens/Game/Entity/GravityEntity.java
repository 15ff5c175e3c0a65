/*
 * Moveable entity that launches upward at 8 with a random sideways drift, then falls with doubled
 * frame time until it reaches targetY, where only the vertical speed stops.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity;

import com.badlogic.gdx.math.MathUtils;

public abstract class GravityEntity extends MoveableEntity {

	private static final float gravity = -3.2025f;
	
	private float targetY;
	
	public GravityEntity(String img, float targetY) {
		super(img);
		this.targetY = targetY;
		moveX = MathUtils.random(-2, 2);
		moveY = 8;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(getY() > targetY) {
			delta *= 2;
			if(moveX > 0) {
				moveX -= delta/10f;
			}
			moveY += gravity*delta;
		} else moveY = 0;
	}

}
