/*
 * Defines two reducers that update the hometown tax part of SearchState. The one keyed by the
 * HometownTaxActions name stores a chosen option or null. The one keyed by the SearchTagActions
 * name refreshes the available module from tag module payloads. Both start from a fresh
 * HometownTaxFilter when state has none.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax



import unnamed.SearchActionReducer
import unnamed.ActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.BaseAction
val hometownTaxReducer = SearchActionReducer(
    HometownTaxActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The cast throws ClassCastException if an action of another family reaches this
            // reducer.
            val featureAction: HometownTaxActions = action as HometownTaxActions
            val hometownTax = state.hometownTax ?: HometownTaxFilter()
            return when (featureAction) {
                is HometownTaxActions.Selection -> {
                    // The payload replaces the selection outright, so a null payload clears it
                    // while the module is kept.
                    state.copy(
                        hometownTax = hometownTax.copy(
                            selected = featureAction.payload
                        )
                    )
                }
            }
        }
    }
)

val searchTagReducer = SearchActionReducer(
    SearchTagActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The cast throws ClassCastException if an action that is not a SearchTagActions
            // reaches this reducer.
            val featureAction: SearchTagActions = action as SearchTagActions
            val hometownTax = state.hometownTax ?: HometownTaxFilter()
            // Any other SearchTagActions still writes hometownTax back, creating an empty filter
            // in state if there was none.
            return state.copy(
                hometownTax = when (featureAction) {
                    is SearchTagActions.SearchTagModuleInfo -> {
                        val module = featureAction.payload.hometownTaxModule
                        // When the tag payload carries no hometown tax module, the selection is
                        // dropped as well; with a module present, the current choice is kept.
                        hometownTax.copy(
                            module = module,
                            selected = if (module == null)
                                null else hometownTax.selected
                        )
                    }
                    is SearchTagActions.RecommendTagModuleInfo -> {
                        // Recommend tag info replaces only the module and leaves the selection
                        // untouched, even when the new module is null.
                        hometownTax.copy(
                            module = featureAction.payload.hometownTaxModule
                        )
                    }
                    else -> hometownTax
                }
            )
        }
    }
)
