/*
 * Scene actor paired with a SpriteActor body that mirrors its position, updates and drawing.
 * colliding gives a bounding-box test, and subclasses decide the reaction in collision.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.Utils.SpriteActor;

public abstract class Entity extends Actor {
	
	public SpriteActor body;
	
	public Entity(String img) {
		// With a null image, body stays null, yet the setters, act and draw use it, so a subclass
		// must assign body and call create before those run.
		if(img == null) return; 
		body = new SpriteActor(img);
		setBounds(body.getX(), body.getY(), body.getWidth(), body.getHeight());
	}
	
	/**
	 * For child updating
	 */
	public void create() {
		setBounds(body.getX(), body.getY(), body.getWidth(), body.getHeight());
	}
	
	public abstract void collision(Entity with);
	
	public boolean colliding(Entity ent) {
		// Edges are inclusive: boxes that merely touch, such as x 0 width 10 against x 10, count
		// as colliding.
		if (getX() > ent.getX() + ent.getWidth()) return false;
		if ((getX() + getWidth() < ent.getX())) return false;
		if (getY() > ent.getY() + ent.getHeight()) return false;
		if (getY() + getHeight() < ent.getY()) return false;
		return true;
	}
	
	// Keep the body in sync with this actor
	public void setX(float x) {
		super.setX(x);
		body.setX(x);
	}
	
	public void setY(float y) {
		super.setY(y);
		body.setY(y);
	}
	
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		body.setPosition(x, y);
	}
	
	public void act(float delta) {
		super.act(delta);	
		body.act(delta);
	}
	
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		body.draw(batch, parentAlpha);
	}
	
}
