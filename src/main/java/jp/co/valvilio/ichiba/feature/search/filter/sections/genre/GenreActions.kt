/*
 * Defines the genre action family: Selection carries the chosen GenreOption and is tagged with the
 * same simple name the genre reducer registers under.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.genre


import unnamed.Action
import unnamed.BaseAction
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption
import unnamed.PushMarker
sealed class GenreActions : BaseAction(GenreActions::class.java.simpleName) {
    data class Selection(
        val payload: GenreOption
    ) : GenreActions(), Action, PushMarker.Secondary
}
