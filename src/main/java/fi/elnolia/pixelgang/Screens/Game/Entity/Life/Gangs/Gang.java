/*
 * Spawns and tracks one side's AI fighters and hands targets to the rival gang. update releases
 * members on a timer; createEntity builds a Foe or Ally, gives it an Ai for the current AiState
 * and adds it to the GangManager. setAi must run before the first spawn, and deletedEntity must
 * follow each removal so the counters stay correct.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs;

import com.badlogic.gdx.math.MathUtils;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ai;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ally;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.AttackerAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Foe;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.IdleAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.InvasiveAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.ShootingAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.VictoryAi;
import fi.elnolia.pixelgang.Screens.Game.Entity.AiEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.LivingEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.MoveableEntity;
import fi.elnolia.pixelgang.Screens.Game.Entity.Player.Player;

import java.util.ArrayList;

/**
 * A gang consists of several gang members. It also provides targets to
 * attack for the rival gang. A gang will gradually release it's members
 * onto the stage, this follows a pattern and it's initialized by an instance of
 * {@code GangManager}
 * 
 */

public class Gang {

	private final float entitytimerOriginal = 0.1f;
	private final int maxActiveEntities = 5;
	/**
	 * Lifetime release cap and the starting value of totalEntitiesLeft, so 30 removals end this
	 * gang's fight.
	 */
	public int maxReleasedEntities = 30;

	private ArrayList<AiEntity> entities;
	private float entitytimer;
	private final float xSpawnPosition;
	private GangType mytype;
	private AiState aistate;
	private int currentActiveEntities;
	public int totalEntitiesLeft;
	public int releasedEntities;
	public Gang rivalgang;
	public GangManager manager;

	public Gang(GangManager manager, GangType mytype, float xSpawnPosition) {
		this.manager = manager;
		this.xSpawnPosition = xSpawnPosition;
		this.mytype = mytype;
		aistate = null;
		entities = new ArrayList<AiEntity>();
		releasedEntities = 0;
		entitytimer = 0;
		totalEntitiesLeft = maxReleasedEntities;
	}

	/**
	 * Setting the same state does nothing. The first state is only stored; a later change gives
	 * each current member a new Ai built for the new state.
	 */
	public void setAi(AiState newstate) {
		if (aistate == newstate)
			return;

		if (aistate == null) {
			aistate = newstate;
		} else {
			aistate = newstate;
			for (AiEntity e : entities) {
				e.setAi(getAi(e));
			}
		}
	}

	public void setRivalGang(Gang gang) {
		this.rivalgang = gang;
	}

	/**
	 * Null when empty, so AttackerAi retries later. Otherwise the ally gang yields the living
	 * player a quarter of the time, then the first member lacking a target, else a random member.
	 */
	public LivingEntity getTarget() {
		if (entities.isEmpty())
			return null;
		// The player of the ally gang is targeted with a 25% chance while alive
		if (mytype == GangType.ALLY && MathUtils.randomBoolean(0.25f)) {
			Player player = Properties.getGame().player;
			if (player.currentHealth > 0)
				return player;
		}

		// Give our enemy a new target
		for (AiEntity e : entities)
			if (!e.ai.hasTarget())
				return e;
		// random(int) is inclusive, so with 3 members random(2) gives index 0, 1 or 2.
		return entities.get(MathUtils.random(entities.size() - 1));
	}
	
	/**
	 * The timer starts at zero, so the first call spawns at once. After that each spawn needs at
	 * least 0.1 s of accumulated delta, pauses at five active members, and stops once
	 * totalEntitiesLeft reaches zero.
	 */
	public void update(float delta) {
		// Can we and should we create a new entity?
		if (totalEntitiesLeft > 0 && currentActiveEntities < maxActiveEntities) {
			// Do we have time to create a new entity?
			if (entitytimer > 0) {
				entitytimer -= delta;
			} else { // Create new entity
				createEntity();
				entitytimer = entitytimerOriginal;
			}
		}
	}

	public void createEntity() {
		// A separate cap on lifetime releases, so no more than maxReleasedEntities members ever
		// appear.
		if (releasedEntities < maxReleasedEntities) {
			currentActiveEntities++;
			AiEntity newentity;
			if (mytype == GangType.FOE) {
				newentity = new Foe(this, NewGame.foeGang.getMember());
				newentity.setAi(getAi(newentity));
				newentity.flip(false);
				newentity.setPosition(xSpawnPosition
						+ MathUtils.random(-10, 10), MathUtils.random(
						MoveableEntity.maxY, MoveableEntity.minY));
			} else {
				newentity = new Ally(this, NewGame.getPlayerGangMember());
				newentity.setAi(getAi(newentity));
				newentity.setPosition(xSpawnPosition
						+ MathUtils.random(-10, 10), MathUtils.random(
						MoveableEntity.maxY, MoveableEntity.minY));
			}

			entities.add(newentity);
			manager.addActor(newentity);

			releasedEntities++;
		}
	}

	/**
	 * Unknown states throw, and a null aistate throws from the switch itself, which is why setAi
	 * must be called before any spawn.
	 */
	private Ai getAi(AiEntity entity) {
		Ai ai;
		switch (aistate) {
		case IDLE:
			ai = new IdleAi();
			break;
		case ACTIVE:
			ai = getActiveAi(entity);
			break;
		case VICTORY:
			ai = new VictoryAi(entity);
			break;
		default:
			throw new NullPointerException("Unknow AiState, couldn't set AI");
		}
		return ai;
	}

	/**
	 * Weapon type picks the behavior: PROJECTILE gets ShootingAi and BLUNT gets InvasiveAi. The
	 * target is null if the rival gang is empty, and AttackerAi then asks again later.
	 */
	private Ai getActiveAi(AiEntity entity) {
		AttackerAi ai;
		switch (entity.weapon.getData().type) {
		case PROJECTILE:
			ai = new ShootingAi(entity, rivalgang.getTarget());
			break;
		case BLUNT:
			ai = new InvasiveAi(entity, rivalgang.getTarget());
			break;
		default:
			throw new NullPointerException(
					"Unknow weapontype, couldn't set AI");
		}
		return ai;
	}

	/**
	 * Both counters drop whether or not the entity was in the list, so call this exactly once per
	 * removed member.
	 */
	public void deletedEntity(LivingEntity entity) {
		entities.remove(entity);
		currentActiveEntities--;
		totalEntitiesLeft--;
	}

	public static enum AiState {
		IDLE, ACTIVE, VICTORY
	}

	public static enum GangType {
		FOE, ALLY;
	}
}
