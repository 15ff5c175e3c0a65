/*
 * Reward coin that pops up and falls under gravity to its landing line. On touching a Player it
 * flies to the infobar coin icon, where CoinManager banks its value and removes it.
 */
package fi.elnolia.pixelgang.Screens.Game.Coins;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.GameInfobar;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;

public class Coin extends MoveableEntity {
	
	private float life;
	private boolean picked;
	private float movetoX, movetoY;
	public float targetY;
	private CoinManager parent;
	private int value;
	
	private static final float gravity = -3.2025f;
	
	public Coin(CoinManager parent, float targetY, int value) {
		super("reward_coin");
		setSize(getWidth()/1.5f, getHeight()/1.5f);
		body.setSize(getWidth(), getHeight());
		this.parent = parent;
		life = 20f;
		picked = false;
		
		moveX = MathUtils.random(-2, 2);
		moveY = 2;
		this.targetY = targetY;
		borders = false;
		this.value = value;
		tweenEnabled = false;
	}
	
	public void act(float delta) {
		super.act(delta);
		// Life runs down by frame time only, so an unpicked coin expires 20 s after it drops.
		life -= delta;
		if(!picked) {
			if(getY() > targetY) {
				// Gravity is applied per frame: at 1/60 s, moveY loses about 0.107 each frame, so
				// the initial upward 2 reverses after roughly 19 frames.
				delta *= 2;
				if(moveX > 0) {
					moveX -= delta/10f;
				}
				moveY += gravity*delta;
			} else {
				moveX = 0;
				moveY = 0;
			}
			
			if(life <= 0) parent.killMe(this);
		} else {
			moveTo(movetoX, movetoY);
			// moveTo sets the speed to 5% of the offset on each axis, so both truncated speeds
			// reach zero once the coin is within 20 pixels of the icon on each axis.
			if((int) moveX == 0 && (int) moveY == 0) {
				parent.add(value);
				parent.killMe(this);
			}
		}
	}
	
	@Override
	public void collision(Entity target) {
		if(!picked && target instanceof Player) {
			picked = true;
			movetoX = GameInfobar.coinimgX;
			movetoY = GameInfobar.coinimgY;
		}
	}

}
