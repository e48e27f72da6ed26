package jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter

import unnamed.BaseAction
import unnamed.FilterMarker

sealed class ProductFilterActions : BaseAction(ProductFilterActions::class.java.simpleName) {
    data class Selection(val payload: String) : ProductFilterActions(), FilterMarker
    object Reset : ProductFilterActions(), FilterMarker
    /**
     * Unlike Selection and Reset, JailBreak does not carry FilterMarker, but the reducer still
     * treats it as a reset.
     */
    object JailBreak : ProductFilterActions()
}
