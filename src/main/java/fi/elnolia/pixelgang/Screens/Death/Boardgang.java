/*
 * One leaderboard row. A background sprite is stretched to the given width, with the gang name 14
 * px from the left and the points right-aligned 10 px from the right edge, both at y -38. The
 * Gangs-based constructor picks the even or odd row graphic and keeps the Gangs value, which
 * Leaderboard reads to compare points. The row's height comes from the background sprite.
 */
package fi.elnolia.pixelgang.Screens.Death;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.SpriteActor;

public class Boardgang extends Group{
	
	private SpriteActor bg;
	private Label points;
	private Label name;
	public Gangs gang;
	
	public Boardgang(float w, String gangname, int gangpoints, String gfx){
		this.setWidth(w);
		bg = new SpriteActor(gfx);
		bg.setWidth(w);
		setHeight(bg.getHeight());
		name = new Label(gangname, Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		points = new Label(gangpoints + "", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		name.setPosition(14, -38);
		points.setPosition(getWidth()-points.getWidth()-10, -38);
		addActor(bg);
		addActor(name);
		addActor(points);
	}
	
	public Boardgang(float w, boolean evenPosition, Gangs gang){
		this(w, gang.name, gang.points, evenPosition ? "reward_boardgang" : "reward_boardgang_odd");
		this.gang = gang;
	}

	public void updatePoints(int newPoints) {
		points.setText(newPoints + "");
		// The row is realigned using the preferred width, because the new number can be wider or
		// narrower than the old one.
		points.setPosition(getWidth()-points.getPrefWidth()-10, -38);
	}
}
