package fi.elnolia.pixelgang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Screens.Items.Item;
import fi.elnolia.pixelgang.Screens.Items.ItemEntity;
import fi.elnolia.pixelgang.Screens.MainStage;
import fi.elnolia.pixelgang.Utils.Backend.StandInAds;
import fi.elnolia.pixelgang.Utils.Backend.StandInAnalytics;
import fi.elnolia.pixelgang.Utils.Backend.StandInStore;
import fi.elnolia.pixelgang.Utils.SpriteActor;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The one game of the test run, started as the desktop start does, and the player's input to it.
 * Steps run on the game's GL thread; game time passes only by acting the stage.
 */
public class TestGame {
	public static final StandInAds ads = new StandInAds();
	public static final StandInAnalytics analytics = new StandInAnalytics();
	public static final StandInStore store = new StandInStore();
	private static final float frame = 1 / 60f;
	private static boolean started;

	public interface Step {
		void run() throws Exception;
	}

	public interface Condition {
		boolean holds();
	}

	/** Starts the game once, with no saved progress, and waits until the splash hands over to the menu. */
	public static synchronized void start() throws Exception {
		if (started) return;
		started = true;
		File[] saved = new File(System.getProperty("user.home"), ".prefs").listFiles();
		if (saved != null) for (File f : saved) f.delete();
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 1280;
		config.height = 720;
		config.useGL20 = true;
		config.forceExit = false;
		LwjglApplicationConfiguration.disableAudio = true;
		new LwjglApplication(new PixelGang(ads, analytics, store), config);
		long end = System.currentTimeMillis() + 60000;
		while (Gdx.app == null || Properties.getApp() == null || Properties.getStage() == null || Properties.getStage().topbar == null) {
			if (System.currentTimeMillis() > end) throw new AssertionError("the menu never appeared");
			Thread.sleep(50);
		}
	}

	/** Runs the step on the GL thread between two frames and rethrows what it throws. */
	public static void run(final Step step) throws Exception {
		start();
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				try {
					step.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				done.countDown();
			}
		});
		if (!done.await(5, TimeUnit.MINUTES)) throw new AssertionError("the step did not finish");
		if (failure[0] instanceof Exception) throw (Exception) failure[0];
		if (failure[0] != null) throw (Error) failure[0];
	}

	public static MainStage stage() {
		return Properties.getStage();
	}

	/** Acts the whole stage frame by frame for the given game time. */
	public static void act(float seconds) {
		for (float t = 0; t < seconds; t += frame) stage().act(frame);
	}

	/** Acts until the condition holds and returns the game time it took; fails after max seconds. */
	public static float actUntil(float max, Condition condition) {
		float t = 0;
		while (!condition.holds()) {
			if (t > max) throw new AssertionError("not reached in " + max + " s of game time");
			stage().act(frame);
			t += frame;
		}
		return t;
	}

	/** A finger on the actor's local point, held for the given game time, as the screen shows it. */
	public static void press(Actor actor, float x, float y, float seconds) {
		stage().draw();
		Vector2 at = stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
		stage().touchDown((int) at.x, (int) at.y, 0, 0);
		act(seconds);
		stage().touchUp((int) at.x, (int) at.y, 0, 0);
	}

	public static void tap(Actor actor, float x, float y) {
		press(actor, x, y, 0);
	}

	public static void tap(Actor actor) {
		tap(actor, actor.getWidth() / 2f, actor.getHeight() / 2f);
	}

	/** The topmost visible sprite drawn with the asset, or null. */
	public static SpriteActor sprite(String asset) {
		SpriteActor found = null;
		for (SpriteActor s : all(SpriteActor.class))
			if (asset.equals(s.assetName) && s.isVisible()) found = s;
		return found;
	}

	/** Taps the topmost visible button drawn with the asset and lets its press animation run. */
	public static void tapButton(String asset) {
		SpriteActor button = sprite(asset);
		if (button == null) throw new AssertionError("no button " + asset);
		tap(button);
		act(0.3f);
	}

	/** Every actor of the type on the stage, in drawing order. */
	public static <T> ArrayList<T> all(Class<T> type) {
		ArrayList<T> found = new ArrayList<T>();
		collect(stage().getRoot(), type, found);
		return found;
	}

	/** The item entity of a chooser: a member by its figure, a weapon by its gun. */
	public static ItemEntity item(Item main) {
		for (ItemEntity e : all(ItemEntity.class))
			if (main instanceof GangMembers ? e.body == main : e.gun == main) return e;
		throw new AssertionError("no item " + main);
	}

	/** The texts of the labels in the group, in drawing order. */
	public static ArrayList<String> texts(Group group) {
		ArrayList<Label> labels = new ArrayList<Label>();
		collect(group, Label.class, labels);
		ArrayList<String> texts = new ArrayList<String>();
		for (Label l : labels) texts.add(l.getText().toString());
		return texts;
	}

	/** The screen of the type that shows: the last one on the stage that still has children, or null. */
	public static <T extends Group> T showing(Class<T> type) {
		T shown = null;
		for (T g : all(type)) if (g.getChildren().size > 0) shown = g;
		return shown;
	}

	private static <T> void collect(Group group, Class<T> type, ArrayList<T> found) {
		for (Actor a : group.getChildren()) {
			if (type.isInstance(a)) found.add(type.cast(a));
			if (a instanceof Group) collect((Group) a, type, found);
		}
	}

	/** Back to a freshly built weapon chooser, as after a cutscene and a finished game. */
	public static void menu() {
		stage().getRoot().clearActions();
		stage().getRoot().getColor().a = 1;
		stage().init();
		stage().rebootGame();
		act(0.2f);
	}

	/** From the weapon chooser through the gang chooser into a game, past its countdown. */
	public static void battle() {
		menu();
		tapButton("button_next");
		tapButton("button_next");
		act(4.2f);
	}
}
