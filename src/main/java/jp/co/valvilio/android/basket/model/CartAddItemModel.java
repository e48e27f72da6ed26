package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An item to put in the cart, as the item page hands it to the cart screen (the extra
 * "carAddObject" with "cart_transition" 100): the shop and item, the units, the inventory (the
 * SKU) and the chosen options' values.
 */
public class CartAddItemModel implements Serializable {
    private static final long serialVersionUID = 1L;

    protected long shopId;
    protected long itemId;
    protected int units;
    /** The inventory (SKU) id; 0 for an item without inventory choices. */
    protected int inventoryId;
    /** The chosen values of the item's options, in the options' order. */
    protected List<String> choiceList;

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(int inventoryId) {
        this.inventoryId = inventoryId;
    }

    /** Never null: an absent list reads as an empty one, kept on this model. */
    public List<String> getChoiceList() {
        if (choiceList == null) {
            choiceList = new ArrayList<>();
        }
        return choiceList;
    }

    public void setChoiceList(List<String> choiceList) {
        this.choiceList = choiceList;
    }
}
