/*
 * Routes navigation events from genre sub-fragments to their parent main fragment. Back pops a
 * tab, and genre or search-genre expansion selects the item. Any other event is reported as
 * unhandled.
 */
package jp.co.valvilio.ichiba.genre.search.root

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.core.Event
import jp.co.valvilio.ichiba.genre.core.GenreSubFragment

class EventHandler(
    private val ratTracker: RatTracker
) {

    /** @return true if event was handled */
    internal fun handleEvent(
        fragment: CoreFragment,
        event: Event
    ): Boolean {
        // The three listed events count as handled even when the cast or parent lookup gives null,
        // because the call is then skipped.
        when (event) {
            is Event.Back -> {
                (fragment as? GenreSubFragment)?.parentMainFragment?.tryPopTab()
            }
            is Event.ExpandSearchGenre -> {
                (fragment as? GenreSubFragment)?.parentMainFragment?.selectSearchGenre(event.item)
            }
            is Event.ExpandGenre -> {
                (fragment as? GenreSubFragment)?.parentMainFragment?.selectGenre(event.item)
            }
            else -> return false
        }

        return true
    }
}
