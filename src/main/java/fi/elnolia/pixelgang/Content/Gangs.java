/*
 * Each rival gang has a display name, a points value and three members, and getMember returns one
 * of those members at random.
 */
package fi.elnolia.pixelgang.Content;

import com.badlogic.gdx.math.MathUtils;

/**
 * Gangs in Pixel Gang
 **/

public enum Gangs {

    Lizzies("Lizzies", 1000,    GangMembers.lizzie_boobs, GangMembers.lizzie_orange, GangMembers.lizzie_pink),
    Mob("Mob", 12500,           GangMembers.mob_angry, GangMembers.mob_basic, GangMembers.mob_cool),
    Shinobis("Shinobis", 25000, GangMembers.shinobis_blue, GangMembers.shinobis_red, GangMembers.shinobis_white),
    GroveSt("Grove St.", 42000, GangMembers.grove_dark, GangMembers.grove_fat, GangMembers.grove_pot),
    Vets("Vets", 50000,         GangMembers.vets_cap, GangMembers.vets_hood, GangMembers.vets_white),
    Warriors("the Warriors", 100000,   GangMembers.warriors_black, GangMembers.warriors_blue, GangMembers.warriors_naked);

    public int points;
    /**
     * The display name can differ from the constant name; GroveSt shows as "Grove St.".
     */
    public String name;
    public GangMembers[] members;

    Gangs(String name, int points, GangMembers ... members) {
        this.points = points;
        this.name = name;
        this.members = members;
    }

    public GangMembers getMember() {
        // MathUtils.random(int, int) includes both bounds, so with three members the index is 0, 1
        // or 2.
        return members[MathUtils.random(0, members.length-1)];
    }

}
