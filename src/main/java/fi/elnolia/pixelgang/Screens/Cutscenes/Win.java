/*
 * Plays the victory cutscene. startOver drops what an earlier run left, then builds a background,
 * the player, a knife, a warrior and a bobbing crown, and starts one timeline action on this
 * group. The timeline runs Runnables in a fixed order. The player and knife walk to the warrior,
 * the knife jabs, and the warrior is swapped for an exploding Entity. The crown then passes to the
 * player, gang members run in, the player turns, and everything fades out. Credit text then cycles
 * and the stage returns from the cutscene. Any typed key restarts the whole scene through
 * startOver.
 */
package fi.elnolia.pixelgang.Screens.Cutscenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Assetlist;
import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Assets.Piece.EntityBlower;
import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import java.util.ArrayList;

public class Win extends Cutscene{
	
	/**
	 * Any typed key restarts the scene from the beginning. Returning false leaves the event
	 * unhandled.
	 */
	private InputListener keyListener = new InputListener(){

		@Override
		public boolean keyTyped(InputEvent event, char character) {
			startOver();
			return false;
		}
		
	};
	
	@Override
	public String toString(){
		return "win_scene";
	}

	
	/**
	 * Kept across runs so startOver can dispose its texture before loading a new one.
	 */
	private SpriteActor background;
	/**
	 * Kept so startOver can remove a half-played sequence before starting a new one.
	 */
	private Action timeline;

	@Override
	public void startOver() {
		// Drops actors, textures and the timeline left from an earlier run before rebuilding.
		clearChildren();
		removeAction(timeline);
		if(background != null) background.dispose();
		addListener(keyListener);
		// On Android, catching the back and menu keys stops the system from acting on them, so
		// they arrive as ordinary key events.
		Gdx.app.getInput().setCatchBackKey(true);
		Gdx.app.getInput().setCatchMenuKey(true);
		ArrayList<Actor> actors = new ArrayList<Actor>();
		background = new SpriteActor(new Sprite(new Texture(Gdx.files.internal("beginning/bg.png"))));
		background.setSize(getWidth(), getHeight());
		addActor(background);
		
		SpriteActor player = new SpriteActor("player");
		SpriteActor warrior = new SpriteActor(GangMembers.warriors_naked.getImage());
		actors.add(player);
		actors.add(warrior);
		// The player is vertically centred, 256 px left of the horizontal centre, and the warrior
		// stands 384 px to its right. On a 1280-wide group the player sits at x 384 and the
		// warrior at x 768.
		player.setPosition(getWidth()/2f - 256, getHeight()/2f - player.getHeight()/2f);
		warrior.setPosition(player.getX() + 256 + 128, player.getY());
		warrior.flipX(false);
		SpriteActor knife = new SpriteActor(Weapons.Knife.getImage());
		knife.setPosition(player.getX(), player.getY());
		actors.add(knife);
		SpriteActor crown = new SpriteActor(Assetlist.reward_crown.name());
		crown.setSize(44, 44);
		crown.addAction(crownAnimation());

		// The crown floats above the warrior's head. It is shifted right by a quarter of its 44 px
		// width (11 px) and lifted one crown height above the warrior's top.
		crown.setPosition(warrior.getX() + crown.getWidth()/4f, warrior.getY() + warrior.getHeight() + crown.getHeight());
		actors.add(crown);
		
		
		// Actions.addAction hands a move to its target and finishes at once, so the parallel block
		// ends immediately and the following delay(1) is what waits for the 1-second walk. The
		// walk stops with the player's right edge 8 px inside the warrior. The two moveBy calls
		// have no duration, so the knife jabs 3 px and snaps back 0.3 s later. The delays add up
		// to about 15 s before the credits begin.
		timeline = Actions.sequence(
				Actions.delay(2.5f),
				Actions.sequence(Actions.parallel(
						Actions.addAction(Actions.moveTo(warrior.getX() - player.getWidth() + 8, warrior.getY(), 1), player),
						Actions.addAction(Actions.moveTo(warrior.getX() - player.getWidth() + 8, warrior.getY(), 1), knife)
						),
						Actions.delay(1),
						Actions.addAction(Actions.moveBy(3f, 0), knife),
						Actions.delay(0.3f),
						Actions.addAction(Actions.moveBy(-3f, 0), knife),
						Actions.run(blowupWarrior(warrior)),
						Actions.run(moveCrown(player, crown)),
						Actions.delay(3.5f),
						Actions.run(createGang()),
						Actions.delay(3.5f),
						Actions.run(turnPlayer(player, crown, knife)),
						Actions.delay(1.5f),
						Actions.run(fadeEverythingOut()),
						Actions.delay(2.75f),
						Actions.run(creditText())
				)
				);
		addAction(timeline);
		
		
		// These actors are added after the background, so they draw on top of it.
		for(Actor a : actors){
			addActor(a);
		}
		
		
		
	}

	/**
	 * Clears every child's actions first, including the crown's endless bob and any gang member
	 * still running, so the 2.5 s fade is the only thing left acting. The background fades too.
	 */
	private Runnable fadeEverythingOut() {
		return new Runnable(){

			@Override
			public void run() {
				for(Actor a : getChildren()){
						a.clearActions();
						a.addAction(Actions.fadeOut(2.5f));
				}
			}
			
		};
	}

