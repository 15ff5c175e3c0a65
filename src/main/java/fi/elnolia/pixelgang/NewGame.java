package fi.elnolia.pixelgang;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Gangs;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.GangFactory;

import java.util.ArrayList;

/**
 * The player's choices and this game's results.
 */
public class NewGame {
	public static int playerCash;
	public static int gangPoints = MetaDB.getPoints();
	public static String playerGangName = "Pixel Gang";

	public static Weapons playerWeapon = Weapons.Fists;
	public static ArrayList<GangMembers> playerGangMembers = new ArrayList<GangMembers>();
	static {
		// Casual is free, so a game can always start.
		playerGangMembers.add(GangMembers.Casual);
	}

	public static Gangs foeGang;
	public static int earnedCash, earnedGangPoints, playerKills;
	public static boolean playerGangVictorious;

	/**
	 * Zeroes this game's results. The foe gang is chosen after the previous one is known.
	 */
	public static void resetGame() {
		earnedCash = 0;
		earnedGangPoints = 0;
		playerKills = 0;
		playerGangVictorious = false;
		foeGang = GangFactory.newFoegang();
	}

	/**
	 * Saves the points and the cash earned this game.
	 */
	public static void updatePoints() {
		gangPoints += earnedGangPoints;
		MetaDB.setPoints(gangPoints);
		MetaDB.addMoney(earnedCash);
	}

	public static GangMembers getPlayerGangMember() {
		return playerGangMembers.get(MathUtils.random(0, playerGangMembers.size() - 1));
	}
}
