/*
 * Two reducers maintain the optional search-tag filter inside SearchState, and each starts from an
 * empty SearchTagFilter when the state has none. searchTagReducer handles SearchTagActions. The
 * selection actions replace or remove one tag group's entry through updateSelections.
 * SearchTagModuleInfo replaces the modules, clears loading and prunes selections that no longer
 * match. keywordReducer only touches the tag filter on KeywordActions.Reset, where it discards it
 * for a fresh default.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import jp.co.valvilio.ichiba.feature.search.filter.sections.keyword.KeywordActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val searchTagReducer = SearchActionReducer(
    actionType = SearchTagActions::class.java.simpleName,
    reducer = object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The unchecked cast throws ClassCastException for any action that is not a
            // SearchTagActions.
            val searchTagAction = action as SearchTagActions
            val searchTagFilter = state.searchTags ?: SearchTagFilter()
            val newTagFilter = when (searchTagAction) {
                is SearchTagActions.SingleSelect -> {
                    searchTagFilter.copy(
                        selected = updateSelections(searchTagFilter, searchTagAction.payload)
                    )
                }
                is SearchTagActions.MultiSelect -> {
                    searchTagFilter.copy(
                        selected = updateSelections(searchTagFilter, searchTagAction.payload)
                    )
                }
                is SearchTagActions.ClearSelection -> {
                    searchTagFilter.copy(
                        selected = updateSelections(searchTagFilter, searchTagAction.payload)
                    )
                }
                is SearchTagActions.SearchTagModuleInfo -> {
                    val moduleList = searchTagAction.payload.tagModules
                    // Only modules with non-null data contribute an id, and a selected group
                    // missing from this list is dropped before its tags are checked.
                    val providedIds = moduleList.mapNotNull { it.data?.tagGroupId }

                    val selections = searchTagFilter.selected
                        .filter { providedIds.contains(it.key) }

                    // Keep only selected tags that still exist in the new tag groups
                    val sanitizedSelections = selections.mapNotNull { (parentId, tags) ->
                        val matchingParent = moduleList.firstOrNull {
                            it.data?.tagGroupId == parentId
                        }
                        // Null tags and null ids are skipped, and a group with no tag list yields
                        // an empty list, so all of its selections are removed.
                        val allowedTagIds =
                            matchingParent?.data?.tags?.mapNotNull { tag -> tag?.id }.orEmpty()
                        val sanitizedTags = tags.filter { allowedTagIds.contains(it.id) }
                        // Groups left with no tags are removed entirely, so selected never keeps
                        // an empty set here; e.g. selected {g1: {a, b}} with new g1 tags [b, c]
                        // becomes {g1: {b}}, and with [c] alone g1 disappears.
                        if (sanitizedTags.isNotEmpty()) {
                            parentId to sanitizedTags.toSet()
                        } else {
                            null
                        }
                    }.toMap()

                    searchTagFilter.copy(
                        modules = moduleList,
                        selected = sanitizedSelections,
                        loading = false
                    )
                }
                is SearchTagActions.RecommendTagModuleInfo -> {
                    // Unlike SearchTagModuleInfo, this branch replaces modules without pruning the
                    // existing selections.
                    searchTagFilter.copy(
                        modules = searchTagAction.payload.tagModules,
                        loading = false
                    )
                }
                is SearchTagActions.Loading -> {
                    searchTagFilter.copy(
                        loading = searchTagAction.payload
                    )
                }
            }
            return state.copy(searchTags = newTagFilter)
        }
    }
)

val keywordReducer = SearchActionReducer(
    actionType = KeywordActions::class.java.simpleName,
    reducer = object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            val keywordAction = action as KeywordActions
            val searchTagFilters = state.searchTags ?: SearchTagFilter()
            // Any other keyword action keeps the current filter, and writes a default one back if
            // the state had none.
            val updatedFilter = when (keywordAction) {
                is KeywordActions.Reset -> SearchTagFilter()
                else -> searchTagFilters
            }
            return state.copy(searchTags = updatedFilter)
        }
    }
)

/**
 * Replaces the whole set for the group rather than merging, and an empty tag list removes the
 * group's key; e.g. {g1: {a}} with payload (g1, [b]) gives {g1: {b}}, and (g1, []) gives {}.
 */
private fun updateSelections(
    state: SearchTagFilter,
    payload: TagGroupOption,
): Map<String, Set<SearchTag>> {
    return if (payload.tags.isEmpty()) {
        state.selected.minus(payload.parentId)
    } else {
        state.selected.plus(payload.parentId to payload.tags.toSet())
    }
}
