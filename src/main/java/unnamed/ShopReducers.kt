/*
 * Turns a received item screen response into a new shop sub-state of the item store. Each shop
 * field is copied from the response's shop data, and the resulting shop replaces the old one
 * inside an otherwise unchanged item state. The calendar, banner and ranking fields written here
 * are the data that the shop section views read later.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.BannerType

internal object ShopReducers {
    /**
     * A sub-state reducer for the shop
     */
    val REDUCER = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { current: ItemState, action: Action ->
        when (val screenAction = action as ItemScreenAction) {
            is ItemScreenAction.ResponseReceived -> {
                // The payload may be null; every field below then resolves through the safe calls
                // to null.
                val data = screenAction.payload
                val shop = current.shop
                // When the response has no shop data, each field listed in the copy is set to null
                // rather than keeping its previous value. Shop fields not named in the copy keep
                // their current values.
                val shopData = data?.shop?.data
                // Nullable list entries are removed with filterNotNull, so later readers get lists
                // without null elements, though the lists themselves can still be null.
                val state = shop.copy(
                    shopSkuMigrationStatus = shopData?.getSkuMigrationStatus(),
                    shopId = shopData?.shopId,
                    shopUrl = shopData?.shopUrl,
                    shopCode = shopData?.shopCode,
                    shopName = shopData?.shopName,
                    is39Shop = shopData?.is39shop,
                    rankingData = shopData?.inShopRanking,
                    shopMedamaData = shopData?.featuredItemInfo,
                    shopMedamaCategoryData = shopData?.medamaCategoryList?.filterNotNull(),
                    calendarData = shopData?.shopCalendarDetails,
                    bigBannersData = shopData?.bigBannerList?.filterNotNull(),
                    smallBannersData = shopData?.smallBannerList?.filterNotNull(),
                    smallBannerDesign = shopData?.smallBannerDesign?.let {
                        // The design value is parsed only when present; a missing design stays
                        // null instead of being passed to parse.
                        BannerType.parse(it)
                    },
                    shopAnnouncement = shopData?.shopAnnouncement,
                    shopReview = shopData?.shopReview,
                    shopPoints = shopData?.shopPoints,
                    subscriptionShopPoints = shopData?.subscriptionShopPoints,
                    soyInfo = shopData?.soyInfo,
                    shopTopMigration = shopData?.shopTopMigration,
                    customDataRequestTitle = shopData?.customDataRequestTitle
                )
                // Only the shop sub-state is replaced. The rest of the item state is kept.
                current.copy(shop = state)
            }
        }
    }
}
