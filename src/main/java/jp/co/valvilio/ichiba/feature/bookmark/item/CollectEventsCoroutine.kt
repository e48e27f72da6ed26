/*
 * Launches a coroutine in the given scope that passes each event emitted by the fragment view
 * model's event flow to the fragment's delete-bookmark handler until the scope is cancelled.
 */
package jp.co.valvilio.ichiba.feature.bookmark.item

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectEventsCoroutine(private val fragment: BookmarkItemFragment) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.fragmentViewModel.eventFlow.collect {
                fragment.onDeleteBookmarkEvent(it)
            }
        }
    }
}
