/*
 * Declares the shipping-fee actions; Selection carries the chosen option, and a null payload
 * clears the selection in the reducer.
 */
package jp.co.valvilio.ichiba.search.filter.sections.shippingfee

import jp.co.valvilio.ichiba.bff.search.response.module.DynamicFilterOption
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction

sealed class ShippingFeeActions : Action(ShippingFeeActions::class.java.simpleName) {
    data class Selection(val payload: DynamicFilterOption? = null) :
        ShippingFeeActions(), LoadableSearchAction
}
