/*
 * Vertical Material divider for the shop item list that decides row by row from the type of the
 * adapter's item.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.divider.MaterialDividerItemDecoration

class ShopItemListDividerDecoration(context: Context) : MaterialDividerItemDecoration(context, MaterialDividerItemDecoration.VERTICAL) {
    // Dividers are drawn only for search result rows
    public override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        // The cast requires a ShopItemListAdapter, and position is used directly as an index into
        // its items.
        return (adapter as ShopItemListAdapter).items[position].viewType == ShopItemListViewType.SearchItem
    }
}
