package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for getInfo API
 */
public class ItemInfoResponseModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = 1197278068292939329L;

    /** 商品情報 */
    @SerializedName(value = "item")
    protected ItemModel item;

    /**
     * @return the item
     */
    public ItemModel getItem() {
        // Returns null when the response carries no item key; there is no lazy default here.
        return item;
    }

    /**
     * @param item the item to set
     */
    public void setItem(ItemModel item) {
        this.item = item;
    }
}
