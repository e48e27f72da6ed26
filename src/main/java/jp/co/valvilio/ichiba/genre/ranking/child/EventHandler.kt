/*
 * Routes a genre screen's navigation events to the parent main fragment of a GenreSubFragment.
 * Back tries to pop a tab and ExpandGenre selects the event's item. Both report true even when the
 * fragment is not a GenreSubFragment, and every other event returns false.
 */
package jp.co.valvilio.ichiba.genre.ranking.child

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment

class EventHandler(val ratTracker: RatTracker) {


    fun handleEvent(fragment: CoreFragment, event: Event): Boolean {
        when (event) {
            is Event.Back -> {
                (fragment as? GenreSubFragment)
                    ?.parentMainFragment
                    ?.tryPopTab()
                return true
            }

            is Event.ExpandGenre -> {

                (fragment as? GenreSubFragment)
                    ?.parentMainFragment
                    ?.selectGenre(event.item)
                return true
            }
            else -> {}
        }

        return false
    }
}
