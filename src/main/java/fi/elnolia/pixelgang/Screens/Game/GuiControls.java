package fi.elnolia.pixelgang.Screens.Game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Utils.SpriteActor;

/**
 * On-screen move pad and shoot button that drive the current player.
 */
public class GuiControls extends CustomGroup {

	Player player;
	/**
	 * Speed passed to startFiring. Its sign picks the direction.
	 */
	private final float bulletVel = 12;
	SpriteActor movebutton;
	SpriteActor shootbutton;
	private final float alpha = 0.5f;

	public GuiControls(Player player) {
		this.player = player;

		this.setTouchable(Touchable.enabled);
		movebutton = new SpriteActor("movement");
		movebutton.setPosition(64, 64);
		movebutton.setAlpha(alpha);
		shootbutton = new SpriteActor("shoot");
		shootbutton.setPosition(getWidth() - shootbutton.getWidth() - 64, 64);
		shootbutton.setAlpha(alpha);
		addActor(movebutton);
		addActor(shootbutton);

	}

	//Player gets recreated so we need to manually change it
	public void setPlayer(Player player) {
		this.player = player;
	}

	//Input controls for buttons
	public void activate() {
		// Actor.clear() drops listeners and actions, so repeated activate() calls don't stack
		// handlers.
		movebutton.clear();
		shootbutton.clear();
		movebutton.addListener(new ClickListener() {
			//So we can find the center of button and subcratc it
			final float centerX = movebutton.getWidth() / 2;
			final float centerY = movebutton.getHeight() / 2;

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Movement starts on the first touch. Returning true keeps drag and up events
				// coming to this listener for that pointer.
				touchDragged(event, x, y, pointer);
				return true;
			}

			//To pass the direction and velocity to the player entity
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				player.moveTo(x, y, centerX, centerY);
				movebutton.setAlpha(0.8f);
			}

			//To stop the player when button is released
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				player.stopMove(true, true);
				movebutton.setAlpha(alpha);
			}
		});
		shootbutton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Firing starts on touch instead of waiting for release.
				clicked(event, x, y);
				return true;
			}

			//To determine which way player should shoot
			@Override
			public void touchDragged(InputEvent event, float x, float y,
					int pointer) {
				clicked(event, x, y);
				// super keeps ClickListener's pressed and over tracking up to date.
				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				float direction;
				// x is local to the button: the right half fires +12 and flips true, the left half
				// fires -12.
				if (x >= shootbutton.getWidth() / 2) {
					direction = bulletVel;
					player.flip(true);
				} else if (x < shootbutton.getWidth() / 2) {
					direction = -bulletVel;
					player.flip(false);

				} else {
					return;
				}
				//Make player shoot the active weapon to direction we have defined
				player.weapon.startFiring(direction);
				//Make sure player is not turning
				player.turning = false;
				shootbutton.setAlpha(0.8f);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				//Stop shooting
				player.weapon.stopFiring();
				player.turning = true;
				shootbutton.setAlpha(alpha);
			}
		});
	}
}
