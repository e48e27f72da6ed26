package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.buttons.ResetButtonActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState

/**
 * The reset button's reducer: a fresh search state, every selection dropped. Only the prefecture
 * default and the view-mode default carry over.
 */
object ReducerDefaults {
    val reducer = SearchActionReducer<BaseAction>(ResetButtonActions::class.java.simpleName) { action, state ->
        when (action as ResetButtonActions) {
            is ResetButtonActions.ResetDefault -> SearchState(
                prefecture = PrefectureFilter(default = state.prefecture?.default ?: PrefectureFilter().default),
                viewMode = ViewModeFilter(default = state.viewMode.default)
            )
        }
    }
}
