/*
 * Wraps the JSON object under the key "ItemSearch" as a Serializable bean with a plain getter and
 * setter, forming the body part of an item search response.
 */
package jp.co.valvilio.android.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemSearchBodyModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 1L;
    @SerializedName("ItemSearch")
    ItemSearchModel ItemSearch;

    public ItemSearchModel getItemSearch() {
        return ItemSearch;
    }

    public void setItemSearch(ItemSearchModel itemSearch) {
        ItemSearch = itemSearch;
    }
}
