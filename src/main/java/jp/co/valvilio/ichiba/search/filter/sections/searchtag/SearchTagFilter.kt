/*
 * Holds the genre tags picked per parent group id together with the tag group modules on screen,
 * and turns the selection into a display label, a search history record and query parameters; only
 * selected feeds those outputs.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.bff.search.response.module.TagGroupModule
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import jp.co.valvilio.ichiba.search.history.room.models.TagHistory
import kotlinx.parcelize.Parcelize

/**
 * Filter Search Tag/Genre.
 *
 * @property [modules]  TagGroupModule will use for screen filtering
 * @property [selected] Maps selected Parent Genre Tag Id => Set of selected Genre Tags
 */
@Parcelize
data class SearchTagFilter(
    val modules: List<TagGroupModule> = emptyList(),
    val selected: Map<String, Set<SearchTag>> = emptyMap(),
    val loading: Boolean = false
) : FilterableParam {
    override fun getLabel(resources: Resources): String {
        // Joins every selected tag name across all groups with " / " in map order; an empty
        // selection gives an empty string.
        return selected.flatMap { (_, tags) ->
            tags.map { it.displayName }
        }.joinToString(" / ")
    }

    /**
     * A parent key mapped to an empty set still counts as a value.
     */
    override fun hasValue(): Boolean = selected.isNotEmpty()

    override fun applyTo(record: SearchHistory): SearchHistory {
        val mappings = selected.flatMap { (parentId, tags) ->
            tags.map { tag ->
                Triple(parentId, tag.id.toString(), tag.displayName.toString())
            }
        }

        // Writes three parallel "::"-joined lists with one entry per tag, so group 10 holding tags
        // 1 "A" and 2 "B" gives 10::10, 1::2 and A::B.
        return record.copy(
            tag = TagHistory(
                groupIds = mappings.joinToString("::") { it.first },
                tagIds = mappings.joinToString("::") { it.second },
                tagNames = mappings.joinToString("::") { it.third }
            )
        )
    }

    override fun toQueryParams(): List<Pair<String, String>> = if (hasValue()) {
        // Emits a repeated "tags" pair for each id and skips tags without an id.
        getSortedTags().mapNotNull { it.id?.let { id -> "tags" to id } }
    } else {
        emptyList()
    }

    /**
     * @return List<SearchTag> grouped by sorted parent id, each group sorted by tag id in descending order
     */
    @VisibleForTesting
    internal fun getSortedTags(): List<SearchTag> {
        // Parent keys sort as strings, so "10" comes before "9"; within a group, numeric ids
        // descend and null ids go last.
        return selected.keys.sorted().flatMap { key ->
            return@flatMap selected[key]?.sortedByDescending { it.id?.toInt() }.orEmpty()
        }
    }

    companion object
}
