/*
 * Registers a reducer under the DataBundleActions simple name that applies one data bundle action
 * to a SearchState by replacing a single field of its DataBundle and returning a new state.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.bundle

import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val reducer =
    SearchActionReducer<BaseAction>(
        DataBundleActions::class.java.simpleName,
        object : ActionReducer<BaseAction> {
            override fun reduce(
                action: BaseAction,
                state: SearchState
            ): SearchState {
                // The cast throws ClassCastException for any other BaseAction, so only
                // DataBundleActions may be passed here.
                val action = (action as DataBundleActions)
                val updatedDataBundleState =
                    when (action) {
                        is DataBundleActions.UpdateAppInfoConfig -> {
                            // Each branch copies the bundle, so the other two fields keep their
                            // values; a null payload clears the field, for example
                            // UpdateAppInfoConfig(null) sets appInfoConfig to null.
                            state.dataBundle.copy(
                                appInfoConfig = action.payload
                            )
                        }

                        is DataBundleActions.UpdateEventSettingsConfig -> {
                            state.dataBundle.copy(
                                eventSettings = action.payload
                            )
                        }

                        is DataBundleActions.UpdateGenreKaimawariConfig -> {
                            state.dataBundle.copy(
                                genreKaimawariConfig = action.payload
                            )
                        }
                    }
                // Copying the state leaves all other search state untouched.
                return state.copy(dataBundle = updatedDataBundleState)
            }
        }
    )
