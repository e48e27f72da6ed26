/*
 * Declares the facet-count action family, whose only action, Update, carries one key-to-count
 * pair.
 */
package jp.co.valvilio.ichiba.search.filter.sections.facetcount

import jp.co.valvilio.ichiba.search.filter.store.Action

sealed class FacetCountActions : Action(FacetCountActions::class.java.simpleName) {

    class Update(val payload: Pair<String, Int>) : FacetCountActions()
}
