package jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import unnamed.ActionTraits
import unnamed.BaseAction
import unnamed.SelectionAction

sealed class PrefectureActions(open val payload: Prefecture) :
    BaseAction(PrefectureActions::class.java.simpleName) {

    /**
     * Both variants carry a push marker; only Selection is also a SelectionAction.
     */
    data class Selection(override val payload: Prefecture) : PrefectureActions(payload), SelectionAction,
        ActionTraits.PushMarker
    data class Default(override val payload: Prefecture) : PrefectureActions(payload), ActionTraits.PushMarker
}
