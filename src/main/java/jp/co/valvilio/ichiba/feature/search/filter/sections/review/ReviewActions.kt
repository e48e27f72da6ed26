/*
 * Defines the action that carries a chosen review score, and passes the class's simple name to
 * BaseAction.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.review



import unnamed.PushMarker
import unnamed.Action
import unnamed.BaseAction

sealed class ReviewActions : BaseAction(ReviewActions::class.java.simpleName) {
    data class Selection(val payload: Float) : ReviewActions(),
        PushMarker.Secondary, Action
}
