// Stand-in for the video SDK (not served): one lookup of a video on the video host's catalogue
// (GET <base>/accounts/<account>/videos/<id>, answered with the video's sources) through its HTTP
// service, which the stand-in shop server serves. The base's scheme, host and port are replaced by the
// app's API server setting (AppEnvironmentPreferences), read through the context that the player's event
// emitter keeps. The answer comes on the main thread: the video of the first source, or the lookup's error.
package com.brightcove.player.edge

import android.os.Handler
import android.os.Looper
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.network.HttpService
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import org.json.JSONObject

open class GetVideoTask(
    protected val eventEmitter: EventEmitter,
    protected val baseURL: String,
    protected val httpRequestConfig: HttpRequestConfig,
    protected val account: String,
    protected val policy: String
) {
    protected var httpService = HttpService()

    fun getById(videoID: String, videoListener: VideoListener) {
        lookUp("videos/$videoID", videoListener)
    }

    fun getByReferenceID(referenceID: String, videoListener: VideoListener) {
        lookUp("videos/ref:$referenceID", videoListener)
    }

    private fun lookUp(path: String, videoListener: VideoListener) {
        val context = eventEmitter.context
        if (context == null) {
            videoListener.onError(mutableListOf(CatalogError("no video host for account $account: $path")))
            return
        }
        val address = AppEnvironmentPreferences(context).endpointOf("$baseURL/accounts/$account/$path")
        val service = httpService
        val main = Handler(Looper.getMainLooper())
        Thread {
            val answer = runCatching {
                val text = service.doGetRequest(address, mapOf("Accept" to "application/json;pk=$policy"))
                JSONObject(text).getJSONArray("sources").getJSONObject(0).getString("src")
            }
            main.post {
                answer.fold(
                    { source -> videoListener.onVideo(Video(source)) },
                    { error -> videoListener.onError(mutableListOf(CatalogError("$path: ${error.message}"))) }
                )
            }
        }.start()
    }
}
