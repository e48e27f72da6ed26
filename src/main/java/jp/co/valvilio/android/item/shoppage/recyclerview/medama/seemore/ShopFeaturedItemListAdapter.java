/*
 * Supplies featured-item row holders to the popup's list, building each one with the context given
 * at construction, and never reports more than twelve rows.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.common.adapter.BaseItemMenuListRecyclerAdapter;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;

/**
 * Adapter class for ShopFeatureItemListViewHolder.
 */

public class ShopFeaturedItemListAdapter extends BaseItemMenuListRecyclerAdapter<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>, ShopFeatureItemListViewHolder> {

    public Context context;

    public ShopFeaturedItemListAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public @NonNull ShopFeatureItemListViewHolder newHolder(@NonNull View itemView) {
        // Each holder gets the adapter's context so it can read its price strings.
        return new ShopFeatureItemListViewHolder(itemView, context);
    }

    @Override
    public int getItemCount() {
        // Caps the visible row count whatever the base list holds: a list of 20 shows 12 rows, and
        // a list of 5 shows all 5.
        return Math.min(super.getItemCount(), 12);
    }
}
