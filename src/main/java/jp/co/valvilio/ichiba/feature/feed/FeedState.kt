package jp.co.valvilio.ichiba.feature.feed

import unnamed.FeedAdapterItem

/**
 * Only Initial, Loaded and Updated carry items; the object states hold no data.
 */
sealed class FeedState {
    data class Initial(val items: List<FeedAdapterItem>) : FeedState()
    data class Loaded(val items: List<FeedAdapterItem>) : FeedState()
    data class Updated(val items: List<FeedAdapterItem>) : FeedState()
    data object Unknown : FeedState()
    data object Loading : FeedState()
    data object Error : FeedState()
}
