package jp.co.valvilio.ichiba.viewmodels.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable

import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.bff.search.response.module.SmartCouponData
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.legacy.mvp.model.AbstractBookmarkViewModel
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager
import jp.co.valvilio.ichiba.viewmodels.search.models.BrandBannerItem
import jp.co.valvilio.ichiba.viewmodels.search.models.HighRelevancySearchState
import jp.co.valvilio.ichiba.viewmodels.search.models.ItemSearchResultPageInfo
import jp.co.valvilio.ichiba.viewmodels.search.models.KeywordBannerItem
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag

import kotlin.math.ceil

/**
 * Holds the search screen's state across restore and reset. onReset() puts most fields back to
 * defaults; keyword, hitCount, brandBanner, prefectureHeader, restored and pending keep their
 * values.
 */
class SearchResultFragmentViewModel : AbstractBookmarkViewModel<IchibaAdapterItem>() {


    var searchParam: SearchParam? = null

    var hitCount: Int? = null
    var pageInfo: ItemSearchResultPageInfo? = null
    var savedState: Parcelable? = null

    // This data will be in header
    var smartCoupon: SmartCouponData? = null

    var loading: Boolean = false
    var genreHeader: Boolean = false
    var hybridSearchHeader: Boolean = false
    var tagSearch: Boolean = false
    var shopHeader: Boolean = false

    // This data will be in header
    var prefectureHeader: Boolean = false
    var recommendHeader: Boolean = false
    var restored: Boolean = false
    var bannerShown: Boolean = false

    var items: List<IchibaAdapterItem>? = null

    var recommendItems: List<IchibaAdapterItem>? = null

    var keywordBanner: KeywordBannerItem? = null

    var brandBanner: BrandBannerItem? = null

    private var factoryManager: FactoryManager? = null
    var keyword: String? = null

    var pending: Boolean = false

    var relevancyState: HighRelevancySearchState = HighRelevancySearchState.DISABLE

    // Set when a page comes back shorter than the total or a search fails; blocks further loads.
    var isLastPageReached: Boolean = false

    // Set once the first search response has been handled.
    var isResultsLoaded: Boolean = false

    // The sort the server proposes instead of the current one, from the last response.
    var sortAlternative: String? = null

    /**
     * get Dynamic data tag value
     * which is pre-set value for search paramater
     */
    val dataTag: DataTag?
        get() = searchParam?.dynamicBrandGroup

    /**
     * Set the factory manager used to create default search params
     */
    fun setFactoryManager(factoryManager: FactoryManager) {
        this.factoryManager = factoryManager
    }

    /**
     * Page views are tracked only once results have been loaded
     */
    fun isPageViewTrackable(): Boolean {
        return isResultsLoaded
    }

    /**
     * The screen is ready once its first results have been loaded
     */
    fun isReady(): Boolean {
        return isResultsLoaded
    }

    /**
     * Check if search is tag search
     * @return
     */
    fun isTagSearch(): Boolean {
        return tagSearch
    }

    /**
     * Check if search is in loading state
     * @return
     */
    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Check if Hybrid search header flag is on/off
     * @return
     */
    fun isHybridSearchHeader(): Boolean {
        return hybridSearchHeader
    }

    /**
     * Check if restore flag is on
     * @return
     */
    fun isRestored(): Boolean {
        return restored
    }

    /**
     * Check if Prefecture header is on
     * @return
     */
    fun isPrefectureHeader(): Boolean {
        return prefectureHeader
    }

    /**
     * Check if Recommend Header flag is on/off
     * @return
     */
    fun isRecommendHeader(): Int {
        // Returned as 1 or 0 rather than a Boolean, so the value can be added straight into a
        // header count.
        return if (recommendHeader) 1 else 0
    }

    /**
     * get Current Search Param passed in View Model
     * @return
     */
    fun currentSearchParam(): SearchParam? {
        return searchParam
    }

    /**
     * Check if keyword banner exists
     * @return
     */
    fun hasKeywordBanner(): Boolean {
        return keywordBanner != null
    }

    /**
     * check if relevant sort availability on search param
     */
    fun isRelevantSortAvailable(): Boolean {
        return searchParam?.sortType?.isRelevantSortPossible ?: false
    }

    /**
     * advance relevancy state
     */
    fun advanceRelevancyState() {
        // The new status is copied onto searchParam so the next request uses it. If searchParam is
        // null, only relevancyState changes.
        relevancyState = relevancyState.next()

        searchParam?.apply {
            isSortByRelevancy = relevancyState.status
        }
    }

    /**
     * update relevancy state
     */
    fun updateRelevancyState() {
        val isSortTypeRelevant = (searchParam?.isSortByRelevancy ?: false)

        // DISABLE wins whenever the sort cannot use relevancy, even if isSortByRelevancy is true.
        // A null searchParam also gives DISABLE.
        relevancyState = when {
            (isRelevantSortAvailable().not()) -> {
                HighRelevancySearchState.DISABLE
            }
            isSortTypeRelevant -> {
                HighRelevancySearchState.ON
            }
            else -> {
                HighRelevancySearchState.OFF
            }
        }
    }

