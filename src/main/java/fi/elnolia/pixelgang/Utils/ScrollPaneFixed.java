package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * A skinless ScrollPane that scrolls its row of items sideways only.
 */
public class ScrollPaneFixed extends ScrollPane {

	public ScrollPaneFixed(Actor widget) {
		super(widget);
		setScrollingDisabled(false, true);
	}
}
