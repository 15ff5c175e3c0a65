/*
 * Root scene2d stage that drives the whole UI flow: start screen, weapon chooser, gang chooser,
 * shop, game and death screens, with cutscenes replacing everything. It registers itself as the
 * app's stage and input processor, and after loading it builds the persistent chrome (background,
 * topbar, back and get-coins buttons), which survives screen switches. The currentscreen field
 * guards each screen method so repeated calls do nothing, and oldscreen remembers which screen to
 * return to from the shop. The back button's action is swapped between going back to the weapon
 * chooser and leaving the shop. Game start and death bracket a wall-clock play time that is sent
 * to analytics with the death statistics.
 */
package fi.elnolia.pixelgang.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import fi.elnolia.pixelgang.Content.AN;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Cutscenes.Cutscene;
import fi.elnolia.pixelgang.Screens.Death.DeathScreen;
import fi.elnolia.pixelgang.Screens.Game.Background;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Screens.Game.GameScreen;
import fi.elnolia.pixelgang.Screens.Menu.GangChooser;
import fi.elnolia.pixelgang.Screens.Menu.IAP.ShopScreen;
import fi.elnolia.pixelgang.Screens.Menu.Topbar;
import fi.elnolia.pixelgang.Screens.Menu.WeaponChooser;
import fi.elnolia.pixelgang.Utils.AnimatedButton;

import java.util.Calendar;
import java.util.HashMap;

public class MainStage extends Stage {
	private enum Screens {
		WeaponChoosing, GangMemberChoosing, IapShop, GameScreen, DeathScreen;
	}
	
	public Topbar topbar;
	private Background background;
	private AnimatedButton getcoinsbutton;
	private AnimatedButton backbutton;
	private Screens currentscreen, oldscreen;
	
	public GameScreen gamescreen;
	/**
	 * Makes the cutscene ad-hide and analytics event happen only once for the stage's lifetime;
	 * nothing here resets it.
	 */
	private boolean dontsendtoomanytimes = false;
	
	/**
	 * Opens the shop and rewires the back button, so its next press leaves the shop instead of
	 * going to the weapon chooser.
	 */
	private Action getCoinsButtonClicked = new Action() {
		@Override public boolean act(float delta) {
			if (!backbutton.isVisible()) backbutton.setVisible(true);
			getcoinsbutton.setVisible(false);
			backbutton.setAction(backFromShopClicked);
			newShop();
			return true;
		}
	};
	/**
	 * Restores the get-coins button and the default back action, then rebuilds the screen the shop
	 * was opened from.
	 */
	private Action backFromShopClicked = new Action() {
		@Override public boolean act(float delta) {
			getcoinsbutton.setVisible(true);
			backbutton.setAction(backClicked);
			returnedFromShop();
			return true;
		}
	};
	private Action backClicked = new Action() {
		@Override public boolean act(float delta) {
			newWeaponChooser();
			return true;
		}
	};
	
	public MainStage() {
		// This must come before the start screen is built, because the CustomGroup constructor
		// reads the stage from the app.
		Properties.getApp().stage = this;
		Gdx.input.setInputProcessor(this);
		this.setViewport(1280f, 720f, true);
		this.getCamera().translate(0, 0, 0);
		newStartScreen();
	}
	
	private void newStartScreen() {
		addActor(new StartScreen());
	}
	
	public void setCutscene(final Cutscene scene) {
		if (!dontsendtoomanytimes) {
			Properties.ads().hide();
			Properties.analytics().send(AN.UI, AN.CUTSCENE, scene.toString());
			dontsendtoomanytimes = true;
		}
		// Fades the stage out and drops every actor and listener, chrome included, then fades in
		// and adds the cutscene with its own fade and keyboard focus; that is why
		// returnFromCutscene must rebuild everything through init.
		addAction(Actions.sequence(Actions.fadeOut(1.5f), Actions.run(new Runnable() {@Override public void run() {getRoot().clearChildren();getRoot().clearListeners();}}),
									Actions.delay(0.5f),
									Actions.fadeIn(1.5f), Actions.run(new Runnable() {@Override public void run() {
										scene.getColor().a = 0f;
										scene.addAction(Actions.fadeIn(1.5f));
										scene.startOver();
										setKeyboardFocus(scene);
										addActor(scene);
									}})));
	}
	
	/**
	 * Clears only screen actors and keeps the background, topbar and both buttons; each cleared
	 * actor stays in the root but loses its actions and listeners, and a group also loses its
	 * children.
	 */
	@Override
	public void clear() {
		for (Actor a : getRoot().getChildren())
			if (a != background && a != topbar && a != backbutton && a != getcoinsbutton)
				a.clear();
	}
	
	public void returnFromCutscene() {
		init();
	}
	
	public void readyFromStartscreen() {
		// This clear runs StartScreen's override, which disposes the splash art before init
		// removes every actor.
		clear();
		init();
	}
	
	public void init() {
		// The back key is left to the platform, while the menu key is caught.
		Gdx.app.getInput().setCatchBackKey(false);
		Gdx.app.getInput().setCatchMenuKey(true);
		// Stage.clear removes every actor and action, so the chrome is rebuilt from scratch below.
		super.clear();
		background = new Background();
		topbar = new Topbar(getWidth());
		topbar.setPosition(0, getHeight()-topbar.getHeight());
		
		backbutton = new AnimatedButton("button_back", backClicked);
		backbutton.setPosition(getWidth()-backbutton.getWidth(), backbutton.getHeight());
		backbutton.setVisible(false);
		getcoinsbutton = new AnimatedButton("button_getcoins", getCoinsButtonClicked);
		getcoinsbutton.setPosition(0, 0);
	
		addActor(background);
		addActor(topbar);
		addActor(getcoinsbutton);
		addActor(backbutton);
		newWeaponChooser();
	}
	
