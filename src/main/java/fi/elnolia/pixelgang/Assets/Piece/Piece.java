/*
 * Poolable actor for one falling fragment of a broken sprite. init gives it an image, a floor
 * height targetY, a random lifetime and an upward, sideways start. act then applies gravity until
 * the fragment reaches the floor. When its life runs out it asks its parent, which must be an
 * EntityBlower, to remove it. init must run before setPosition or draw, because the sprite is
 * created there.
 */
package fi.elnolia.pixelgang.Assets.Piece;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

import fi.elnolia.pixelgang.Utils.SpriteActor;

public class Piece extends Actor  implements Pool.Poolable {

    /**
     * Added to moveY each frame after scaling by dt; at delta 1/60, dt is 1/30, so a start moveY
     * of 2.0 falls to about 1.893 after one frame.
     */
    private static final float gravity = -3.2025f;
    public float moveY = 0f;
    public float moveX = 0f;
    private SpriteActor sprite;

    private float life;

    public float targetY;

    public void init(TextureRegion texture, float targetY) {
        sprite = new SpriteActor(texture);
        this.targetY = targetY;

        // Lifetime is a random float from 2.5 to 5, counted down by frame delta.
        life = MathUtils.random(2.5f, 5);
        // The int overload returns whole values from -2 to 2, both ends included.
        moveX = MathUtils.random(-2,2);
        moveY = 2.0f;

    }

    @Override
    public void reset() {
        life = 0f;
        moveX = 0f;
        moveY = 0f;
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        sprite.setPosition(x, y);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        life -= delta;
        // Movement stops once the piece is at or below targetY, so it rests there until its life
        // ends.
        if (getY() > targetY) {

            final float dt = delta * 2.0f;
            // Only a positive moveX is reduced, by dt/10 per frame; a negative moveX keeps its
            // value.
            if (moveX > 0) moveX -= (dt / 10.0f);
            moveY += gravity * dt;
            setX(getX() + moveX);
            setY(getY() + moveY);
            sprite.setPosition(getX(), getY());
        }

        // The cast means this piece must be a child of an EntityBlower when its life ends.
        if (life <= 0) {
            ((EntityBlower) getParent()).killPiece(this);
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        sprite.draw(batch, parentAlpha);
    }

}
