/*
 * Builds one TrackingParam for a search page-view or scroll event from a search response and the
 * current search screen state. Callers fill a SearchTrackingBuilder, through its chained setters
 * or its public fields, and then call buildTrackingParam once everything is set. That method
 * copies any incoming TrackingParam, sets the fixed page fields, and derives the event type and
 * the target element. It then writes the filter state into custom parameters. When the response
 * has search items, it also adds per-item JSON arrays and banner, coupon and ad parameters, and it
 * writes the A/B test values last.
 */
package unnamed

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.ItemConditionOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewOption
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeOption
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.AdModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandBannerModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.ContentModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.IchibaSearchModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RakumaModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RelatedKeywordsModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchType
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchWordBannerModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCouponModule
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.extensions.toInt

/**
 * Holder class for the builder; SearchTrackingBuilder is an inner class, so creating one needs a
 * SearchTracking instance.
 */
public class SearchTracking {
    public companion object {
    }
    /**
     * Collects the inputs for one tracking event. Each setter assigns one field and returns this
     * same builder, so calls can be chained before buildTrackingParam reads all the fields.
     */
    public inner class SearchTrackingBuilder {
        @JvmField
        public var response: DynamicSearchResponse? = null
        /**
         * Defaults to a fresh SearchState, so buildTrackingParam can read state without null
         * checks even if setState is never called.
         */
        @JvmField
        public var state: SearchState = SearchState()
        /**
         * Read only when the event settings say a sale period is active; see the "event" custom
         * parameter below.
         */
        @JvmField
        public var eventIds: List<Int>? = null
        /**
         * A non-empty group id takes priority over searchType and sortState when the target
         * element is chosen.
         */
        @JvmField
        public var groupId: String? = null
        @JvmField
        public var sortState: RelevanceSortState? = null
        @JvmField
        public var searchType: SearchType? = null
        @JvmField
        public var trackingParam: TrackingParam? = null
        /**
         * Each entry contributes its itemCount() to disclaimer_count; null means a count of 0.
         */
        @JvmField
        public var disclaimers: List<Countable>? = null
        /**
         * When left null, the event type is derived from the current page. Only an explicit
         * EventType.PageView here forces rpgn to 0.
         */
        @JvmField
        public var eventType: EventType? = null
        /**
         * There is no chained setter for this field, so it is set only by assigning it directly;
         * it is written under the ichiba_app_serp A/B test key.
         */
        @JvmField
        public var serpSource: String? = null
        @JvmField
        public var pgid: String? = null

        public fun setSearchType(searchType: SearchType?): SearchTracking.SearchTrackingBuilder {
            return apply { this.searchType = searchType }
        }

        public fun setEventIds(event: List<Int>?): SearchTracking.SearchTrackingBuilder {
            return apply { this.eventIds = event }
        }

        public fun setResponse(response: DynamicSearchResponse?): SearchTracking.SearchTrackingBuilder {
            return apply { this.response = response }
        }

        public fun setGroupId(groupId: String?): SearchTracking.SearchTrackingBuilder {
            return apply { this.groupId = groupId }
        }

        public fun setSortState(sortState: RelevanceSortState?): SearchTracking.SearchTrackingBuilder {
            return apply { this.sortState = sortState }
        }

        public fun setState(state: SearchState): SearchTracking.SearchTrackingBuilder {
            return apply { this.state = state }
        }

        public fun setPgid(pgid: String?): SearchTracking.SearchTrackingBuilder {
            return apply { this.pgid = pgid }
        }

        public fun setEventType(eventType: EventType?): SearchTracking.SearchTrackingBuilder {
            return apply { this.eventType = eventType }
        }

        /**
         * Unlike the other setters, this one takes a non-null list, although the field it fills is
         * nullable.
         */
        public fun setDisclaimers(disclaimersList: List<Countable>): SearchTracking.SearchTrackingBuilder {
            return apply { this.disclaimers = disclaimersList }
        }

        public fun setTrackingParam(transParam: TrackingParam?): SearchTracking.SearchTrackingBuilder {
            return apply { this.trackingParam = transParam }
        }

        /**
         * Combines the response's request id and the ad module's logicId into "requestId_logicId".
         * For example, request "r9" and logic "L2" give "r9_L2". It returns null when the response
         * is null or the ad module has no logicId.
         */
        @VisibleForTesting
        public fun buildRequestLogicId(response: DynamicSearchResponse?): String? {
            if (response != null) {
                val logicId: String? = response.getModule(DynamicSearchModules.Ad)
                    ?.let { AdModule.asAdModule(it) }
                    ?.data
                    ?.session
                    ?.logicId
                // The logicId alone decides whether an id is produced; a missing request id still
                // produces a value, built with the empty fallback.
                if (logicId != null) {
                    val requestId: String = response.body?.dynamicSearchInfo?.data?.requestId ?: ""
                    return "${requestId}_${logicId}"
                }
            }
            return null
        }

        /**
         * Assembles every tracking field in order: it copies the incoming param, sets the page
         * fields and event type, picks the target element, adds filter parameters, adds per-item
         * arrays when search data exists, and finally adds the A/B test values.
         */
        public fun buildTrackingParam(): TrackingParam = jp.co.valvilio.ichiba.framework.tracking.trackingParam {
            // Runs before every assignment below, so for any field that is both copied and set
            // here, the value set here is written last.
            copyFrom(this@SearchTrackingBuilder.trackingParam)
            // Search module data: the source of the pagination, the items and the totals used
            // below. It is null when the response or the module is missing.
            val data = this@SearchTrackingBuilder.response
                ?.getModule(DynamicSearchModules.Search)
                ?.let { IchibaSearchModule.asIchibaSearchModule(it) }
                ?.data
            aid = 4
            section = "search"
            pageType = "search"
            val shopFilter = this@SearchTrackingBuilder.state.shopFilter
            // The page is "inshop_search" only when a shop filter exists and is not empty;
            // otherwise it is "search".
            page = if (shopFilter != null && !shopFilter.isEmpty()) "inshop_search" else "search"
            var type: EventType? = this@SearchTrackingBuilder.eventType
            // Derives the event type only when the caller gave none. For example, currentPage 3
            // gives Scroll, while 1, or a missing pagination (treated as 0), gives PageView.
            if (type == null) {
                val currentPage: Int = data?.pagination?.currentPage ?: 0
                type = if (currentPage > 1) EventType.Scroll else EventType.PageView
            }
            eventType = type
            putIfExists("pgid", this@SearchTrackingBuilder.pgid)
            // A target element already present as a String under "target_ele" in the incoming
            // param is kept; otherwise one is chosen here.
            if (this@SearchTrackingBuilder.trackingParam?.parameter?.get("target_ele") as? String == null) {
                val groupId: String? = this@SearchTrackingBuilder.groupId
                // The first matching case wins. For example, groupId "g1" gives
                // "recommend_filter_g1.Tap" even when searchType is Semantic. When nothing
                // matches, the target element is set to null.
                targetElement = when {
                    !groupId.isNullOrEmpty() -> "recommend_filter_${groupId}.Tap"
                    this@SearchTrackingBuilder.searchType == SearchType.Semantic -> "semantic_search_on.Tap"
                    this@SearchTrackingBuilder.searchType == SearchType.Lexical -> "semantic_search_off.Tap"
                    this@SearchTrackingBuilder.sortState == RelevanceSortState.VisibleStateHigh -> "search_relevant_item_high.Tap"
                    this@SearchTrackingBuilder.sortState == RelevanceSortState.VisibleStateAll -> "search_relevant_item_all.Tap"
                    else -> null
                }
            }
            val rakumaContent = this@SearchTrackingBuilder.response
                ?.getModule(DynamicSearchModules.Rakuma)
                ?.let { RakumaModule.asRakumaModule(it) }
                ?.rakumaContent
            // filterNotNull runs before the emptiness check, so a list holding only nulls counts
            // as having no items, and so does a missing module.
            val hasRakumaItems: Boolean = !rakumaContent?.items?.filterNotNull().isNullOrEmpty()
            val relatedKeywordsData = this@SearchTrackingBuilder.response
                ?.getModule(DynamicSearchModules.RelatedKeywords)
                ?.let { RelatedKeywordsModule.asRelatedKeywordsModule(it) }
                ?.data
            val hasRelatedKeywords: Boolean = !relatedKeywordsData?.items?.filterNotNull().isNullOrEmpty()
            val rebatesData = this@SearchTrackingBuilder.response
                ?.getModule(DynamicSearchModules.Rebates)
                ?.let { RebatesModule.asRebatesModule(it) }
                ?.rebatesData
            val hasRebatesItems: Boolean = !rebatesData?.items?.filterNotNull().isNullOrEmpty()
            // Filter-state parameters, written for every event whether or not the response has
            // items.
            customParameter {
                val sortOption = this@SearchTrackingBuilder.state.sortTypeFilter?.selectedOption
                // Falls back to the standard sort value when no sort option is selected.
                putIfExists("sort", sortOption?.value ?: SortTypeOption.Standard.value)
                putIfExists("fa", if (this@SearchTrackingBuilder.state.availabilityFilter?.isChecked == true) 1 else 0)
                putIfExists("fs", if (this@SearchTrackingBuilder.state.freeShippingFilter?.isChecked == true) 1 else 0)
                val isRelevanceSort: Boolean =
                    this@SearchTrackingBuilder.state.sortTypeFilter?.selectedOption?.relevanceOption?.isEnabled == true
                val isRelevanceHigh: Boolean =
                    this@SearchTrackingBuilder.state.relevanceFilter?.sortState == RelevanceSortState.VisibleStateHigh
                // rs is 1 only when the selected sort option has relevance enabled and the
                // relevance filter is in the high state; either one alone gives 0.
                putIfExists("rs", if (isRelevanceSort && isRelevanceHigh) 1 else 0)
                val shopId: String? = this@SearchTrackingBuilder.state.shopFilter?.shopId
                // semantic_link_display is written only inside a shop search: Semantic gives 1,
                // Lexical or Phrase gives 2, and any other case gives 0.
                if (shopId != null && shopId.isNotNullOrEmpty()) {
                    val semanticLinkDisplay: Int = when (this@SearchTrackingBuilder.state.searchTypeFilter?.searchType) {
                        SearchType.Semantic -> 1
                        SearchType.Lexical, SearchType.Phrase -> 2
                        else -> 0
                    }
                    putIfExists("semantic_link_display", semanticLinkDisplay)
                }
                // Maps the selected condition to 1 for new and 2 for used; no selection or any
                // other option gives 0.
                val itemCondition: Int = when (this@SearchTrackingBuilder.state.itemConditionFilter?.selectedOption) {
                    is ItemConditionOption.ConditionNew -> 1
                    is ItemConditionOption.ConditionUsed -> 2
                    else -> 0
                }
                putIfExists("item_condition", itemCondition)
                putIfExists("super_deal", if (this@SearchTrackingBuilder.state.superDealFilter?.isChecked == true) 1 else 0)
                val reviewFilter = this@SearchTrackingBuilder.state.reviewFilter
                putIfExists(
                    "review",
                    (if (reviewFilter != null) reviewFilter.selectedValue else ReviewOption.NotSelected.value).toString()
                )
                putIfExists(
                    "subscription_distribution",
                    if (this@SearchTrackingBuilder.state.sellTypeFilter?.isChecked == true) 1 else 0
                )
                putIfExists("ac", if (this@SearchTrackingBuilder.state.searchInput.isAutoCompleted) 1 else 0)
                // Falls back to the default prefecture id when no prefecture is selected.
                putIfExists(
                    "aa",
                    this@SearchTrackingBuilder.state.prefectureFilter?.prefecture?.prefectureId
                        ?: Prefecture.DEFAULT.prefectureId
                )
                putIfExists("inputType", this@SearchTrackingBuilder.state.searchInput.inputType.value)
                val minPrice: Int? = this@SearchTrackingBuilder.state.priceRangeFilter?.minPrice
                // A price bound of 0 is mapped to null, the same value as an unset bound. For
                // example, min 0 and max 5000 give only a 5000 pMax.
                putIfExists("pMin", if (minPrice == 0) null else minPrice)
                val maxPrice: Int? = this@SearchTrackingBuilder.state.priceRangeFilter?.maxPrice
                putIfExists("pMax", if (maxPrice == 0) null else maxPrice)
                // An explicit selection overrides the default; the default is used only when
                // selected is null.
                val finalPriceSelected: Boolean =
                    this@SearchTrackingBuilder.state.finalPriceState.selected
                        ?: this@SearchTrackingBuilder.state.finalPriceState.defaultSelected
                putIfExists("final_price", if (finalPriceSelected) 1 else 0)
                putIfExists("rakuma_widget_display", hasRakumaItems.toInt())
                val imageSearchItems: String? = this@SearchTrackingBuilder.response?.question?.imageSearchItems
                putIfExists(
                    "app_serp_custom_value",
                    if (!imageSearchItems.isNullOrBlank()) "image_search_enabled" else null
                )
                putIfExists(
                    "similar_image_parent_item_genre",
                    this@SearchTrackingBuilder.state.similarImageFilter?.parentGenreId
                )
                putIfExists("risp_x_request_id", this@SearchTrackingBuilder.state.imageSearchFilter?.requestId)
                putIfExists(
                    "gsp_reqid",
                    this@SearchTrackingBuilder.response?.body?.dynamicSearchInfo?.data?.requestId
                )
                putIfExists("related_words", hasRelatedKeywords.toInt())
                putIfExists("rebates_widget_display", hasRebatesItems.toInt())
                // Sums itemCount() over all disclaimers. For example, entries with counts 2 and 3
                // give 5, and a null list gives 0.
                putIfExists(
                    "disclaimer_count",
                    this@SearchTrackingBuilder.disclaimers?.sumOf { it.itemCount() } ?: 0
                )
                // Uses put rather than putIfExists; the value is never null because a missing
                // filter falls back to 0.
                put("dcp_filter", this@SearchTrackingBuilder.state.dcpLabelFilter?.isChecked?.toInt() ?: 0)
                // "non_selected" is sent when isNotSelected reports no choice; otherwise the
                // selected option's trackingValue is sent.
                val deliveryDateFilter = if (
                    DeliveryDateOption.isNotSelected(this@SearchTrackingBuilder.state.deliveryDateFilter?.selectedOption)
                ) {
                    "non_selected"
                } else {
                    this@SearchTrackingBuilder.state.deliveryDateFilter?.selectedOption?.trackingValue
                }
                putIfExists("delivery_date_filter", deliveryDateFilter)
                putIfExists("furusato_filter", this@SearchTrackingBuilder.state.hometownTaxFilter?.trackingValue)
            }
            val genreFilter = this@SearchTrackingBuilder.state.genreFilter
            // Genre id 0 is sent as an empty string; any other id is sent as its string form.
            val genre: String = if (genreFilter?.genreId == 0) {
                ""
            } else {
                this@SearchTrackingBuilder.state.genreFilter?.genreId.toString()
            }
            putIfExists("genre", genre)
            putIfExists("sq", this@SearchTrackingBuilder.state.keywordFilter?.normalized()?.keyword)
            putIfExists("esq", this@SearchTrackingBuilder.state.excludeKeywordFilter?.keyword ?: "")
            putIfExists("oa", "a")
            // When a shop filter has a shop id, the shop id is taken from the first returned
            // item's shop rather than from the filter.
            val shopIdParam: String = if (this@SearchTrackingBuilder.state.shopFilter?.shopId != null) {
                data?.items?.firstOrNull()?.shop?.id.toString()
            } else {
                ""
            }
            putIfExists("shopid", shopIdParam)
            putIfExists(
                "reslayout",
                if (this@SearchTrackingBuilder.state.viewModeState.viewMode == ViewMode.List) "list" else "grid_small"
            )
            // All the per-item parameters below are added only when the search module data and its
            // items list exist; an empty items list still runs this block.
            if (data != null) {
                val searchItems = data.items?.filterNotNull()
                if (searchItems != null) {
                    val keywordContent = this@SearchTrackingBuilder.response
                        ?.getModule(DynamicSearchModules.KeywordContent)
                        ?.let { ContentModule.asContentModule(it) }
                        ?.bannerData
                        ?.contents
                        ?.firstOrNull()
                    val searchWordBannerData = this@SearchTrackingBuilder.response
                        ?.getModule(DynamicSearchModules.SearchWordBanner)
                        ?.let { SearchWordBannerModule.asSearchWordBannerModule(it) }
                        ?.bannerData
                    // Brand banner and coupon are only read when there is no search word banner
                    val brandBannerData = if (searchWordBannerData == null) {
                        this@SearchTrackingBuilder.response
                            ?.getModule(DynamicSearchModules.BrandBanner)
                            ?.let { BrandBannerModule.asBrandBannerModule(it) }
                            ?.brandBannerData
                    } else {
                        null
                    }
                    val smartCouponData = if (searchWordBannerData == null) {
                        this@SearchTrackingBuilder.response
                            ?.getModule(DynamicSearchModules.Coupon)
                            ?.let { SmartCouponModule.asSmartCouponModule(it) }
                            ?.smartCouponData
                    } else {
                        null
                    }
                    // Matched by module type and by the literal id, so it takes only the first
                    // DynamicFilter module with that id.
                    val carPartsBanner = this@SearchTrackingBuilder.response?.getModules()?.firstOrNull {
                        it.type == DynamicSearchModules.DynamicFilter.value && it.id == "dynamic_filter_banner"
                    }
                    // The event parameter is written only during a sale period. Empty ids, or
                    // exactly [-1], give "_0"; one other id gives "_2"; two or more ids give "_1".
                    // For example, [5] gives "_2", and [-1, 5] gives "_1".
                    if (this@SearchTrackingBuilder.state.eventSettingsState.eventSettings?.isSalePeriod == true) {
                        customParameter {
                            val eventIds: List<Int> =
                                this@SearchTrackingBuilder.eventIds?.filterNotNull() ?: emptyList()
                            val event: String = when {
                                eventIds.isEmpty() || eventIds.singleOrNull() == -1 -> "supersale_search_0"
                                eventIds.size == 1 -> "supersale_search_2"
                                else -> "supersale_search_1"
                            }
                            putIfExists("event", event)
                        }
                    }
                    // Each banner's id and keyword are added only when present, so a banner
                    // without tracking data still yields an empty JSON object.
                    brandBannerData?.nativeBanner?.let { nativeBanner ->
                        customParameter {
                            val json = JsonObject()
                            nativeBanner.tracking?.id?.let { json.addProperty("id", it) }
                            nativeBanner.tracking?.keyword?.let { json.addProperty("keyword", it) }
                            putIfExists("brandBanner_native", json)
                        }
                    }
                    brandBannerData?.visualBanner?.let { visualBanner ->
                        customParameter {
                            val json = JsonObject()
                            visualBanner.tracking?.id?.let { json.addProperty("id", it) }
                            visualBanner.tracking?.keyword?.let { json.addProperty("keyword", it) }
                            putIfExists("brandBanner_visual", json)
                        }
                    }
                    searchWordBannerData?.visualBanner?.let { visualBanner ->
                        customParameter {
                            val json = JsonObject()
                            visualBanner.tracking?.id?.let { json.addProperty("id", it) }
                            visualBanner.tracking?.keyword?.let { json.addProperty("keyword", it) }
                            putIfExists("category_word_banner", json)
                        }
                    }
                    // key_contents is always written: 1 with the first keyword content's details,
                    // or 0 when there is none.
                    if (keywordContent != null) {
                        customParameter {
                            putIfExists("key_contents", 1)
                            putIfExists("keyword_contents-id", keywordContent.id)
                            putIfExists("keyword_contents-version", keywordContent.version)
                            putIfExists("keyword_contents-position", keywordContent.position)
                            putIfExists("keyword_contents-keyword", keywordContent.keywords?.firstOrNull())
                        }
                    } else {
                        customParameter {
                            putIfExists("key_contents", 0)
                        }
                    }
                    // 1 when the dynamic filter banner module was found above.
                    customParameter {
                        putIfExists("car_parts_banner", if (carPartsBanner != null) 1 else 0)
                    }
                    // Coupon parameters are skipped when the coupon list is empty or missing,
                    // which includes every response that has a search word banner.
                    val smartCoupons = smartCouponData?.itemsAsIchibaSmartCoupon?.filterNotNull()
                    if (!smartCoupons.isNullOrEmpty()) {
                        customParameter {
                            val couponItemIds = JsonArray()
                            // sc_itemid and sc_clid are filled from the same list in the same
                            // order, so index i in both arrays refers to the same coupon; sc_pgid
                            // comes only from the first coupon.
                            for (coupon in smartCoupons) {
                                couponItemIds.add("${coupon.shopId}/${coupon.itemId}")
                            }
                            putIfExists("sc_itemid", couponItemIds)
                            putIfExists("sc_pgid", smartCoupons.first().scPgid)
                            val couponClids = JsonArray()
                            for (coupon in smartCoupons) {
                                couponClids.add(coupon.scClid)
                            }
                            putIfExists("sc_clid", couponClids)
                        }
                    }
                    // Items that carry CPC ad information
                    val cpcItems = data.items?.filterNotNull()?.filter { it.itemOptions?.cpc != null }
                    // Both arrays get one entry per CPC item in the same loop, so their indices
                    // line up.
                    val cpcQsess = JsonArray()
                    val cpcTypes = JsonArray()
                    if (cpcItems != null) {
                        for (cpcItem in cpcItems) {
                            val cpc = cpcItem.itemOptions?.cpc
                            if (cpc != null) {
                                cpcQsess.add(cpc.qsess)
                                cpcTypes.add(cpc.type)
                            }
                        }
                    }
                    // cpcNumber is always written (0 when there are no items), but the two arrays
                    // are omitted when empty.
                    customParameter {
                        putIfExists("cpcNumber", cpcItems?.size ?: 0)
                        if (cpcQsess.size() > 0) {
                            putIfExists("ias_qsess", cpcQsess)
                        }
                        if (cpcTypes.size() > 0) {
                            putIfExists("ias_type", cpcTypes)
                        }
                    }
                    // Every array below except deliveryTextTypes gets exactly one entry per search
                    // item, so index i across them refers to the same item. deliveryTextTypes
                    // skips items whose type is null, so its indices can fall out of line.
                    val itemIds = JsonArray()
                    val prices = JsonArray()
                    val itemGenres = JsonArray()
                    val shopUrls = JsonArray()
                    val genreKaimawariLabels = JsonArray()
                    val skuItemFlags = JsonArray()
                    val skuPreselected = JsonArray()
                    val skuDifferentPrices = JsonArray()
                    val unitPrices = JsonArray()
                    val skuVariationDisplays = JsonArray()
                    val skuHits = JsonArray()
                    val deliveryTextTypes = JsonArray()
                    val dcpLabels = JsonArray()
                    val itemTags = JsonArray()
                    val couponTexts = JsonArray()
                    val similarImages = JsonArray()
                    val similarImageFilter = this@SearchTrackingBuilder.state.similarImageFilter
                    // Encoded as "shopId/itemId" only when a non-empty similar-image filter
                    // exists; it is later wrapped in a one-element array.
                    val similarImageEnabled: String? = if (similarImageFilter != null && !similarImageFilter.isEmpty()) {
                        "${similarImageFilter.shopId}/${similarImageFilter.itemId}"
                    } else {
                        null
                    }
                    val selectedTags = JsonArray()
                    // Flattens every selected tag group into one array of tag ids.
                    this@SearchTrackingBuilder.state.searchTagFilter?.selectedTags?.values?.flatten()?.forEach { tag ->
                        selectedTags.add(tag.id)
                    }
                    for (item in searchItems) {
                        val shopId: Int = item.shop?.id ?: 0
                        // A missing or non-numeric item code becomes 0. For example, shop 12 with
                        // code "345" gives "12/345", and with code "abc" gives "12/0".
                        val itemCode: Long = item.code?.toLongOrNull() ?: 0L
                        val price: Int = item.price ?: 0
                        val genreId = item.genreId
                        val shopUrlCode: String = item.shop?.urlCode ?: ""
                        val genreKaimawari: Boolean = item.itemOptions?.genreKaimawari ?: false
                        val variantId: String? = item.variantId?.takeIf { it.isNotEmpty() }
                        // runCatching turns a failing URL parse into null instead of aborting the
                        // whole build.
                        val urlVariantId: String? = runCatching {
                            Uri.parse(item.url ?: "").getQueryParameter("variantId")
                        }.getOrNull()
                        val hasPriceRange: Int = if (item.hasPriceRange == true) 1 else 0
                        val hasUnitPrice: Boolean = !item.units?.unitPrice.isNullOrEmpty()
                        val hasMultiSku: Boolean = item.skuInfo?.hasMultiSku ?: false
                        val hasSkuAttributes: Boolean = (item.skuAttributes?.size ?: 0) > 0
                        val skuHit = item.skuHit
                        // True only when the item's own variant id matches the URL's variantId. An
                        // empty variant id becomes null above, so it never counts as preselected.
                        val isSkuPreselected: Boolean = variantId == urlVariantId && urlVariantId != null
                        val couponText = item.couponText
                        val deliveryTextType = item.shipping?.deliveryTextType
                        val dcp: Int = item.shipping?.dcp?.toInt() ?: 0
                        itemIds.add("$shopId/$itemCode")
                        prices.add(price)
                        itemGenres.add(genreId.toString())
                        shopUrls.add(shopUrlCode)
                        genreKaimawariLabels.add(genreKaimawari.toInt())
                        similarImages.add(
                            SimilarImageMatcher.isSimilarImageItem(item, this@SearchTrackingBuilder.state).toInt()
                        )
                        skuItemFlags.add(hasMultiSku.toInt())
                        skuVariationDisplays.add(hasSkuAttributes.toInt())
                        skuPreselected.add(isSkuPreselected.toInt())
                        skuDifferentPrices.add(hasPriceRange)
                        unitPrices.add(hasUnitPrice.toInt())
                        skuHits.add(skuHit)
                        if (deliveryTextType != null) {
                            deliveryTextTypes.add(deliveryTextType)
                        }
                        dcpLabels.add(dcp)
                        // Joins the item's tag ids with "/". For example, tags 3 and 8 give "3/8",
                        // and an item with no tags gives an empty string.
                        val tagIds: String = item.tags?.mapNotNull { it?.id?.toString() }?.joinToString("/") ?: ""
                        itemTags.add(tagIds)
                        couponTexts.add(couponText)
                    }
                    putIfExists("tag", selectedTags)
                    putIfExists("shopurllist", shopUrls)
                    putIfExists("itemid", itemIds)
                    putIfExists("price", prices)
                    putIfExists("igenre", itemGenres)
                    putIfExists("itag", itemTags)
                    customParameter {
                        putIfExists("hb", 0)
                        putIfExists("totalresults", data.totalItems())
                        putIfExists("hits", data.itemsPerPage())
                        // rpgn is 0 only when the caller explicitly set EventType.PageView; a
                        // derived event type leaves data.currentPage in place.
                        putIfExists(
                            "rpgn",
                            if (this@SearchTrackingBuilder.eventType == EventType.PageView) 0 else data.currentPage
                        )
                        putIfExists("similar_image", similarImages)
                        putIfExists("similar_image_enabled", similarImageEnabled?.let { gsonArrayOf(it) })
                        putIfExists("genre_kaimawari_label", genreKaimawariLabels)
                        putIfExists("sku_item_flg", skuItemFlags)
                        putIfExists("sku_preselected", skuPreselected)
                        putIfExists("sku_different_prices", skuDifferentPrices)
                        putIfExists("unit_price", unitPrices)
                        putIfExists("sku_variation_display", skuVariationDisplays)
                        putIfExists("sku_hit", skuHits)
                        putIfExists("dc-delivery_text-type", if (deliveryTextTypes.isEmpty()) null else deliveryTextTypes)
                        putIfExists("dcp_label", if (!dcpLabels.isEmpty()) dcpLabels else null)
                        // Reuses the same response request id that is sent as gsp_reqid, joined
                        // with the ad logicId.
                        putIfExists(
                            "rpp_request_logic_id",
                            this@SearchTrackingBuilder.buildRequestLogicId(this@SearchTrackingBuilder.response)
                        )
                        // Counts the items that carry subscription data.
                        putIfExists("subscription_count", searchItems.count { it.subscription != null })
                        putIfExists("coupon_texts", couponTexts)
                    }
                    abTestParameter {
                        putIfExists("search_gsp", data.variation())
                    }
                }
            }
            // Always runs, with or without search data. image_search is written only for a
            // non-null group that takeIfNotNullOrEmpty passes to its block.
            abTestParameter {
                val abTestGroup: String? = this@SearchTrackingBuilder.state.imageSearchFilter?.abTestGroup
                if (abTestGroup != null) {
                    abTestGroup.takeIfNotNullOrEmpty { group ->
                        putIfExists("image_search", group)
                    }
                }
                putIfExists("ichiba_app_serp", this@SearchTrackingBuilder.serpSource)
            }
        }
    }
}
