/*
 * Extends RecyclerView's pool so ad view holders are also stored by ad type; view types above 100
 * are looked up there, and all others go to the base pool.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview

import androidx.recyclerview.widget.RecyclerView

internal class RankingItemRecycledViewPool : RecyclerView.RecycledViewPool() {
    private val scrapsByType = HashMap<Int, RecyclerView.ViewHolder>()

    override fun clear() {
        scrapsByType.clear()
        super.clear()
    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        // View types above 100 are served from the per-type map
        return when {
            viewType > 100 -> scrapsByType.get(viewType)
            else -> super.getRecycledView(viewType)
        }
    }

    override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
        if (scrap is RankingItemAdapter.AdViewHolder) {
            scrap.getAdType()?.let {
                // One holder is kept per ad type: a later holder replaces the earlier one, and a
                // null ad type skips the map.
                scrapsByType.put(it, scrap)
            }
        }
        super.putRecycledView(scrap)
    }
}
