/*
 * The presenter uses this callback to hand the ranking items to the screen for display.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

interface InShopRankingItemDetailFragmentView: BaseView {
    fun showItems(items: List<ShopRankingListItem>)
}
