/*
 * Base weapon actor that swaps between an idle sprite and a "-hit" sprite while firing, and calls
 * the subclass update once per frame. startFiring and fireOnce set the firing flag. act then
 * counts the animation timer down, toggles or resets the frames and calls update, where subclasses
 * read firing and velocityX. For fireOnce, firing lasts only through the next act, which clears it
 * after update has run.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import com.badlogic.gdx.scenes.scene2d.Group;

import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public abstract class BasicWeapon extends Group implements Weapon {

	/**
	 * animation counts down from animationMax, which subclasses set; velocityX is the speed and
	 * direction passed on to shots.
	 */
	protected float animation, animationMax, velocityX;
	protected LivingEntity parent;
	protected Weapons data;
	/**
	 * isCurrentFrameHacking is true while the active frame is shown.
	 */
	protected boolean isCurrentFrameHacking, firing, firedOnce;
	protected SpriteActor nonactive, active;

	public BasicWeapon(LivingEntity parent, Weapons data){
		this.parent = parent;
		this.data = data;
		this.isCurrentFrameHacking = false;
		this.firing = false;
		this.firedOnce = false;

		nonactive = new SpriteActor(Properties.getGfx(data.getImage()));
		active = new SpriteActor(Properties.getGfx(data.getImage() + "-hit"));
		addActor(nonactive);
	}

	@Override
	public void act(float delta){
		if(animation > 0){
			animation -= delta;
			// Just before the timer ends, the cycle either restarts and toggles the frame again,
			// or, once firing has stopped, resets to the idle frame.
			if(animation < 0.05f){
				if(firing)
					startAnimation();
				else
					stopAnimation();
			}
		}else{
			if(firing)
				startAnimation();
		}		
		update(delta);
		if(firedOnce){
			firedOnce = false;
			firing = false;
		}
		super.act(delta);
	}

	// *************************************************
	// weapon options		
	// *************************************************

	@Override
	public void fireOnce(float velX) {
		firedOnce = true;
		if(!firing) startFiring(velX);
		velocityX = velX;
	}

	@Override
	public void flipX(boolean dirRight) {
		active.flipX(dirRight);
		nonactive.flipX(dirRight);
		velocityX = -velocityX;
	}

	@Override
	public Weapons getData() {
		return data;
	}

	@Override
	public void stopFiring() {
		firing = false;
		velocityX = 0;
	}

	@Override
	public void startFiring(float velX) {		
		if(!firing) {
			firing = true;
			if(animation == 0)
				startAnimation();
		}
		velocityX = velX;
	}

	// *************************************************
	// animation options		
	// *************************************************

	// toggles between the active and non-active frame
	protected void startAnimation(){
		animation = animationMax;
		if(!isCurrentFrameHacking){
			removeActor(nonactive);
			addActor(active);
			isCurrentFrameHacking = true;
		} else {
			removeActor(active);
			addActor(nonactive);
			isCurrentFrameHacking = false;
		}
	}

	protected void stopAnimation(){
		animation = 0;
		velocityX = 0;
		isCurrentFrameHacking = false;		
		removeActor(active);
		addActor(nonactive);
	}	
}
