/*
 * Reads a possibly null dynamic search response and exposes typed modules taken from it: tag group
 * modules, the brand filter, facet conditions and common filter modules indexed by module id. The
 * tag group lists are built when the mapper is constructed, while the other lookups are lazy and
 * computed once on first access. Callers then fetch modules by id through getModule or
 * getCommonFilter, or narrow tag groups to chosen tag ids.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags

import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.DynamicSearchResponse
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.getModules
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilter
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SearchDynamicModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.TagGroupModule

class TagGroupMapper(private val searchResponse: DynamicSearchResponse?) {

    /**
     * Keeps modules whose type matches TagGroupColor and drops any that asTagGroupModule turns
     * into null; the list itself is null when the response or its module list is null.
     */
    private val tagColorGroupList: List<TagGroupModule>? = searchResponse.getModules()
        ?.filter { it.type == DynamicSearchModules.TagGroupColor.value }
        ?.mapNotNull { TagGroupModule.asTagGroupModule(it) } // cast to TagGroupModule

    private val tagGroupList: List<TagGroupModule>? = searchResponse.getModules()
        ?.filter { it.type == DynamicSearchModules.TagGroup.value }
        ?.mapNotNull { TagGroupModule.asTagGroupModule(it) } // cast to TagGroupModule

    /**
     * Colour tag groups come before plain tag groups, and a null list adds nothing, so this is
     * empty rather than null when the response has no modules.
     */
    val tagGroupModules: List<TagGroupModule> = listOfNotNull(tagColorGroupList, tagGroupList).flatten()

    val brandFilterModule: BrandFilterModule? by lazy {
        searchResponse
            ?.getModule(DynamicSearchModules.BrandFilter)
            ?.let { BrandFilterModule.asBrandFilterModule(it) }
    }

    // common filter modules keyed by their module id
    private val commonFilterModulesById: Map<String, CommonFilterModule>
        by lazy {
            // Modules with a null id or a failed conversion are skipped, and if two modules share
            // an id, toMap keeps the later one; a null response gives an empty map.
            searchResponse
                ?.getModules(DynamicSearchModules.IchibaFilters)
                ?.mapNotNull { module ->
                    val id = module?.id ?: return@mapNotNull null
                    CommonFilterModule.asCommonFilterModule(module, id)?.let { id to it }
                }
                ?.toMap()
                .orEmpty()
        }

    val shippingFeeModule: CommonFilterModule? by lazy {
        // Fixed-id lookups like this one return null when the response has no common filter module
        // under that id.
        commonFilterModulesById["ichiba_filters_shipping_fee"]
    }

    val hometownTaxModule: CommonFilterModule? by lazy {
        commonFilterModulesById["ichiba_filters_hometown_tax"]
    }

    private val deliveryFilterModule: CommonFilterModule? by lazy {
        commonFilterModulesById["ichiba_filters_delivery"]
    }

    val deliveryFilter: CommonFilter? by lazy {
        // Returns the first filter with this id in the delivery module; dcpFilter reads the same
        // module.
        deliveryFilterModule?.data?.filters?.find { it?.id == "delivery-day-filter" }
    }

    val dcpFilter: CommonFilter? by lazy {
        deliveryFilterModule?.data?.filters?.find { it?.id == "dcp-filter" }
    }

    val facetModule: FacetModule? by lazy {
        searchResponse?.getModule(DynamicSearchModules.FacetConditions)?.let { FacetModule.asFacetModule(it) }
    }

    private fun getCommonFilterModule(moduleId: String): CommonFilterModule? =
        commonFilterModulesById[moduleId]

    /**
     * Modules with null data, or whose asFilteredDataTag result is null, are dropped; the rest are
     * copied with the narrowed data, so tagGroupModules itself is left unchanged.
     */
    fun filteredTagGroupModules(tagIds: List<String>): List<TagGroupModule> =
        tagGroupModules
            .mapNotNull { module ->
                module.data
                    ?.asFilteredDataTag(tagIds)
                    ?.let {
                        module.copy(data = it)
                    }
            }

    fun getAllTagGroupList(): List<DataTag> =
        tagGroupModules
            .mapNotNull {
                it.data
            }

    /**
     * A non-blank filterId returns the matching filter or null, while a null, empty or blank
     * filterId such as "  " returns the first filter, or null if there are none.
     */
    fun getCommonFilter(
        moduleId: String,
        filterId: String?,
    ): CommonFilter? = getCommonFilterModule(moduleId)
        ?.data?.filters
        ?.let { filters ->
            if (filterId?.isNotBlank() == true) filters.find { it?.id == filterId }
            else filters.firstOrNull()
        }

    /**
     * Ids with the IchibaFilters prefix are resolved only from the common filter map, and the
     * FacetConditions id is resolved only from facetModule; other ids search all response modules.
     */
    fun getModule(moduleId: String, tagGroupId: String? = null): SearchDynamicModule? =
        when {
            moduleId.startsWith(DynamicSearchModules.IchibaFilters.value) ->
                getCommonFilterModule(moduleId)
            moduleId == DynamicSearchModules.FacetConditions.value ->
                facetModule
            else -> searchResponse
                .getModules()
                ?.find { it.id == moduleId }
                ?.let { TagGroupModule.asTagGroupModule(it) }
                ?.let {
                    // With no tagGroupId, any module with this id that converts is returned;
                    // otherwise its data must carry the same tagGroupId or the result is null.
                    if (tagGroupId == null)
                        it
                    else
                        if (it.data?.tagGroupId == tagGroupId) it
                        else null
                }
        }
}
