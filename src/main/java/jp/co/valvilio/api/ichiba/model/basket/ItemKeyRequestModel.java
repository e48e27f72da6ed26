package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request entity holding an item key.
 */
public class ItemKeyRequestModel implements Serializable, Gsonable {

    /**
     * For serialization
     */
    private static final long serialVersionUID = 7915615931268678863L;

    /**
     * When itemKey is null, Gson omits it, so the request goes out without an itemKey entry.
     */
    @SerializedName(value = "itemKey")
    protected String itemKey;

    /**
     * @return the itemKey
     */
    public String getItemKey() {
        return itemKey;
    }

    /**
     * @param itemKey the itemKey to set
     */
    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }
}