	private void clearOldscreen(Screens newscreen) {
		// Records the outgoing screen for returnedFromShop before the screen actors are cleared.
		oldscreen = currentscreen;
		currentscreen = newscreen;
		this.clear();
	}
	
	public void newShop() {
		if (currentscreen != Screens.IapShop) {
			Properties.ads().hide();
			Properties.analytics().send(AN.UI, AN.SCREEN, "iap_shop");
			clearOldscreen(Screens.IapShop);
			topbar.updateText("get coins");
			addActor(new ShopScreen());
			// Brings the back button above the shop just added, so it stays clickable.
			backbutton.toFront();
		}
	}
	
	public void returnedFromShop() {
		clear();
		backbutton.toFront();
		// currentscreen is still IapShop here, so the chooser's guard lets it rebuild.
		if (oldscreen == Screens.WeaponChoosing) newWeaponChooser();
		else if (oldscreen == Screens.GangMemberChoosing) newGangChooser();
	}
	
	public void rebootGame() {
		clear();
		// Resetting currentscreen lets newWeaponChooser past its guard even if the weapon chooser
		// was the last screen recorded.
		currentscreen = null;
		
		backbutton.addAction(Actions.fadeIn(0.15f));
		newWeaponChooser();
	}
	
	public void newWeaponChooser() {
		if (currentscreen != Screens.WeaponChoosing) {
			// MetaDB.showAds also counts launches, so entering this screen can increment the
			// stored counter.
			if (MetaDB.showAds()) Properties.ads().show();
			gamescreen = null;
			backbutton.setVisible(false);
			
			getcoinsbutton.addAction(Actions.fadeIn(0.05f));
			topbar.addAction(Actions.fadeIn(0.05f));
			
			topbar.updateText("select 1 weapon");
			topbar.updateCash();
			clearOldscreen(Screens.WeaponChoosing);
			addActor(new WeaponChooser(Player.asItem()));
			getcoinsbutton.toFront();
			backbutton.toFront();
			currentscreen = Screens.WeaponChoosing;
		}
	}
	
	/**
	 * Unlike the other screens, this does not clear the current screen or update oldscreen, so the
	 * gang chooser is added on top of what is shown.
	 */
	public void newGangChooser() {
		if (currentscreen != Screens.GangMemberChoosing) {
			topbar.updateText("select 1-3 members");
			addActor(new GangChooser());
			backbutton.setVisible(true);
			backbutton.toFront();
			getcoinsbutton.toFront();
			backbutton.toFront();
			currentscreen = Screens.GangMemberChoosing;
		}
	}
	
	public void newGame() {
		if (currentscreen != Screens.GameScreen) {
			// Resets run state and starts the play-time clock; the chrome fades out instead of
			// being removed, so the weapon chooser can fade it back in.
			Properties.ads().hide();
			Properties.analytics().send(AN.UI, AN.SCREEN, "new_game");
			startPlaytime();
			NewGame.resetGame();
			topbar.addAction(Actions.fadeOut(0.15f));
			getcoinsbutton.addAction(Actions.fadeOut(0.15f));
			backbutton.addAction(Actions.fadeOut(0.15f));
			
			gamescreen = new GameScreen();
			addActor(gamescreen);
			currentscreen = Screens.GameScreen;
		}
	}
	
	public void newDeath() {
		if (currentscreen != Screens.DeathScreen) {
			endPlaytime();
			// gamescreen must be set here, which only newGame does.
			gamescreen.clearForDeath();
			addActor(new DeathScreen());
			currentscreen = Screens.DeathScreen;
		}
	}
	
	/**
	 * Hour, minute and second at game start; set to null once a death is reported, so a second
	 * report leaves out the game time.
	 */
	private int[] play_time = new int[3];
	
	private void startPlaytime() {
		Calendar rightNow = Calendar.getInstance();
		// Calendar.HOUR runs 0 to 11, so only the difference within a 12-hour cycle is usable.
		play_time = new int[] {rightNow.get(Calendar.HOUR), rightNow.get(Calendar.MINUTE), rightNow.get(Calendar.SECOND)};
	}
	
	private void endPlaytime() {
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("death_cash", ""+NewGame.earnedCash);
		data.put("death_points", ""+NewGame.earnedGangPoints);
		data.put("death_enemy", ""+NewGame.foeGang);
		data.put("death_kills", ""+NewGame.playerKills);
		data.put("death_victorious", ""+NewGame.playerGangVictorious);
		
		if (play_time != null) {
			Calendar rightNow = Calendar.getInstance();
			int hours = rightNow.get(Calendar.HOUR)-play_time[0];
			int mins = rightNow.get(Calendar.MINUTE)-play_time[1];
			// Example: start at 11:59:50 gives [11,59,50], and an end at 0:00:10 gives -39600 -
			// 3540 + 10 - 50 = -43180 seconds; adding 43200 below yields 20.
			int secs = (hours*60*60)+(mins*60)+rightNow.get(Calendar.SECOND)-play_time[2];
			// Calendar.HOUR wraps every 12 hours
			if (secs < 0) secs += 12*60*60;
			data.put("death_gametime", ""+secs+"s");
			play_time = null;
		}
		
		Properties.analytics().multiple(data);
	}
}
