package fi.elnolia.pixelgang.Screens.Items;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Content.GangMembers;
import fi.elnolia.pixelgang.Content.Weapons;
import fi.elnolia.pixelgang.Database.DatabaseManager;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.SpriteActor;

/**
 * Combined collection of images and texts for one weapon / gang member pair
 * Take an item and a weapon and displays them - created by {@link ItemManager}
 */
public class ItemEntity extends Group {

    private Item main; //Given weapon or gang member as parameter in constructor
    public Item body;
    public Item gun;
    public boolean chosen; //True or False, whether this item is player's current preference or not
    public boolean owned;
    private SpriteActor entity;
    private SpriteActor weapon;
    private SpriteActor base;
    private Label name;
    private Label price;
    private SpriteActor buybutton;

    /**
     * Take one gang member and a weapon to pair them together
     * @param mainitem weapon or gang member as parameter - sorted internally
     * @param secondaryitem ditto: weapon or gang member as parameter - sorted internally
     */
    public ItemEntity(Item mainitem, Item secondaryitem) {

        // The main item is the one priced, bought and checked for ownership, and its name is the
        // title in both branches.
        main = mainitem; //Weapon or gang member, decides what is bought and whose name is shown
        String title;

        // The else branch takes secondaryitem as the body, so body always supplies the figure
        // image and gun the weapon image.
        if (mainitem instanceof GangMembers) { //Gang member as main item: the secondary item is its weapon
            this.body = mainitem;
            title = mainitem.toString();
            this.gun = secondaryitem;
        } else {
            this.body = secondaryitem;
            this.gun = mainitem;
            title = mainitem.toString();
        }

        chosen = false;
        owned = DatabaseManager.isOwned(mainitem);
        this.entity = new SpriteActor(this.body.getImage());
        this.weapon = new SpriteActor(this.gun.getImage());
        this.base = new SpriteActor("item_base");
        // The group is 256 taller than the base, leaving room for the name above and the price and
        // buy button below. For example, a base 200 high gives a group 456 high and base y 128.
        this.setSize(base.getWidth(), base.getHeight() + 256);
        this.base.setY(this.getHeight()/2-base.getHeight()/2);
        this.name = new Label(title, Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
        this.name.setPosition(base.getWidth()/2-name.getWidth()/2, base.getHeight()+64+16+2);
        this.entity.setPosition(base.getWidth()/2-entity.getWidth()/2, this.getHeight()/2-entity.getHeight()/2 + 10);
        // The weapon shares the figure's position and is added after it, so it is drawn on top of
        // the body.
        this.weapon.setPosition(entity.getX(), entity.getY());
        this.addActor(base);
        this.addActor(name);
        this.addActor(entity);
        this.addActor(weapon);

        // The price and buy button exist only while unowned, and a purchase removes them again.
        if (!owned) {
            price = new Label("" + mainitem.getPrice(), Properties.getApp().fontSkin, Fonts.THIN.fontName);
            buybutton = new SpriteActor("button_buy");
            price.setPosition(base.getWidth()/2-price.getPrefWidth()/2, entity.getY()-entity.getHeight()-6);
            buybutton.setPosition(0, this.base.getY()-buybutton.getHeight()-10);
            addActor(price);
            addActor(buybutton);
        }

    }

    /**
     * Called by ItemManager when either user or the class itself toggles the state of this entity
     */
    public void clicked() {
        // This only toggles the look; choice counting and limits are kept by ItemManager.
        if (chosen) {
            chosen = false;
            base.setAsset("item_base");
        } else {
            chosen = true;
            base.setAsset("item_chosen");
        }
    }

    /**
     * Called from ItemManager when clicked and this is still not owned
     * @param x X-axis location in accordance to this class
     * @param y Y-axis location in accordance to this class
     */
    public void clicked(float x, float y) {
        // Owned items just toggle; unowned ones react only to a hit on the buy button.
        if (owned) clicked();
        else {
            // The && keeps canBuy, which charges the price, from running unless the buy button was
            // hit.
            if (hit(x, y, false) == buybutton && canBuy()) {
                removeActor(buybutton);
                removeActor(price);
                owned = true;
                // An item that is neither a Weapons nor a GangMembers throws here, after the
                // buttons are removed and owned is set.
                if      (main instanceof Weapons)     DatabaseManager.guns.justBought(main);
                else if (main instanceof GangMembers) DatabaseManager.gang.justBought(main);
                else    throw new IllegalArgumentException("Unknown item");
            }
        }
    }

    /**
     * Checks whether player has the required amount of money or not
     * @return True if player has enough, false if insufficient funds
     */
    private boolean canBuy() {
        // A balance exactly equal to the price (result 0) still allows the purchase. On success
        // the price goes to MetaDB.bought and the top bar is refreshed before returning.
        if ((NewGame.playerCash-main.getPrice())>=0){
            MetaDB.bought(main.getPrice());
            Properties.getStage().topbar.updateCash();

            return true;

        }else{
            return false;
        }

    }

}
