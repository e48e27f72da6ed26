/*
 * Holds the list of ItemInfo entries found under the JSON key "Item" of a search result, as a
 * Serializable bean.
 */
package jp.co.valvilio.android.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SerchResultItemInfo implements Serializable, Gsonable {

    private static final long serialVersionUID = 1L;
    @SerializedName("Item")
    private ArrayList<ItemInfo> Item;

    /**
     * Returns the stored list itself, or null if the JSON had no "Item" key.
     */
    public ArrayList<ItemInfo> getItem() {
        return Item;
    }

    public void setItem(ArrayList<ItemInfo> item) {
        Item = item;
    }

}
