/*
 * Handles taps and loading for the ranking list. openItemDetail turns a tapped ShopRankingListItem
 * into an item-screen intent that carries click tracking and the stored prefecture. loadItems
 * pushes the list from the ViewModel to the view when it has entries.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore

import android.content.Context

import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.api.common.item.IchibaItem
import jp.co.valvilio.ichiba.api.common.kotlin.isNullOrEmpty
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.legacy.mvp.presenter.BasePresenter
import jp.co.valvilio.ichiba.viewmodels.shoppage.InShopRankingItemDetailFragmentViewModel
import jp.co.valvilio.ichiba.viewmodels.shoppage.model.ShopRankingListItem

class InShopRankingItemDetailFragmentPresenter(val context: Context,
   view: InShopRankingItemDetailFragmentView,
   private val viewModel: InShopRankingItemDetailFragmentViewModel,
    private val itemScreenLauncher: ItemScreenLauncher
):
    BasePresenter<InShopRankingItemDetailFragmentView>(view) {

    /**
     * Section identity for tracking. sectionId and sectionName must match the page-view values in
     * the fragment, and the full-section fields are left blank.
     */
    private val ratTrackingInfo = object: RatFullSectionTrackable {
        override val fullSectionId: String get() {
            return ""
        }

        override val fullSectionName: String get() {
            return ""
        }

        override val sectionId: String get() {
            return "shop_ranking"
        }

        override val sectionName: String get() {
            return "shop"
        }
    }

    /**
     * Nothing happens for null or for items that are not a ShopRankingListItem; pos is the row
     * index recorded in the tracking data.
     */
    fun openItemDetail(pos: Int, item: IchibaItem?) {
        if (item == null) return
        if (item is ShopRankingListItem) {
            val rankTrackerData = RatUtils.createTrackablePageViewParam(context, ratTrackingInfo, pos)
            val prefecture = viewModel.prefecture
            rankTrackerData.setSectionClickTarget(ratTrackingInfo, ClickTrackerParam.RatClickTrackerActionType.OPEN, null)
            // The tracking param is completed before it goes into the builder, and the intent is
            // opened through the injected launcher.
            val intent = ItemDetailBuilder()
                .setShopId(item.shopId)
                .setItemId(item.itemId)
                .setItemCode(item.itemCode)
                .setSearchFrom(21)
                .setTrackingParam(rankTrackerData)
                .setPrefecture(prefecture)
                .setShopName(item.shopName)
                .setItemName(item.itemName)
                .buildIntent(context)
            itemScreenLauncher.launch(context, intent)
        }
    }

    fun loadItems() {
        // A null or empty list leaves the view untouched, so the rows stay as they were.
        if (viewModel.itemList.isNullOrEmpty()) return

        view.showItems(viewModel.itemList)
    }
}
