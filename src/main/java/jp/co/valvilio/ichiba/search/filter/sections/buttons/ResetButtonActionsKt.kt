package jp.co.valvilio.ichiba.search.filter.sections.buttons

import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val resetReducer: ReducerWrapper<ResetButtonActions> = ReducerWrapper(
    ResetButtonActions::class.java.simpleName,
    Reducer { action, state ->
        val prefecture = PrefectureFilter(
            default = state.prefecture?.default ?: PrefectureFilter.DEFAULT_OPTION
        )

        val viewMode = ViewModeFilter(default = state.viewMode.default)

        // This builds a fresh FilterState, so every selection is dropped. Only the prefecture
        // default (or DEFAULT_OPTION when none is set) and the view-mode default carry over.
        when (action as ResetButtonActions) {
            is ResetButtonActions.ResetDefault -> FilterState(
                prefecture = prefecture,
                viewMode = viewMode
            )
        }
    }
)
