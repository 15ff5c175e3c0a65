/*
 * Base for fighters with health, a weapon and a cash value. Each frame it moves and keeps its
 * weapon at its own position; when health runs out it calls dead, blows up and leaves its parent.
 * collision applies bullet and blunt melee damage but ignores hits between Foes, between Allies,
 * and between Allies and the Player.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ai;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ally;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Foe;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.Gang;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Screens.Game.Weapon.BasicWeapon;
import fi.elnolia.pixelgang.Screens.Game.Weapon.Bullet;
import fi.elnolia.pixelgang.Screens.Game.Weapon.WeaponFactory;
import fi.elnolia.pixelgang.Screens.Game.Weapon.WeaponType;

public abstract class LivingEntity extends MoveableEntity {
	
	public float maximumHealth;
	public float currentHealth;
	public BasicWeapon weapon;
	
	public Ai ai;
	public Gang mygang;
	
	private int value;
	
	public LivingEntity(GangMembers type) {
		super(type.getImage());
		// Only this constructor sets the cash value; the other constructor leaves it at zero.
		this.value = type.data.cashValue;
		this.maximumHealth = type.data.health;
		this.currentHealth = maximumHealth;
		weapon = WeaponFactory.getWeapon(this, type.gunType);
	}
	
	public LivingEntity(String image, int health, Weapons type) {
		super(image);
		this.maximumHealth = health;
		this.currentHealth = maximumHealth;
		weapon = WeaponFactory.getWeapon(this, type);
	}
	
	public abstract void dead();
	
	public int getValue() {
		return value;
	}
	
	public void setNewWeapon(Weapons type) {
		this.weapon = WeaponFactory.getWeapon(this, type);
	}
	
	// Keep the weapon in sync with this entity
	@Override
	public void setX(float x) {
		super.setX(x);
		// Each position setter forwards to the weapon, so the weapon is drawn and fires from the
		// entity's origin.
		weapon.setX(x);
	}
	
	@Override
	public void setY(float y) {
		super.setY(y);
		weapon.setY(y);
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		weapon.setPosition(x, y);
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		weapon.act(delta);
		// Death is checked after moving and updating the weapon. Removal needs a parent group, so
		// the entity must still be attached when this runs.
		if(currentHealth <= 0) {
			dead();
			Properties.getGame().entityblower.blowUp(this);
			getParent().removeActor(this);
		} 
	}
	
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		weapon.draw(batch, parentAlpha);
	}

	@Override
	public void collision(Entity target) {
		
		// Do nothing if same team
		if((this instanceof Foe && target instanceof Foe) ||
				this instanceof Ally && target instanceof Ally || 
				this instanceof Ally && target instanceof Player ||
				this instanceof Player && target instanceof Ally) return;
		
		if(target instanceof Bullet) {
			// Lets make sure its enemies bullet
			 if((this instanceof Foe && ((Bullet) target).shooter instanceof Foe) || (this instanceof Ally && ((Bullet) target).shooter instanceof Ally) ||
								this instanceof Ally && ((Bullet) target).shooter instanceof Player ||
								this instanceof Player && ((Bullet) target).shooter instanceof Ally) return;
			
			currentHealth -= ((Bullet) target).damage;
			
			// The bullet's horizontal speed is passed so the hit effect follows its direction, and
			// killMe is told whether this hit was lethal.
			Properties.getParticles().hit(this, ((Bullet) target).moveX);
			((Bullet) target).killMe(currentHealth <= 0);
			bumbBack();
		} else if(target instanceof LivingEntity) {
			// Melee hit from a blunt weapon
			if(((LivingEntity) target).weapon.isFiring() && ((LivingEntity) target).weapon.getData().type == WeaponType.BLUNT) {
				currentHealth -= (((LivingEntity) target).weapon.getData().damage);
				// A kill is credited only when the Player's melee hit drops health to zero or
				// below.
				if(currentHealth <= 0 && target instanceof Player) NewGame.playerKills++;
				bumbBack();
			}
		}
		
	}
	
	@Override
	public boolean flip(boolean right) {
		// The weapon flips only when the body's flip state actually changed.
		if(super.flip(right)) {
			weapon.flipX(right);
			return true;
		}
		return false;
	}
	
	public boolean getFlip() {
		return body.getFlip();
	}
}
