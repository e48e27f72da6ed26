/*
 * Fills a page-view tracking parameter for search result screens from the filter state and the
 * search response. Instances come only from createFromTransition, which may copy the transition's
 * parameters into a new instance. trackSearchResults reads the search, brand banner, coupon,
 * keyword content and dynamic filter modules and writes one parameter per filter and per result
 * list. setSearchResult adapts the older SearchParam into a FilterState and calls
 * trackSearchResults. Call setHybridSearch before setSearchResult, because trackSearchResults
 * overwrites "hb" with 0 and only setSearchResult puts the earlier value back.
 */
package jp.co.valvilio.android.rat

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.android.advertising.iasSessionParam
import jp.co.valvilio.android.advertising.iasTypeParam
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.BrandBannerModule
import jp.co.valvilio.ichiba.bff.search.response.module.ContentModule
import jp.co.valvilio.ichiba.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponModule
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.impl.RatPageViewReferrerRetainer
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.utils.ViewModeType
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuOption
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam

class SearchResultTrackerParam private constructor() : RatTrackerParam(), RatPageViewReferrerRetainer {
    /**
     * Runs for every instance before createFromTransition copies anything. It fixes the version,
     * page type, site section and the "pv" event type, and sets disabled to true.
     */
    init {
        version = VERSION
        setPageType(PT_SEARCH)
        setSsc(SSC_SEARCH)
        eventType = EVENT_TYPE_PV
        disabled = true
    }

    fun trackRelevanceSort(relevanceState: RelevanceSortState?) {
        // A null state, or any state other than VisibleStateHigh, sends the "all" target.
        val target = if (relevanceState == RelevanceSortState.VisibleStateHigh) {
            TARGET_ELE_RELEVANT_HIGH
        } else {
            TARGET_ELE_RELEVANT_ALL
        }
        putParam("target_ele", target)
    }

    fun trackRecommendFilter(tagGroupId: String?) {
        // A null id leaves any earlier target_ele unchanged. An id of "5" gives
        // "recommend_filter_5.Tap".
        if (tagGroupId == null) return
        putParam("target_ele", TARGET_ELE_RECOMMEND_FILTER_TAPPED + tagGroupId + TAP_SUFFIX)
    }

    fun trackSuperSaleEvent(eventStatus: List<Int>?) {
        // The event is chosen by list size before values. Null or empty gives supersale_search_0.
        // A single -1 gives supersale_search_0, and a single other value such as [3] gives
        // supersale_search_2. Two or more entries, such as [-1, 3], give supersale_search_1.
        if (eventStatus == null || eventStatus.isEmpty()) {
            putCustomString("event", "supersale_search_0")
            return
        }
        if (eventStatus.size == 1) {
            val event = if (eventStatus.contains(-1)) {
                "supersale_search_0"
            } else {
                "supersale_search_2"
            }
            putCustomString("event", event)
            return
        }
        putCustomString("event", "supersale_search_1")
    }

    /**
     * "hb" is 1 for a hybrid search, else 0.
     */
    fun setHybridSearch(hybridSearch: Boolean) {
        setCustomNumber("hb", if (hybridSearch) 1 else 0)
    }

    /**
     * The older search result screens' results: their search param's keyword, excluded keyword,
     * genre, price range and shop, and the view mode, read as a filter state by
     * [trackSearchResults]. The hybrid flag set before by [setHybridSearch] is kept.
     */
    fun setSearchResult(searchParam: SearchParam, viewMode: ViewModeType?, searchResponse: DynamicSearchResponse?) {
        // Saved before tracking because trackSearchResults sets "hb" to 0. When no "hb" was set,
        // nothing is restored afterwards.
        val hybridSearch = customParams.get("hb")
        // Fields not passed here, such as tags, sort or prefecture, keep FilterState's defaults,
        // so trackSearchResults uses its fallbacks for them. A null view mode, or any mode other
        // than LIST, becomes Grid.
        val state = FilterState(
            keyword = KeywordFilter(searchParam.keyword),
            excludeKeyword = ExcludeKeywordFilter(searchParam.ngWord),
            genre = GenreFilter(searchParam.genreId, searchParam.genreName),
            priceRange = PriceRangeFilter(searchParam.minPrice, searchParam.maxPrice),
            shop = ShopFilter(shopCode = searchParam.shopCode, shopName = searchParam.shopName),
            viewMode = ViewModeFilter(if (viewMode == ViewModeType.LIST) ViewMode.List else ViewMode.Grid)
        )
        trackSearchResults(state, searchResponse)
        hybridSearch?.let { setCustomElement("hb", it) }
    }

