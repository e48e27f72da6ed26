/*
 * Defines the closed set of events raised around the shop info section, each carrying what its
 * handler needs. Because the class is sealed, an exhaustive when over ShopInfoEvent must cover
 * every subclass.
 */
package jp.co.valvilio.ichiba.item.shopinfo

import android.content.Intent
import java8.util.function.Consumer
import java8.util.function.Predicate
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shop.medama.FeaturedListItem
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shopranking.ShopRankingListItem
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter

sealed class ShopInfoEvent {
    /**
     * Pairs a test that selects ShopInfoAdapter view holders with an action for them; applying
     * them is left to the receiver.
     */
    class DispatchEventToSections(
            val predicate: Predicate<ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>>,
            val consumer: Consumer<ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>>
    ) : ShopInfoEvent()

    /**
     * Same fields as ShopMenuItemListEvent plus a nullable keyword.
     */
    class ShopMenuInShopSearchContainerEvent(
            val prefectureCode: Int,
            val prefectureName: String,
            val shopName: String?,
            val shopCode: String?,
            val keyword: String?
    ) : ShopInfoEvent()

    class ShopMenuItemListEvent(
            val prefectureCode: Int,
            val prefectureName: String,
            val shopName: String?,
            val shopCode: String?
    ) : ShopInfoEvent()

    class ShopMenuTopPageEvent(val shopUrl: String) : ShopInfoEvent()

    class ShopMenuItemCategoryEvent(val shopCode: String) : ShopInfoEvent()

    /**
     * Unlike ShopMenuTopPageEvent, the URL here may be null.
     */
    class ShopMenuCompanyInfoEvent(val shopUrl: String?) : ShopInfoEvent()

    /**
     * Unlike BookmarkItem's Long ids, these ids are nullable Int, so receivers must handle null.
     */
    class ShopBookmarkEvent(val itemId: Int?, val shopId: Int?, val shopUrl: String?, val pos: Int) : ShopInfoEvent()

    /**
     * Carries the ranking row and its position with nullable item, shop and shipping data, any of
     * which may be absent.
     */
    class ShopRankingCommonPopupMenuEvent(
            val position: Int,
            val data: ShopRankingListItem,
            val itemInfoData: ItemInfoData?,
            val shopInfoData: ShopInfoData?,
            val shippingInfoData: ShippingInfoData?
    ) : ShopInfoEvent()

    /**
     * Same shape as the ranking popup event, but for a FeaturedListItem row.
     */
    class MedamaItemCommonPopupMenuEvent(
            val position: Int,
            val data: FeaturedListItem,
            val itemInfoData: ItemInfoData?,
            val shopInfoData: ShopInfoData?,
            val shippingInfoData: ShippingInfoData?
    ) : ShopInfoEvent()

    class OpenItemDetailActivity(val intent: Intent) : ShopInfoEvent()

    class ShopShareEvent : ShopInfoEvent() {
        // The only mutable field among these events: it starts at zero and can change after
        // construction.
        var shareCount: Int = 0
    }

    class RatEvent(val param: RatTrackerParam) : ShopInfoEvent()
}
