package unnamed

import android.net.Uri

/**
 * Translates [Uri] data to [UriComponents].
 */
class UriModelLoader : Transformer<Uri, UriComponents> {
    /**
     * The options are ignored; the result depends only on the Uri.
     */
    override fun apply(data: Uri, options: ImageOptions) = data.fromUri()
}
