/*
 * Feeds shop ranking items to a list. The base adapter handles data and binding, and this class
 * only chooses the row holder.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import android.content.res.Resources
import android.view.View

import jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

/**
 * Handles delegation for the recycle view
 */
class InShopRankingDetailListAdapter(res: Resources):
   BaseItemListRecyclerAdapter<ShopRankingListItem, InShopRankingDetailViewHolder>(res) {

    companion object {
    }

    /**
     * Each row view gets a holder that shows the rank and the shipping badge.
     */
    override fun newHolder(view: View): InShopRankingDetailViewHolder {
        return InShopRankingDetailViewHolder(view)
    }

}
