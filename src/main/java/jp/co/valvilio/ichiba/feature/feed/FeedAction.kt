/*
 * Defines a sealed set of feed events, so a `when` over FeedAction can be exhaustive; playback
 * events name videos by id, and navigation events carry the ids and URLs the target screen needs.
 */
package jp.co.valvilio.ichiba.feature.feed

import unnamed.FeedItem

sealed class FeedAction {
    data object CloseFeed : FeedAction()
    data object VolumeChanged : FeedAction()

    data class VideoComplete(val videoId: String) : FeedAction()
    data class VideoPause(val videoId: String) : FeedAction()
    data class VideoPlay(val videoId: String) : FeedAction()

    /**
     * Only Temporary carries a FeedItem; Undo and Confirm have no payload, so they identify no
     * item on their own.
     */
    sealed class UndoAction : FeedAction() {
        data class Temporary(val feedAdapterItem: FeedItem) : UndoAction()
        data object Undo : UndoAction()
        data object Confirm : UndoAction()
    }

    data class OpenItemDetail(val itemId: Int, val shopId: String) : FeedAction()
    data class OpenShopDetail(
        val shopId: String,
        val shopCode: String,
        val shopUrl: String
    ) : FeedAction()

    data class OpenContentPageDetail(
        val layoutId: String,
        val shopId: String,
        val contentPageUrl: String
    ) : FeedAction()
}
