package fi.elnolia.pixelgang.Screens.Items;

import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Utils.ClickAction;

/**
 * Group for weapon specific functionalities
 */
public class ItemWeaponManager extends ItemManager {

    /**
     * Instantiates and sizes entire weapon map
     * set its click listener and checks availability on weapons
     * @param entity current gang member
     */
    public ItemWeaponManager(Item entity) {
        // Only one weapon can be chosen. The listener only writes the new weapon and never clears
        // NewGame.playerWeapon.
        super(new ClickAction<ItemEntity>() { //Used to check what happens when weapon has been clicked
            @Override
            public void clicked(ItemEntity icon) {
                NewGame.playerWeapon = (Weapons) icon.gun;
            }
        }, 1);

        // Every available weapon is shown in enum order, each drawn on the same gang member.
        for (Weapons gun : Weapons.values()) { //Screen GUI is to have a scrollable list of all weapons
            if (gun.available()) createItem(gun, entity);
        }
    }

}
