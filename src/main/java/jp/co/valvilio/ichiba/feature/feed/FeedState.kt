/*
 * Sealed set of feed states: Initial, Loaded and Updated carry the current FeedItem list, while
 * the three objects carry no data.
 */
package jp.co.valvilio.ichiba.feature.feed

import unnamed.FeedItem

sealed class FeedState {
    data class Initial(val items: List<FeedItem>) : FeedState()
    data class Loaded(val items: List<FeedItem>) : FeedState()
    data class Updated(val items: List<FeedItem>) : FeedState()
    data object Unknown : FeedState()
    data object Loading : FeedState()
    data object Error : FeedState()
}
