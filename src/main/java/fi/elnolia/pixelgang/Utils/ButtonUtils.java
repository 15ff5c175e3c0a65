package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

/**
 * Holds utility actions mostly used in menu buttons, ie. clear group, delete actor
 */
public class ButtonUtils {

	/**
	 * Clears the group itself when the action runs, not when it is created.
	 */
	public static RunnableAction clearGroup(final Group group) {
		return new RunnableAction() {
			@Override
			public void run() {
				group.clear();
			}
		};
	}

	/**
	 * The actor is cleared of its own actions and listeners before it is removed from the parent.
	 */
	public static RunnableAction delete(final Group parent, final Actor removeable) {
		return new RunnableAction() {
			@Override
			public void run() {
				removeable.clear();
				parent.removeActor(removeable);
			}
		};
	}
}
