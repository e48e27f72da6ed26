package jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter


import unnamed.Action
import unnamed.BaseAction
sealed class ProductFilterActions : BaseAction(ProductFilterActions::class.java.simpleName) {
    data class Selection(val payload: String) : ProductFilterActions(), Action
    object Reset : ProductFilterActions(), Action
    /**
     * Unlike Selection and Reset, JailBreak does not carry Action, but the reducer still
     * treats it as a reset.
     */
    object JailBreak : ProductFilterActions()
}
