// Stand-in for the video SDK's catalog (not served): the lookup of a video on the video host's
// server, which is not rebuilt here. Every lookup answers with an error, so the player shows its
// error state.
package com.brightcove.player.edge

import com.brightcove.player.event.EventEmitter

open class Catalog(
    protected val eventEmitter: EventEmitter?,
    protected val accountId: String,
    protected val policyId: String
) {
    open fun findVideoByID(videoID: String, videoListener: VideoListener) {
        videoListener.onError(mutableListOf(CatalogError("no video catalog for account $accountId: $videoID")))
    }

    open fun findVideoByReferenceID(referenceID: String, videoListener: VideoListener) {
        videoListener.onError(mutableListOf(CatalogError("no video catalog for account $accountId: ref $referenceID")))
    }
}
