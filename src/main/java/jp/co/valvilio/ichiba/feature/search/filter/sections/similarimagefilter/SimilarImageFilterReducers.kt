/*
 * Two reducers are keyed by the SimilarImageFilterActions simple name, which is the same name
 * these actions pass to BaseAction. One rewrites the filter in SearchState and the other rewrites
 * the view mode. Selection timestamps the filter and forces grid view, while JailBreak resets
 * both.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.similarimagefilter


import unnamed.SearchActionReducer
import java.util.Calendar

import jp.co.valvilio.ichiba.framework.viewmode.ViewMode

import unnamed.ActionReducer
import unnamed.BaseAction

val filterReducer = SearchActionReducer<BaseAction>(SimilarImageFilterActions::class.java.simpleName) { action, state ->
    val actions = action as SimilarImageFilterActions
    // Selection replaces all four fields, so this fallback only gives copy a receiver.
    val filter = state.similarImageFilter ?: SimilarImageFilter()
    // The current time in epoch milliseconds becomes the filter's priority, so the latest
    // selection ranks highest.
    state.copy(similarImageFilter = when (actions) {
        is SimilarImageFilterActions.Selection -> filter.copy(
            itemId = actions.itemId,
            shopId = actions.shopId,
            genreIds = actions.genreIds,
            timestamp = Calendar.getInstance().timeInMillis
        )
        is SimilarImageFilterActions.JailBreak -> SimilarImageFilter()
    })
}

// Forces grid view while a similar image search is selected and releases it afterwards
val viewModeReducer = SearchActionReducer<BaseAction>(SimilarImageFilterActions::class.java.simpleName) { action, state ->
    val actions = action as SimilarImageFilterActions
    val viewMode = state.viewMode
    // copy keeps every other ViewMode field and changes only system.
    state.copy(viewMode = when (actions) {
        is SimilarImageFilterActions.Selection ->
            viewMode.copy(system = ViewMode.Grid)
        is SimilarImageFilterActions.JailBreak ->
            viewMode.copy(system = null)
    })
}
