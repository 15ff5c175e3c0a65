/*
 * Fills the group with one background sprite stretched to the group's full size.
 */
package fi.elnolia.pixelgang.Screens.Game;

import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class Background extends CustomGroup{
	SpriteActor bg = new SpriteActor("bg");
	
	public Background(){
		bg.setBounds(0, 0, getWidth(), getHeight());
		addActor(bg);
	}

}
