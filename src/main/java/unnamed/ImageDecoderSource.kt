/*
 * Picks an ImageDecoder.Source for a session on API 28 and above. A stored file is used first, and
 * only when status is PQ.b; otherwise the type of the metadata decides between asset, descriptor,
 * resource and ByteBuffer sources. When no case fits, or seeking the asset descriptor fails, null
 * is returned instead of a source.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
internal fun MetadataSession.createImageDecoderSource(
    options: ImageOptions,
    animated: Boolean,
): ImageDecoder.Source? {
    // The file path is taken only when the status matches and primaryStore is non-null; in every
    // other case the metadata decides.
    if (status == PQ.b) {
        val file = primaryStore
        if (file != null) {
            return ImageDecoder.createSource(file.toFile())
        }
    }
    val metadata = this.metadata
    return when {
        metadata is q6 -> ImageDecoder.createSource(
            options.context.assets,
            metadata.a()
        )
        metadata is AssetDataSource -> {
            try {
                // An ErrnoException from lseek turns into null and is not thrown.
                val descriptor = metadata.assetFileDescriptor
                // Move to the asset's start offset before the decoder reads from the descriptor
                Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                // The factory hands back the same descriptor, already positioned by the lseek
                // above, every time it is invoked.
                val factory = { passThrough(descriptor) }
                ImageDecoder.createSource(factory)
            } catch (errnoException: ErrnoException) {
                return null
            }
        }
        // A resource source is built only when metadata.a() equals this app's package name;
        // resources from any other package fall through to null.
        metadata is yZ0 && metadata.a() == options.context.packageName -> {
            ImageDecoder.createSource(options.context.resources, metadata.b())
        }
        metadata is ByteBufferData -> metadata.buffer
            .let(ImageDecoder::createSource)
        else -> null
    }
}

private fun passThrough(
    descriptor: AssetFileDescriptor
): AssetFileDescriptor {
    return descriptor
}
