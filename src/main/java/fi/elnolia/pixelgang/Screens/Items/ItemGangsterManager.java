package fi.elnolia.pixelgang.Screens.Items;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Utils.CheapSort;
import fi.elnolia.pixelgang.Utils.ClickAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Group for gang member specific functionalities
 */
public class ItemGangsterManager extends ItemManager {

    /**
     * Instantiates and sizes entire gangster map
     * set its click listener and checks availability on gangsters
     * @param weaponmap map of gang members paired with their weapons
     */
    public ItemGangsterManager(HashMap<Item, Weapons> weaponmap) {
        // Up to 3 members can be chosen. Each call flips the clicked member's presence in
        // NewGame.playerGangMembers, so it must run exactly once per change of the entity's chosen
        // state.
        super(new ClickAction<ItemEntity>() { //Used to check what happens when gang member has been clicked
            @Override
            public void clicked(ItemEntity item) {
                GangMembers chosenmember = (GangMembers) item.body;
                if (NewGame.playerGangMembers.contains(chosenmember)) NewGame.playerGangMembers.remove(chosenmember);
                else NewGame.playerGangMembers.add(chosenmember);
            }
        }, 3);

        // HashMap key order is not fixed, so the keys are sorted with CheapSort to give a stable
        // left-to-right layout.
        ArrayList<Item> memberlist = new ArrayList<Item>(weaponmap.keySet());
        Collections.sort(memberlist, new CheapSort());

        for (Item entity : memberlist) {
            // Unavailable members are skipped, and each member shown is paired with the weapon
            // mapped to it.
            if (entity.available()) createItem(entity, weaponmap.get(entity));
        }
    }

}
