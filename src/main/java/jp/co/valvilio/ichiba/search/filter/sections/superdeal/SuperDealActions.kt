/*
 * Defines the super-deal actions; Check carries the requested on/off value and is tagged
 * LoadableTagAction.
 */
package jp.co.valvilio.ichiba.search.filter.sections.superdeal

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class SuperDealActions : Action(SuperDealActions::class.java.simpleName) {
    data class Check(val payload: Boolean) : SuperDealActions(),
        LoadableTagAction
}
