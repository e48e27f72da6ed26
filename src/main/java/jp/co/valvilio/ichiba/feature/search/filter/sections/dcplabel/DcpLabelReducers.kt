/*
 * Folds DCP label and prefecture actions into the search state's dcpLabel filter. Both reducers
 * start from the current filter, or from a fresh DcpLabelFilter when none exists, and return a
 * state copy with only dcpLabel replaced. DCP label actions set the value, title and info, while
 * prefecture actions only switch visibility.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
// DCP Label
val dcpLabelReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    DcpLabelActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Throws ClassCastException for any action that is not a DcpLabelActions.
            val actions = action as DcpLabelActions

            // Lets the first action create the filter when the state holds none.
            val dcpLabel = state.dcpLabel ?: DcpLabelFilter()

            return state.copy(
                dcpLabel = when (actions) {
                    is DcpLabelActions.Reset -> {
                        // Clears the title, info and visibility as well as the checked value.
                        DcpLabelFilter()
                    }
                    is DcpLabelActions.Check -> {
                        // Evaluate whether user choose a Price Range
                        // If no Price Range selection do nothing
                        if (state.priceRange?.isActive() == true) {
                            // E.g. Check(true) with an active price range stores true; otherwise
                            // the filter comes back unchanged.
                            dcpLabel.copy(value = actions.payload)
                        } else {
                            dcpLabel
                        }
                    }
                    is DcpLabelActions.DcpLabelFilterInfo -> {
                        // A null payload leaves the title empty and filterInfo null, which makes
                        // DcpLabelSection.accepts hide the section.
                        dcpLabel.copy(
                            title = actions.payload?.title.orEmpty(),
                            filterInfo = actions.payload
                        )
                    }
                }
            )
        }
    }
)

// Prefecture
val prefectureReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
    PrefectureActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val actions = action as PrefectureActions

            val dcpLabel = state.dcpLabel ?: DcpLabelFilter()

            return state.copy(
                dcpLabel = when (actions) {
                    is PrefectureActions.Default -> {
                        // Hide the DCP Label Section when prefecture 48 is chosen
                        // We do it only in the initial state that no selection before
                        if (state.prefecture?.selection == null && actions.payload.prefectureId == 48) {
                            dcpLabel.copy(
                                filterVisibility = false
                            )
                        } else {
                            // Every other Default, including id 48 after an earlier selection,
                            // keeps visibility as it was.
                            dcpLabel
                        }
                    }
                    // Evaluate the selection state of Prefecture
                    is PrefectureActions.Selection -> {
                        // If user choose prefecture 48, hide DCP Label Section
                        if (actions.payload.prefectureId == 48) {
                            dcpLabel.copy(filterVisibility = false)
                        } else {
                            // Visibility is always set here, so selecting another id after 48
                            // shows the section again.
                            dcpLabel.copy(filterVisibility = true)
                        }
                    }
                }
            )
        }
    }
)
