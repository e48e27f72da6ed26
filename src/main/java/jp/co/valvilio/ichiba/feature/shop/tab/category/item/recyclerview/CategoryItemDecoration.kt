/*
 * Draws vertical Material dividers only for product rows. The adapter is cast to
 * CategoryItemAdapter, so this decoration works only on a list backed by that adapter.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.item.recyclerview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration

class CategoryItemDecoration(context: Context) :
    MaterialDividerItemDecoration(context, RecyclerView.VERTICAL) {

    override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        return (adapter as CategoryItemAdapter).items[position].type == CategoryItemViewType.CategoryItem
    }
}
