/*
 * Living entity driven by an optional Ai: each frame it first moves and updates as a LivingEntity,
 * then lets the Ai act.
 */
package fi.elnolia.pixelgang.Screens.Game.Entity;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Screens.Game.Entity.Ai.Ai;
import fi.elnolia.pixelgang.Screens.Game.Entity.Life.Gangs.Gang;

public abstract class AiEntity extends LivingEntity {

	public AiEntity(Gang mygang, GangMembers type) {
		super(type);
		this.mygang = mygang;
	}
	
	public void setAi(Ai ai) {
		this.ai = ai;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		if(ai != null) ai.act(delta);
	}
	
}
