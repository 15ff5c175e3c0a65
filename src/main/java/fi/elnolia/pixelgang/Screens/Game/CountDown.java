/*
 * Runs the pre-game countdown as an action: it adds a pulsing label to the parent screen, shows 3,
 * 2, 1 and GO! as the remaining time drops, and finishes after four seconds by removing the label.
 */
package fi.elnolia.pixelgang.Screens.Game;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Properties;

public class CountDown extends Action{

	private float countDown;
	private GameScreen parent;
	private Label countdownLabel;
	
	public CountDown(GameScreen parent){
		this.parent = parent;
		// Four seconds, one each for 3, 2, 1 and the closing GO!.
		countDown = 4;
		countdownLabel = new Label("3", Properties.getApp().fontSkin, Fonts.HUGE.fontName);
		countdownLabel.setPosition(parent.getWidth()/2 - 16, parent.getHeight()/2 - 128);
		countdownLabel.addAction(Actions.repeat(3,Actions.sequence(Actions.fadeOut(1.25f), Actions.fadeIn(1.25f))));
		parent.addActor(countdownLabel);
	}
	@Override
	public boolean act(float delta) {
		countDown-= delta;
		if(countDown >= 3F)
			countdownLabel.setText("3");
		else if(countDown >= 2F && countDown < 3F)
			countdownLabel.setText("2");			
		else if(countDown >1F && countDown < 2F)
			countdownLabel.setText("1");
		else if(countDown < 0.75F){
			// Between 1 and 0.75 seconds left no branch matches, so "1" stays up and GO! shows
			// only for the last 0.75 seconds.
			countdownLabel.setText("GO!");
			// GO! is wider than a digit, so it is recentred from its preferred width.
			countdownLabel.setX(parent.getWidth()/2 - countdownLabel.getPrefWidth()/2);
		}
		countdownLabel.act(delta);
		if(countDown <=0){
			parent.removeActor(countdownLabel);
			// Returning true ends this action so whatever follows it in a sequence can start.
			return true;
		}
		return false;
	}

}
