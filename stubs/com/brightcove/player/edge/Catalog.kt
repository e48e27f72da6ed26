// Stand-in for the video SDK's catalog (not served): the lookup of a video on the video host's catalogue
// (GET <host>/playback/v1/accounts/<account>/videos/<id>, answered with the video's sources), which the
// stand-in shop server serves. The host is the app's API server setting (AppEnvironmentPreferences), read
// through the context of the player whose event emitter the catalog is given. The answer comes on the main
// thread: the video of the first source, or the lookup's error.
package com.brightcove.player.edge

import android.os.Handler
import android.os.Looper
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import java.net.HttpURLConnection
import java.net.URL
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import org.json.JSONObject

open class Catalog(
    protected val eventEmitter: EventEmitter?,
    protected val accountId: String,
    protected val policyId: String
) {
    open fun findVideoByID(videoID: String, videoListener: VideoListener) {
        lookUp("videos/$videoID", videoListener)
    }

    open fun findVideoByReferenceID(referenceID: String, videoListener: VideoListener) {
        lookUp("videos/ref:$referenceID", videoListener)
    }

    private fun lookUp(path: String, videoListener: VideoListener) {
        val context = eventEmitter?.context
        val main = Handler(Looper.getMainLooper())
        if (context == null) {
            videoListener.onError(mutableListOf(CatalogError("no video host for account $accountId: $path")))
            return
        }
        val address = AppEnvironmentPreferences(context).endpointOf("$HOST/playback/v1/accounts/$accountId/$path")
        Thread {
            val answer = runCatching {
                val connection = URL(address).openConnection() as HttpURLConnection
                connection.setRequestProperty("Accept", "application/json;pk=$policyId")
                try {
                    val ok = connection.responseCode == HttpURLConnection.HTTP_OK
                    val text = (if (ok) connection.inputStream else connection.errorStream)
                        ?.bufferedReader()?.use { it.readText() }.orEmpty()
                    if (ok) {
                        JSONObject(text).getJSONArray("sources").getJSONObject(0).getString("src")
                    } else {
                        throw IllegalStateException("${connection.responseCode} $text")
                    }
                } finally {
                    connection.disconnect()
                }
            }
            main.post {
                answer.fold(
                    { source -> videoListener.onVideo(Video(source)) },
                    { error -> videoListener.onError(mutableListOf(CatalogError("$path: ${error.message}"))) }
                )
            }
        }.start()
    }

    private companion object {
        /** The video host's address, whose scheme, host and port the app's API server setting replaces. */
        const val HOST = "https://edge.api.video.example"
    }
}
