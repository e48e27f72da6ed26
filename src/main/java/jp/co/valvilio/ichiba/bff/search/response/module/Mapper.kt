/*
 * Reads tag groups out of a dynamic search response and turns them into DataTag lists for display.
 * The color and plain tag group lists are computed once, at construction, from modules of the
 * matching type. The filtered getters read those two lists, and the score ordering also adds a
 * group built from the brand filter module. When getModules() yields null, both lists are null and
 * the getters return null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.SearchTag
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroup

class Mapper(private val searchResponse: DynamicSearchResponse?) {

    val tagColorGroupList: List<TagGroup>? = tagGroupsOf(DynamicSearchModules.TagGroupColor)

    val tagGroupList: List<TagGroup>? = tagGroupsOf(DynamicSearchModules.TagGroup)

    /**
     * The tag group modules of the given type, each with its score.
     */
    private fun tagGroupsOf(module: DynamicSearchModules): List<TagGroup>? =
        searchResponse.getModules()?.filter { it.type == module.value }
            ?.mapNotNull { with(TagGroupModule) { it.asTagGroupModule() } }
            ?.map { TagGroup(score = it.score ?: 0, dataTag = it.data) }

    /**
     * include filters whole groups. A group that passes but has a null dataTag is skipped as well.
     */
    @JvmOverloads
    fun getAllTagColorGroupList(include: (TagGroup) -> Boolean = { true }): List<DataTag>? =
        tagColorGroupList?.mapNotNull { it.takeIf(include)?.dataTag }

    @JvmOverloads
    fun getAllTagGroupList(include: (TagGroup) -> Boolean = { true }): List<DataTag>? =
        tagGroupList?.mapNotNull { it.takeIf(include)?.dataTag }

    /**
     * Null lists are dropped before flattening. Sorting is stable, so groups with equal scores
     * stay in brand, color, plain order. Example: brand 5, color 8 and an unscored plain group
     * give color, brand, then plain.
     */
    fun getAllTagsOrderedByScore(): List<DataTag> =
        listOf(listOfNotNull(mapBrandFilterToTagGroup()), tagColorGroupList, tagGroupList)
            .filterNotNull()
            .flatten()
            .sortedByDescending { it.score }
            .mapNotNull { it.dataTag }

    // Builds a tag group from the brand filter module, if it has an id, a title and tags
    fun mapBrandFilterToTagGroup(): TagGroup? {
        val brandFilterModule = searchResponse
            ?.getModules<SearchDynamicModule>(DynamicSearchModules.BrandFilter)
            ?.let { with(BrandFilterModule) { it.asBrandFilter() } }
        return brandFilterModule?.brandFilterData?.let { brandFilter ->
                val id = brandFilter.brandId ?: return null
                val name = brandFilter.labels?.bannerFilterTitle ?: return null
                val genreTags = brandFilter.brandTags ?: return null
                // Each brand tag id becomes a SearchTag built from that id alone.
                val searchTags = genreTags.map {
                    SearchTag(id = it)
                }

                // brandFilterModule is non-null here, because let only runs when brandFilterData
                // is present. A missing score counts as 0.
                return TagGroup(
                    score = brandFilterModule.score ?: 0,
                    dataTag = DataTag(tagGroupId = id, tagGroupName = name, tags = searchTags)
                )
            }
    }
}
