/*
 * Created by ExtendedCatalog once for each lookup by video ID; the only change from GetVideoTask
 * is the service assigned during construction.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended

import com.brightcove.player.edge.GetVideoTask
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.network.HttpRequestConfig

/** GetVideoTask whose HTTP calls go through ExtendedHttpService. */
class ExtendedGetVideoTask(
    eventEmitter: EventEmitter,
    baseURL: String,
    httpRequestConfig: HttpRequestConfig,
    account: String,
    policy: String
) : GetVideoTask(eventEmitter, baseURL, httpRequestConfig, account, policy) {
    init {
        // Runs after the GetVideoTask constructor, so the replacement is in place before any
        // getById call sends a request.
        httpService = ExtendedHttpService()
    }
}
