package com.valvilio.gap.ads.mission_remote.util

import android.net.Uri

/**
 * The file name a remote resource is kept under: the last segment of its URL's path.
 */
object FileNameUtils {
    @JvmStatic
    fun getFileName(url: String): String? =
        runCatching { Uri.parse(url).lastPathSegment }.getOrNull()?.takeIf { it.isNotBlank() }
}
