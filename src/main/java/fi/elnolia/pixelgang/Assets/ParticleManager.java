/*
 * Stage actor that owns one particle effect loaded from particles/particles.p. hit aims the
 * smallblood emitter at the centre of an entity and restarts it. act and draw advance and render
 * the effect along with the stage.
 */
package fi.elnolia.pixelgang.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import fi.elnolia.pixelgang.Screens.Game.Entity.Entity;

public class ParticleManager extends Actor {

    String emitter;
    ParticleEffect particles = new ParticleEffect();

    public ParticleManager() {
        particles.load(Gdx.files.internal("particles/particles.p"), Gdx.files.internal("particles"));
    }

    public enum Particle {
        smallblood
    }

    public void hit(Entity entity, float bulletVelX) {
        // findEmitter looks the emitter up by this enum name, so particles.p must contain an
        // emitter with that exact name.
        emitter = Particle.smallblood.toString();
        // Setting the high and low ranges to the same scaled value gives every particle the same
        // start speed; a bullet velocity of 3 becomes 12 for both.
        bulletVelX *= 4;
        particles.findEmitter(emitter).setPosition(entity.getX() + (entity.getWidth() / 2.0f), entity.getY()+ (entity.getHeight() / 2.0f));
        particles.findEmitter(emitter).getVelocity().setHigh(bulletVelX, bulletVelX);
        particles.findEmitter(emitter).getVelocity().setLow(bulletVelX, bulletVelX);
        particles.findEmitter(emitter).start();
    }

    public void dispose() {
        particles.dispose();
    }

    @Override
    public void act(float delta) {
        particles.update(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        particles.draw(batch);
    }
}
