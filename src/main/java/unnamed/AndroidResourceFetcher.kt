/*
 * Turns an android.resource URI into image data. The authority picks which package's resources are
 * read, and the last path segment must be a numeric resource id. The file path behind that id
 * picks the branch: XML resources are inflated as drawables, and vector drawables are drawn into a
 * bitmap. Any other resource is opened raw and returned as a source that carries the authority, id
 * and density. The nested Factory builds a fetcher only for the android.resource scheme, so fetch
 * itself checks just the authority and the id.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue

internal class AndroidResourceFetcher(
    private val data: Uri,
    private val options: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        // A missing or blank authority is rejected, since it names the package whose resources are
        // used.
        val authority =
            data.authority?.takeUnless { it.isBlank() } ?: throwInvalidUri(data)
        val pathSegments = data.pathSegments.lastOrNull()
            ?: throwInvalidUri(data)
        val resId = pathSegments.toIntOrNull() ?: throwInvalidUri(data)
        val context = options.context
        // The app's own package uses the context's resources; any other package is looked up
        // through the package manager.
        val resources = if (authority == context.packageName) {
            context.resources
        } else {
            val res = context.packageManager.getResourcesForApplication(authority)
            res
        }
        val value = TypedValue()
        // Passing true resolves references, so value.string holds the final file path, such as
        // res/drawable/icon.xml, and its extension drives the MIME type.
        resources.getValue(resId, value, true)
        val path = value.string
        val mimeType = MimeTypeResolver.getMimeTypeFromUrl(path.toString())

        return if (mimeType == "text/xml") {
            // The own package can use the context's drawable lookup; another package's XML has to
            // be inflated against that package's Resources.
            val drawable = if (authority == context.packageName) {
                context.getDrawableOrThrow(resId)
            } else {
                val d = context.loadXmlDrawable(resources, resId)
                d
            }

            val isVectorDrawable = drawable.isVectorDrawable()
            // Vector drawables are rasterized to a bitmap at the requested size.
            val preparedDrawable: Drawable = if (isVectorDrawable) {
                val config = options.getConfig()
                val size = options.size
                val scale = options.scale
                // Only INEXACT precision lets the bitmap differ from the requested size.
                val allowInexactSize = options.precision == Precision.INEXACT
                val bitmap = BitmapConverter.drawableToBitmap(
                    drawable, config, size, scale, allowInexactSize
                )
                val d = BitmapDrawable(context.getResources(), bitmap)
                d
            } else {
                drawable
            }
            DrawableFetchResult(
                drawable = preparedDrawable.toImage(),
                isSampled = isVectorDrawable,
                dataSource = DataSource3.DISK
            )
        } else {
            // openRawResource fills tv, so the density recorded below describes the file that was
            // actually opened.
            val tv = TypedValue()
            val source = ((bufferSource(source(resources.openRawResource(resId, tv)))))
            val fs = options.fileSystem
            val density = tv.density
            SourceFetchResult(
                SourceFactory.createFromSource(source, fs, ResourceMetadata(authority, resId, density)),
                mimeType,
                DataSource3.DISK
            )
        }
    }

    /**
     * Returning Nothing lets each elvis in fetch end the function with this exception.
     */
    private fun throwInvalidUri(data: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $data")
    }

    class Factory : Fetcher.Factory<Uri> {

        private fun Uri.isAndroidResource(): Boolean {
            return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
        }

        override fun create(data: Uri, options: Options, imageLoader: HttpService): Fetcher? {
            // Returning null leaves non-android.resource URIs to other fetchers.
            if (!data.isAndroidResource()) return null
            val a = AndroidResourceFetcher(data, options)
            return a
        }
    }
}
