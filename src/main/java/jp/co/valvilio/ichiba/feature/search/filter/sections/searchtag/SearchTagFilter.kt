/*
 * Holds the tag-group filter's state: the tag group modules, the selected tags keyed by group id,
 * and a loading flag. The selection is turned into "tags" query parameters, a search history
 * record, a display string, and a ClearSelection action when tags are removed. The filter counts
 * as active whenever the selected map has any key.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.framework.api.database.search.models.TagHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction

@Parcelize
data class SearchTagFilter(
    val modules: List<TagGroupModule> = emptyList(),
    val selected: Map<String, Set<SearchTag>> = emptyMap(),
    val loading: Boolean = false
) : SelectableFilterParam {

    override val type: List<String>
        get() = listOf(FILTER_TYPE_TAG_GROUP, FILTER_TYPE_ICON_TAG_GROUP, FILTER_TYPE_TAG_ID)

    override fun getQueryParams(): List<Pair<String, String>> {
        if (isActive().not()) return emptyList()
        // Tags are sent ordered by their numeric id
        return sortedTags.mapNotNull { tag -> tag.id }.map { tagId -> "tags" to tagId }
    }

    /**
     * Ids that don't parse as Int get a null key, and sortedBy puts those first. For example, ids
     * "10", "2" and "x" sort to "x", "2", "10".
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val sortedTags: List<SearchTag>
        get() = selected.values
            .flatten()
            .sortedBy { it.id?.toIntOrNull() }

    /**
     * A group key mapped to an empty set still makes this true, but getQueryParams then returns no
     * pairs.
     */
    override fun isActive(): Boolean {
        return selected.isNotEmpty()
    }

    override fun applyToState(state: SearchState) = state.copy(
        searchTags = this
    )

    override fun buildRequest(data: Any?): BaseAction? {
        val payload = data as? List<*>
            ?: return null

        // Only the first group holding a payload id is used, and tags in later groups are ignored.
        // For example, group "g" with tags 1, 2 and 3 and payload ["2"] gives ClearSelection("g",
        // [1, 3]).
        if (payload.isEmpty()) return null

        // Based on the payload tags, find the related option.
        val match = selected.entries
            .firstOrNull { (_, options) ->
                options.any { it.id in payload }
            }
            ?: return null

        val (_, options) = match
        return SearchTagActions.ClearSelection(
            TagGroupOption(
                parentId = match.key,
                tags = options.filter { it.id !in payload }
            )
        )
    }

    /**
     * Returns the "tag_group_id" property's value only when that group has an entry in selected;
     * otherwise it returns null.
     */
    override fun getFilterKey(property: RecommendedFilter?): String? {
        val field = property?.properties
            ?.firstOrNull { it?.name == FILTER_PROPERTY_TARGET_ID }
            ?.value?.takeIf { key -> selected[key] != null }
        return field
    }

    /**
     * A null targetId collects ids across every group, while an unknown group id gives an empty
     * set.
     */
    override fun getSelectedIds(targetId: String?): Set<String> {
        if (targetId == null) {
            return selected.values.flatten().mapNotNull { it.id }.toSet()
        }
        return selected[targetId]?.mapNotNull { it.id }?.toSet().orEmpty()
    }

    override fun filterHistory(record: SearchHistory): SearchHistory {
        // One entry per selected tag; group keys, tag ids and display names are each joined with `::`
        val allOption = selected.flatMap { (key, options) -> options.map { key to it } }
        // The three strings stay aligned by position. For example, group "g" with tags 1 and 2
        // gives key "g::g" and id "1::2".
        val tagKey = allOption.joinToString(separator = "::") { (key, _) -> key }
        val tagId = allOption.joinToString(separator = "::") { (_, tag) -> "${tag.id}" }
        val tagDisplayName = allOption.joinToString(separator = "::") { (_, tag) -> "${tag.displayName}" }
        return record.copy(tag = TagHistory(tagId, tagKey, tagDisplayName))
    }

    /**
     * Names follow the map's iteration order and then each set's order.
     */
    override fun getDisplayName(context: Context): String = selected.flatMap { entry ->
        entry.value.map { it.displayName }
    }.joinToString(" / ")

    companion object {
        private const val FILTER_TYPE_TAG_GROUP = "tag_group_filter"
        private const val FILTER_TYPE_ICON_TAG_GROUP = "tag_group_color_filter"
        private const val FILTER_TYPE_TAG_ID = "tag_filter"
        private const val FILTER_PROPERTY_TARGET_ID = "tag_group_id"
    }
}
