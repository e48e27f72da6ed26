/*
 * Defines two reducers that update the delivery date filter held in SearchState: one keyed by the
 * delivery date action name and one by the prefecture action name. Each casts the incoming action
 * to its own sealed type and starts from the existing filter or a default one, so a state with no
 * filter yet still receives the change.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate



import unnamed.SearchActionReducer
import unnamed.ActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.BaseAction
val DELIVERY_DATE_REDUCER: SearchActionReducer<BaseAction> = SearchActionReducer(
    DeliveryDateActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The cast throws ClassCastException for an action of any other type.
            val act = action as DeliveryDateActions
            val current = state.deliveryDate ?: DeliveryDateFilter()
            val updated = when (act) {
                is DeliveryDateActions.Selection -> current.copy(selected = act.payload)
                is DeliveryDateActions.Reset -> DeliveryDateFilter()
                is DeliveryDateActions.DeliveryDateFilterInfo -> {
                    current.copy(filterInfo = act.payload)
                }
            }
            return state.copy(deliveryDate = updated)
        }
    }
)

val PREFECTURE_REDUCER: SearchActionReducer<BaseAction> = SearchActionReducer(
    PrefectureActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val act = action as PrefectureActions
            val current = state.deliveryDate ?: DeliveryDateFilter()
            // Prefecture id 48 hides the delivery date filter
            val updated = when (act) {
                is PrefectureActions.Default -> {
                    val prefSelection = state.prefecture?.selection
                    // A Default action hides the filter only when no prefecture selection exists
                    // yet and the id is 48; otherwise the filter is left unchanged.
                    if (prefSelection != null || act.payload.prefectureId != 48) current
                    else current.copy(filterVisibility = false)
                }
                is PrefectureActions.Selection -> {
                    // An explicit selection always sets visibility, which restores the filter for
                    // any id other than 48.
                    if (act.payload.prefectureId == 48) current.copy(filterVisibility = false)
                    else current.copy(filterVisibility = true)
                }
            }
            return state.copy(deliveryDate = updated)
        }
    }
)
