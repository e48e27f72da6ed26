/*
 * Looks up a MIME type for a file extension through MimeTypeMap, returning null when none is
 * registered.
 */
package unnamed

import android.webkit.MimeTypeMap

fun getMimeType(extension: String?): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
