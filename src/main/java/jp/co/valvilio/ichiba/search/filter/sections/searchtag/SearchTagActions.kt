/*
 * Defines the search-tag filter actions and two reducers that turn them into a new FilterState.
 * Selection actions set or drop one tag group's entry through withTagGroupSelection. Module-info
 * actions swap in new tag modules and end loading, and Loading sets the flag. The keyword reducer
 * resets the tag filter on KeywordActions.Reset.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

/**
 * Subclasses call this constructor with no arguments, so every one carries the same name string
 * that searchTagReducer is wrapped with.
 */
sealed class SearchTagActions : Action(SearchTagActions::class.java.simpleName) {

    data class MultiSelect(
        val payload: TagGroupOption
    ) : SearchTagActions(), LoadableSearchAction

    data class SingleSelect(
        val payload: TagGroupOption
    ) : SearchTagActions(), LoadableSearchAction

    data class ClearSelection(
        val payload: TagGroupOption
    ) : SearchTagActions(), LoadableSearchAction

    data class SearchTagModuleInfo(val payload: TagModuleInfo = TagModuleInfo()) :
        SearchTagActions()

    data class RecommendTagModuleInfo(val payload: TagModuleInfo = TagModuleInfo()) :
        SearchTagActions()

    data class Loading(val payload: Boolean = true): SearchTagActions()
}

val searchTagReducer = ReducerWrapper(
    SearchTagActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            // The cast throws ClassCastException if any action other than a SearchTagActions
            // reaches this reducer.
            val actions = action as SearchTagActions
            val searchTagFilter = state.searchTags ?: SearchTagFilter()
            // The three selection actions give identical results, since the payload alone decides
            // whether to set or remove a group; RecommendTagModuleInfo, unlike
            // SearchTagModuleInfo, keeps every selection.
            val updatedSearchTag = when (actions) {
                is SearchTagActions.SingleSelect ->
                    searchTagFilter.copy(
                        selected = searchTagFilter.withTagGroupSelection(actions.payload)
                    )
                is SearchTagActions.MultiSelect ->
                    searchTagFilter.copy(
                        selected = searchTagFilter.withTagGroupSelection(actions.payload)
                    )
                is SearchTagActions.ClearSelection ->
                    searchTagFilter.copy(
                        selected = searchTagFilter.withTagGroupSelection(actions.payload)
                    )
                is SearchTagActions.SearchTagModuleInfo -> {
                    // Keep only selections whose tag group is still present in the new modules
                    val newIds = actions.payload.tagModules.mapNotNull { mod -> mod.data?.tagGroupId }
                    // For example, with keys "a" and "b" selected and new modules carrying group
                    // ids "b" and "c", only "b" is kept; modules with null data add no id.
                    val newSelected = searchTagFilter.selected.filterKeys { key -> key in newIds }
                    searchTagFilter.copy(modules = actions.payload.tagModules, selected = newSelected, loading = false)
                }
                is SearchTagActions.RecommendTagModuleInfo ->
                    searchTagFilter.copy(
                        modules = actions.payload.tagModules,
                        loading = false
                    )
                is SearchTagActions.Loading -> {
                    searchTagFilter.copy(
                        loading = actions.payload
                    )
                }
            }
            // searchTags is always non-null afterwards, even when it started as null.
            return state.copy(searchTags = updatedSearchTag)
        }
    }
)

val keywordReducer = ReducerWrapper(
    KeywordActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            val actions = action as KeywordActions
            val searchTagFilter = state.searchTags ?: SearchTagFilter()
            // Every keyword action other than Reset keeps the current filter, though a null one
            // becomes an empty SearchTagFilter.
            val updatedSearchTag = when (actions) {
                is KeywordActions.Reset,
                -> SearchTagFilter()
                else -> searchTagFilter
            }
            return state.copy(searchTags = updatedSearchTag)
        }
    }
)

/**
 * Returns a new map in which the option's tags replace the parent group's entry, so duplicate tags
 * collapse into one set element.
 */
private fun SearchTagFilter.withTagGroupSelection(option: TagGroupOption): Map<String, Set<SearchTag>> {
    return option.parentId.let { parent ->
        when {
            // An empty tag list removes the group; removing a key that is absent leaves the map
            // unchanged.
            option.tags.isEmpty() -> selected.minus(parent)
            else -> selected.plus(parent to option.tags.toSet())
        }
    }
}
