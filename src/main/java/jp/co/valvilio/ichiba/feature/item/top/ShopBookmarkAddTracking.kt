/*
 * Fills a tracking builder for the shop bookmark click on the item screen, recording bookmarkAdd
 * as 1 or 0 together with item attributes. Both shop and item info may be null, and every field is
 * built through safe calls.
 */
package jp.co.valvilio.ichiba.feature.item.top

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.ItemInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists

class ShopBookmarkAddTracking(
    private val bookmarkAdd: Boolean,
    private val shopInfo: ShopInfoData?,
    private val itemInfo: ItemInfoData?
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            actionType = ActionType.Click
            targetElement = "shop:${ItemFragmentViewModel.shopPageName()}.Add"
            targetPosition = intArrayOf(1)
            contentPosition = 100
            putIfExists("bookmark_add", if (bookmarkAdd) 1 else 0)
            putIfExists("itemid", JsonArray().apply {
                // With shopId 5 and itemId 42 this gives "5/42"; a null side appears as "null" in
                // the string.
                add("${shopInfo?.shopId}/${itemInfo?.itemId}")
            })
            putIfExists("shopurl",shopInfo?.shopUrl)
            putIfExists("igenre", JsonArray().apply {
                // igenre is a one-element array holding the category id.
                add(itemInfo?.rCategoryId)
            })
            putIfExists("price", itemInfo?.standardPrice)
            // Tags are joined into one slash-separated string, so tags a and b give "a/b"; with no
            // tags the value is null.
            putIfExists("itag", itemInfo?.tags()?.let {
                JsonArray().apply {
                    add(it.joinToString(separator = "/"))
                }
            })
        }
    }
}
