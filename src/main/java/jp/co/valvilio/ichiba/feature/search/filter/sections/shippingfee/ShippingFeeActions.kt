/*
 * Actions the shipping fee filter section dispatches, where Selection carries the option to
 * select.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shippingfee



import unnamed.PushMarker
import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import unnamed.BaseAction

sealed class ShippingFeeActions : BaseAction(ShippingFeeActions::class.java.simpleName) {
    /**
     * When reduced, a null payload clears the current selection.
     */
    data class Selection(val payload: CommonFilterOption? = null) : ShippingFeeActions(), Action, PushMarker.Secondary
}
