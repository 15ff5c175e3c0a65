/*
 * Container for pooled bullets. shootBullet turns the shooter toward the shot and spawns a bullet
 * beside it, and killBullet returns a bullet to the pool and removes it from the stage.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import com.badlogic.gdx.utils.Pool;

import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;

public class BulletManager extends CustomGroup {

	private Pool<Bullet> basicBulletPool = new Pool<Bullet>() {
		@Override
		protected Bullet newObject() {
			return new Bullet(BulletManager.this);
		}
	};

	public void shootBullet(float velX, LivingEntity parent){		
		float x;

		if(velX > 0){
			parent.flip(true);
			// For a shooter at x 100 with width 32, a rightward bullet starts at 140 and a
			// leftward one at 79, both at mid-height.
			x = parent.getX() + parent.getWidth() + 8;
		}else{
			parent.flip(false);
			x = parent.getX() - 8 - 13;
		}
			
		Bullet b = basicBulletPool.obtain(); 
		b.shoot(parent, velX);
		b.setPosition(x, parent.getY() + parent.getHeight() / 2);
		addActor(b);
	}

	public void killBullet(Bullet b){
		basicBulletPool.free(b);
		this.removeActor(b);
	}
}
