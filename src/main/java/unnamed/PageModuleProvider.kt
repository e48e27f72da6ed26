/*
 * Decides which search modules to request: only page 1 counts as the first page. During a sale
 * period the group holds the event sale module; otherwise no modules are passed.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

class PageModuleProvider(private val isSalePeriod: Boolean) : SearchModuleProvider {
    override fun isFirstPage(page: Int): Boolean = page == 1

    override val module: SearchModuleOption
        get() = if (isSalePeriod) {
            SearchModuleOption.GroupOf(DynamicSearchModules.EventSale)
        } else {
            SearchModuleOption.GroupOf()
        }

    companion object
}
