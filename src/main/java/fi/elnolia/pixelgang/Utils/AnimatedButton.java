package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A Sprite that animates like a button when clicked. It replaces
 * the basic SpriteActor and has a custom Action added at initialization.
 */
public class AnimatedButton extends SpriteActor {

	private ClickListener click;
	private Action action;

	private boolean animating = false;

	private final float smallScale = 0.85f;
	private final float speed = 0.1f;

	/**
	 * This constructor adds no click listener; call setClick for the animation.
	 */
	public AnimatedButton(String assetName) {
		super(assetName);
	}

	/**
	 * Create with an animation action
	 * 
	 * @param assetName
	 *            name of the asset
	 * @param newAction
	 *            custom action, runs after the button has shrunk and before it
	 *            grows back.
	 */
	public AnimatedButton(String assetName, Action newAction) {
		super(assetName);

		action = newAction;
		setClick();
	}

	/**
	 * Adds the clicklistener and animates the button.
	 */
	public void setClick() {
		click = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicks during the animation are ignored, so the saved size and position are
				// never the shrunk ones.
				if (!animating) {
					animating = true;

					final float originalwidth = getWidth();
					final float originalheight = getHeight();
					final float originalx = getX();
					final float originaly = getY();

					float newwidth = getWidth() * smallScale;
					float newheight = getHeight() * smallScale;
					// Shifting by half the lost size keeps the center fixed: 100 wide becomes 85,
					// and x moves by 7.5.
					float newX = getX() + (originalwidth - newwidth) / 2f;
					float newY = getY() + (originalheight - newheight) / 2f;

					// The action runs between shrinking and growing back.
					addAction(Actions.sequence(Actions.parallel(Actions.sizeTo(newwidth, newheight, speed), Actions.moveTo(newX, newY, speed)), action, Actions.parallel(Actions.sizeTo(originalwidth, originalheight, speed),
							Actions.moveTo(originalx, originaly, speed)), new Action() {
								@Override
								public boolean act(float delta) {
									// Returns true so this step finishes at once and the button
									// unlocks.
									animating = false; // Unlock the button after the
														// animation

									return true;
								}
							}));
				}
			}
		};
		addListener(click);
	}

	/**
	 * action is read on each click, so a new one applies from the next click.
	 */
	public void setAction(Action a) {
		action = a;
	}
}
