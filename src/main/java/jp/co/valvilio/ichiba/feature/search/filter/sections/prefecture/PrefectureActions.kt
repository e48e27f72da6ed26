/*
 * Sealed pair of actions that each carry a Prefecture payload. Every instance passes the simple
 * class name of PrefectureActions to BaseAction, so both variants share one identifier.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture



import unnamed.PushMarker
import unnamed.Action
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import unnamed.BaseAction
sealed class PrefectureActions(open val payload: Prefecture) :
    BaseAction(PrefectureActions::class.java.simpleName) {

    /**
     * Both variants carry a push marker; only Selection is also a Action.
     */
    data class Selection(override val payload: Prefecture) : PrefectureActions(payload), Action,
        PushMarker.Secondary
    data class Default(override val payload: Prefecture) : PrefectureActions(payload), PushMarker.Secondary
}
