/*
 * Each constant pairs a texture path, relative to the asset root, with the filter used for that
 * texture, and the constant's name is the key other code uses to find it. getName reverses that
 * mapping, so a path reported by the asset loader becomes a key in the graphics lookup table.
 */
package fi.elnolia.pixelgang.Assets;

import com.badlogic.gdx.graphics.Texture;

/**
 * All of the assets our game uses, with their paths and texture filters
 **/
public enum Assetlist {

    /**
     * Nearest keeps hard pixel edges when the image is scaled, while the Linear entries below
     * blend neighbouring pixels for smoother scaling.
     */
    bg("bg/bg.png", Texture.TextureFilter.Nearest),

    movement("control/movement.png", Texture.TextureFilter.Nearest),
    shoot("control/shoot.png", Texture.TextureFilter.Nearest),

    bullet("bullet.png", Texture.TextureFilter.Linear),
    arrow("arrow.png", Texture.TextureFilter.Linear),


    healthbar("control/healthbar.png", Texture.TextureFilter.Linear),
    ctrl_brownbar("control/brownbar.png", Texture.TextureFilter.Linear),

    reward_leaderboard("rewards/leaderboard.png", Texture.TextureFilter.Nearest),
    reward_boardgang("rewards/boardgang.png", Texture.TextureFilter.Nearest),
    reward_boardgang_odd("rewards/boardgang_odd.png", Texture.TextureFilter.Nearest),
    reward_boardgang_player("rewards/playergang.png", Texture.TextureFilter.Nearest),
    reward_star("rewards/star.png", Texture.TextureFilter.Nearest),
    reward_star_empty("rewards/emptystar.png", Texture.TextureFilter.Nearest),
    reward_coin("rewards/coin.png", Texture.TextureFilter.Nearest),
    reward_coinpile("rewards/coinpile.png", Texture.TextureFilter.Nearest),
    reward_coinblocks("rewards/coinblocks.png", Texture.TextureFilter.Nearest),
    reward_coinchest("rewards/coinchest.png", Texture.TextureFilter.Nearest),
    reward_crown("rewards/crown.png", Texture.TextureFilter.Nearest),

    // Item backgrounds
    item_base("item/base.png", Texture.TextureFilter.Linear),
    item_chosen("item/chosen.png", Texture.TextureFilter.Linear),
    item_notbought("item/notbought.png", Texture.TextureFilter.Linear),
    item_notowned("item/notowned.png", Texture.TextureFilter.Linear),

    button_next("control/buttons/next.png", Texture.TextureFilter.Nearest),
    button_play("control/buttons/play.png", Texture.TextureFilter.Nearest),
    button_getcoins("control/buttons/getcoins.png", Texture.TextureFilter.Nearest),
    button_buy("control/buttons/buy.png", Texture.TextureFilter.Nearest),
    button_back("control/buttons/back.png", Texture.TextureFilter.Nearest);



    /**
     * These fields are public and not final, so any code can change a constant's path or filter
     * for the rest of the run.
     */
    public String path;
    public Texture.TextureFilter filter;

    Assetlist(String path, Texture.TextureFilter filter) {
        this.path = path;
        this.filter = filter;
    }

    /**
     * Scans values() in declaration order and compares paths with exact string equality, returning
     * the first match; for example "bullet.png" gives "bullet". A path that no constant lists
     * throws AssertionError, so every texture loaded into the asset manager must be listed here or
     * Graphics fails while it is being built.
     */
    public static String getName(String path) {
        for (Assetlist asset : Assetlist.values()) {
            if (asset.path.equals(path)) return asset.name();
        }

        throw new AssertionError("Couldn't find the asset");
    }
}
