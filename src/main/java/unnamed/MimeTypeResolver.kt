/*
 * Maps a file extension or URL to a MIME type, lowercasing first and trying the local table before
 * MimeTypeUtils.
 */
package unnamed

import java.util.Locale

internal object MimeTypeResolver {

    fun getMimeTypeFromExtension(extension: String): String? {
        if (extension.isBlank()) return null
        val normalizedExtension = extension.lowercase(Locale.ROOT)
        return MimeTypeMappings.mimeTypesByExtension()[normalizedExtension]
            ?: MimeTypeUtils.getMimeType(normalizedExtension)
    }

    fun getMimeTypeFromUrl(url: String): String? {
        if (url.isBlank()) return null

        // For example, a/b.JPG?x=1#top gives JPG, and a last segment with no dot gives an empty
        // string, hence null.
        val extension = url.substringBeforeLast('#')
            .substringBeforeLast('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")
        return getMimeTypeFromExtension(extension)
    }
}
