/*
 * Moves the player with the W, A, S and D keys: presses call the matching move method and releases
 * stop movement on that key's axis. The listener attaches itself to the given player in its
 * constructor, so creating one is enough to make that player controllable.
 */
package fi.elnolia.pixelgang.Screens.Game;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;

public class PlayerControl extends InputListener {
	private Player player;

	public PlayerControl(Player player) {
		this.player = player;
		this.player.addListener(this);
	}

	//Moving player on keypresses
	@Override
	public boolean keyDown(InputEvent event, int keycode) {
		if (keycode == Keys.D)
			player.moveRight();
		if (keycode == Keys.A)
			player.moveLeft();
		if (keycode == Keys.W)
			player.moveUp();
		if (keycode == Keys.S)
			player.moveDown();

		// Returning false leaves the event unhandled, so other listeners can still see the key.
		return false;
	}

	//Stopping player when keys are not held anymore
	@Override
	public boolean keyUp(InputEvent event, int keycode) {
		// A and D share the horizontal axis, W and S the vertical; releasing either key stops its
		// whole axis even if the opposite key is still held.
		if (keycode == Keys.D)
			player.stopMove(true, false);
		if (keycode == Keys.A)
			player.stopMove(true, false);
		if (keycode == Keys.W)
			player.stopMove(false, true);
		if (keycode == Keys.S)
			player.stopMove(false, true);

		return false;
	}
}
