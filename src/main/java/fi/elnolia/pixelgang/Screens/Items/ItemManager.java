package fi.elnolia.pixelgang.Screens.Items;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import fi.elnolia.pixelgang.Utils.ClickAction;

import java.util.ArrayList;

/**
 * Manages all added items and lists them horizontally to a scrollpane group class
 */
public abstract class ItemManager extends Group {

    /**
     * This is only read to switch off the previous choice when maxChoices is 1.
     */
    private ItemEntity currentlySelected; //The currently selected entity
    private final float margin = 32;
    /**
     * The count of chosen entities. The listener never takes it below 1 or above maxChoices.
     */
    private int choices = 0;
    private int maxChoices;
    private ClickAction<ItemEntity> itemClickListener; //Set of actions within class implementations
    private ArrayList<ItemEntity> items; //Array of added item entities, containing gang member + weapon together


    /**
     * Instantiate new item group - usually {@link ItemGangsterManager} or {@link ItemWeaponManager} constructors
     * @param itemclicked Class to check actions after any item has been clicked
     * @param max Max amount of items that can be chosen at once
     */
    public ItemManager(ClickAction<ItemEntity> itemclicked, int max) {
        this.maxChoices = max;
        this.itemClickListener = itemclicked;
        this.items = new ArrayList<ItemEntity>();
    }

    /**
     * Set the given weapon or gang member as default choice for the user in case they press 'Start'
     * without pressing anything else. Activates its chosen state.
     * @param item The preferred weapon or gang member for this player iteration
     */
    public void setClicked(Item item){
        // Items are matched by reference against either body or gun, and only the first match
        // counts. This neither checks maxChoices nor calls itemClickListener, so the caller's
        // state should already hold the item.
        for (ItemEntity entity : items){
            if (entity.body == item || entity.gun == item){

                entity.clicked();
                choices+=1;
                currentlySelected = entity;

                break;
            }
        }
    }

    /**
     * Instantiate, size and listen for click and animation of an item
     * @param main Weapon or gang member this item is about
     * @param secondary Item paired with the main item
     */
    protected void createItem(Item main, Item secondary){

        final ItemEntity item = new ItemEntity(main, secondary); //Will display available items
        items.add(item);

        // Width grows by margin plus the new item's width, and height follows the tallest item.
        // Starting from width 0, a 300-wide item gives width 332 at x 32, and a second one gives
        // 664 at x 364.
        setSize(margin+(this.getWidth()+item.getWidth()) , item.getHeight() > this.getHeight() ? item.getHeight() : this.getHeight());
        item.setX(getWidth()-item.getWidth());
        addActor(item);
        item.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y){
                if (item.owned) {
                    if (item.chosen){ //If item has already been chosen, unselect it (without breaking rules)
                        // The last chosen item cannot be unselected, so at least one always stays
                        // chosen.
                        if ((choices-1) > 0){ //If only one is left, don't unselect it
                            item.clicked();
                            itemClickListener.clicked(item);
                            choices-=1;
                        }
                    }else{
                        if ((choices + 1) <= maxChoices){ //If selecting this item doesn't pass maxChoice, allow it
                            item.clicked(); //Activate this item
                            itemClickListener.clicked(item); //Call clicked() with the clicked item as parameter
                            currentlySelected = item;
                            choices+=1;
                        }else if (maxChoices == 1){ //If singly selectable, over-write with the latest choice
                            currentlySelected.clicked(); //Inactivate
                            item.clicked(); //Activate this item
                            itemClickListener.clicked(item); //Call clicked() with the clicked item as parameter
                            currentlySelected = item;
                        }
                    }
                } else {
                    // An unowned entity handles its own purchase, and buying does not select it.
                    item.clicked(x, y);
                }
            }
        });

    }

}
