/*
 * Builds copies of the search parameter that name the response modules each screen needs. Tag
 * views and the detail-search panel get fixed tag module lists. The result list gets a larger set
 * that changes with page number and device. Each method starts from param.edit(), sets the module
 * list and returns the built copy.
 */
package jp.co.valvilio.ichiba.bff.search.request

import android.text.TextUtils

class DynamicSearchRequestHelper(
    val param: DynamicSearchParam
) {

    fun forDetailSearchTags(): DynamicSearchParam {
        val builder = param.edit()
        builder.modules(
            listOf(
                DynamicSearchModules.TagGroup,
                DynamicSearchModules.TagGroupColor,
                DynamicSearchModules.TagGroupRange,
                DynamicSearchModules.FacetConditions,
                DynamicSearchModules.BrandFilter
            )
        )
        return builder.build()
    }

    fun forSearchResult(rpCookie: String?, dispcidCookie: String?, isTablet: Boolean): DynamicSearchParam {
        val builder = param.edit()

        val modules = mutableListOf(
            DynamicSearchModules.Search,
            DynamicSearchModules.ShippingFee,
            DynamicSearchModules.Genre,
            DynamicSearchModules.Coupon,
            DynamicSearchModules.TagGroup,
            DynamicSearchModules.TagGroupColor,
            DynamicSearchModules.TagGroupRange,
            DynamicSearchModules.FacetConditions,
            DynamicSearchModules.Benefit,
            DynamicSearchModules.KeywordContent,
            DynamicSearchModules.Ranking
        )

        // Ads and their cookies are only requested for the first two pages
        val params = HashMap<String, String>()
        // Example: on page 2 the Ad module and any cookies are added. On page 3 neither is added,
        // so no cookie map is set.
        if (param.page <= 2) {
            modules.add(DynamicSearchModules.Ad)
            // dispcid is sent only together with a non-empty rp, so an empty or null rp drops both
            // cookies.
            if (!TextUtils.isEmpty(rpCookie)) {
                rpCookie?.let { params["rp"] = it }
                if (!TextUtils.isEmpty(dispcidCookie)) dispcidCookie?.let { params["dispcid"] = it }
            }
        }
        // The cookie map is set only when at least one cookie was added, so the builder never
        // receives an empty map.
        if (params.isNotEmpty()) {
            builder.rppCookieMap(params)
        }
        // Page 1 extras: the brand banner only on phones, the brand filter always, and the event
        // sale only when the param includes it.
        if (param.page == 1) {
            if (!isTablet) {
                modules.add(DynamicSearchModules.BrandBanner)
            }
            modules.add(DynamicSearchModules.BrandFilter)
            if (param.includeEventSale) {
                modules.add(DynamicSearchModules.EventSale)
            }
        }
        builder.modules(modules)
        return builder.build()
    }

    /**
     * A lighter request than forDetailSearchTags: it asks for the three tag group modules without
     * facet conditions or the brand filter.
     */
    fun forTags(): DynamicSearchParam {
        val builder = param.edit()
        builder.modules(mutableListOf(DynamicSearchModules.TagGroup, DynamicSearchModules.TagGroupColor, DynamicSearchModules.TagGroupRange))
        return builder.build()
    }
}
