/*
 * Holds the option list and the cart badge count that the fragment observes, and sends the
 * page-view tracking call. Because it implements CartBadgeListener, broadcasts reach
 * cartBadgeCount once the fragment has registered it. loadItems rebuilds the whole list each time
 * it is called.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.search.filter.sections.review.recyclerview.SearchFilterReviewAdapterItem

class SearchFilterReviewFragmentViewModel @Inject constructor(
        app: Application,
        val ratTracker: RatTracker): CoreViewModel(app), CartBadgeListener {

    private val itemList = MutableLiveData<ArrayList<SearchFilterReviewAdapterItem>>()
    val items: LiveData<ArrayList<SearchFilterReviewAdapterItem>>
        get() = itemList
    val cartBadgeCount = MutableLiveData<Int>()

    override fun onCartBadgeCountChanged(count: Int) {
        // LiveData.value may only be set on the main thread, so this callback must arrive there.
        cartBadgeCount.value = count
    }


    fun getPageViewTrackerParam(): PageViewTrackerParam {
        val params = PageViewTrackerParam()
        params.pageName = "review"
        return params
    }

    fun trackPageView() {
        ratTracker.track(getPageViewTrackerParam())
        // Also records "review" in the shared RatConstants value after the page view is tracked.
        RatConstants.value = "review"
    }

    fun loadItems(arguments: Bundle?) {
        val review = arguments?.getParcelable<ReviewOption?>("BUNDLE_REVIEW")

        // The display order is fixed: five options, with NotSelected first.
        val reviews = listOf(ReviewOption.NotSelected, ReviewOption.Review45, ReviewOption.Review40, ReviewOption.Review35, ReviewOption.Review30)
        // Marks the option passed in the arguments as the selected one
        val items = reviews.map { itOption -> SearchFilterReviewAdapterItem(itOption, itOption == review ) }
        this.itemList.value = ArrayList(items)
    }
}
