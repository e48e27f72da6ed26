/*
 * Registers mappers, a keyer, fetchers and decoders on a ComponentRegistry.Builder. Both decoders
 * share one Semaphore sized by maxParallelism(options), so decoding is capped across them
 * together. isDiskCacheEnabled decides whether the hardware decoder is added, and
 * requestDisposable chooses how a running request job is exposed as a RequestHandle.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Semaphore

fun ComponentRegistry.Builder.configureComponents(
    options: RealImageLoader.Options,
): ComponentRegistry.Builder {
    // Mappers
    addMapper(UriModelLoader(), Uri::class)
    addMapper(DrawableResourceFetcher(), Int::class)
    // Keyers
    addKeyer(UriComponentsKeyer(), UriComponents::class)
    // Fetchers
    addFetcher(PrimaryUriFetcher.Factory(), UriComponents::class)
    addFetcher(SecondaryUriFetcher.Factory(), UriComponents::class)
    addFetcher(AndroidResourceFetcher.Factory(), UriComponents::class)
    addFetcher(DrawableFetcher.DrawableFetcherFactory(), Drawable::class)
    addFetcher(BitmapFetcher.Factory(), Bitmap::class)
    // The same semaphore is handed to each decoder factory, so their permits are pooled rather
    // than counted per decoder.
    val semaphore = Semaphore(maxParallelism(options))
    // Decoders
    if (isDiskCacheEnabled(options)) {
        addDecoder(HardwareDecoder.Factory(semaphore))
    }
    addDecoder(DefaultDecoder.Factory(semaphore, exifOrientationStrategy(options)))
    return this
}

/**
 * True only for the acceptImageMime and acceptAll strategies; any other value leaves
 * HardwareDecoder out of the registry.
 */
fun isDiskCacheEnabled(options: RealImageLoader.Options) =
    when (exifOrientationStrategy(options)) {
        MimeTypeFilter.acceptImageMime,
        MimeTypeFilter.acceptAll,
        -> true
        else -> false
    }

fun requestDisposable(
    request: ImageConfig,
    job: Deferred<out ImageResult>,
): RequestHandle = when (request.target) {
    is ViewHost -> {
        (request.target as ViewHost).view.requestManager().getRequestHandle(job)
    }
    else -> {
        // Targets that are not a ViewHost get a plain holder around the job instead of a
        // view-managed handle.
        DeferredResultHolder(job)
    }
}
