/*
 * Leaderboard panel, half the default group width, with one Boardgang row per Gangs value plus the
 * player's row, stacked bottom up, and a tilted crown above. The constructor places the player row
 * using NewGame.gangPoints. After 0.6 s it calls NewGame.updatePoints and passes the new total to
 * checkList, so the player row visibly climbs. checkList moves the player past each gang whose
 * points are now reached and recurses until a stronger gang or the top stops it. Reaching the
 * Warriors' points with no earlier win recorded in MetaDB starts the Win cutscene instead.
 */
package fi.elnolia.pixelgang.Screens.Death;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Cutscenes.Win;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import java.util.ArrayList;

public class Leaderboard extends CustomGroup {

	private Boardgang playergang;
	private ArrayList<Boardgang> boardgangs;
	private int playergangPoints;
	private SpriteActor crown;
	private int playerIndex;
	
	public Leaderboard(){
		setWidth(getWidth()/2f);
		boardgangs = new ArrayList<Boardgang>();
		playergangPoints = NewGame.gangPoints;
		createGanglist();
		addAction(Actions.delay(0.6f, new RunnableAction(){

			@Override
			public void run() {
				NewGame.updatePoints();
				playergangPoints = NewGame.gangPoints;
				checkList(playergangPoints);
			}
		}));
		
		// boardgangs holds only gang rows, so the height is one row short of the full stack
		// including the player.
		setHeight(boardgangs.get(0).getHeight() * (boardgangs.size()-1));
		
		crown = new SpriteActor("reward_crown");
		// The crown is placed near the left edge, raised its own height plus 32 px above the top
		// and tilted 15 degrees.
		crown.setPosition(-crown.getWidth()/2f + 12, getHeight() + crown.getHeight() + 32);
		crown.setRotation(15f);
		addActor(crown);
	}

	/**
	 * Rows stack upward in Gangs order, with y equal to the row index times the row height. The
	 * player row goes after the first gang with equal points or before the first gang with more.
	 * If neither exists it goes on top, above every gang. The even flag toggles per gang,
	 * not per row.
	 */
	private void createGanglist() {
		playergang = new Boardgang(getWidth(), NewGame.playerGangName, playergangPoints, "reward_boardgang_player");
		int gangsAdded = 0;
		boolean even = false;
		boolean playerAdded = false;
		for(Gangs gang : Gangs.values()){
			if(gang.points < playergangPoints){
				addGang(playergang.getHeight() * gangsAdded, even, gang);
				gangsAdded ++;
			}
			else
			if(gang.points == playergangPoints){
				addGang(playergang.getHeight() * gangsAdded, even, gang);
				gangsAdded ++;
				
				if(!playerAdded){
					playerAdded = true;
					playergang.setY(playergang.getHeight() * gangsAdded);
					addActor(playergang);
					playerIndex = gangsAdded;
					gangsAdded ++;
				}
			}
		
			else{
				
				if(!playerAdded){
					playerAdded = true;
					playergang.setY(playergang.getHeight() * gangsAdded);
					addActor(playergang);
					playerIndex = gangsAdded;
					gangsAdded ++;
				}
				
				addGang(playergang.getHeight() * gangsAdded, even, gang);
				gangsAdded ++;
			}
			
			if(even){
				even = false;
			}else{ 
				even = true;
			}
		}
		if(!playerAdded){
			playergang.setY(playergang.getHeight() * gangsAdded);
			addActor(playergang);
			playerIndex = gangsAdded;
		}
	}

	/**
	 * boardgangs omits the player row, so the list index playerIndex is the gang just above the
	 * player. With gangs at 100, 200 and 300 and the player at 150, the player is row 1 and index
	 * 1 is the 200 gang. New points of 250 pass it: the 200 row drops to y h, the player rises to
	 * 2h, and the recursion then stops at 300.
	 */
	public void checkList(int playerNewPoints){
		playergang.updatePoints(playerNewPoints);
		// There is no gang above once the player holds the top row.
		if(playerIndex + 1 > boardgangs.size()){
			return;
		}
		Boardgang bgang = boardgangs.get(playerIndex);
		if(bgang.gang.points <= playerNewPoints){
			playerIndex++;
			
			bgang.addAction(Actions.moveTo(0, bgang.getY() - bgang.getHeight(), 0.5f));
			// The win check runs only on a step that overtakes a gang. The return skips any
			// further climbing once the cutscene is queued.
			if(playerNewPoints >= Gangs.Warriors.points && !MetaDB.isWonAlready()){
				playergang.addAction(Actions.sequence(
						Actions.moveTo(0, playergang.getHeight() * playerIndex, 0.5f),
						Actions.delay(1),
						Actions.run(new Runnable(){

							@Override
							public void run() {
								Properties.getStage().setCutscene(new Win());
							}
							
						})
						));
				
				return;
			}else{
			playergang.addAction(Actions.moveTo(0, playergang.getHeight() * playerIndex, 0.5f));
			}
			checkList(playerNewPoints);
		}
	}

	/**
	 * Rows are appended in creation order, which is also bottom-to-top order, so list positions
	 * match the stacking used by checkList.
	 */
	private void addGang(float y, boolean even, Gangs gang) {
		Boardgang newgang = new Boardgang(getWidth(), even, gang);
		newgang.setY(y);
		addActor(newgang);
		boardgangs.add(newgang);
	}
	
	
}
