/*
 * Builds the popup's list rows from the options restored by the base view model and sends a
 * page-view event for the sort option page. restoreState must run before getItems or trackView can
 * do anything useful. Before that the list is empty and no tracking parameter is set.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import java.util.ArrayList
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SearchFilterSortingViewModel
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.recyclerview.SearchFilterSortingPopupAdapterItem

class SearchFilterSortingPopupFragmentViewModel @Inject constructor(
    app: Application,
    ratTracker: RatTracker
) : SearchFilterSortingViewModel(app, ratTracker) {

    private var items: ArrayList<SearchFilterSortingPopupAdapterItem> = ArrayList()
    private var transitionParam: TransitionTrackerParam? = null

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)

        val selectedOption = selectedOption.sortTypeOption
        // Each available option becomes a row, flagged selected when it equals the currently
        // selected option.
        items = ArrayList(availableOptions.map { SearchFilterSortingPopupAdapterItem(it, it == selectedOption) })
        transitionParam = bundle?.getParcelable(BUNDLE_TRANS_PARAM)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildPageViewParam(transitionTrackerParam: TransitionTrackerParam): PageViewTrackerParam {
        return RatUtils.toPageViewParam(transitionTrackerParam).apply {
            trackingId = transitionTrackerParam.trackingId
            setPageName("sortoption")
        }
    }

    fun trackView() {
        transitionParam?.let {
            ratTracker.track(buildPageViewParam(it))
            // Besides sending the event, this stores the joined ssc and page name in a shared
            // static value, and a missing ssc entry is passed on as null.
            RatConstants.value = RatFormatter.joinSscAndPgn(
                it.params["ssc"] as String?,
                "sortoption"
            )
        }
    }

    /**
     * Returns the list itself, not a copy, and a later restoreState swaps in a new list rather
     * than changing this one.
     */
    fun getItems() = items

    companion object {
        const val BUNDLE_TRANS_PARAM = "BUNDLE_TRANS_PARAM"
    }
}
