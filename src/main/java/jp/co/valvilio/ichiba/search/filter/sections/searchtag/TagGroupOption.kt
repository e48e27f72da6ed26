package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag

/**
 * Tag group with its parent id and tags.
 *
 * @param parentId id of the parent tag group
 */
data class TagGroupOption(
    val parentId: String,
    val tags: List<SearchTag> = emptyList()
)
