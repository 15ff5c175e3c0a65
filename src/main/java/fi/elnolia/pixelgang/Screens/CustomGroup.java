/*
 * Base group that attaches itself to the application's main stage on construction and sizes itself
 * to fill it.
 */
package fi.elnolia.pixelgang.Screens;

import com.badlogic.gdx.scenes.scene2d.Group;

import fi.elnolia.pixelgang.Properties;

public abstract class CustomGroup extends Group {
	protected MainStage mainstage;
	
	public CustomGroup() {
		mainstage = Properties.getApp().stage;
		setStage(mainstage);
		setSize(mainstage.getWidth(), mainstage.getHeight());
	}
}
