/*
 * Actions for the shop filter: Selection carries the chosen ShopOption and is a LoadableTagAction,
 * while Reset clears the filter.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shop

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

sealed class ShopActions : Action(ShopActions::class.java.simpleName) {
    data class Selection(val payload: ShopOption) : ShopActions(), LoadableTagAction
    object Reset : ShopActions()
}
