/*
 * Result panel that counts cash, gang points and kills up from zero to the totals in NewGame, one
 * step per frame. The constructor lays out a VICTORY or DEFEAT title and three column headers 128
 * px apart. It puts each value label at its header's y, centred on that header. act advances each
 * counter, stops it at its target and re-centres the label.
 */
package fi.elnolia.pixelgang.Screens.Death;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;

public class PointCalculator extends Group{

	/**
	 * Counters currently displayed. They only grow toward the NewGame totals and never reset.
	 */
	private int cashtemp = 0;
	private int pointstemp = 0;
	private int killstemp = 0;
	private Label victoryTitle;
	private Label cashtitle;
	private Label pointstitle;
	private Label killstitle;
	private Label cash;
	private Label points;
	private Label kills;

	
	public PointCalculator(float w){
		// The height of 512 is fixed. The width is replaced once the header widths are known.
		setSize(w, 512);
		
		victoryTitle = new Label(NewGame.playerGangVictorious ? "VICTORY" : "DEFEAT", Properties.getApp().fontSkin, Fonts.HUGE.fontName);
		// This position is provisional; it is recomputed after the width changes.
		victoryTitle.setPosition(w/2f - victoryTitle.getPrefWidth()/2f, 256);
		
		cashtitle = new Label("CASH", Properties.getApp().fontSkin, Fonts.BIG.fontName);
		pointstitle = new Label("POINTS", Properties.getApp().fontSkin, Fonts.BIG.fontName);
		killstitle = new Label("KILLS", Properties.getApp().fontSkin, Fonts.BIG.fontName);
		
		cash = new Label("", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		cash.setColor(Color.YELLOW);
		
		points = new Label("", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		kills = new Label("", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		kills.setColor(1f, 0.3f, 0.3f, 1f);
		
		// The width is the three headers plus 256 px for the two 128 px gaps between them.
		setWidth(cashtitle.getPrefWidth() + pointstitle.getPrefWidth() + killstitle.getPrefWidth() + 256);
		
		victoryTitle.setPosition(getWidth()/2f - victoryTitle.getPrefWidth()/2f, 356);
		// Headers sit at the top edge, lowered by two thirds of their preferred height.
		cashtitle.setPosition(0, getHeight() - cashtitle.getPrefHeight()/1.5f);
		pointstitle.setPosition(cashtitle.getX() + cashtitle.getPrefWidth() + 128, cashtitle.getY());
		killstitle.setPosition(pointstitle.getX() + pointstitle.getPrefWidth() + 128, cashtitle.getY());
		
		cash.setText("0");
		cash.setPosition(cashtitle.getX() + cashtitle.getPrefWidth()/2f - cash.getPrefWidth()/2f, cashtitle.getY());
		
		points.setText("0");
		points.setPosition(pointstitle.getX() + pointstitle.getPrefWidth()/2f - points.getPrefWidth()/2f, cash.getY());
		
		kills.setText("0");
		kills.setPosition(killstitle.getX() + killstitle.getPrefWidth()/2f - kills.getPrefWidth()/2f, cash.getY());
		
		
		addActor(victoryTitle);
		addActor(cashtitle);
		addActor(pointstitle);
		addActor(killstitle);
		addActor(cash);
		addActor(points);
		addActor(kills);
	}
	
		/**
		 * Cash and points rise by 50 per frame and kills by 1, each clamped to its target. With
		 * 120 earned cash the label shows 50, 100, then 120 over three frames. Re-centring each
		 * time keeps a number centred under its header as it gains digits.
		 */
		@Override
		public void act(float delta){
			super.act(delta);
			if(cashtemp < NewGame.earnedCash){
				cashtemp = cashtemp + 50;
				if(cashtemp > NewGame.earnedCash) cashtemp = NewGame.earnedCash;
				cash.setText("" + cashtemp);
				cash.setX(cashtitle.getX() + cashtitle.getPrefWidth()/2f - cash.getPrefWidth()/2f);
			}
			if(pointstemp < NewGame.earnedGangPoints){
				pointstemp = pointstemp + 50;
				if(pointstemp > NewGame.earnedGangPoints) pointstemp = NewGame.earnedGangPoints;
				points.setText("" + pointstemp);
				points.setX(pointstitle.getX() + pointstitle.getPrefWidth()/2f - points.getPrefWidth()/2f);
			}
			if(killstemp < NewGame.playerKills){
				killstemp = killstemp + 1;
				if(killstemp > NewGame.playerKills) killstemp = NewGame.playerKills;
				kills.setText("" + killstemp);
				kills.setX(killstitle.getX() + killstitle.getPrefWidth()/2f - kills.getPrefWidth()/2f);
			}
		}
}
