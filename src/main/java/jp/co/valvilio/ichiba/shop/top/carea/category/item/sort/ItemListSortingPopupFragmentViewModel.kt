/*
 * Holds the state of the sort dialog. It reads the current sort and the shop and category ids from
 * the fragment's arguments, then builds the fixed list of sort options with the current one
 * flagged. It also sends a page-view event for the sort-option page that carries those ids.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.sort

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.bff.shop.features.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.shop.top.carea.category.item.sort.recyclerview.ItemListSortingPopupAdapterItem

class ItemListSortingPopupFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {

    var shopId: Long? = null
        private set
    var shopCode: String? = null
        private set
    var categoryId: String? = null
        private set

    /**
     * Each initFromArguments call replaces this list rather than adding to it.
     */
    var items: ArrayList<ItemListSortingPopupAdapterItem> = arrayListOf()
        private set

    fun trackPageView() {
        val trackerParam = createPageViewParam(
            shopId, shopCode, categoryId
        )

        ratTracker.track(trackerParam)
        RatConstants.value = RatFormatter.joinSscAndPgn(
                "shop",
                "sortoption"
            )
    }

    /**
     * It is visible for tests and takes the ids as arguments instead of reading the properties.
     * shopCode is sent as shopurl and categoryId as sgenre.
     */
    @VisibleForTesting
    fun createPageViewParam(
        shopId: Long?,
        shopCode: String?,
        categoryId: String?
    ): PageViewTrackerParam = PageViewTrackerParam().apply {
        setSsc("shop") // Set for Page View
        trackingId = 101L
        version = 2L
        putParam("shopurl", shopCode)
        putParam("shopid", shopId)
        putParam("sgenre", categoryId)
        setPageName("sortoption")
        setReferrerBySectionAndPage(
            "shop",
            "sortoption"
        )
    }

    /**
     * Initial list of adapter items.
     */
    fun initFromArguments(arguments: Bundle?) {
        val selectedSorting = arguments?.getParcelable<CategoryItemSortType>("BUNDLE_SORTING")
        // getLong returns 0 when the key is absent, so a null shopId given to newInstance arrives
        // here as 0, not null.
        shopId = arguments?.getLong("shop_id")
        shopCode = arguments?.getString("shop_code")
        categoryId = arguments?.getString("category_id")
        // The six options keep this fixed order, and an option is flagged when it equals the
        // passed sort. With ItemPriceDesc only the third is flagged, and with no sort argument
        // none are.
        items = arrayListOf<CategoryItemSortType>(
                CategoryItemSortType.Standard,
                CategoryItemSortType.ItemPriceAsc,
                CategoryItemSortType.ItemPriceDesc,
                CategoryItemSortType.Newest,
                CategoryItemSortType.ReviewCount,
                CategoryItemSortType.ReviewScore
            ).map { ItemListSortingPopupAdapterItem(it, it == selectedSorting) }
            .toCollection(arrayListOf())
    }
}
