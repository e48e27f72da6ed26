/*
 * Converts a dynamic-search tag group into the legacy IchibaTagGroup model and back.
 * TagLegacy.toLegacyModel parses the string ids to Int and drops anything it can't parse. The
 * extension function turns ids back into strings and takes the layout from the group's first tag.
 */
package jp.co.valvilio.ichiba.bff.search.legacyconvertors

import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag

class TagLegacy(val dataTag: DataTag?) {
    fun toLegacyModel(): IchibaTagGroup? {
        if (dataTag == null) return null

        // A null group, or a group id that doesn't parse as an Int (e.g. "abc"), gives no group at
        // all rather than a partial one.
        val tagGroupId = dataTag.tagGroupId?.toIntOrNull() ?: return null
        return IchibaTagGroup(
            tagGroupId,
            dataTag.tagGroupName,
            dataTag.tags?.mapNotNull { tag ->
                tag ?: return@mapNotNull null
                // Null tags and tags whose id doesn't parse are dropped; each kept tag takes the
                // group's id, the group layout (or 0) and its count (or 0).
                val id = tag.id?.toIntOrNull() ?: return@mapNotNull null

                IchibaTag(
                    id, tag.displayName, tagGroupId, dataTag.tagLayout ?: 0, tag.count ?: 0
                )

            } ?: listOf(),

            dataTag.parents?.mapNotNull { tag ->
                tag ?: return@mapNotNull null
                // Parents get layout 0 and count 0 whatever the source holds, so their counts are
                // lost in this direction.
                val id = tag.id?.toIntOrNull() ?: return@mapNotNull null

                IchibaTag(
                    id, tag.displayName, tagGroupId, 0, 0
                )
            } ?: listOf()
        )
    }
}

/**
 * The group back in the dynamic search's form (the tag select screen's input): ids as strings,
 * the layout from the tags' type.
 */
fun IchibaTagGroup.toSearchDynamicDataTag(): DataTag {
    // Reuses itemCount as the count and turns the Int id back into a string, e.g. 42 into "42".
    val asSearchTag = { tag: IchibaTag -> SearchTag(tag.itemCount, tag.tagName, tag.tagId.toString()) }
    // With no tags, tagLayout is null, because the layout is read only from the first tag.
    return DataTag(
        parents = parents.map(asSearchTag),
        tagGroupId = tagGroupId.toString(),
        tagGroupName = tagGroupName,
        tagLayout = tags.firstOrNull()?.tagType,
        tags = tags.map(asSearchTag)
    )
}
