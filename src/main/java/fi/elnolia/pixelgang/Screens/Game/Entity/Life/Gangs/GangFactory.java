package fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.NewGame;

public class GangFactory {
	
	private GangFactory() {}
	
	public static Gangs newFoegang(){
		// Once gangPoints reach Vets and the cutscene has not been shown, Warriors is always
		// chosen.
		if(NewGame.gangPoints >= Gangs.Vets.points && !MetaDB.isCutsceneShown()) return Gangs.Warriors;
		Gangs newGang;
		// Get user's gang position
		int playerPos = playerGangPosition();
		// Pick a random gang, at most one position above the player's
		int i = MathUtils.random(0,Math.min(Gangs.values().length - 1, playerPos + 1));
		newGang = Gangs.values()[i];
		// If we got the same gang again, get a random one instead
		if(newGang == NewGame.foeGang) newGang = newFoegang();
		return newGang;
	}
	
	private static int playerGangPosition(){
		int i = 0;
		for(Gangs g : Gangs.values()){
			// Counting stops at the first gang not yet reached, so the order of Gangs.values()
			// defines the position.
			if(NewGame.gangPoints < g.points) break;
			else i++;
		}
		return i;
	}

}
