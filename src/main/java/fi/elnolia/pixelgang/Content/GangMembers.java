/*
 * Lists the player, the enemy members of each gang, and the buyable characters. Each constant
 * carries a 64x64 atlas cell, a Data value, a default weapon, and the price and availability that
 * Item exposes. The shorter constructors all call the seven-argument one and fill defaults: no
 * Data for the player, and a price of 0 with available false for gang members.
 */
package fi.elnolia.pixelgang.Content;

import fi.elnolia.pixelgang.Screens.Game.Entity.Data;
import fi.elnolia.pixelgang.Screens.Items.Item;

/**
 * Gang members and playable characters.
 *
 * xpos and ypos index a 64x64 cell in the entity atlas.
 **/

public enum GangMembers implements Item {

    // Indexed picture id, means column and row
    player("player", 0, 0, Weapons.Fists),

    lizzie_pink(0, 5, new Data(100, 150), Weapons.Club),
    lizzie_orange(1, 5, new Data(100, 100), Weapons.Fists),
    lizzie_boobs(2, 5, new Data(100, 85), Weapons.Fists),

    mob_basic(0, 2, new Data(150, 150), Weapons.Knife),
    mob_angry(1, 2, new Data(150, 110), Weapons.Pistol),
    mob_cool(2, 2, new Data(150, 100), Weapons.StrongFists),

    shinobis_white(0, 3, new Data(200, 150), Weapons.StrongFists),
    shinobis_red(1, 3, new Data(200, 130), Weapons.Sword),
    shinobis_blue(2, 3, new Data(250, 120), Weapons.Bow),

    grove_dark(0, 6, new Data(250, 180), Weapons.Knife),
    grove_fat(1, 6, new Data(250, 160), Weapons.Club),
    grove_pot(2, 6, new Data(350, 100), Weapons.Uzi),

    vets_cap(0, 1, new Data(300, 250), Weapons.Knife),
    vets_hood(2, 1, new Data(300, 120), Weapons.Shotgun),
    vets_white(1, 1, new Data(350, 100), Weapons.Rifle),

    warriors_naked(0, 4, new Data(450, 300), Weapons.StrongFists),
    warriors_blue(1, 4, new Data(350, 280), Weapons.Club),
    warriors_black(2, 4, new Data(350, 250), Weapons.Knife),

    /**
     * This and the next four constants are the only ones with available set to true, and Casual is
     * the only one of them that costs 0.
     */
    Casual(1, 0, new Data(120, 0), Weapons.Knife, 0, true),

    Mercy(3, 0, new Data(160, 0), Weapons.Club, 1500, true),
    Elvis(2, 0, new Data(150, 0), Weapons.Pistol, 5500, true),
    Butcher(8, 0, new Data(270, 0), Weapons.ButcherKnife, 45000, true),
    Rambo(7, 0, new Data(150, 0), Weapons.Rifle, 100000, true);

    public Weapons gunType;
    private String image;
    private int price;
    private boolean available;
    public int xpos;
    public int ypos;

    /**
     * This is null for player, because that constructor passes no Data.
     */
    public Data data;

    GangMembers(String img, int xpos, int ypos, Weapons gun) {
        this (img, xpos, ypos, null, gun, 0, false);
    }

    GangMembers(int xpos, int ypos, Data data, Weapons gun) {
        this (null, xpos, ypos, data, gun, 0, false);
    }

    GangMembers(int xpos, int ypos, Data data, Weapons gun, int price, boolean available) {
        this (null, xpos, ypos, data, gun, price, available);
    }

    GangMembers(String img, int xpos, int ypos, Data data, Weapons gun) {
        this (img, xpos, ypos, data, gun, 0, false);
    }

    GangMembers(String img, int xpos, int ypos, Data data, Weapons gun, int price, boolean available) {
        this.gunType = gun;
        // A null image falls back to the constant name, so lizzie_pink uses "lizzie_pink" as its
        // key in Graphics.
        image = img == null ? name() : img;
        this.price = price;
        this.available = available;
        this.xpos = xpos;
        this.ypos = ypos;
        this.data = data;
    }

    @Override
    public boolean available() {
        return available;
    }


    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public String getImage() {
        return image;
    }
}
