package fi.elnolia.pixelgang.Screens.Menu;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Items.Item;
import fi.elnolia.pixelgang.Screens.Items.ItemGangsterManager;
import fi.elnolia.pixelgang.Screens.Items.ItemManager;
import fi.elnolia.pixelgang.Utils.AnimatedButton;
import fi.elnolia.pixelgang.Utils.ScrollPaneFixed;

import java.util.HashMap;

public class GangChooser extends CustomGroup {

    /**
     * This fades the group out over 0.15 s, then clears it and starts the game. The outer action
     * finishes at once.
     */
    private Action nextscreen = new Action() {
        @Override
        public boolean act(float delta) {
            GangChooser.this.addAction(Actions.sequence(Actions.fadeOut(0.15f), new Action() {
                @Override
                public boolean act(float delta) {
                    GangChooser.this.clear();
                    GangChooser.this.mainstage.newGame();
                    return true;
                }
            }));
            return true;
        }
    };

    private ItemManager items;
    private ScrollPaneFixed itemscroll;
    private AnimatedButton next;

    /**
     * Instantiate all essential items from GUI screen Items
     */
    public GangChooser() {

        items = new ItemGangsterManager(generateWeaponlist()); //Gang member items - with map of available guns
        itemscroll = new ScrollPaneFixed(items);
        itemscroll.setSize(getWidth(), items.getHeight());
        // Horizontal centering uses the item group's width, not the scroll pane's.
        itemscroll.setPosition(getWidth()/2-items.getWidth()/2, getHeight()/2-itemscroll.getHeight()/2); //Align to center
        addActor(itemscroll);
        next = new AnimatedButton("button_next", nextscreen); //Action for when this is clicked
        next.setPosition(getWidth() - next.getWidth(), 0);
        addActor(next);
        // This must run last, since setClicked only finds entities the manager has already
        // created.
        setDefaultChoice();
    }

    /**
     * Pair every gang member with its own gun type
     * @return HashMap with all GangMembers and Weapons classes paired together into Items
     */
    private HashMap<Item, Weapons> generateWeaponlist(){
        HashMap<Item, Weapons> map = new HashMap<Item, Weapons>();
        // Every member is mapped to its gunType; unavailable ones are filtered out later by
        // ItemGangsterManager.
        for (GangMembers member : GangMembers.values()) map.put(member, member.gunType);
        return map;
    }

    /**
     * Set the default (previously selected) choice as being selected when launched
     */
    private void setDefaultChoice(){
        // Each saved member is marked chosen and counted. Members missing from the list are
        // skipped.
        for (GangMembers member : NewGame.playerGangMembers) items.setClicked(member);
    }

}
