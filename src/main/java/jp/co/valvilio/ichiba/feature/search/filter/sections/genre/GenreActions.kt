package jp.co.valvilio.ichiba.feature.search.filter.sections.genre


import unnamed.Action
import unnamed.BaseAction
import unnamed.GenrePayload
import unnamed.PushMarker
sealed class GenreActions : BaseAction(GenreActions::class.java.simpleName) {
    /**
     * Carries the chosen genre; a payload with id 0 clears the filter, since only ids above 0 are
     * active.
     */
    data class Selection(
        val payload: GenrePayload
    ) : GenreActions(), Action, PushMarker.Secondary
}
