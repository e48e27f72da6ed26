/*
 * Pulls typed modules out of a search response once, at construction, so later calls only read the
 * stored fields. Colour tag groups and plain tag groups are selected by module type, converted,
 * and joined with colour groups first. Brand filter, shipping fee and facet modules are looked up
 * separately and are null when the response is null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.tags

import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.bff.search.response.getModules
import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeModule
import jp.co.valvilio.ichiba.bff.search.response.module.TagGroupModule

/**
 * Mapper class to filter out tag group response to only needed group
 */
class TagGroupMapper(searchResponse: DynamicSearchResponse?) {
    val tagGroupModules: List<TagGroupModule>
    private val tagColorGroupList: List<TagGroupModule>?
    private val tagGroupList: List<TagGroupModule>?
    val brandFilterModule: BrandFilterModule?
    val shippingFeeModule: ShippingFeeModule?
    val facetModule: FacetModule?

    init {
        // Conversions that return null are dropped, so this list can be shorter than the number of
        // matching modules.
        tagColorGroupList = searchResponse.getModules()?.filter { it: SearchDynamicModule ->
            it.type == DynamicSearchModules.TagGroupColor.value
        }?.mapNotNull { with(TagGroupModule) { it.asTagGroupModule() } }

        tagGroupList = searchResponse.getModules()?.filter { it: SearchDynamicModule ->
            it.type == DynamicSearchModules.TagGroup.value
        }?.mapNotNull { with(TagGroupModule) { it.asTagGroupModule() } }

        // listOfNotNull drops a list that is null, so the result is empty rather than null; with
        // one colour and two plain groups it holds three, colour at index 0.
        tagGroupModules = listOfNotNull(tagColorGroupList, tagGroupList).flatten()

        // A null response short-circuits to null without calling the conversion.
        brandFilterModule = searchResponse
            ?.getModules<SearchDynamicModule>(DynamicSearchModules.BrandFilter)
            ?.let { with(BrandFilterModule) { it.asBrandFilter() } }

        shippingFeeModule = searchResponse
            ?.getModules<SearchDynamicModule>(DynamicSearchModules.IchibaFilters)
            ?.let { with(ShippingFeeModule) { it.asShippingFeeModule() } }

        facetModule = searchResponse
            ?.getModules<SearchDynamicModule>(DynamicSearchModules.FacetConditions)
            ?.let { with(FacetModule) { it.asFacets() } }
    }

    /**
     * filter the tag group modules on base of tag ids. If any matches.
     */
    fun filteredTagGroupModules(tagIds: List<String>): List<TagGroupModule> {
        // Groups with no data, or whose filtered tag comes back null, are left out; the rest keep
        // their order.
        return tagGroupModules.mapNotNull { tagGroup ->
            tagGroup.data?.asFilteredDataTag(tagIds)?.let {
                // The filtered DataTag is passed as copy's first positional property, and the
                // score is carried over unchanged.
                tagGroup.copy(it, tagGroup.score)
            }
        }
    }

    /**
     * Builds a new list on each call, in module order, skipping modules whose data is null.
     */
    fun getAllTagGroupList(): List<DataTag> {
        val allTagGroup = mutableListOf<DataTag>()
        tagGroupModules.forEach {
            it.data?.let { dataTag -> allTagGroup.add(dataTag) }
        }
        return allTagGroup
    }
}
