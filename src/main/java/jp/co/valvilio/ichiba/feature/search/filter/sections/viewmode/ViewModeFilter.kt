/*
 * Holds the user's view-mode selection, a system-imposed mode and a fallback default, and stores
 * itself into SearchState as the view mode. getEffectiveMode resolves these by priority, and each
 * option builder pairs a mode with the drawable loaded from its image resource.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode

import android.content.Context
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewModeFilter(
    val selection: ViewMode? = null,
    val system: ViewMode? = null,
    val default: ViewMode = ViewMode.List
) : FilterableParam {
    /**
     * Replaces the whole view-mode entry of the state with this filter and leaves the other fields
     * unchanged.
     */
    override fun applyToState(state: SearchState): SearchState {
        return state.copy(viewMode = this)
    }

    /**
     * Empty means no user selection, even when system is set and therefore decides the effective
     * mode.
     */
    override val isEmpty: Boolean
        get() = selection == null

    /**
     * Uses only the default mode and ignores selection and system; returns null when the drawable
     * cannot be loaded.
     */
    fun getDefaultOption(context: Context): ViewModeButton.ViewModeOption? {
        return ContextCompat.getDrawable(context, default.imageResources)?.let { drawable ->
            ViewModeButton.ViewModeOption(drawable, default)
        }
    }

    // Options for every selectable view mode; modes without a drawable are skipped.
    fun getViewModeOptions(context: Context): ArrayList<ViewModeButton.ViewModeOption> {
        return arrayListOf(ViewMode.List, ViewMode.Grid)
            .mapNotNull { mode ->
                ContextCompat.getDrawable(context, mode.imageResources)?.let { drawable ->
                    ViewModeButton.ViewModeOption(drawable, mode)
                }
            }
            .let { ArrayList(it) }
    }

    // The system mode wins over the user's selection, which wins over the default.
    fun getEffectiveMode(): ViewMode {
        return system ?: selection ?: default
    }

    /**
     * For example, with system null and selection Grid, this resolves to Grid and its drawable, or
     * to null if that drawable cannot be loaded.
     */
    fun getEffectiveOption(context: Context): ViewModeButton.ViewModeOption? {
        val mode = getEffectiveMode()
        return ContextCompat.getDrawable(context, mode.imageResources)?.let { drawable ->
            ViewModeButton.ViewModeOption(drawable, mode)
        }
    }
}
