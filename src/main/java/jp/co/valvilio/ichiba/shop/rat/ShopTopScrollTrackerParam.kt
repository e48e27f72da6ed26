/*
 * Builds the payload of a shop scroll tracking event on top of RatTrackerParam. The init block
 * fixes the event type, tracking id and site section. Callers then use one of the two fill methods
 * to add the page name, version and custom fields, taken either from in-shop search results or
 * from a category response. Both methods write into the same inherited state through putParam and
 * setCustomNumber.
 */
package jp.co.valvilio.ichiba.shop.rat

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.bff.search.response.module.SearchResultData
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter

class ShopTopScrollTrackerParam : RatTrackerParam() {
    init {
        eventType = "scroll"
        trackingId = 101L
        setSsc("shop")
    }

    fun fillInShopSearchParams(searchResultData: SearchResultData, shopFilter: ShopFilter, sortTypeFilter: SortTypeFilter) {
        pageName = "inshop_search"
        version = 4
        // shopid and shopurl are added only when the filter carries them, so a search without a
        // shop context leaves both keys out.
        shopFilter.shopId?.let {
            putParam("shopid", it.toInt())
        }
        if (shopFilter.shopCode != null) {
            putParam("shopurl", shopFilter.shopCode)
        }
        setCustomNumber("rpgn", searchResultData.pageNumber)
        setCustomNumber("totalresults", searchResultData.totalItems())
        // hits is the constant 45 here and in fillCategoryParams; it is not taken from the result
        // data.
        setCustomNumber("hits", 45)
        setCustomNumber("sort", sortTypeFilter.sortType.ratSortId)
    }

    fun fillCategoryParams(
        response: ShopTopResponse,
        param: CategoryItemParam,
        shopCode: String?,
        viewMode: ViewMode,
        transitionTrackerParam: TransitionTrackerParam?
    ) {

        // A missing categoryItem, data or categories section gives an empty list, so itemid and
        // price are still sent, as empty arrays.
        val items = response.categoryItem?.data?.categories ?: emptyList()
        pageName = "category_page"
        referrer = RatFormatter.joinSscAndPgn("shop", "category_page")
        version = 2

        param.shopId?.let {
            putParam("shopid", it.toLong())
        }

        if (shopCode != null) {
            putParam("shopurl", shopCode)
        }

        param.categoryId?.let {
            putParam("sgenre", it)
        }

        val itemIds = JsonArray()
        val itemPrice = JsonArray()
        // Each entry adds one id and one price at the same index, which keeps the two arrays
        // parallel. With shopId 123 and itemId 456 the id is "123/456". A null entry gives "123/0"
        // and price 0. A null shopId is rendered by the string template as "null/456".
        for (i in items) {
            val currentItemId = i?.itemId ?: 0
            val currentPrice = i?.itemPrice ?: 0
            itemIds.add("${param.shopId}/$currentItemId")
            itemPrice.add(currentPrice)
        }

        putParam("itemid", itemIds)
        putParam("price", itemPrice)
        // Any view mode other than List is reported as grid_small.
        putParam(
            "reslayout",
            when (viewMode) {
                is ViewMode.List -> "list"
                else -> "grid_small"
            }
        )

        // target_ele and target_pos are copied as-is from the transition map, and only when a
        // transition param is given.
        transitionTrackerParam?.let {
            putParam("target_ele", it.params["target_ele"])
            putParam("target_pos", it.params["target_pos"])
        }

        setCustomNumber("rpgn", param.page)
        // totalresults is left out when the response has no count.
        response.categoryItem?.data?.totalItemCount?.let {
            setCustomNumber("totalresults", it.toInt())
        }
        setCustomNumber("hits", 45)
        // fa is 0 for in-stock-only results and 1 otherwise.
        setCustomNumber("fa", if (param.inStockOnly) 0 else 1)
        setCustomNumber("sort", param.sortType.ratSortId)
    }
}
