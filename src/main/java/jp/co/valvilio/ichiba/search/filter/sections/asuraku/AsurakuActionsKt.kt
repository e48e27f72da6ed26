/*
 * Reducers that update the asuraku filter in FilterState, one for its own actions and one for
 * prefecture selections; both start from a default AsurakuFilter when none exists, so the state's
 * asuraku field is non-null afterwards.
 */
@file:JvmName("AsurakuActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.asuraku

import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val asurakuReducer = ReducerWrapper<AsurakuActions>(AsurakuActions::class.java.simpleName) { action, prevState ->
    prevState.copy(asuraku = with(action as AsurakuActions) {
        val filter = prevState.asuraku ?: AsurakuFilter()
        // Selection stores the payload unchecked, e.g. 2 gives value 2; Reset sets 0 but keeps
        // visibility.
        when (this) {
            is AsurakuActions.Selection -> filter.copy(value = payload)
            is AsurakuActions.Reset -> filter.copy(value = AsurakuOption.NotSelected.value)
        }
    })
}

val prefectureReducer = ReducerWrapper<PrefectureActions>(PrefectureActions::class.java.simpleName) { action, prevState ->
    prevState.copy(asuraku = with(action as PrefectureActions) {
        val filter = prevState.asuraku ?: AsurakuFilter()
        when (this) {
            is PrefectureActions.Selection -> {
                // Prefecture code 48 resets and hides the asuraku filter
                if (payload.code == 48) {
                    filter.copy(value = AsurakuOption.NotSelected.value, visible = false)
                } else {
                    // Any other prefecture shows the filter again but keeps the current selection.
                    filter.copy(visible = true)
                }
            }
            else -> filter
        }
    })
}
