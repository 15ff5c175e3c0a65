/*
 * Drives gameplay each frame: it holds the gang, bullet and coin managers, waits out the delay
 * before a dead player is replaced, and runs collision checks between coins, the player, living
 * gang members and bullets. Each frame the quad tree is rebuilt from the managers' current
 * children, then each entity is tested against the candidates the tree returns for it. Once
 * killed() marks the gang as lost, every later frame asks the app stage for the death screen
 * instead.
 */
package fi.elnolia.pixelgang.Screens.Game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Game.Coins.Coin;
import fi.elnolia.pixelgang.Screens.Game.Coins.CoinManager;
import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.GangManager;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;
import fi.elnolia.pixelgang.Screens.Game.Weapon.Bullet;
import fi.elnolia.pixelgang.Screens.Game.Weapon.BulletManager;
import fi.elnolia.pixelgang.Utils.QuadTree;

import java.util.ArrayList;

public class GameLoop extends CustomGroup {

	private boolean playerDead;
	private float playerReviveCalculator;
	public GangManager ai;
	public BulletManager bullets;
	public CoinManager coins;
	private boolean gangLost;
	private boolean pointsCalculated;
	private Player player;
	private QuadTree collisionTree;
	private ArrayList<Entity> entitylist,collisionlist;
	private Entity entity;
	private Entity colliding;
	


	public GameLoop(GameScreen parent,Player player) {
		this.player = player;
		gangLost = false;
		playerDead = false;
		pointsCalculated = false;
		//Init manager classes
		ai = new GangManager(this, player);
		bullets = new BulletManager();
		coins = new CoinManager();
		//Init collision detector
		collisionTree = new QuadTree(0, new Rectangle(0, 0, parent.getWidth(), parent.getHeight()));
		entitylist = new ArrayList<Entity>();
		collisionlist = new ArrayList<Entity>();
		//Add all the children
		addActor(ai);
		addActor(bullets);
		addActor(coins);
	}
	//Starts the wait before a new player respawns
	public void revivePlayer() {
		playerDead = true;
		// Three seconds are counted down in act() before a replacement player is spawned.
		playerReviveCalculator = 3;
	}

	//Ends the game once and adds the final points
	public void killed() {
		if(!pointsCalculated){
		// The flag keeps repeated calls from adding the points twice; with 4 player kills and 6
		// gang members left, 1000 points are added.
		pointsCalculated = true;
		gangLost = true;
		//Add points for player kills
		NewGame.earnedGangPoints += NewGame.playerKills * 100;
		//Add points for leftover gang members
		NewGame.earnedGangPoints += ai.allygang.totalEntitiesLeft * 100;
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		//Wait before a new player respawns
		if (playerDead) {
			playerReviveCalculator -= delta;
			if (playerReviveCalculator <= 0) {
				playerDead = false;
				playerReviveCalculator = 0;
				//Spawns a new player from game scene
				Properties.getGame().newPlayer();
				// The reference is refreshed so collision checks use the new player instead of the
				// dead one.
				player = Properties.getGame().player;
			}
		}
		
		// gangLost is never reset here, so after a loss collisions stop and newDeath() is called
		// on every following frame.
		if(!gangLost){
			updateEntities();
		for(int i =0;i<entitylist.size();i++){
				entity = entitylist.get(i);
				// The list is reused for every entity, so it must be emptied before each retrieve.
				collisionlist.clear();
				collisionTree.retrieve(collisionlist, entity);
				for(int j=0;j<collisionlist.size();j++){
						colliding = collisionlist.get(j);
						// Comparing hash codes skips testing an entity against itself.
						if(entity.hashCode()!=colliding.hashCode() && entity.colliding(colliding))
							entity.collision(colliding);
						
				}
		}
		//Loads death screen once the gang has lost
		}else
			Properties.getApp().stage.newDeath();
	}
	
	/**
	 * Rebuilds the entity list and the quad tree from scratch so the tree matches the current
	 * children and their positions.
	 */
	private void updateEntities(){
		entitylist.clear();
		collisionTree.clear();
		for(Actor c:coins.getChildren()){
			if(c instanceof Coin)
				entitylist.add((Coin)c);
		}
		entitylist.add(player);
		for(Actor b:ai.getChildren()){
			if(b instanceof LivingEntity)
				entitylist.add((LivingEntity)b);
		}
		for(Actor b:bullets.getChildren()){
			if(b instanceof Bullet)
				entitylist.add((Bullet)b);
		}
		for(int i =0;i<entitylist.size();i++)
			collisionTree.insert(entitylist.get(i));
		
	}
}
