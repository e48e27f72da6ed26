/*
 * Groups the tag-group, brand, shipping-fee and facet modules of a search response into one value,
 * with each field defaulting to an empty list or null when absent.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchtag

import jp.co.valvilio.ichiba.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.bff.search.response.module.ShippingFeeModule
import jp.co.valvilio.ichiba.bff.search.response.module.TagGroupModule

data class TagModuleInfo(
    val tagModules: List<TagGroupModule> = listOf(),
    val brandModule: BrandFilterModule? = null,
    val shippingFeeModule: ShippingFeeModule? = null,
    val facetModule: FacetModule? = null
)
