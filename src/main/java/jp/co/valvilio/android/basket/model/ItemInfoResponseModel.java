/*
 * Carries a single ItemModel as the payload of a BasketApiResponseModel; the item stays null until
 * setItem is called.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemInfoResponseModel extends BasketApiResponseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    protected ItemModel item;

    public ItemModel getItem() {
        return item;
    }

    public void setItem(ItemModel item) {
        this.item = item;
    }
}
