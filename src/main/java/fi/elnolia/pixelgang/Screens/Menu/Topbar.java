package fi.elnolia.pixelgang.Screens.Menu;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import fi.elnolia.pixelgang.Assets.Fonts;
import fi.elnolia.pixelgang.Database.MetaDB;
import fi.elnolia.pixelgang.NewGame;
import fi.elnolia.pixelgang.Properties;
import fi.elnolia.pixelgang.Utils.SpriteActor;

/**
 * Selection Screen Topbar GUI
 * Can be used to display currency left in {@link MetaDB} and notify the player about gameplay, i.e. rules
 */
public class Topbar extends Group {

    private SpriteActor bar = new SpriteActor("ctrl_brownbar");
    private SpriteActor coin;
    private Label playercoins;
    private Label info;

    /**
     * Instantiate and size the TopBar background and add items on top of it
     * @param w TopBar width size
     */
    public Topbar(float w) {
        bar.setWidth(w);
        this.setSize(bar.getWidth(), bar.getHeight());

        coin = new SpriteActor("reward_coin");
        // This is the initial coin; updateCash replaces it right after.
        coin.setPosition(64, this.getHeight()/2-8);

        playercoins = new Label(""+NewGame.playerCash, Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
        playercoins.setPosition(coin.getX()+coin.getWidth()+32, this.getHeight()-playercoins.getPrefHeight()/2-23);

        info = new Label("select 1 weapon", Properties.getApp().fontSkin, Fonts.MEDIUM.fontName);
        info.setPosition(this.getWidth()-info.getPrefWidth()-32, playercoins.getY());

        // Copies the MetaDB balance into NewGame.playerCash, so building the bar resyncs the cash
        // that canBuy reads.
        updateCash();

        this.addActor(bar);
        this.addActor(coin);
        this.addActor(playercoins);
        this.addActor(info);
    }

    /**
     * Change the info text to any other message
     * @param text Set message to be displayed
     */
    public void updateText(String text){
        info.setText(text);
        // Re-anchors the text 32 from the right edge, since its width changes with the text.
        info.setPosition(this.getWidth() - info.getPrefWidth() - 32, playercoins.getY());
    }

    /**
     * Update amount of cash left in player database and change the cash image (that displays it)
     * Called when the topbar is created and when player buys an item
     */
    public void updateCash(){
        // MetaDB holds the balance, and NewGame.playerCash is overwritten from it on every call.
        int cash = MetaDB.getMoney();
        NewGame.playerCash = cash;

        // The image scales with cash: under 10000 one coin, a pile from 10000, blocks from 100000
        // and a chest from 500000. For example, 25000 shows the pile.
        this.coin.remove();
        if (cash<10000){ //Image of 1 coin
            this.coin = new SpriteActor("reward_coin");
            this.coin.setPosition(64, this.getHeight()/2-coin.getHeight()/4);
        }else if(cash>=10000 && cash<100000){ //Image of a pile of coins
            this.coin = new SpriteActor("reward_coinpile");
            this.coin.setPosition(64, this.getHeight()/2-coin.getHeight()/4);
        }else if(cash>=100000 && cash<500000){ //Image of few gold blocks
            this.coin = new SpriteActor("reward_coinblocks");
            this.coin.setPosition(64, this.getHeight()/2-coin.getHeight()/4);
        }else if(cash>=500000){ //Large, open treasure chest
            this.coin = new SpriteActor("reward_coinchest");
            this.coin.setPosition(64, this.getHeight()/2 - coin.getHeight() / 4);
        }
        this.addActor(this.coin);

        this.playercoins.setText("" + cash);
        // The text's x follows the coin's width, so a wider image pushes the number right. Its y
        // matches the constructor's.
        this.playercoins.setPosition(this.coin.getX()+this.coin.getWidth()+32, this.getHeight()-this.playercoins.getPrefHeight()/2-23); //Move text to sync with width changes
    }

}
