/*
 * Registers two reducers under the ImageSearchActions name, so one dispatched action updates two
 * parts of SearchState. imageSearchReducer rebuilds the image-search filter from a Selection or
 * resets it on JailBreak. viewModeReducer forces the Grid system view mode on Selection and may
 * clear it on JailBreak. Neither reads a field the other writes.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.imagesearch



import unnamed.SearchActionReducer
import unnamed.ActionReducer
import java.util.Calendar
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import unnamed.BaseAction
val imageSearchReducer = SearchActionReducer(ImageSearchActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // A missing filter starts from defaults, though both branches below replace every
            // field anyway.
            val filter = state.imageSearch ?: ImageSearchFilter()
            // Throws ClassCastException if any other BaseAction is passed in.
            action as ImageSearchActions
            // JailBreak discards every field, timestamp included, which leaves a filter that is
            // inactive and has priority 0.
            val newFilter = when (action) {
                is ImageSearchActions.Selection -> {
                    // Stamping the current time sets the filter's priority, so the newest
                    // selection carries the largest value.
                    filter.copy(imageUri = action.imageUri,
                        items = action.items,
                        xRequestId = action.xRequestId,
                        rispABTestGroup = action.rispAbTestGroup,
                        timestamp = Calendar.getInstance().timeInMillis)
                }

                is ImageSearchActions.JailBreak -> ImageSearchFilter()
            }
            return state.copy(imageSearch = newFilter)
        }
    })

val viewModeReducer = SearchActionReducer(ImageSearchActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            var viewMode = state.viewMode
            when (action as ImageSearchActions) {
                is ImageSearchActions.Selection ->
                    viewMode = viewMode.copy(system = ViewMode.Grid)
                is ImageSearchActions.JailBreak -> {
                    // Reset the system view mode unless a similar-image filter is active or the keyword is blank
                    if (state.similarImageFilter?.isActive() != true &&
                        state.keyword?.value?.isNullOrBlank() == false
                    )
                        // A null keyword or null keyword value also keeps the current mode,
                        // because the safe-call chain yields null and null == false is false.
                        viewMode = viewMode.copy(system = null)
                }

            }
            // The state is copied even when the view mode is unchanged.
            return state.copy(viewMode = viewMode)
        }
    })
