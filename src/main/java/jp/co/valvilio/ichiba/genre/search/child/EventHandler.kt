package jp.co.valvilio.ichiba.genre.search.child

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment

class EventHandler(val ratTracker: RatTracker) {

    /**
     * Process [Event]s that are specific to [GenreSubFragment].
     * If the [Event] was consumed, this will return `true`. `false` will be returned otherwise.
     */
    fun handleEvent(fragment: CoreFragment, event: Event): Boolean {
        when (event) {
            is Event.Back -> {
                if (fragment is GenreSubFragment) {
                    fragment.parentMainFragment?.tryPopTab()
                }
            }
            is Event.ExpandSearchGenre -> {
                if (fragment is GenreSubFragment) {
                    fragment.parentMainFragment?.selectSearchGenre(event.item)
                }
            }
            else -> return false
        }
        // Both handled events report consumed even when the fragment is not a GenreSubFragment or
        // has no parent, so callers never pass them on.
        return true
    }
}
