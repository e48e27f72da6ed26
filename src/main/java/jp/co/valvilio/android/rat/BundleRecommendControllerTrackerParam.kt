/*
 * Builds an appear-event tracker preset to version 2, ssc "shop" and target_ele
 * "bundle_item.Appear" for bundle recommendations. Callers then add the main item id and,
 * optionally, the child items.
 */
package jp.co.valvilio.android.rat

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend.BundleRecommendItem
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

class BundleRecommendControllerTrackerParam constructor() : RatTrackerParam() {

    init {
        eventType = "appear"
        version = 2
        setSsc("shop")
        putParam("target_ele", "bundle_item.Appear")
    }

    fun addItemId(itemId: String) {
        putParam("itemid", arrayOf(itemId))
    }

    fun addChildItemIds(childItems: List<BundleRecommendItem>?) {
        childItems?.run {
            // Each child becomes "shopId/itemId"; for example, shop 12 and item 345 give "12/345".
            // A null list adds nothing, and an empty list sends an empty ritemid array.
            this.map { "${it.shopId}/${it.itemId}" }.let {
                val itemArray = JsonArray().apply {
                    it.forEach { itemId ->
                        add(itemId)
                    }
                }
                setCustomElement("ritemid", itemArray)
            }
        }

    }
}