	/**
	 * Runs 2.75 s after the 2.5 s fade began, so everything is already transparent. The loop skips
	 * the background and gives every other child a fresh 0.5 s fade. The credit label is added
	 * after the loop so that fade does not touch it.
	 */
	private Runnable creditText() {
		return new Runnable(){

			@Override
			public void run() {
				for(Actor a : getChildren()){
					if(a == background) continue;
						a.clearActions();
						a.addAction(Actions.fadeOut(0.5f));
				}
				final Label credit = new Label("Created by Alex Example", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
				// The label is centred horizontally by its preferred width and lowered by a
				// quarter of its preferred height. Each later setText repeats this because the
				// preferred width changes with the text.
				credit.setPosition(getWidth()/2f - credit.getPrefWidth()/2f, getHeight()/2f - credit.getPrefHeight()/4f);
				// Each credit holds for 1.85 s, fades out over 0.5 s, swaps text while invisible
				// and fades back in over 0.5 s. The last one holds for 3.5 s before the final fade
				// and the return from the cutscene.
				credit.addAction(
						Actions.sequence(
							Actions.delay(1.85f),
							Actions.sequence(Actions.fadeOut(0.5f),
									Actions.run(new Runnable(){

										@Override
										public void run() {
											credit.setText("Graphics by Sam Example");
											credit.setPosition(getWidth()/2f - credit.getPrefWidth()/2f, getHeight()/2f - credit.getPrefHeight()/4f);
										}
										
									}),
									Actions.fadeIn(0.5f)
							),
							Actions.delay(1.85f),
							Actions.sequence(Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

										@Override
										public void run() {
											credit.setText("Special thanks to Jordan Example");
											credit.setPosition(getWidth()/2f - credit.getPrefWidth()/2f, getHeight()/2f - credit.getPrefHeight()/4f);
										}
										
									}),
									Actions.fadeIn(0.5f)
							),
							Actions.delay(1.85f),
							Actions.sequence(Actions.fadeOut(0.5f),
									Actions.run(new Runnable(){

										@Override
										public void run() {
											credit.setText("Example Studio");
											credit.setPosition(getWidth()/2f - credit.getPrefWidth()/2f, getHeight()/2f - credit.getPrefHeight()/4f);
										}
										
									}),
									Actions.fadeIn(0.5f)
							),
							Actions.delay(3.5f),
							Actions.fadeOut(0.5f),
							Actions.run(new Runnable(){

								@Override
								public void run() {
									Properties.getStage().returnFromCutscene();
								}
								
							})
						)
				);
				addActor(credit);
			}
		};
	}

	/**
	 * Receives the knife actor as gun. It flips the player and knife with false and the crown with
	 * true, so the player turns round after the gang arrives.
	 */
	private Runnable turnPlayer(final SpriteActor player, final SpriteActor crown, final SpriteActor gun) {
		return new Runnable(){

			@Override
			public void run() {
				player.flipX(false);
				crown.flipX(true);
				gun.flipX(false);
			}
			
		};
	}

	/**
	 * Spawns 13 copies of the player's gang member just off the left edge. Each copy is 32 px
	 * higher than the previous one, plus a random 32–128 px, so i = 12 with a roll of 32 gives y
	 * 416. Each runs to a random x of 40–245 over 1.5–2.5 s. Sending each member to the back and
	 * then the background behind it keeps the gang above the background but under the earlier
	 * actors.
	 */
	private Runnable createGang() {
		return new Runnable(){

			@Override
			public void run() {
				for(int i = 0; i < 13; i++){
					SpriteActor memberImg = new SpriteActor(NewGame.getPlayerGangMember().getImage());
					memberImg.setPosition(-memberImg.getWidth()-8, i*32 + MathUtils.random(32,128));
					memberImg.addAction(Actions.moveTo(MathUtils.random(40,245), memberImg.getY(), MathUtils.random(1.5f,2.5f)));
					addActor(memberImg);
					memberImg.toBack();
					background.toBack();
				}
			}
		};
	}

	/**
	 * Builds a new endless 1.3 s cycle each call, because moveCrown needs a fresh one after
	 * clearing the old. The fade and the 7 px bob share durations (0.55 s down, 0.75 s up), so
	 * alpha and position stay in step.
	 */
	private Action crownAnimation(){
		return Actions.forever(Actions.parallel(
				Actions.sequence(Actions.fadeOut(0.55f), Actions.fadeIn(0.75f)),
				Actions.sequence(Actions.moveBy(0, -7, 0.55f), Actions.moveBy(0, 7, 0.75f))
						
		));
	}
	
	/**
	 * The bob is cleared first so its moveBy steps cannot drift the crown away from the moveTo
	 * target. The target uses the player's position when the Runnable runs, that is after the
	 * walk, with the same offsets as the crown's first placement above the warrior.
	 */
	private Runnable moveCrown(final SpriteActor player, final SpriteActor crown) {
		return new Runnable(){

			@Override
			public void run() {
				crown.clearActions();
				crown.flipX(false);
				crown.addAction(Actions.sequence(
						Actions.fadeOut(1),
						Actions.moveTo(player.getX() + crown.getWidth()/4f, player.getY() + player.getHeight() + crown.getHeight()),
						Actions.delay(0.5f),
						Actions.fadeIn(1),
						Actions.addAction(crownAnimation(), crown)
						
				));
				
			}
			
		};
	}

	/**
	 * Replaces the static warrior actor with a new Entity with an empty collision handler, placed
	 * at the same spot. It passes that Entity to a freshly added EntityBlower and then removes the
	 * original actor.
	 */
	private Runnable blowupWarrior(final Actor warriorActor) {
		return new Runnable(){

			@Override
			public void run() {
				EntityBlower blower = new EntityBlower();
				addActor(blower);
				Entity warrior = new Entity(GangMembers.warriors_naked.getImage()){

					@Override
					public void collision(Entity target) {
					}
					
				};
				warrior.setPosition(warriorActor.getX(), warriorActor.getY());
				blower.blowUp(warrior);
				removeActor(warriorActor);
			}
			
		};
	}

}
