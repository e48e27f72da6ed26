package jp.co.valvilio.ichiba.feature.browsinghistory.actionbar

import android.app.Application
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.ichiba.framework.ui.widget.SortButton
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.ichiba.framework.viewmode.ViewModePreferences
import unnamed.getLongLabelRes
import unnamed.getShortLabelRes

class BrowsingHistoryActionBarViewModel(app: Application) : CoreViewModel(app) {

    /**
     * Both preference handlers read storage on every property access, so values here always
     * reflect the latest saved choice.
     */
    private val viewModePreferences = ViewModePreferences(app)
    private val browsingHistoryPreferences = BrowsingHistoryPreferences(app)

    /** Returns current sort item loaded from saved preference, default will be RegisterDateDesc. */
    val sort get() = browsingHistoryPreferences.sort

    /**
     * Returns current view mode loaded from saved preference.
     */
    val viewMode get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    /**
     * Returns the sort option for current saved sort.
     */
    fun getSortOption() = SortButton.SortOption(sort.getShortLabelRes(), sort.getLongLabelRes(), sort)

    /**
     * Returns the view mode option for current saved view mode.
     */
    fun getViewModeOption() = ViewModeButton.ViewModeOption(
        ContextCompat.getDrawable(getApplication<Application>(), viewMode.imageResources)!!,
        viewMode
    )

    /** Returns the SortOption for Default RegisterDateDesc */
    fun createDefaultSortOption() = with(BrowsingHistorySort.RegisterDateDesc) {
        SortButton.SortOption(getShortLabelRes(), getLongLabelRes(), this)
    }

    /** Returns the default ViewModeOption for ViewMode.List */
    fun createListViewModeOption() = with(ViewMode.List) {
        ViewModeButton.ViewModeOption(
            ContextCompat.getDrawable(getApplication<Application>(), imageResources)!!,
            this
        )
    }

    /**
     * Returns all the sort options for browsing history screen.
     * Supported sort option:
     * [BrowsingHistorySort.RegisterDateDesc]
     * [BrowsingHistorySort.RegisterDateAsc]
     */
    fun getSortOptions() = ArrayList(listOf(
        BrowsingHistorySort.RegisterDateDesc,
        BrowsingHistorySort.RegisterDateAsc
    ).map { sort ->
        SortButton.SortOption(sort.getShortLabelRes(), sort.getLongLabelRes(), sort)
    })

    /**
     * Returns all the view mode options for browsing history screen.
     * Supported view mode option:
     * [ViewMode.List], [ViewMode.Grid]
     */
    fun getViewModeOptions() = ArrayList(listOf(ViewMode.List, ViewMode.Grid).map { viewMode ->
        ViewModeButton.ViewModeOption(
            ContextCompat.getDrawable(getApplication<Application>(), viewMode.imageResources)!!,
            viewMode
        )
    })

    /** Sets the sort value and save to preference. */
    fun setSort(value: BrowsingHistorySort) {
        browsingHistoryPreferences.sort = value
    }

    /** Sets the view mode value and save to preference. */
    fun setViewMode(value: ViewMode) {
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }
}
