/*
 * Pooled projectile whose shoot copies the image, damage and speed from the shooter's weapon. It
 * moves as a MoveableEntity and returns itself to its manager when it leaves the manager's bounds
 * or killMe is called.
 */
package fi.elnolia.pixelgang.Screens.Game.Weapon;

import com.badlogic.gdx.utils.Pool;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;

public class Bullet extends MoveableEntity implements Pool.Poolable {
	
	public LivingEntity shooter;
	private BulletManager parent;
	public float damage;	
	
	public Bullet(BulletManager parent) {
		super("bullet");
		borders = false;
		this.parent = parent;
		this.damage = 0;
		bumbEnabled = false;
		tweenEnabled = false;
		setPosition(0,0);
	}
	
	public void shoot(LivingEntity shooter, float velX) {
		body.setAssetFixedSize(shooter.weapon.getData().bulletType.image);
		moveX = velX;
		damage = shooter.weapon.getData().damage;
		this.shooter = shooter;
		body.flipX(velX > 0);
	}
	
	@Override
	public void collision(Entity target) {
		// Only living targets are told of the hit; hits on any other entity do nothing here.
		if(target instanceof LivingEntity)
			target.collision(this);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(getX() > parent.getWidth() || getX() < 0 || getY() > parent.getHeight() || getY() < 0)
			killMe(false);
	}
	
	public void killMe(boolean wasEntityKilled) {
		// The kill count rises only when a bullet fired by the player kills something.
		if(wasEntityKilled && shooter instanceof Player) NewGame.playerKills++;
		parent.killBullet(this);
	}

	@Override
	public void reset() {
		// Clears everything shoot sets except the body image, which the next shoot replaces.
		this.moveX = 0;
		this.moveY = 0;
		this.damage = 0;
		this.shooter = null;
		setPosition(0, 0);
		
	}


}
