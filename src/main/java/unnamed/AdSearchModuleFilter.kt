/*
 * Supplies the ad search module as a group option, and treats pages 1 through 4 as first pages.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

class AdSearchModuleFilter : SearchModuleProvider {
    override fun isFirstPage(pageNumber: Int): Boolean {
        // The range is inclusive, so pages 1 to 4 give true, while 0, negatives and 5 onward give
        // false.
        return pageNumber in 1..4
    }

    override val module: SearchModuleOption
        get() = SearchModuleOption.GroupOf(DynamicSearchModules.Ad)

    companion object
}
