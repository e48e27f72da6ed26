/*
 * Actions for the facet count section, where Update carries one key and its count.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.facetcount

import unnamed.BaseAction

sealed class FacetCountActions : BaseAction(FacetCountActions::class.java.simpleName) {
    class Update(val payload: Pair<String, Int>) : FacetCountActions()
}
