/*
 * Wraps a dynamic search response, the chosen tags and the recommend-filter config as a parcelable
 * adapter item, and turns the response's modules into the recommended tag groups to display.
 * getRecommendTags passes the merged groups through filterTags before sorting and conversion, and
 * reads the brand filter module again to flag the brand group.
 */
package jp.co.valvilio.android.search

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.android.config.models.RecommendFilterConfig
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.bff.search.legacyconvertors.TagLegacy
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.Mapper
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.bff.search.response.module.tags.TagGroup

import kotlinx.android.parcel.Parcelize

@Parcelize
class SearchRecommendItem(
    val response: DynamicSearchResponse,
    val selectedTags: Map<IchibaTagGroup, List<IchibaTag>>,
    val config: RecommendFilterConfig,
    val disclaimerTagSelected: Boolean,
    private val _tagsToFilter: List<Int> = listOf()
) :
    IchibaAdapterItem {

    /**
     * Builds the recommended groups from the brand filter, tag and colour modules. It drops groups
     * scoring below config.moduleScore (0 when unset), removes the excluded tag ids, sorts by
     * descending score and returns legacy models.
     */
    fun getRecommendTags(): List<IchibaTagGroup> {
        // The brand group, if any, comes first, then tag groups, then colour groups;
        // sortedByDescending is stable, so groups with equal scores keep that order.
        val mapper = Mapper(response)
        return listOf(
            listOfNotNull(mapper.mapBrandFilterToTagGroup()),
            mapper.tagGroupList.orEmpty(),
            mapper.tagColorGroupList.orEmpty()
        ).flatten()
            .asSequence()
            .filter { it.score >= (config.moduleScore ?: 0) }
            .filterTags(_tagsToFilter.map { it.toString() })
            .sortedByDescending { it.score }
            .mapNotNull {
                // Groups whose legacy conversion yields null are dropped by mapNotNull.
                TagLegacy(it.dataTag).toLegacyModel()?.let { tagGroup ->
                    val implicitlySelect = tagGroup.tags.size == 1

                    tagGroup.apply {
                        // Looked up once per group; brandId stays null when the response has no
                        // brand filter module or it does not map to one.
                        val brandId =
                            response.getModules<SearchDynamicModule>(DynamicSearchModules.BrandFilter)?.let { module ->
                                with(BrandFilterModule) { module.asBrandFilter() }?.brandFilterData?.brandId
                            }

                        // The group id is turned into a string to match brandId; with a null
                        // brandId this is always false.
                        val isBrandTag = "${tagGroup.tagGroupId}" == brandId
                        // Brand groups and single-tag groups (e.g. a colour group left with one
                        // tag after filtering) hide their counts and select implicitly.
                        tagCountHidden = isBrandTag || implicitlySelect
                        selectTagsImplicitly = isBrandTag || implicitlySelect
                    }
                }
            }
            .toList()
    }

    /**
     * Removes the tags whose id is in [tagIds] and drops groups left without tags.
     */
    @VisibleForTesting
    fun Sequence<TagGroup>.filterTags(tagIds: List<String>): Sequence<TagGroup> =
        this.mapNotNull { tagGroup ->
            tagGroup.dataTag?.tags?.filterNotNull()?.filter {
                // Ids are matched as strings, so an excluded Int 5 removes a tag whose id is "5".
                !tagIds.contains(it.id)
            }?.takeIf {
                // A group whose tags are all excluded, or that has no dataTag, is removed from the
                // sequence.
                it.isNotEmpty()
            }?.let { tags ->
                tagGroup.copy(
                    dataTag = tagGroup.dataTag?.copy(
                        tags = tags
                    )
                )
            }
        }
}
