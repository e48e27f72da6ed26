package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * An image loader in the shape of Picasso's entry: loads an image
 * from its URL through the [OkHttpDownloader] it is built with and decodes it.
 */
class Picasso private constructor(private val downloader: OkHttpDownloader) {

    fun load(url: String?): RequestCreator = RequestCreator(url)

    inner class RequestCreator(private val url: String?) {

        /** Loads the image on the calling thread; a failed download or decode throws. */
        @Throws(IOException::class)
        fun get(): Bitmap {
            val target = url ?: throw IOException("No image URL")
            downloader.load(Request.Builder().url(target).build()).use { response ->
                return response.body?.byteStream()?.use { BitmapFactory.decodeStream(it) }
                    ?: throw IOException("Undecodable image at $target")
            }
        }
    }

    class Builder(context: Context) {
        private var downloader: OkHttpDownloader? = null

        fun downloader(downloader: OkHttpDownloader): Builder = apply { this.downloader = downloader }

        fun build(): Picasso = Picasso(downloader ?: OkHttpDownloader(OkHttpClient()))
    }
}
