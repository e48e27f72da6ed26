// Stand-in for the video SDK's catalog (not served): the lookup of a video on the video host's catalogue
// through a GetVideoTask (see there), by the video's id or reference id, for one account and policy.
// A catalog given no event emitter has no context to find the host by: its lookups answer an error.
package com.brightcove.player.edge

import com.brightcove.player.event.EventEmitter
import com.brightcove.player.network.HttpRequestConfig

open class Catalog(
    eventEmitter: EventEmitter?,
    protected val accountId: String,
    protected val policyId: String
) {
    protected val eventEmitter: EventEmitter = eventEmitter ?: EventEmitter()

    open fun findVideoByID(videoID: String, videoListener: VideoListener) {
        findVideoByID(videoID, HttpRequestConfig.Builder().build(), videoListener)
    }

    open fun findVideoByID(videoID: String, httpRequestConfig: HttpRequestConfig, videoListener: VideoListener) {
        GetVideoTask(eventEmitter, BASE_URL, httpRequestConfig, accountId, policyId).getById(videoID, videoListener)
    }

    open fun findVideoByReferenceID(referenceID: String, videoListener: VideoListener) {
        GetVideoTask(eventEmitter, BASE_URL, HttpRequestConfig.Builder().build(), accountId, policyId)
            .getByReferenceID(referenceID, videoListener)
    }

    private companion object {
        /** The video host's catalogue, whose scheme, host and port the app's API server setting replaces. */
        const val BASE_URL = "https://edge.api.video.example/playback/v1"
    }
}
