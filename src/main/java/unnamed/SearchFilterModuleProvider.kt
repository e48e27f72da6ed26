/*
 * Gives search filter screens their module group: empty on tablets, the dynamic filter otherwise.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption
import jp.co.valvilio.ichiba.framework.api.bff.search.request.DynamicSearchModules

class SearchFilterModuleProvider(
    private val isTablet: Boolean
) : SearchModuleProvider {

    override val module: SearchModuleOption
        get() =  if (isTablet) {
            SearchModuleOption.GroupOf()
        } else {
            SearchModuleOption.GroupOf(DynamicSearchModules.DynamicFilter)
        }

    /**
     * Pages are counted from 1.
     */
    override fun isFirstPage(page: Int): Boolean = (page == 1)

}
