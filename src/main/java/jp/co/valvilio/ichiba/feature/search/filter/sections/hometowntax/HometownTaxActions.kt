/*
 * Defines the hometown tax action family: Selection carries the chosen CommonFilterOption, and its
 * default null payload clears the selection once reduced.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.hometowntax


import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterOption
import unnamed.BaseAction
import unnamed.PushMarker
sealed class HometownTaxActions : BaseAction(HometownTaxActions::class.java.simpleName) {
    data class Selection(val payload: CommonFilterOption? = null) : HometownTaxActions(),
        Action,
        PushMarker.Secondary
}
