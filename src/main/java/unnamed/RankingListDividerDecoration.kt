/*
 * Draws vertical Material dividers between ranking rows.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

class RankingListDividerDecoration(context: Context):
    MaterialDividerItemDecoration(context, VERTICAL) {

    override fun shouldDrawDivider(position: Int, adapter: RecyclerView.Adapter<*>?): Boolean {
        // This needs a ShopRankingItemAdapter, and dividers appear only in list view mode.
        return (adapter as ShopRankingItemAdapter).viewMode == ViewMode.List
    }
}
