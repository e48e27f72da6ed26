/*
 * Subclasses the Brightcove Catalog so that video lookups by ID run through ExtendedGetVideoTask.
 * The short overload fills in a default request config and hands off to the long overload, which
 * builds the task and starts the request.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.network.HttpRequestConfig

internal class ExtendedCatalog(
        eventEmitter: EventEmitter?,
        private val account: String,
        private val policy: String) : Catalog(eventEmitter, account, policy) {

    override fun findVideoByID(videoID: String,
                               videoListener: VideoListener) {
        // Builds a config from an empty builder, so the request uses whatever defaults
        // HttpRequestConfig.Builder supplies.
        val httpRequestConfig = HttpRequestConfig.Builder()
                .build()
        findVideoByID(videoID, httpRequestConfig, videoListener)
    }

    override fun findVideoByID(videoID: String,
                               httpRequestConfig: HttpRequestConfig,
                               videoListener: VideoListener) {
        // Each lookup makes a new task against the fixed playback v1 base URL, using the account
        // and policy kept from the constructor.
        val getVideoTask = ExtendedGetVideoTask(eventEmitter,
                "https://edge.api.brightcove.com/playback/v1",
                httpRequestConfig, account, policy)
        getVideoTask.getById(videoID, videoListener)
    }

}
