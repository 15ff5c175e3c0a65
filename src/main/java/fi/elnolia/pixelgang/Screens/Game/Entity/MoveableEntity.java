package fi.elnolia.pixelgang.Screens.Game.Entity;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.MathCustom;

public abstract class MoveableEntity extends Entity {
	
	/**
	 * Play-area limits shared by all moveable entities.
	 */
	public static float minX, minY, maxX = 0f, maxY;

	/**
	 * Maximum distance taken into account when moving towards a point
	 */
	private static final float maxSpeed = 128f;
	/**
	 * Speed used when moving in a direction
	 */
	private static final float movingSpeed = 8f;
	/**
	 * When bumping, what should our moving speed be?
	 */
	private static final float bumpSpeed = movingSpeed;

	public float moveX, moveY;

	/**
	 * Tell if we have borders
	 */
	public boolean borders = true;

	/**
	 * When moving should we flip textures
	 */
	public boolean turning = true;

	/**
	 * Should we use tweens?
	 */
	public boolean tweenEnabled = true;

	private float newX, newY;

	Vector2 knobX = new Vector2();
	Vector2 knobY = new Vector2();
	private float touchX, touchY;

	private float tweenMoveX, tweenMoveY;

	public boolean bumbing = false;
	public boolean bumbEnabled = false;
	private float hitTargetX;

	public MoveableEntity(String bodyimage) {
		super(bodyimage);
		// maxX of 0 marks unset, so limits come from the stage once; height 480 gives maxY 340.75
		// and minY 51.8125.
		if(maxX == 0) {
			maxX = Properties.getStage().getWidth() - 64;
			maxY = Properties.getStage().getHeight() * 0.7265625f - 8;
			minX = 8;
			minY = Properties.getStage().getHeight() * 0.099609375f + 4;
		}
	}
	
	/**
	 * Bump us back
	 */
	public void bumbBack() {
		// A bump reverses horizontal speed, or pushes left at 8 when still, targeting 8 pixels
		// away.
		if(bumbEnabled && !bumbing) {
			bumbing = true;
			if(moveX == 0) moveX = -bumpSpeed;
			else moveX = -moveX;
			if(moveX > 0) hitTargetX = getX()+bumpSpeed;
			else if(moveX < 0) hitTargetX = getX()-bumpSpeed;
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		
		if(bumbing) {
			if(moveX > 0) {
				if(getX() >= hitTargetX) bumbing = false;
			} else if(moveX < 0) {
				if(getX() <= hitTargetX) bumbing = false;
			} else if(moveX == 0) {
				bumbing = false;
			}
			// While bumping, speed decays by 4*delta per frame and tweening is skipped.
			delta *= 4;
			moveX = moveX > 0 ? moveX-delta : moveX+delta;
		} else {
			if(tweenEnabled) {
				moveX = MathCustom.tweenApproach(tweenMoveX, moveX, 1f);
				moveY = MathCustom.tweenApproach(tweenMoveY, moveY, 1f);
			}
		}
		
		if(borders) {
			newX = getX() + moveX;
			newY = getY() + moveY;
			// Each axis is checked separately; a step that would cross a limit is dropped, not
			// clamped to the edge.
			if (newX < maxX) {
				if (newX > minX) {
					setX(newX);
				}
			} 
			if (newY < maxY) {
				if (newY > minY) {
					setY(newY);
				}
			}
		} else {
			setX(getX()+moveX);
			setY(getY()+moveY);
		}
	}
	
	public boolean flip(boolean to) {
		return body.flipX(to);
	}
	
	/**
	 * Lets move right
	 */
	public void moveRight() {
		move(movingSpeed, moveY);
	}
	
	/**
	 * Lets move left
	 */
	public void moveLeft() {
		move(-movingSpeed, moveY);
	}
	
	/**
	 * Lets move up
	 */
	public void moveUp() {
		move(moveX, movingSpeed);
	}
	
	/**
	 * Nope lets move down
	 */
	public void moveDown() {
		move(moveX, -movingSpeed);
	}
	
	/**
	 * Use this for moving, tweened when tweens are enabled
	 * @param x
	 * @param y
	 */
	public void move(float x, float y) {
		// Input is ignored during a bump.
		if(bumbing) return;
		if(turning) {
			// Zero horizontal input faces right.
			if(x >= 0) {
				flip(true);
			} else {
				flip(false);
			}
		}
		// With tweens only the target is set; act eases the real speed toward it.
		if(tweenEnabled) {
			tweenMoveX = x;
			tweenMoveY = y;
		} else {
			moveX = x;
			moveY = y;
		}
	}
	
	/**
	 * Stop ow sir!
	 */
	public void stopMove(boolean horizontal, boolean vertical) {
		if(bumbing) return;
		if(tweenEnabled) {
			if(horizontal) tweenMoveX = 0;
			if(vertical) tweenMoveY = 0;
		} else {
			if(horizontal) moveX = 0;
			if(vertical) moveY = 0;
		}
	}
	
	/**
	 * Stop moving in any direction
	 */
	public void stopMove() {
		stopMove(true, true);
	}
	
	/**
	 * Lets move to this direction
	 * @param x
	 * @param y
	 */
	public void moveTo(float x, float y) {
		moveTo(x, y, getX(), getY());
	}
	
	/**
	 * Lets move from the given start point towards x, y
	 * @param x
	 * @param y
	 * @param startX
	 * @param startY
	 */
	public void moveTo(float x, float y, float startX, float startY) {
		
		// Both distances reduce to per-axis offsets, so touchX is x minus startX.
		knobX.set(startX, y);
        knobY.set(x, startY);
        if(x > startX) {
        	touchX = knobX.dst(x, y);
        } else if(x < startX) {
        	touchX = -knobX.dst(x, y);
        } else {
        	touchX = 0;
        }
        
        if(y > startY) {
        	touchY = knobY.dst(x, y);
        } else if(y < startY) {
        	touchY = -knobY.dst(x, y);
        } else {
        	touchY = 0;
        }
        
        // Offsets clamp to 128 then scale by 0.05: 300 pixels away gives 6.4 per frame, 10 pixels
        // gives 0.5.
        move(MathUtils.clamp(touchX, -maxSpeed, maxSpeed)*0.05f, MathUtils.clamp(touchY, -maxSpeed, maxSpeed)*0.05f);
		
	}

}
