package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.module.SearchModuleOption

/**
 * Gives the search modules to ask for on the first page of results; PageModuleInjector adds the
 * modules of every provider whose isFirstPage holds for the page asked for.
 */
interface SearchModuleProvider {
    val module: SearchModuleOption

    fun isFirstPage(page: Int): Boolean
}
