/*
 * Cuts a 64x64 region into four 32x32 regions and stores the array under a name, and getPieces
 * returns the stored array. Graphics calls generate once for each gang member when it builds its
 * table.
 */
package fi.elnolia.pixelgang.Assets.Piece;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Splits larger textures into a 2x2 grid of 32x32 pixel pieces
 **/

public class PieceManager {
    private final int pieceSize;
    private final int pieceNumber;

    public HashMap<String, TextureRegion[]> pieces;
    private ArrayList<TextureRegion> newpieces;


    public PieceManager() {
        pieceSize = 32;
        pieceNumber = 2;
        pieces = new HashMap<String, TextureRegion[]>();
        newpieces = new ArrayList<TextureRegion>();
    }


    public void generate(String name, TextureRegion texture) {
        // A single scratch list is reused, so it is cleared first; the copy at the end gives each
        // name its own array.
        newpieces.clear();
        for (int x = 0; x < pieceNumber; x++) {
            for (int y = 0; y < pieceNumber; y++) {
                // x is the outer loop, so the order is top-left, bottom-left, top-right,
                // bottom-right; a region at (0, 320) yields pieces at (0,320), (0,352), (32,320)
                // and (32,352).
                newpieces.add(new TextureRegion(texture.getTexture(),
                        texture.getRegionX() + (x * pieceSize),
                        texture.getRegionY() + (y * pieceSize), pieceSize, pieceSize));
            }
        }

        // Generating again under the same name replaces the earlier pieces.
        pieces.put(name, newpieces.toArray(new TextureRegion[newpieces.size()]));
    }

    public TextureRegion[] getPieces(String name) {
        // Returns null for a name that generate never saw.
        return pieces.get(name);
    }



}