    fun trackSearchResults(state: FilterState, searchResponse: DynamicSearchResponse?) {
        val searchModule = searchResponse?.getModules<SearchDynamicModule>(DynamicSearchModules.Search)
        // With no search module or no data, the method returns before writing any parameter.
        val searchData = searchModule?.let { with(IchibaSearchModule) { it.asIchibaSearch() }?.data } ?: return
        val items = searchData.items?.filterNotNull() ?: emptyList()

        // An empty item list also returns early, so a page with no results gets none of the
        // parameters below.
        if (items.isEmpty()) return

        val brandBannerModules = searchResponse.getModules<SearchDynamicModule>(DynamicSearchModules.BrandBanner)
        val brandBannerData = brandBannerModules?.let { with(BrandBannerModule) { it.asBrandBanner() }?.brandBannerData }
        // A banner that is present but has no tracking data still sends an empty object. Id and
        // keyword are added only when they are non-null.
        if (brandBannerData != null) {
            val nativeBannerData = brandBannerData.nativeBanner
            if (nativeBannerData != null) {
                val nativeBundle = JsonObject()
                if (nativeBannerData.tracking != null) {
                    if (nativeBannerData.tracking!!.id != null) {
                        nativeBundle.addProperty("id", nativeBannerData.tracking!!.id)
                    }
                    if (nativeBannerData.tracking!!.keyword != null) {
                        nativeBundle.addProperty("keyword", nativeBannerData.tracking!!.keyword)
                    }
                }
                setCustomElement("brandBanner_native", nativeBundle)
            }
        }

        if (brandBannerData != null) {
            val visualBannerData = brandBannerData.visualBanner
            if (visualBannerData != null) {
                val visualBundle = JsonObject()

                if (visualBannerData.tracking != null) {
                    if (visualBannerData.tracking!!.id != null) {
                        visualBundle.addProperty("id", visualBannerData.tracking!!.id)
                    }
                    if (visualBannerData.tracking!!.keyword != null) {
                        visualBundle.addProperty("keyword", visualBannerData.tracking!!.keyword)
                    }
                }
                setCustomElement("brandBanner_visual", visualBundle)
            }
        }

        // The four item arrays are filled in the same loop, so index i in each refers to the same
        // item. tagArray is filled from the filter state instead.
        val itemIdArray = JsonArray()
        val priceArray = JsonArray()
        val genreIdArray = JsonArray()
        val shopUrlArray = JsonArray()
        val tagArray = JsonArray()

        for (item in items) {
            // Missing values fall back to defaults: shop id 0, price 0 and shop URL "". An item
            // code that is not an integer gives 0, so shop 123 with code "abc" is sent as "123/0".
            val shopId = item.shop?.id ?: 0
            val itemId = item.code?.toIntOrNull() ?: 0
            val price = item.price ?: 0
            val genreId = item.genreId
            val shopUrlCode = item.shop?.urlCode ?: ""
            itemIdArray.add("$shopId/$itemId")
            priceArray.add(price)
            genreIdArray.add(genreId.toString())
            shopUrlArray.add(shopUrlCode)
        }

        val tags = state.searchTags?.selected?.values
        if (tags != null) {
            // The selected tag lists are flattened into one array of ids, in the map's iteration
            // order.
            for (tag in tags.flatten()) {
                tagArray.add(tag.id)
            }
        }

        putParam("tag", tagArray)
        putParam("shopurllist", shopUrlArray)
        putParam("itemid", itemIdArray)
        putParam("price", priceArray)
        // A genre id of 0 is sent as an empty string.
        putParam("genre", if (state.genre?.genreId == 0) "" else state.genre?.genreId.toString())
        putParam("sq", state.keyword?.trimmed()?.value)
        putParam("igenre", genreIdArray)
        // Without a chosen view mode the filter's default is used. List sends "list", and any
        // other mode sends "grid_small".
        putParam("reslayout", if ((state.viewMode.selection ?: state.viewMode.default) == ViewMode.List) "list" else "grid_small")
        putParam("esq", if (state.excludeKeyword?.value == null) "" else state.excludeKeyword?.value)
        putParam("oa", "a")

        // The shop id comes from the first result's shop, not from the filter. Items cannot be
        // empty at this point, so the else branch always writes it.
        if (state.shop?.shopName.isNullOrEmpty()) {
            putParam("shopid", "")
        } else {
            val item = items.firstOrNull()
            item?.let {
                putParam("shopid", "${it.shop?.id}")
            }
        }

        // Each missing filter falls back to a fixed value: the default prefecture code,
        // AsurakuOption.NotSelected and SortTypeOption.Standard.
        setCustomNumber("ac", if (state.searchSource.appended) 1 else 0)
        setCustomNumber(
            "aa",
            state.prefecture?.selection?.code ?: PrefectureProvider.DEFAULT_PREFECTURE.prefectureCode
        )
        setCustomNumber("fac", state.asuraku?.value ?: AsurakuOption.NotSelected.value)
        putCustomString("inputType", state.searchSource.value.value)

        val minPrice = state.priceRange?.min
        // Zero or null bounds are omitted. A range of 0 to 5000 writes only pMax 5000.
        if (minPrice != null && minPrice != 0) {
            setCustomNumber("pMin", minPrice)
        }

        val maxPrice = state.priceRange?.max
        if (maxPrice != null && maxPrice != 0) {
            setCustomNumber("pMax", maxPrice)
        }

        // This overwrites any "hb" set earlier, which is why setSearchResult saves and restores
        // it. "hits" is always 30.
        setCustomNumber("hb", 0)
        setCustomNumber("totalresults", searchData.totalItems())
        setCustomNumber("hits", 30)
        setCustomNumber("sort", state.sortType?.sortType?.ratSortId ?: SortTypeOption.Standard.ratSortId)
        setCustomNumber("rpgn", searchData.pageNumber)
        setCustomNumber("fa", if (state.availability?.value == true) 1 else 0)
        setCustomNumber("fs", if (state.freeShipping?.value == true) 1 else 0)
        // "rs" is 1 only when the sort option has a high relevancy value and the relevance switch
        // is VisibleStateHigh together.
        val isRelevanceSortSelected = state.sortType?.sortType?.relevanceSortOption?.hasHighRelevancyValue() == true
        val isRelevanceSwitchOn = state.relevance?.relevancyState == RelevanceSortState.VisibleStateHigh

        setCustomNumber("rs", if (isRelevanceSortSelected && isRelevanceSwitchOn) 1 else 0)

        val couponModules = searchResponse.getModules<SearchDynamicModule>(DynamicSearchModules.Coupon)
        val couponData = couponModules?.let { with(SmartCouponModule) { it.asSmartCouponModule() }?.smartCouponData }
        val couponItems = couponData?.items?.filterNotNull()
        // Only a non-empty coupon list writes the coupon parameters. sc_itemid and sc_clid are
        // built in the same item order, and sc_pgid is taken from the last coupon item only.
        if (!couponItems.isNullOrEmpty()) {
            val scItemIdArray = JsonArray()
            for (item in couponItems) {
                scItemIdArray.add("${item.shopId}/${item.itemId}")
            }

            setCustomElement("sc_itemid", scItemIdArray)
            putCustomString("sc_pgid", couponItems.last().scPgid)

            val scClidArray = JsonArray()
            for (item in couponItems) {
                scClidArray.add(item.scClid)
            }

            setCustomElement("sc_clid", scClidArray)
        }

        // New maps to 1, used maps to 2, and a missing or any other option maps to 0.
        setCustomNumber(
            "item_condition",
            when (state.itemCondition?.option) {
                is ItemConditionOption.ConditionNew -> 1
                is ItemConditionOption.ConditionUsed -> 2
                else -> 0
            }
        )
        setCustomNumber("super_deal", if (state.superDeal?.value == true) 1 else 0)
        putCustomString("review", "${state.review?.value ?: ReviewOption.NotSelected.value}")
        setCustomNumber("subscription_distribution", if (state.sellType?.value == true) 1 else 0)

        val captionModules = searchResponse.getModules<SearchDynamicModule>(DynamicSearchModules.KeywordContent)
        val captionData = captionModules?.let { with(ContentModule) { it.asContentModule() }?.bannerData }
        val caption = captionData?.contents?.firstOrNull()
        // Only the first content entry is tracked. Its first keyword, id, version and position go
        // into "prop", and key_contents is 1 when that entry exists.
        if (caption == null) {
            setCustomNumber("key_contents", 0)
        } else {
            setCustomNumber("key_contents", 1)
            val keyContentsObject = JsonObject()
            keyContentsObject.addProperty("keyword", caption.keywords?.firstOrNull())
            keyContentsObject.addProperty("id", caption.id)
            keyContentsObject.addProperty("version", caption.version)
            keyContentsObject.addProperty("pos", caption.position)
            setCustomElement("prop", keyContentsObject)
        }

        // This is 1 when any module has the DynamicFilter type and the id "dynamic_filter_banner".
        val hasCarBanner = searchResponse
            .getModules()
            ?.firstOrNull { it.type == DynamicSearchModules.DynamicFilter.value && it.id == "dynamic_filter_banner" } != null
        setCustomNumber("car_parts_banner", if (hasCarBanner) 1 else 0)

        val variation = searchData.variation()
        // abtest_target is written only when the search data reports a variation.
        if (variation != null) {
            val abTestTarget = JsonObject()
            abTestTarget.addProperty("search_gsp", variation)
            putParam("abtest_target", abTestTarget)
        }

        // This counts results carrying CPC options. The qsess and type arrays are filled from the
        // same items in the same order, and each is written only when it is non-empty.
        val cpcItems = searchData.items?.filterNotNull()?.filter { item -> item.itemOptions?.cpc != null }
        setCustomNumber("cpcNumber", cpcItems?.size ?: 0)

        val qSessArray = JsonArray()
        val typeArray = JsonArray()
        cpcItems?.forEach { item ->
            item.itemOptions?.cpc?.let { cpc ->
                qSessArray.add(cpc.qsess)
                typeArray.add(cpc.type)
            }
        }
        if (qSessArray.size() > 0) setCustomElement(iasSessionParam, qSessArray)
        if (typeArray.size() > 0) setCustomElement(iasTypeParam, typeArray)
    }

    companion object {
        private const val VERSION = 4L

        private const val SSC_SEARCH = "search"

        /** The site section of the search result screens. */
        const val SITE_SECTION = SSC_SEARCH
        private const val PT_SEARCH = "search"

        private const val EVENT_TYPE_PV = "pv"

        private const val TARGET_ELE_RELEVANT_ALL = "search_relevant_item_all.Tap"
        private const val TARGET_ELE_RELEVANT_HIGH = "search_relevant_item_high.Tap"
        private const val TARGET_ELE_RECOMMEND_FILTER_TAPPED = "recommend_filter_"
        private const val TAP_SUFFIX = ".Tap"

        /**
         * The private constructor makes this the only way to create an instance. A null transition
         * returns the init defaults unchanged. Otherwise the transition's params are appended
         * first, then its custom params are merged.
         */
        fun createFromTransition(transitionTrackerParam: TransitionTrackerParam?): SearchResultTrackerParam {
            val param = SearchResultTrackerParam()
            if (transitionTrackerParam != null) {
                param.appendParams(transitionTrackerParam)
                param.mergeCustomParams(transitionTrackerParam)
            }
            return param
        }
    }
}
