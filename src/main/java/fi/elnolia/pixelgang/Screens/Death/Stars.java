/*
 * Shows three reward stars that start empty and light up one per second according to the points
 * earned in the finished game. The stars are laid out side by side, and a single sequence of
 * delayed runnables swaps each qualifying star to its lit sprite.
 */
package fi.elnolia.pixelgang.Screens.Death;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class Stars extends CustomGroup {

	private SpriteActor left = new SpriteActor("reward_star_empty");
	private SpriteActor right = new SpriteActor("reward_star_empty");
	private SpriteActor center = new SpriteActor("reward_star_empty");

	public Stars() {
		center.setSize(256, 256);
		
		//Position stars correctly
		left.setPosition(this.getWidth() / 2.5f - left.getWidth() + 32, 0);
		center.setPosition(left.getX() + left.getWidth(), 0);
		// The right star overlaps the enlarged center star by 32 pixels, and center is added last
		// so it draws over both neighbours.
		right.setPosition(center.getX() + center.getWidth() - 32, 0);
		
		int currentPoints = NewGame.earnedGangPoints;
		SequenceAction lighting = new SequenceAction();
		
		addActor(left);
		addActor(right);
		addActor(center);
		
		//Light a star every second at correct time
		if (currentPoints >= 1500f) lighting.addAction(Actions.delay(1f, Actions.run(lightStar(left))));
		// Thresholds are checked separately but queued in this order, so with 2500 points the left
		// star lights at 1 second, the right at 2 seconds, and the center stays empty.
		if (currentPoints >= 2000f) lighting.addAction(Actions.delay(1f, Actions.run(lightStar(right))));
		if (currentPoints >= 3000f) lighting.addAction(Actions.delay(1f, Actions.run(lightStar(center))));
		this.addAction(lighting);
	}

	//Switches the given star to its lit sprite
	private Runnable lightStar(final SpriteActor star) {
		return new Runnable() {
			@Override
			public void run() {
				star.setAsset("reward_star");
			}

		};
	}

}
