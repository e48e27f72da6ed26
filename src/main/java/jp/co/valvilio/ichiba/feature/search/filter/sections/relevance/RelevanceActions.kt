package jp.co.valvilio.ichiba.feature.search.filter.sections.relevance

import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

/**
 * The relevance switch: Check sets it from the filter screen, Toggle flips it from the results.
 */
sealed class RelevanceActions : BaseAction(RelevanceActions::class.java.simpleName) {
    data class Check(val checked: Boolean) : RelevanceActions(), PushMarker.Secondary, Action

    object Toggle : RelevanceActions()
}
