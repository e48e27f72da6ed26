package jp.co.valvilio.ichiba.ranking.item.recyclerview

import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.ranking.item.recyclerview.RankingItemAdapter.RunaAdViewHolder

/**
 * Recycled pool that also keeps one RunaAd holder per dynamic view type.
 */
class RankingItemRecycledViewPool : RecyclerView.RecycledViewPool() {

    val viewHolderMap = HashMap<Int, RecyclerView.ViewHolder>()

    override fun clear() {
        viewHolderMap.clear()
        super.clear()
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        // View types above 100 are served only from the map, never from the base pool.
        return if (viewType > 100) {
            // Dynamic view type which implies RunaAd view type; the holder leaves the map and the base pool.
            viewHolderMap.remove(viewType)?.also { super.getRecycledView(viewType) }
        } else {
            super.getRecycledView(viewType)
        }
    }

    override fun putRecycledView(scrap: RecyclerView.ViewHolder?) {
        if (scrap is RunaAdViewHolder) {
            // RunaAd view holders are additionally kept per their own view type.
            scrap.currentViewType()?.let { viewType -> viewHolderMap[viewType] = scrap }
        }
        // RunaAd holders go into the base pool as well, so base pool bookkeeping still sees them.
        super.putRecycledView(scrap)
    }
}
