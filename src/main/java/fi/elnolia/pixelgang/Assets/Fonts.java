/*
 * Names four font sizes, each keyed by the string stored in fontName.
 */
package fi.elnolia.pixelgang.Assets;

public enum Fonts {

    THIN("default"),
    MEDIUM("medium"),
    BIG("big"),
    HUGE("huge");

    public String fontName;

    Fonts(String name) {
        fontName = name;
    }

}
