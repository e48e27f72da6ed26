/*
 * Holds the view-mode filter state: an optional user selection and a default that starts as List.
 * It also turns that state into icon options for the view-mode button. isEmpty checks only the
 * selection, so a changed default alone still counts as empty. Each option builder loads the
 * mode's drawable from its image resource. A drawable that fails to load gives null, or drops that
 * mode from the list.
 */
package jp.co.valvilio.ichiba.search.filter.sections.viewmode

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.widget.button.ViewModeButton
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewModeFilter(
    // for selected option
    val selection: ViewMode? = null,
    // for default option
    val default: ViewMode = ViewMode.List
) : FilterableParam, Parcelable {

    override fun isEmpty() = selection == null

    fun getSelectedOption(context: Context): ViewModeButton.ViewModeOption? {
        // Falls back to the default. For example, selection null with default Grid gives a Grid
        // option.
        val viewMode = selection ?: default
        val selected = ContextCompat.getDrawable(context, viewMode.imageResources)?.let {
            ViewModeButton.ViewModeOption(it, viewMode)
        }

        // run returns its receiver, so the result is selected as it is, including null.
        return selected?.run {
            this
        }
    }

    fun getDefaultOption(context: Context): ViewModeButton.ViewModeOption? {
        val viewMode = default
        val selected = ContextCompat.getDrawable(context, viewMode.imageResources)?.let {
            ViewModeButton.ViewModeOption(it, default)
        }

        return selected?.run {
            this
        }
    }

    fun getAllOptions(context: Context): ArrayList<ViewModeButton.ViewModeOption> {
        // The order is fixed, List then Grid. mapNotNull drops a mode whose drawable fails to
        // load, so the list can hold fewer than two options.
        return ArrayList(listOf(ViewMode.List, ViewMode.Grid)
            .mapNotNull {
                ContextCompat.getDrawable(context, it.imageResources)?.let { drawable ->
                    ViewModeButton.ViewModeOption(drawable, it)
                }
            })
    }
}
