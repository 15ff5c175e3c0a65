package fi.elnolia.pixelgang.Screens.Game;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import fi.elnolia.pixelgang.Assets.ParticleManager;
import fi.elnolia.pixelgang.Assets.Piece.EntityBlower;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.GameInfobar;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;

public class GameScreen extends CustomGroup {
	private final boolean enableGui;
	public Player player;
	private GuiControls guicontrols;
	public ParticleManager particles;
	public EntityBlower entityblower;
	public GameInfobar topInfobar;
	private CountDown countdown;
	public GameLoop gameloop;
	private SequenceAction logic;

	public GameScreen() {

		enableGui = true;
		//Initialize the player and add a listener so it can move
		player = new Player();
		player.setPosition(MoveableEntity.minX + 16,
				MoveableEntity.maxY / 2);
		// PlayerControl attaches itself to the player in its constructor, so the instance needn't
		// be stored.
		new PlayerControl(player);
		//Init bottom buttons
		guicontrols = new GuiControls(player);
		// PlayerControl receives key events only while the player holds keyboard focus.
		mainstage.setKeyboardFocus(player);
		particles = new ParticleManager();
		entityblower = new EntityBlower();
		topInfobar = new GameInfobar(player);
		topInfobar
				.setPosition(getWidth() / 2 - topInfobar.getWidth() / 2,
						getHeight() - topInfobar.getHeight() - 32);
		// Must follow setPosition so it gets the final coordinates.
		topInfobar.setImgValues(topInfobar.getX(), topInfobar.getY());
		countdown = new CountDown(this);
		//Init the gameloop which controls pretty much everything
		gameloop = new GameLoop(this, player);
		//Order of actors is important!
		addActor(entityblower);
		addActor(topInfobar);
		addActor(gameloop);
		addActor(player);
		addActor(particles);
		//Activate guicontrols (bottom buttons)
		guicontrols.activate();
		// The runnable runs only after CountDown.act returns true.
		logic = new SequenceAction(countdown, new RunnableAction() {

			@Override
			public void run() {
				//This occurs after the coundown has hit zero
				//enable controls
				guicontrols.activate();
				//enable enemies to move or shoot
				gameloop.ai.activate();

			}
		});
		//Start the countdown action
		addAction(logic);
		// The player moves above the particles. guicontrols is added afterwards, so the buttons
		// draw above the player.
		player.toFront();
		//Add (bottom) controlpanel
		addActor(guicontrols);

	}

	//Creates a new player for respawning
	public void newPlayer() {
		player = new Player();
		//Place it at correct place
		player.setPosition(MoveableEntity.minX + 16,
				MoveableEntity.maxY / 2);
		guicontrols.setPlayer(player);
		guicontrols.activate();
		//Make it controllable
		new PlayerControl(player);
		//Update focus to the new player object
		mainstage.setKeyboardFocus(player);
		topInfobar.player = player;
		// Appended last, so a respawned player draws above guicontrols too.
		addActor(player);

	}

	/**
	 * Removes the buttons and the infobar.
	 */
	public void clearForDeath() {
		//Remove buttons
		removeActor(guicontrols);
		removeActor(topInfobar);
	}
}
