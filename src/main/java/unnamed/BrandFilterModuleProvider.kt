/*
 * Supplies the brand search module group to request. Tablets ask for the brand filter alone, other
 * devices for the filter plus the brand banner, and page numbering starts at 1.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

class BrandFilterModuleProvider(private val isTablet: Boolean) : SearchModuleProvider {
    override fun isFirstPage(page: Int) = page == 1
    override val module: SearchModuleOption
        get() {
        return if (isTablet) {
            SearchModuleOption.GroupOf(DynamicSearchModules.BrandFilter)
        } else {
            SearchModuleOption.GroupOf(DynamicSearchModules.BrandFilter, DynamicSearchModules.BrandBanner)
        }
    }

    companion object
}
