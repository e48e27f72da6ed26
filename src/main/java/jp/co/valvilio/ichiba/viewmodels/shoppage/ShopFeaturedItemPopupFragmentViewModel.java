/*
 * Keeps the featured items, item codes and prefecture for the shop featured item popup;
 * restoreFromBundle refills the items and the prefecture from a saved bundle under the keys
 * "item_list" and "prefecture".
 */
package jp.co.valvilio.ichiba.viewmodels.shoppage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;
import jp.co.valvilio.ichiba.legacy.mvp.model.AbstractBookmarkViewModel;

public class ShopFeaturedItemPopupFragmentViewModel extends AbstractBookmarkViewModel<Parcelable> {

    // Featured item list
    public List<ItemScreenShopFeaturedItem> featuredItems = new ArrayList<>();

    /**
     * Starts empty and no method here adds to it, so containsItemCode returns false until a caller
     * fills this public set.
     */
    public Set<String> itemCodes = new HashSet<>();

    public ItemScreenAsurakuInfoPrefecture prefecture;

    public List<ItemScreenShopFeaturedItem> getFeaturedItems() {
        return this.featuredItems;
    }

    public ItemScreenAsurakuInfoPrefecture getPrefecture() {
        return prefecture;
    }

    public boolean containsItemCode(String itemCode) {
        return itemCodes.contains(itemCode);
    }

    public void restoreFromBundle(@Nullable Bundle savedInstanceState) {
        // A null bundle leaves every field unchanged.
        if (savedInstanceState != null) {
            ArrayList<ItemScreenShopFeaturedItem> savedItems =
                    savedInstanceState.getParcelableArrayList("item_list");
            // When the list is missing from the bundle, the current items are kept rather than
            // cleared.
            if (savedItems != null) {
                setFeaturedItems(savedInstanceState.getParcelableArrayList("item_list"));
            }
        }
        if (savedInstanceState != null) {
            // Unlike the list, the prefecture is replaced even when its key is missing, which
            // leaves it null.
            setPrefecture(savedInstanceState.getParcelable("prefecture"));
        }
    }

    public void setFeaturedItems(List<ItemScreenShopFeaturedItem> featuredItems) {
        this.featuredItems = featuredItems;
    }

    public void setPrefecture(ItemScreenAsurakuInfoPrefecture prefecture) {
        this.prefecture = prefecture;
    }
}
