/*
 * Holds the state of an item review filter screen. It keeps the filter the screen opened with, a
 * pending copy that the select methods edit, and a rating state for a star control with a switch.
 * loadNavigatorParam must run first because it seeds both filters from the bundle. Each select
 * method copies the pending filter, so none of them changes anything while that filter is null.
 * The UI reads pendingFilterLiveData and the item lists, compares the two filters with
 * isFilterChanged and passes a final filter to the caller's callback through applyFilter.
 */
package jp.co.valvilio.ichiba.feature.review.item.filter

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableAgeItem
import jp.co.valvilio.ichiba.feature.review.filter.adapter.SelectableGenderItem
import jp.co.valvilio.ichiba.framework.api.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewMediaFlag
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorFilterParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.RatingState
import unnamed.StringResources10

class ReviewItemFilterFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * These values are shared by both tracking params. Filter clicks add a ".Tap" suffix to
     * TARGET.
     */
    companion object {

        private const val PAGE = "reviewitem_narrowdown"
        private const val SECTION = "review"
        private const val TARGET = "itemreview_filter"
    }

    /**
     * This is the filter the screen was opened with, and it is compared against pendingFilter.
     */
    private val appliedFilter = MutableLiveData<ReviewListParam?>()
    private val appliedFilterLiveData = appliedFilter.toLiveData()

    /**
     * This is the working copy that every select method replaces with an edited copy.
     */
    private val pendingFilter = MutableLiveData<ReviewListParam?>()
    val pendingFilterLiveData = pendingFilter.toLiveData()

    private val ratingState = MutableLiveData<RatingState>()
    val ratingStateLiveData: LiveData<RatingState> = ratingState

    private var navigatorParam: ReviewNavigatorFilterParam? = null

    /**
     * mapOf keeps insertion order, so ageItems lists the groups in this order. All and Group5X use
     * their own labels instead of stringResId.
     */
    val ageGroupOptions = mapOf(
        AgeGroup.All to StringResources10.review_filter_option_all,
        AgeGroup.Group1X to AgeGroup.Group1X.stringResId,
        AgeGroup.Group2X to AgeGroup.Group2X.stringResId,
        AgeGroup.Group3X to AgeGroup.Group3X.stringResId,
        AgeGroup.Group4X to AgeGroup.Group4X.stringResId,
        AgeGroup.Group5X to StringResources10.review_filter_age_group_50_plus
    )

    val genderOptions = mapOf(
        Gender.Unknown to StringResources10.review_filter_option_all,
        Gender.Male to Gender.Male.stringResId,
        Gender.Female to Gender.Female.stringResId
    )

    fun loadNavigatorParam(bundle: Bundle?) {
        // extract navigation parameters from bundle
        val param = bundle?.getParcelableCompat(
            "EXTRA_PARAM",
            ReviewNavigatorFilterParam::class.java
        )
        // With a null bundle or a missing extra, every field keeps its previous value.
        if (param != null) {
            navigatorParam = param
            appliedFilter.value = param.filter
            pendingFilter.value = param.filter

            // A filter with no minimum evaluation maps to rating 0, which turns the switch on. For
            // example, a minEvaluation of 4 gives a rating of 4f with the switch off.
            val rating = param.filter?.minEvaluation?.toFloat() ?: 0f
            ratingState.value = RatingState(
                rating,
                isSwitchChecked = rating <= 0f
            )
        }
    }

    fun isFilterChanged(): Boolean {
        // This uses ReviewListParam equality, so a pending copy that is edited back to the same
        // values counts as unchanged.
        return appliedFilter.value != pendingFilter.value
    }

    fun applyFilter(filter: ReviewListParam) {
        // This only invokes the caller's callback. It does nothing before loadNavigatorParam has
        // stored a param, and it leaves appliedFilter untouched.
        navigatorParam?.onFilterChange?.invoke(filter)
    }

    fun revertFilter() {
        // After this call, isFilterChanged returns false until the next select call.
        appliedFilter.value = pendingFilter.value
    }

    fun sendFilterTracking(filter: ReviewListParam?) {
        // The send runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(filterTrackingParam(filter))
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(pageViewTrackingParam())
        }
    }

    fun ageItems(): List<SelectableAgeItem> {
        val filter = pendingFilterLiveData.value
        // A group is marked selected when the group parsed from the pending minAge equals it.
        val selectedAge = AgeGroup.parse(filter?.minAge)
        return ageGroupOptions.keys.map {
            SelectableAgeItem(
                it,
                selectedAge == it
            )
        }
    }

    fun genderItems(): List<SelectableGenderItem> {
        val filter = pendingFilterLiveData.value
        // When the pending filter is null, no gender is marked, not even Unknown, because null
        // never equals a key.
        return genderOptions.keys.map {
            SelectableGenderItem(
                it,
                filter?.gender == it
            )
        }
    }

    fun selectAgeGroup(ageGroup: AgeGroup) {
        // Both age bounds come from the chosen group, so an earlier range is fully replaced.
        pendingFilter.value = pendingFilter.value?.copy(
            minAge = ageGroup.minAge(),
            maxAge = ageGroup.maxAge()
        )
    }

    fun selectGender(gender: Gender) {
        pendingFilter.value = pendingFilter.value?.copy(gender = gender)
    }

    fun selectMediaFlag(reviewMediaFlag: ReviewMediaFlag) {
        pendingFilter.value = pendingFilter.value?.copy(mediaFlag = reviewMediaFlag)
    }

    fun selectRating(rating: Float) {
        // A rating outside 0 to 5 turns the switch on.
        val isSwitchChecked = rating <= 0f || rating > 5f
        ratingState.value = RatingState(
            rating,
            isSwitchChecked = isSwitchChecked
        )
        // The rating is truncated to an Int, so 3.5f stores 3 as both the minimum and the maximum.
        pendingFilter.value = pendingFilter.value?.copy(
            minEvaluation = rating.toInt(),
            maxEvaluation = rating.toInt()
        )
    }

    fun setSwitchChecked(isChecked: Boolean) {
        val currentRating = ratingState.value?.rating ?: 0f
        // When the switch is on, the rating becomes 0 and both evaluation bounds are cleared to
        // null.
        var rating = 0f
        if (isChecked.not()) {
            // Default to 5 stars when the switch is turned off without a rating
            rating = if (currentRating == 0f) 5f else currentRating
        }
        ratingState.value = RatingState(rating, isSwitchChecked = isChecked)
        pendingFilter.value = pendingFilter.value?.copy(
            minEvaluation = if (isChecked) null else rating.toInt(),
            maxEvaluation = if (isChecked) null else rating.toInt()
        )
    }

    @VisibleForTesting
    fun filterTrackingParam(filter: ReviewListParam?): TrackingParam {
        return trackingParam {
            actionType = ActionType.Click
            this.eventType = EventType.Click
            section = SECTION
            page = PAGE
            targetElement = "$TARGET.Tap"
            customParameter {
                // Missing values are sent as 0.
                put("stars", filter?.minEvaluation ?: 0)
                put("age", filter?.minAge ?: 0)
                put(
                    "gender",
                    when (filter?.gender) {
                        Gender.Female -> 2
                        Gender.Male -> 1
                        else -> 0
                    }
                )
                put("image_filter", filter?.mediaFlag?.apiValue ?: 0)
            }
        }
    }

    @VisibleForTesting
    fun pageViewTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            section = SECTION
            page = PAGE
        }
    }
}
