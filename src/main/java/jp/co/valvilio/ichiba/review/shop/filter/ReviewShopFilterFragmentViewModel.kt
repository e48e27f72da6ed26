/*
 * Holds the filter sheet's state: the entry point and shop data read from the fragment arguments,
 * the label maps whose order defines the slider positions, and the current filter exposed as
 * LiveData. The fragment calls readArguments and loadFilterParam from onCreate and trackPageView
 * on each resume. trackPageView builds a page-view parameter from the stored entry point and shop
 * data.
 */
package jp.co.valvilio.ichiba.review.shop.filter

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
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
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment.EntryPoint

class ReviewShopFilterFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker
) : CoreViewModel(app) {
    var entryPoint: EntryPoint = EntryPoint.Unknown
        private set
    var shopId: Long? = null
        private set
    var shopUrl: String? = null
        private set

    /**
     * Values are string resource ids used as slider markers; mapOf keeps insertion order, so
     * reordering entries changes what each slider index means to the fragment.
     */
    val ageGroupLabels : Map<AgeGroup, Int> = mapOf(
        AgeGroup.All to R.string.all,
        AgeGroup.Group1X to AgeGroup.Group1X.stringResId,
        AgeGroup.Group2X to AgeGroup.Group2X.stringResId,
        AgeGroup.Group3X to AgeGroup.Group3X.stringResId,
        AgeGroup.Group4X to AgeGroup.Group4X.stringResId,
        AgeGroup.Group5X to R.string.filter_age_group_50_plus
    )

    /**
     * Gender.Unknown sits at index 1 because the fragment's resetForm sets that index for "all".
     */
    val genderLabels : Map<Gender, Int> = mapOf(
        Gender.Male to Gender.Male.stringResId,
        Gender.Unknown to R.string.all,
        Gender.Female to Gender.Female.stringResId
    )

    /**
     * Only this class assigns the value; the fragment observes it through the read-only
     * filterParam.
     */
    private val _filterParam = MutableLiveData<ReviewListParam>()
    val filterParam: LiveData<ReviewListParam>
        get() = _filterParam

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewParam(entryPoint: EntryPoint): PageViewTrackerParam? = if (entryPoint == EntryPoint.ShopReview) {
        PageViewTrackerParam().apply {
            pageName = "reviewshop_narrowdown"
        }
    } else if (entryPoint == EntryPoint.ShopTopReview && shopId != null && shopUrl != null) {
        PageViewTrackerParam().apply {
            setSsc("shop")
            setPageType("shop")
            putParam("acc", 101)
            version = 2L
            putParam("shopurl", shopUrl)
            putParam("shopid", shopId)
            pageName = "reviewshop_narrowdown"
        }
    } else null

    fun readArguments(arguments: Bundle?) {
        // Bundle.getInt returns 0 for an absent key, so a missing entry point code reads as
        // ShopReview. shopId is null when arguments is null or holds no shop id.
        entryPoint = ReviewShopFilterFragment.EntryPoint.fromCode(arguments?.getInt("BUNDLE_ENTRY_POINT") ?: EntryPoint.Unknown.code)
        // as? Long turns a missing key or a value of another type into null.
        shopId = arguments?.get("BUNDLE_SHOP_ID") as? Long
        shopUrl = arguments?.getString("BUNDLE_SHOP_URL")
    }

    fun trackPageView() {
        createPageViewParam(entryPoint)?.let { ratTracker.track(it) }
    }

    fun loadFilterParam(bundle: Bundle?) {
        val savedFilter = bundle?.getParcelable<ReviewListParam>("BUNDLE_FILTER")
        // When no filter was passed, a default ReviewListParam is published, so the value set here
        // is never null.
        _filterParam.value = savedFilter ?: ReviewListParam()
    }
}