    /**
     * Compute number of visible headers, used as offset to compute banner position
     * @return Total number of Major Headers
     */
    fun countVisibleHeaders(): Int {
        // A smart coupon only counts as a header when its items are non-null. Each header adds at
        // most 1, so the total is 0 to 5.
        val smartCouponTemp = if (smartCoupon != null && smartCoupon!!.items != null) 1 else 0
        val hybridSearchHeaderTemp = if (hybridSearchHeader) 1 else 0
        val prefectureHeaderTemp = if (prefectureHeader) 1 else 0
        val recommendHeaderTemp = if (recommendHeader) 1 else 0
        val brandBannerTemp = if (brandBanner != null) 1 else 0

        val headerSize = hybridSearchHeaderTemp + +smartCouponTemp + recommendHeaderTemp + prefectureHeaderTemp +
                brandBannerTemp

        Logger.debug(
                String.format(
                        "hybridSearchHeader = %d prefectureHeader = %d smartCoupon = %d "
                                + "recommendHeader BrandBanner =  %d",
                        hybridSearchHeaderTemp, prefectureHeaderTemp, smartCouponTemp,
                        recommendHeaderTemp, brandBannerTemp))

        return headerSize
    }


    /**
     * Compute dynamic banner exact position for adapter item
     * @return banner position for adapter
     */
    @SuppressLint("DefaultLocale")
    fun computeBannerPosition(pageSize: Int): Int {
        // With no banner position, -1 is returned.
        if (keywordBanner?.contents?.position != null) {
            val bannerPos = keywordBanner?.contents?.position?.toInt()
            Logger.debug(String.format("Dynamic Search Banner Position = %d", bannerPos))
            // Example: position 25 with pageSize 20 gives ceil(1.25) = 2. The offset is then 20 *
            // (2 - 1) = 20, and with 2 visible headers the result is 22. The banner goes to the
            // start of the page holding its position. Position 0 gives pageNo 0 and offset 0.
            val pageNo = ceil(bannerPos!!.toFloat() / pageSize.toFloat()).toDouble()
            // offset for banner pos
            val offsetPos = if (pageNo > 0) pageSize * (pageNo - 1) else 0.0
            // visible headers shift the banner position
            val headerCount = countVisibleHeaders()
            Logger.debug(" Banner Position :  -> ${headerCount + offsetPos}")
            return offsetPos.toInt() + headerCount
        }
        return -1
    }

    /**
     * Mark keyword banner as shown once the item index passes its position
     */
    fun markBannerShownIfReached(
        itemIndex: Int,
        bannerPosition: Int
    ): Boolean {
        // bannerPosition is passed to computeBannerPosition as its page size. This returns true at
        // most once between resets, because bannerShown stays set. When the banner has no
        // position, bannerPos is -1, so any itemIndex of 0 or more marks the banner as shown.
        if (keywordBanner != null && bannerShown.not()) {
            val bannerPos = computeBannerPosition(bannerPosition)
            if (itemIndex > bannerPos) {
                bannerShown = true
                return true
            }
        }
        return false
    }


    fun applyDataTag(tag: DataTag?) {
        searchParam?.let {
            it.dynamicBrandGroup = tag
        }
    }


    /**
     * check if tag group is selected
     */
    fun isTagGroupSelected(tagGroup: IchibaTagGroup): Boolean {
        // Ids are compared as strings. With no data tag set, this is false.
        return dataTag?.tagGroupId.equals(tagGroup.tagGroupId.toString())
    }

    /**
     * Restores the search param from the saved state
     */
    fun onRestoreState(savedInstanceState: Bundle?) {

        savedInstanceState?.let {
            // With no saved param, the factory default is used. If setFactoryManager was never
            // called, searchParam ends up null.
            searchParam = it.getParcelable("searchParam")
                    ?: factoryManager?.createSearchParam()
            // The relevancy state is rebuilt from the restored param, because relevancyState
            // itself is not read back from the bundle. restored is set only when a bundle exists.
            updateRelevancyState()
            restored = true
        }
    }

    /**
     * Check if the passed tagId is among those selected
     * @param selectionsMap
     * @param selectedTagId
     * @return
     */
    fun containsSelectedTagId(selectionsMap: Map<IchibaTagGroup,
            List<IchibaTag>>, selectedTagId: String?): Boolean {

        if (selectedTagId != null) {

            // Tag ids are matched as strings across every group. A null selectedTagId always gives
            // false.
            return selectionsMap.values.flatten().any { it.tagId.toString() == selectedTagId }
        }
        return false
    }

    /**
     * Clears the model and resets its state
     */
    fun onModelCleared() {
        onReset()
    }

    /**
     * get matching tags from tag group
     */
    fun filterMatchingTags(searchParamTagList: ArrayList<SearchParamTag>, tagsInGroup: List<SearchTag>) =
            tagsInGroup.filter { tagData ->
                val id = tagData.id
                searchParamTagList.any { paramTag -> paramTag.tagId == id?.toInt() }
            }

    /**
     * Resets search state to defaults
     */
    override fun onReset() {
        super.onReset()
        // Without a factory manager, a plain SearchParam() is used, so searchParam is non-null
        // after a reset.
        searchParam = factoryManager?.createSearchParam() ?: SearchParam()

        pageInfo = null
        savedState = null
        smartCoupon = null
        keywordBanner = null
        loading = false
        genreHeader = false
        hybridSearchHeader = false
        tagSearch = false
        shopHeader = false
        // The lists are set to empty rather than null after a reset.
        items = ArrayList()
        recommendItems = ArrayList()
        bannerShown = false
        relevancyState = HighRelevancySearchState.DISABLE
        isLastPageReached = false
        isResultsLoaded = false
        sortAlternative = null

        recommendHeader = false
    }


}
