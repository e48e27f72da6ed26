/*
 * Defines the prefecture actions, each carrying a PrefectureOption; only Selection is also marked
 * LoadableTagAction and LoadableSearchAction.
 */
package jp.co.valvilio.ichiba.search.filter.sections.prefecture

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction

/**
 * Every subclass passes the same name, this sealed class's simple name, which prefectureReducer is
 * registered under.
 */
sealed class PrefectureActions : Action(PrefectureActions::class.java.simpleName) {
    data class Selection(val payload: PrefectureOption) :
        PrefectureActions(), LoadableTagAction, LoadableSearchAction

    data class Default(val payload: PrefectureOption) : PrefectureActions()
    data class Reset(val payload: PrefectureOption) : PrefectureActions()
}
