/*
 * Gives each bullet kind an image key that matches an Assetlist constant name.
 */
package fi.elnolia.pixelgang.Content;

public enum Bullets {

    BasicBullet("bullet"),
    Arrow("arrow");

    public String image;

    Bullets(String image) {
        this.image = image;
    }

}
