/*
 * Wraps an already loaded Drawable as a fetch result marked as coming from memory, and rasterizes
 * vector drawables into a bitmap sized from the request options. The nested factory creates one
 * fetcher per drawable and does not use the image loader it receives.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import unnamed.Fetcher.FetcherFactory

/** A [Fetcher] that resolves a [Drawable]. */
internal class DrawableFetcher(
    private val drawable: Drawable,
    private val options: ImageOptions,
) : Fetcher {

    override suspend fun fetch(): FetchResult? {
        // The vector check is also the sampled flag, so only the rasterized branch reports
        // isSampled as true.
        val isSample = drawable.isVectorDrawable()
        // Vector drawables are rasterized to a bitmap for the requested size.
        val resultDrawable = if (isSample) {
            val result = DrawableConverter.toBitmap(
                drawable,
                config = ImageRequestFactory.bitmapConfig(options),
                size = options.size,
                scale = options.scale,
                allowInexactSize = options.precision == Precision.INEXACT,
            )
            // The bitmap is wrapped with the resources of the options' context, so that context
            // must still be valid at fetch time.
            BitmapDrawable(options.context.resources, result)
        } else {
            drawable
        }

        return DrawableResult(
            drawable = resultDrawable.asImage(),
            isSampled = isSample,
            source = DataSource.MEMORY,
        )
    }

    class DrawableFetcherFactory : FetcherFactory<Drawable> {

        override fun create(data: Drawable, options: ImageOptions, imageLoader: ImageLoader): Fetcher {
            return DrawableFetcher(data, options)
        }
    }
}
