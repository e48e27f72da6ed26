/*
 * Request body that sends a list of per-item unit entries together with the fields inherited from
 * ShopRequestModel.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemUnitsRequestModel extends ShopRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -2536491216773246502L;

    /**
     * Each element is an ItemUnitsDetailRequestModel that carries its own units.
     */
    @SerializedName("itemUnitsDetailList")
    protected List<ItemUnitsDetailRequestModel> itemUnitsDetailList;

    /**
     * Creates and keeps an empty list when the field is null, so callers can add entries directly
     * to the returned list; setItemUnitsDetailList(null) resets it to that state.
     */
    public List<ItemUnitsDetailRequestModel> getItemUnitsDetailList() {
        if (this.itemUnitsDetailList == null) {
            this.itemUnitsDetailList = new ArrayList<ItemUnitsDetailRequestModel>();
        }
        return this.itemUnitsDetailList;
    }
    public void setItemUnitsDetailList(List<ItemUnitsDetailRequestModel> itemUnitsDetailList) {
        this.itemUnitsDetailList = itemUnitsDetailList;
    }
}
