package fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ally;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Foe;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Screens.Game.GameLoop;

public class GangManager extends CustomGroup {

	private GameLoop gameloop;
	public Gang foegang, allygang;

	private Label allygangPoints, foegangPoints;
	private Label allygangTitle, foegangTitle;

	public GangManager(GameLoop gameloop, Player player) {
		this.gameloop = gameloop;

		// Initialize two gangs that work against each other
		foegang = new Gang(this, Gang.GangType.FOE, MoveableEntity.maxX - 4);
		allygang = new Gang(this, Gang.GangType.ALLY, MoveableEntity.minX + 4);

		// Both gangs stay idle until activated
		allygang.setAi(Gang.AiState.IDLE);
		foegang.setAi(Gang.AiState.IDLE);

		// We want our player at the allygang
		player.setGang(allygang);

		// Give each gang it's enemy
		allygang.setRivalGang(foegang);
		// Rivals must be linked before activate, because building an active AI calls
		// rivalgang.getTarget.
		foegang.setRivalGang(allygang);

		// Initialize graphical content for appropriate display options
		allygangPoints = new Label(allygang.totalEntitiesLeft + "",
				Properties.getApp().fontSkin, Fonts.HUGE.fontName);
		foegangPoints = new Label(foegang.totalEntitiesLeft + "",
				Properties.getApp().fontSkin, Fonts.HUGE.fontName);

		// Set visual position for score indicators
		allygangPoints.setPosition(128, getHeight() - 256 - 42);
		foegangPoints.setPosition(getWidth() - foegangPoints.getPrefWidth()
				- 128, getHeight() - 256 - 42);

		// Initialize graphical content for appropriate display options
		allygangTitle = new Label(NewGame.playerGangName,
				Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
		foegangTitle = new Label(NewGame.foeGang.name,
				Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);

		// Set visual position for score indicators
		allygangTitle.setPosition(160 - allygangTitle.getPrefWidth() / 4,
				allygangPoints.getY() + allygangTitle.getPrefHeight() - 32);
		foegangTitle.setPosition(foegangPoints.getX()
				+ foegangPoints.getPrefWidth() / 2
				- foegangTitle.getPrefWidth() / 2, foegangPoints.getY()
				+ foegangTitle.getPrefHeight() - 32);

		// Add all content to our group
		addActor(allygangPoints);
		addActor(foegangPoints);
		addActor(allygangTitle);
		addActor(foegangTitle);
	}

	public void activate() {
		// Start both gangs
		allygang.setAi(Gang.AiState.ACTIVE);
		foegang.setAi(Gang.AiState.ACTIVE);
	}

	@Override
	public void act(float delta) {
		// Children act first, so removals made during their act are counted before the end check.
		super.act(delta);

		// Update both gangs
		allygang.update(delta);
		foegang.update(delta);

		// Update score indicators
		allygangPoints.setText(allygang.totalEntitiesLeft + "");
		foegangPoints.setText(foegang.totalEntitiesLeft + "");

		// See if either gang has run out of members
		if (allygang.totalEntitiesLeft <= 0) {
			// Runs on every frame after a side empties. Repeated setAi calls return early because
			// the state is unchanged.
			gameloop.killed();
			// There will be no more battles
			foegang.setAi(Gang.AiState.VICTORY);
			NewGame.playerGangVictorious = false;
		} else if (foegang.totalEntitiesLeft <= 0) {
			gameloop.killed();
			// There will be no more battles
			allygang.setAi(Gang.AiState.VICTORY);
			NewGame.playerGangVictorious = true;
		}
	}

	/**
	 * Notifies the owning gang when one of its members is removed
	 */
	@Override
	public boolean removeActor(Actor actor) {
		// Only Foe and Ally instances update gang counts; labels and other actors are removed as
		// normal.
		if (actor instanceof Foe)
			foegang.deletedEntity((LivingEntity) actor);
		else if (actor instanceof Ally)
			allygang.deletedEntity((LivingEntity) actor);
		return super.removeActor(actor);
	}

}
