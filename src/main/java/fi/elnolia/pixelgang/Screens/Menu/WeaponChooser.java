package fi.elnolia.pixelgang.Screens.Menu;

import com.badlogic.gdx.scenes.scene2d.Action;

import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Screens.CustomGroup;
import fi.elnolia.pixelgang.Screens.Items.Item;
import fi.elnolia.pixelgang.Screens.Items.ItemManager;
import fi.elnolia.pixelgang.Screens.Items.ItemWeaponManager;
import fi.elnolia.pixelgang.Utils.AnimatedButton;
import fi.elnolia.pixelgang.Utils.ScrollPaneFixed;

public class WeaponChooser extends CustomGroup {

    private ItemManager items;
    private ScrollPaneFixed itemscroll;
    private AnimatedButton next;

    /**
     * Unlike GangChooser there is no fade; the group is cleared and the gang chooser opens at
     * once.
     */
    private Action nextscreen = new Action() {
        @Override
        public boolean act(float delta) {
            WeaponChooser.this.clear();
            WeaponChooser.this.mainstage.newGangChooser();
            return true;
        }
    };

    /**
     * Instantiate all essential items from GUI screen and send the selected gangster as parameter (so we can check weapons)
     * @param player The gangster shown with each weapon
     */
    public WeaponChooser(Item player) {
        // Every weapon is drawn on this one gangster.
        items = new ItemWeaponManager(player); //Gun items
        itemscroll = new ScrollPaneFixed(items);
        itemscroll.setSize(getWidth(), items.getHeight());
        itemscroll.setPosition(getWidth()/2-items.getWidth()/2, getHeight()/2-itemscroll.getHeight()/2); //Align to center
        addActor(itemscroll);
        next = new AnimatedButton("button_next", nextscreen); //Action for when this is clicked
        next.setPosition(getWidth() - next.getWidth(), 0);
        addActor(next);
        // This runs after the weapon entities exist, since setClicked searches them.
        setDefaultChoice();
    }

    /**
     * Set the default (previously selected) choice as being selected when launched
     */
    private void setDefaultChoice(){
        // If the saved weapon is not among the available ones, nothing is chosen and choices stays
        // 0, so the first click selects normally.
        items.setClicked(NewGame.playerWeapon);
    }

}
