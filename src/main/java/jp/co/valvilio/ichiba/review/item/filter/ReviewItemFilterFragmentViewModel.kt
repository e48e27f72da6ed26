/*
 * Holds the filter dialog's choice lists, its current filter and its page-view tracking. Each map
 * pairs an option with a label string resource. Key order fixes the selector positions the
 * fragment reads and writes, and loadFromBundle fills the LiveData the fragment observes.
 */
package jp.co.valvilio.ichiba.review.item.filter

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.AgeGroup
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.bff.review.ReviewListParam
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker

class ReviewItemFilterFragmentViewModel @Inject constructor(app: Application, val ratTracker: RatTracker) : CoreViewModel(app) {

    val ageGroups: Map<AgeGroup, Int> = mapOf(
            Pair(AgeGroup.All, R.string.all),
            Pair(AgeGroup.Group1X, AgeGroup.Group1X.stringResId),
            Pair(AgeGroup.Group2X, AgeGroup.Group2X.stringResId),
            Pair(AgeGroup.Group3X, AgeGroup.Group3X.stringResId),
            Pair(AgeGroup.Group4X, AgeGroup.Group4X.stringResId),
            Pair(AgeGroup.Group5X, R.string.filter_age_group_50_plus))

    /**
     * Unknown sits at position 1 and is labelled as all; that is the position resetFilter selects.
     */
    val genders: Map<Gender, Int> = mapOf(
            Pair(Gender.Male, Gender.Male.stringResId),
            Pair(Gender.Unknown, R.string.all),
            Pair(Gender.Female, Gender.Female.stringResId))

    private val _filterLiveData: MutableLiveData<ReviewListParam> = MutableLiveData()
    val filterLiveData: LiveData<ReviewListParam> = _filterLiveData

    fun createTrackerParam(): PageViewTrackerParam {
        return PageViewTrackerParam().apply {
            setPageName("reviewitem_narrowdown")
        }
    }

    fun trackPageView() {
        ratTracker.track(createTrackerParam())
    }

    fun loadFromBundle(args: Bundle?) {
        // Null arguments or a missing entry fall back to a default ReviewListParam, so the
        // LiveData holds a value after this call.
        _filterLiveData.value = args?.getParcelable<ReviewListParam>("BUNDLE_FILTER") ?: ReviewListParam()
    }
}
