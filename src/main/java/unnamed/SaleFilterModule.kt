package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

/**
 * The first result page asks for the event sale module on phones; tablets do not show it.
 */
class SaleFilterModule(private val isTablet: Boolean) : SearchModuleProvider {
    override fun isFirstPage(page: Int): Boolean = page == 1

    override val module: SearchModuleOption
        get() = if (isTablet) {
            SearchModuleOption.GroupOf()
        } else {
            SearchModuleOption.GroupOf(DynamicSearchModules.EventSale)
        }
}
