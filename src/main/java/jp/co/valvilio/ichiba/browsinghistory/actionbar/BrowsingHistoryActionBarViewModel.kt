/*
 * Supplies the browsing-history action bar with view-mode and sort choices and stores the user's
 * picks. View mode is read and written through ViewModePreferences under the ALL screen key, and
 * sort through BrowsingHistoryPreferences. Every property is rebuilt on each read from the
 * application context and the stored preferences. A value set by setViewMode or setSort therefore
 * shows up on the next access with no refresh call. Each option pairs a drawable, or localized
 * short and long labels, with the enum value it stands for.
 */
package jp.co.valvilio.ichiba.browsinghistory.actionbar

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.bff.browsinghistory.BrowsingHistorySort
import jp.co.valvilio.ichiba.browsinghistory.BrowsingHistoryPreferences
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.common.viewmode.ViewModePreferences
import jp.co.valvilio.ichiba.widget.button.SortButton
import jp.co.valvilio.ichiba.widget.button.ViewModeButton

class BrowsingHistoryActionBarViewModel @Inject constructor(app: Application) :
    CoreViewModel(app) {

    private val viewModePreferences: ViewModePreferences =
        ViewModePreferences(getApplication<Application>())
    private val browsingHistoryPreferences: BrowsingHistoryPreferences =
        BrowsingHistoryPreferences(getApplication<Application>())

    /**
     * Always the List option, whatever mode is stored.
     */
    val listViewModeOption: ViewModeButton.ViewModeOption
        get() = getApplication<Application>().getDrawable(ViewMode.List.imageResources)!!.run {
            ViewModeButton.ViewModeOption(this, ViewMode.List)
        }

    val currentViewModeOption: ViewModeButton.ViewModeOption
        get() = getApplication<Application>().getDrawable(currentViewMode.imageResources)!!.run {
            ViewModeButton.ViewModeOption(this, currentViewMode)
        }

    /**
     * Keyed by the ALL screen, so this shares the stored mode with any other reader of that key.
     */
    val currentViewMode: ViewMode
        get() = viewModePreferences.getViewMode(ViewModePreferences.Screen.ALL)

    fun setViewMode(value: ViewMode) {
        viewModePreferences.setViewMode(ViewModePreferences.Screen.ALL, value)
    }

    val viewModeOptions: ArrayList<ViewModeButton.ViewModeOption>
        get() {
            val context = getApplication<Application>()
            // Offered in the order List, then Grid.
            return ArrayList(listOf(ViewMode.List, ViewMode.Grid).map {
                ViewModeButton.ViewModeOption(
                    context.getDrawable(it.imageResources)!!, it)
            })
        }

    val currentSortOption: SortButton.SortOption
        get() {
            val context = getApplication<Application>()
            return SortButton.SortOption(context.getString(currentSort.shortStringRes),
                context.getString(currentSort.longStringRes), currentSort)
        }

    /**
     * A fixed option for the sort that the preferences fall back to when none has been saved.
     */
    val registerDateDescSortOption: SortButton.SortOption
        get() = BrowsingHistorySort.RegisterDateDesc.run {
            val context = getApplication<Application>()
            SortButton.SortOption(context.getString(shortStringRes),
                context.getString(longStringRes), this)
        }

    val currentSort: BrowsingHistorySort
        get() = browsingHistoryPreferences.sort

    fun setSort(value: BrowsingHistorySort) {
        browsingHistoryPreferences.sort = value
    }

    val sortOptions: ArrayList<SortButton.SortOption>
        get() {
            val context = getApplication<Application>()
            // Only these two sorts are offered, descending registration date before ascending.
            return ArrayList(listOf(BrowsingHistorySort.RegisterDateDesc, BrowsingHistorySort.RegisterDateAsc)
                .map {
                SortButton.SortOption(context.getString(it.shortStringRes),
                    context.getString(it.longStringRes), it)
            })
        }
}
