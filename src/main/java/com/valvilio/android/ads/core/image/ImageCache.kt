/*
 * Stores bitmaps as PNG files in a runa folder under the app cache directory, one file per URL
 * named by pathFor. get decodes a file on the calling thread, while save hands the PNG write to
 * runOnSubThread; both take the lock on the ImageCache class, so a read and a write from any
 * instances never overlap.
 */
package com.valvilio.android.ads.core.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnSubThread
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

class ImageCache(c: Context) {

    private val cacheDirectory: File

    init {
        val runaDirPath = "${c.cacheDir.path}${File.separator}runa"
        val runaDirFile = File(runaDirPath)

        if (!runaDirFile.exists()) {
            runaDirFile.mkdir()
        }
        cacheDirectory = runaDirFile
    }

    // The cache file name is the Base64-encoded URL.
    internal fun pathFor(url: String): String {
        // URL_SAFE with NO_WRAP keeps '/', '+' and line breaks out of the name, so each URL maps
        // to one flat file directly inside cacheDirectory.
        val utf8 = Charset.forName("UTF-8")
        val bytes = url.toByteArray(utf8)
        val safe = "${cacheDirectory.path}${File.separator}${String(
            Base64.encode(bytes, Base64.URL_SAFE or Base64.NO_WRAP), utf8
        )}"

        return safe
    }

    @Synchronized
    operator fun get(url: String): Bitmap? {
        val path = pathFor(url)

        // Null when the file is missing or cannot be decoded.
        // ImageLoader makes a new ImageCache per call, so the lock is shared by all instances.
        return synchronized(ImageCache::class.java) { BitmapFactory.decodeFile(path) }
    }

    fun isExist(url: String): Boolean {
        val path = pathFor(url)
        val file = File(path)

        return file.exists()
    }

    @Synchronized
    fun save(url: String, target: Bitmap) {
        // If runOnSubThread runs this block later, the bitmap is compressed after save has
        // returned, so the caller should not recycle it before then.
        runOnSubThread { synchronized(ImageCache::class.java) {
            val path = pathFor(url)
            val file = File(path)
            val ostream = FileOutputStream(file)

            try {
                target.compress(Bitmap.CompressFormat.PNG, 100, ostream)
            } catch (e: Exception) {
                Logger.e("Saving cache", e)
            } finally {
                try {
                    ostream.close()
                } catch (_: Exception) {
                }
            }
        } }
    }
}
