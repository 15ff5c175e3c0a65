/*
 * Builds a single name-to-TextureRegion table when constructed. Gang members and weapons get 64x64
 * cells cut from two atlas images, and each member's cell is also split into pieces by
 * PieceManager. Every texture the given AssetManager reports is wrapped under its Assetlist name.
 * dispose releases both atlases and the whole AssetManager, which leaves the table's regions
 * unusable.
 */
package fi.elnolia.pixelgang.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import fi.elnolia.pixelgang.Assets.Piece.PieceManager;
import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;

import java.util.HashMap;

/**
 * Graphics manager, our container for the texturelist
 **/

public class Graphics {

    private AssetManager assets;
    public HashMap<String, TextureRegion> texturelist;
    public PieceManager piecemanager;

    private Texture entityAtlas, gunAtlas;

    public Graphics(AssetManager assets) {
        this.assets = assets;
        texturelist = new HashMap<String, TextureRegion>();
        piecemanager = new PieceManager();

        entityAtlas = new Texture(Gdx.files.internal("Player-Atlas.png"));
        gunAtlas = new Texture(Gdx.files.internal("Weapon-Atlas.png"));

        entityAtlas.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        gunAtlas.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        for (GangMembers ent : GangMembers.values()) {
            // The atlas indices become pixel offsets; lizzie_pink at column 0, row 5 becomes a
            // region at (0, 320) that is 64 pixels square.
            TextureRegion texture = new TextureRegion(entityAtlas, ent.xpos * 64, ent.ypos * 64, 64, 64);
            // The key is getImage, which is "player" for the player and the constant name for
            // every other member, and PieceManager stores the pieces under the same key.
            texturelist.put(ent.getImage() , texture);
            piecemanager.generate(ent.getImage(), texture);
        }


        for (Weapons ent : Weapons.values()) {
            TextureRegion sprite = new TextureRegion(gunAtlas, ent.xpos * 64, ent.ypos * 64, 64, 64);
            texturelist.put(ent.name(), sprite);
            // The hit frame is the cell directly to the right of the weapon's cell; Pistol at (2,
            // 0) uses x 128 for its normal frame and x 192 for "Pistol-hit".
            TextureRegion hitSprite = new TextureRegion(gunAtlas, ent.xpos * 64 + 64, ent.ypos * 64, 64, 64);
            texturelist.put(ent.name()+"-hit", hitSprite);
        }

        for (String asset : assets.getAssetNames()) {
            // Throws if a loaded path has no Assetlist entry.
            String name = Assetlist.getName(asset);
            addTexture(name, assets.get(asset, Texture.class));
        }
    }

    public void dispose() {
        gunAtlas.dispose();
        entityAtlas.dispose();
        // Disposing the manager unloads every texture it loaded, including the ones wrapped by
        // addTexture.
        assets.dispose();
    }

    private void addTexture(String name, Texture t) {
        // The region spans the whole texture.
        TextureRegion region = new TextureRegion(t);
        texturelist.put(name, region);
    }
}
