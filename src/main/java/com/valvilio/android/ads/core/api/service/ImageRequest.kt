/*
 * Fetches an image and decodes the body into a Bitmap, using the URL given to set() and the shared
 * HttpsConnectionConfig for HTTPS.
 */
package com.valvilio.android.ads.core.api.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.valvilio.android.ads.core.api.service.ssl.HttpsConnectionConfig
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

class ImageRequest : HttpApiRequest<Bitmap>() {

    /**
     * ApiClient pools this class, so its one shared instance keeps whatever URL set() last
     * received.
     */
    override fun isSingleton() = true

    /**
     * Reading it before set() throws UninitializedPropertyAccessException.
     */
    private lateinit var mURL: String

    override fun onSuccess(content: InputStream?): Bitmap? {

        if (content!=null) {
            // decodeStream returns null when the bytes cannot be decoded.
            return BitmapFactory.decodeStream(content)
        }
        return null

    }

    override fun configuresHttpsConnection(conn: HttpsURLConnection): HttpsURLConnection {
        with (HttpsConnectionConfig) {
            // Only non-null settings are applied, and the connection keeps its defaults otherwise.
            hostnameVerifier?.let { conn.hostnameVerifier = it }
            sslContext?.let { conn.sslSocketFactory = it.socketFactory }
        }
        return conn
    }

    override fun getRequestUrl(): String {
        return mURL
    }

    override fun onFailed(status: State, t: Throwable?) {
        if (t != null) {
            Logger.e("Failed to get image.", t)
        }
    }

    fun set(imageUrl: String): ImageRequest {
        mURL = imageUrl
        return this
    }
}
