package jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice

import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

/**
 * The final price display: the user's switch (Selection), the preference default, a reset to a
 * default, and the A/B test variant.
 */
sealed class FinalPriceActions : BaseAction(FinalPriceActions::class.java.simpleName) {
    data class Default(val value: Boolean) : FinalPriceActions()

    data class Selection(val value: Boolean) : FinalPriceActions(), PushMarker.Secondary, Action

    data class ResetWithDefault(val value: Boolean) : FinalPriceActions()

    data class SetAbTestVariant(val variant: FinalPriceAbTestVariant) : FinalPriceActions()
}
