/*
 * Holds a shop review filter screen's state as two copies of a ReviewListParam: an applied filter
 * and a draft that the age and gender setters edit. restoreFilter must run first, because it seeds
 * both copies and the navigation parameter from the saved Bundle; until then the draft is null, so
 * the setters change nothing and no item is marked selected. hasPendingChanges compares the two
 * copies, applyDraftFilter makes the draft the applied one, and notifyFilterChange passes a filter
 * to the callback carried in the navigation parameter. The tracking methods pick aid, section,
 * page and element values from that same parameter's entry point.
 */
package jp.co.valvilio.ichiba.feature.review.shop.filter

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableAgeItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableGenderItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.StringResources10

class ReviewShopFilterFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository,
) : CoreViewModel(app) {

    /**
     * Set only by restoreFilter. While it is null, notifyFilterChange does nothing,
     * resolveTrackingParam returns null, and buildTrackingParam leaves aid, section and target
     * element unset.
     */
    private var filterParam: ReviewNavigatorFilterParam? = null

    /**
     * Applied copy, which hasPendingChanges compares with the draft.
     */
    private val appliedFilter = MutableLiveData<ReviewListParam?>()
    private val appliedFilterLiveData = appliedFilter.toLiveData()

    /**
     * Draft copy, changed only by restoreFilter, setAgeGroup and setGender.
     */
    private val draftFilter = MutableLiveData<ReviewListParam?>()
    val draftFilterLiveData = draftFilter.toLiveData()

    /**
     * getAgeItems iterates these keys in insertion order, so this order sets the list order. All
     * and Group5X use filter-specific labels instead of the enum's own stringResId.
     */
    private val ageGroupLabels: Map<AgeGroup, Int> = mapOf(
        AgeGroup.All to StringResources10.review_filter_option_all,
        AgeGroup.Group1X to AgeGroup.Group1X.stringResId,
        AgeGroup.Group2X to AgeGroup.Group2X.stringResId,
        AgeGroup.Group3X to AgeGroup.Group3X.stringResId,
        AgeGroup.Group4X to AgeGroup.Group4X.stringResId,
        AgeGroup.Group5X to StringResources10.review_filter_age_group_50_plus,
    )
    private val genderLabels: Map<Gender, Int> = mapOf(
        Gender.Unknown to StringResources10.review_filter_option_all,
        Gender.Male to Gender.Male.stringResId,
        Gender.Female to Gender.Female.stringResId,
    )

    fun getAgeItems(): List<SelectableAgeItem> {
        // AgeGroup.parse maps the draft's minAge, possibly null, back to a group. An item is
        // marked selected when its key equals that parsed group.
        val group = AgeGroup.parse(draftFilterLiveData.value?.minAge)
        return ageGroupLabels.keys.map { option ->
            SelectableAgeItem(option, group == option)
        }
    }

    fun getGenderItems(): List<SelectableGenderItem> {
        // Gender.Unknown is the "all" option. A null draft or a null gender matches no key, so no
        // item is marked selected.
        return genderLabels.keys.map { option ->
            SelectableGenderItem(option, draftFilterLiveData.value?.gender == option)
        }
    }

    fun restoreFilter(savedInstanceState: Bundle?) {
        // A null bundle returns without touching state, so the draft stays null.
        savedInstanceState ?: return

        // Both copies start equal, so hasPendingChanges is false right after a restore.
        savedInstanceState.getParcelableCompat("EXTRA_PARAM", ReviewNavigatorFilterParam::class.java)?.also {
            filterParam = it
            appliedFilter.value = it.filter
            draftFilter.value = it.filter
        }
    }

    /**
     * Returns true if `draft` filter is different, compared to `applied` filter
     */
    fun hasPendingChanges(): Boolean = appliedFilter.value != draftFilter.value

    fun notifyFilterChange(filter: ReviewListParam) {
        // Does nothing if restoreFilter never set filterParam or if the parameter carries no
        // callback.
        filterParam?.onFilterChange?.invoke(filter)
    }

    fun applyDraftFilter() {
        // After this, hasPendingChanges stays false until a setter changes the draft again.
        appliedFilter.value = draftFilter.value
    }

    fun trackFilterSelection(newFilter: ReviewListParam) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(
                buildTrackingParam(newFilter),
            )
        }
    }

    fun trackNarrowDownReferrer() {
        val entryPoint = filterParam?.entryPoint
        // ShopTopReview gives page reviewshop_narrowdown with section shop. ShopReview gives page
        // shop with section review. Any other entry point leaves both null.
        val page = when (entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> PAGE_SHOP_REVIEW_NARROW_DOWN
            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> PAGE_SHOP
            else -> null
        }
        val section = when (entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> SECTION_SHOP
            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> SECTION_REVIEW
            else -> null
        }

        viewModelScope.launch {
            // The referrer is stored only when a param resolves, which means the entry point is
            // known and, for ShopTopReview, both shop id and shop URL are present. It is stored
            // after the send call returns.
            resolveTrackingParam()?.also {
                trackingRepository.sendTrackingCatching(it)
                TrackingState.latestReferrer = TrackingUtil.createReferrer(section, page)
            }
        }
    }

    fun setAgeGroup(ageGroup: AgeGroup) {
        // copy on a null draft yields null, so before restoreFilter this leaves the draft null.
        draftFilter.value = draftFilter.value?.copy(
            minAge = ageGroup.minAge(),
            maxAge = ageGroup.maxAge(),
        )
    }

    fun setGender(gender: Gender) {
        draftFilter.value = draftFilter.value?.copy(gender = gender)
    }

    private fun buildTrackingParam(reviewListParam: ReviewListParam?): TrackingParam {
        val entryPoint = filterParam?.entryPoint
        val shopId = filterParam?.shopId
        val shopUrl = filterParam?.shopUrl
        val section = when (entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> SECTION_SHOP
            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> SECTION_REVIEW
            else -> null
        }
        // Male is sent as 1 and Female as 2. Unknown or a null gender is sent as 0.
        val gender = when (reviewListParam?.gender) {
            Gender.Male -> 1
            Gender.Female -> 2
            else -> 0
        }
        // Example: ShopTopReview sends aid 2, ShopReview sends aid 1, and any other entry point
        // omits aid.
        val aid = when (entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> 2
            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> 1
            else -> null
        }
        val targetElement = when (entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> ELEMENT_SHOP_TOP_REVIEW
            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> ELEMENT_SHOP_REVIEW
            else -> null
        }
        return trackingParam {
            aid?.also { this.aid = it }
            section?.also { this.section = it }
            this.eventType = EventType.Click
            this.targetElement = targetElement
            // Shop id and URL are attached only for the ShopTopReview entry point.
            if (entryPoint == ReviewNavigatorFilterParam.EntryPoint.ShopTopReview) {
                putIfExists("shopid", shopId)
                putIfExists("shopurl", shopUrl)
            }
            customParameter {
                // Age is reported as the draft's minAge, or 0 when it is absent.
                put("age", reviewListParam?.minAge ?: 0)
                put("gender", gender)
            }
        }
    }

    @VisibleForTesting
    fun resolveTrackingParam(): TrackingParam? {
        // Dispatches on the entry point. An unknown or null entry point yields null, which makes
        // trackNarrowDownReferrer send nothing.
        when (filterParam?.entryPoint) {
            ReviewNavigatorFilterParam.EntryPoint.ShopTopReview -> {
                return shopTopReviewTrackingParam()
            }

            ReviewNavigatorFilterParam.EntryPoint.ShopReview -> {
                return shopReviewTrackingParam()
            }

            else -> return null
        }
    }

    /**
     * Page view for the ShopReview entry point. It needs no shop data, so it is never null.
     */
    @VisibleForTesting
    fun shopReviewTrackingParam(): TrackingParam = trackingParam {
        this.eventType = EventType.PageView
        this.section = ""
        this.page = PAGE_SHOP_REVIEW_NARROW_DOWN
    }

    @VisibleForTesting
    fun shopTopReviewTrackingParam(): TrackingParam? {
        // Returns null when either shop id or shop URL is missing, which also skips the referrer
        // update.
        val shopId = filterParam?.shopId ?: return null
        val shopUrl = filterParam?.shopUrl ?: return null
        return trackingParam {
            this.eventType = EventType.PageView
            this.aid = AID_SHOP_REVIEW_NARROW_DOWN
            this.section = SECTION_SHOP
            this.page = PAGE_SHOP_REVIEW_NARROW_DOWN
            putIfExists("shopid", shopId)
            putIfExists("shopurl", shopUrl)
        }
    }

    companion object {
        private const val SECTION_SHOP = "shop"
        private const val SECTION_REVIEW = "review"
        private const val PAGE_SHOP = "shop"
        /**
         * Serves as the page for both page views and as the referrer page for ShopTopReview.
         */
        private const val PAGE_SHOP_REVIEW_NARROW_DOWN = "reviewshop_narrowdown"
        private const val ELEMENT_SHOP_TOP_REVIEW = "shoptopreview_filter.Tap"
        private const val ELEMENT_SHOP_REVIEW = "shopreview_filter.Tap"
        private const val AID_SHOP_REVIEW_NARROW_DOWN = 2
    }
}
