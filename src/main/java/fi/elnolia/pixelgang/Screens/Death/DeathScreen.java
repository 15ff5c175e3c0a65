/*
 * End-of-run screen driven by a single next button. The screen first shows stars and a point
 * tally. The button fades in after 1.5 s and only then receives its first action. The first click
 * fades and clears the stars and the tally, adds the leaderboard and swaps the button to a second
 * action. The second click fades the leaderboard and the button, clears this group and asks the
 * stage to reboot the game.
 */
package fi.elnolia.pixelgang.Screens.Death;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Utils.AnimatedButton;
import fi.elnolia.pixelgang.Utils.ButtonUtils;

public class DeathScreen extends CustomGroup {
	
	/**
	 * First step of the two-step button: it replaces the tally with the leaderboard and re-points
	 * the button at click2.
	 */
	private Action click = new Action(){

		@Override
		public boolean act(float delta) {
			stars.addAction(Actions.sequence(Actions.fadeOut(0.15f),ButtonUtils.clearGroup(stars)));
			points.addAction(Actions.sequence(Actions.fadeOut(0.15f), ButtonUtils.clearGroup(points)));
			addActor(leaderboard);
			next.setAction(click2);
			return true;
		} 
	};
	
	/**
	 * Second step: it empties this screen and hands control to the stage's game reboot.
	 */
	private Action click2 = new Action(){

		@Override
		public boolean act(float delta) {
			leaderboard.addAction(Actions.sequence(Actions.fadeOut(0.15f), ButtonUtils.clearGroup(leaderboard)));
			next.addAction(Actions.sequence(Actions.fadeOut(0.15f), ButtonUtils.delete(DeathScreen.this, next)));
			DeathScreen.this.clear();
			Properties.getApp().stage.rebootGame();
			
			return true;
		} 
	};
	
	private AnimatedButton next;
	private Leaderboard leaderboard;
	private PointCalculator points;
	private Stars stars;
	
	public DeathScreen(){
		next = new AnimatedButton("button_next");
		next.setPosition(getWidth() - next.getWidth(), 0);
		
		leaderboard = new Leaderboard();
		// The leaderboard is created here and centred, but it is not added until the first click.
		leaderboard.setPosition(getWidth()/2f - leaderboard.getWidth()/2f, getHeight()/2f - leaderboard.getHeight()/2f);
		
		points = new PointCalculator(getWidth());
		points.setPosition(getWidth()/2f - points.getWidth()/2f, getHeight()/2f - points.getHeight()/2f);
		
		stars = new Stars();
		stars.setPosition(getWidth()/2f - stars.getWidth()/2f, 62);
		
		addActor(stars);
		addActor(points);
		addActor(next);
		// Starts fully transparent so the 1.5 s delay and 0.25 s fade-in reveal it.
		next.setAlpha(0);
		next.addAction(
				Actions.sequence(Actions.delay(1.5f, Actions.fadeIn(0.25f)), 
						new RunnableAction(){

							@Override
							public void run() {
								// The click action is attached only after the fade finishes, so
								// the button has none while it is still invisible.
								next.setAction(click);
								next.setClick();
							}
							
						})
					);
	}

}
