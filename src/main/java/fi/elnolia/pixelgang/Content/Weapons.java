/*
 * Each weapon has an atlas cell, a price, a WeaponType, damage, a cooldown, availability and an
 * optional bullet kind. getImage returns the constant name, which matches the keys Graphics uses
 * for the weapon's normal frame and its "-hit" frame.
 */
package fi.elnolia.pixelgang.Content;

import fi.elnolia.pixelgang.Screens.Game.Weapon.WeaponType;
import fi.elnolia.pixelgang.Screens.Items.Item;

public enum Weapons implements Item {

    /**
     * Fists and StrongFists both point at cell (0, 0), so they draw the same frames under
     * different keys.
     */
    Fists(0, 0, 0,              WeaponType.BLUNT, 5f, .25f),
    Knife(8, 0, 500,            WeaponType.BLUNT, 10f, .15f),
    Club(4, 0, 1000,            WeaponType.BLUNT, 15f, .3f),
    Pistol(2, 0,2500,           WeaponType.PROJECTILE, 15f, .15f, true, Bullets.BasicBullet),
    Uzi(1, 1, 12500,            WeaponType.PROJECTILE, 15f, .15f, true, Bullets.BasicBullet),
    Shotgun(6, 0, 45000,        WeaponType.PROJECTILE, 27f, 0.35f, true, Bullets.BasicBullet),
    Rifle(14, 0, 100000,        WeaponType.PROJECTILE, 20f, .125f, true, Bullets.BasicBullet),
    /**
     * Sword, Bow, ButcherKnife and StrongFists pass false, so only they report as unavailable.
     */
    Sword(10, 0, 250,           WeaponType.BLUNT, 22.5f, .35f, false),
    Bow(12, 0, 750,             WeaponType.PROJECTILE, 25f, .5f, false, Bullets.Arrow),
    ButcherKnife(3, 1, 1000,    WeaponType.BLUNT, 50f, 0.3f, false),
    StrongFists(0, 0, 0,        WeaponType.BLUNT, 20f, 0.2f, false);

    public WeaponType type;
    public float damage;
    public float cooldown;
    private int price;
    private boolean available;
    /**
     * This is null for every weapon built without a Bullets argument, which covers all the BLUNT
     * ones.
     */
    public Bullets bulletType;
    public int xpos;
    public int ypos;

    /**
     * The six-argument form makes the weapon available with no bullet, as used by Fists, Knife and
     * Club.
     */
    Weapons(int x, int y, int price, WeaponType type, float dmg, float cooldown) {
        this (x, y, price, type, dmg, cooldown, true, null);
    }

    Weapons(int x, int y,int price, WeaponType type, float dmg, float cooldown, boolean available) {
        this(x, y, price, type, dmg, cooldown, available, null);
    }

    /**
     * All the other constructors delegate here, and x and y are atlas cell indices that Graphics
     * multiplies by 64.
     */
    Weapons(int x, int y, int price, WeaponType type, float dmg, float cooldown, boolean available, Bullets bullet) {
        this.type = type;
        this.damage = dmg;
        this.cooldown = cooldown;
        this.price = price;
        this.available = available;
        this.bulletType = bullet;
        xpos = x;
        ypos = y;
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
        return name();
    }
}
