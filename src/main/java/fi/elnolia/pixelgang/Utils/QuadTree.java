package fi.elnolia.pixelgang.Utils;

import com.badlogic.gdx.math.Rectangle;

import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Broad phase for collisions. A node splits into four once it holds more than maxObjects; an
 * entity that doesn't fit wholly in one quarter stays in the node above.
 */
public class QuadTree {

	private final int maxObjects = 10;
	private final int maxLevels = 5;

	private int level;
	private Rectangle bounds;
	private ArrayList<Entity> objects = new ArrayList<Entity>();
	private QuadTree[] nodes;

	public QuadTree(int level, Rectangle bounds) {
		this.level = level;
		this.bounds = bounds;
	}

	public void clear() {
		objects.clear();
		nodes = null;
	}

	private void split() {
		float w = bounds.width / 2f;
		float h = bounds.height / 2f;
		nodes = new QuadTree[] {
				new QuadTree(level + 1, new Rectangle(bounds.x, bounds.y, w, h)),
				new QuadTree(level + 1, new Rectangle(bounds.x + w, bounds.y, w, h)),
				new QuadTree(level + 1, new Rectangle(bounds.x, bounds.y + h, w, h)),
				new QuadTree(level + 1, new Rectangle(bounds.x + w, bounds.y + h, w, h)) };
	}

	/**
	 * The quarter that holds the whole entity, or null.
	 */
	private QuadTree fitting(Entity e) {
		for (QuadTree node : nodes) {
			Rectangle b = node.bounds;
			if (e.getX() >= b.x && e.getX() + e.getWidth() <= b.x + b.width && e.getY() >= b.y && e.getY() + e.getHeight() <= b.y + b.height)
				return node;
		}
		return null;
	}

	public void insert(Entity e) {
		if (nodes != null) {
			QuadTree node = fitting(e);
			if (node != null) {
				node.insert(e);
				return;
			}
		}
		objects.add(e);

		if (nodes == null && objects.size() > maxObjects && level < maxLevels) {
			split();
			ArrayList<Entity> old = objects;
			objects = new ArrayList<Entity>();
			for (Entity o : old)
				insert(o);
		}
	}

	/**
	 * Appends every entity whose node touches e, edges included as in Entity.colliding.
	 */
	public void retrieve(List<Entity> list, Entity e) {
		list.addAll(objects);
		if (nodes == null) return;
		for (QuadTree node : nodes) {
			Rectangle b = node.bounds;
			if (e.getX() <= b.x + b.width && e.getX() + e.getWidth() >= b.x && e.getY() <= b.y + b.height && e.getY() + e.getHeight() >= b.y)
				node.retrieve(list, e);
		}
	}
}
