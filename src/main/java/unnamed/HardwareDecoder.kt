package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import kotlin.jdk7.use
import kotlin.math.roundToInt
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** A [Decoder2] that uses the public platform [ImageDecoder] API. */
@RequiresApi(29)
internal class HardwareDecoder(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val options: ImageOptions,
    private val parallelismLock: Semaphore,
) : Decoder2 {
    /**
     * The permit is held for the whole decode, so concurrent decodes never exceed the semaphore's
     * permits. use() closes the source afterwards, even on failure.
     */
    override suspend fun decode(): DecodeResult {
        // Acquire and release parallelismLock before and after making use of
        // the source.
        parallelismLock.withPermit {
            closeable.use {
            var isSampled = false
            // This lambda runs inside decodeBitmap after the header is read and before the pixels
            // are decoded. isSampled is set here and read after decodeBitmap returns.
            val bitmap = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                // Capture the image's size after decoding the bounds.
                val srcWidth = info.size.width
                val srcHeight = info.size.height

                // Calculate the target size of the decoded Bitmap.
                val dstSize = ScaleCalculator.computeTargetSize(
                    srcWidth = srcWidth,
                    srcHeight = srcHeight,
                    targetSize = options.size,
                    scale = options.scale,
                    maxSize = maxBitmapSizeFor(options),
                )
                val dstWidth = dstSize.component1()
                val dstHeight = dstSize.component2()

                // Only scale if the source dimensions don't match the target dimensions.
                if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                    val scale = ScaleCalculator.computeScale(
                        srcWidth = srcWidth,
                        srcHeight = srcHeight,
                        dstWidth = dstWidth,
                        dstHeight = dstHeight,
                        scale = options.scale,
                    )
                    // A scale below 1 means downsampling. An equal or larger scale is only applied
                    // with EXACT precision.
                    isSampled = scale < 1

                    // Always set the target size if we're downsampling.
                    if (isSampled || options.precision == Precision.EXACT) {
                        // Example: a 4000x3000 source with scale 0.25 targets 1000x750.
                        decoder.setTargetSize(
                            (srcWidth * scale).roundToInt(),
                            (srcHeight * scale).roundToInt(),
                        )
                    }
                }

                // Apply additional decoder options.
                applyDecoderOptions(decoder)
            }

            return DecodeResult(
                drawable = bitmap.toDrawable(),
                isSampled = isSampled,
            )
            }
        }
    }

    private fun applyDecoderOptions(decoder: ImageDecoder) = decoder.apply {
        // Set a listener to handle partial image decodes.
        val listener = ImageDecoder.OnPartialImageListener(::onPartialImage)
        setOnPartialImageListener(listener)

        // Set the allocator to HARDWARE if the requested config is a hardware one.
        allocator = if (bitmapConfig(options).isHardware) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }

        // Use the low-RAM memory policy if the options prefer it.
        memorySizePolicy = if (!preferLowMemory(options)) {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        } else {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        }

        // Optional: Set the target color space.
        colorSpace(options)?.let { setTargetColorSpace(it) }

        // Require unpremultiplied pixels unless premultiplied alpha is requested.
        isUnpremultipliedRequired = !premultipliedAlpha(options)
    }

    /**
     * Return 'true' to prevent an [ImageDecoder.DecodeException] from being thrown
     * if the image cannot be fully decoded.
     */
    private fun onPartialImage(exception: ImageDecoder.DecodeException): Boolean {
        return true
    }

    class Factory(
        private val parallelismLock: Semaphore,
    ) : Decoder2.Factory {
        override fun create(
            result: SourceFetchResult2,
            options: ImageOptions,
            imageLoader: ImageLoader2,
        ): Decoder2? {
            // Any other bitmap config makes this factory decline by returning null.
            if (!isSupportedConfig(options)) return null
            val source = toImageDecoderSource(result.source, options, force = false) ?: return null
            // result.source is also passed as the closeable, so the decoder closes it after
            // decoding.
            return HardwareDecoder(source, result.source, options, parallelismLock)
        }

        fun isSupportedConfig(options: ImageOptions) = when (bitmapConfig(options)) {
            Bitmap.Config.ARGB_8888, Bitmap.Config.HARDWARE -> true
            else -> false
        }
    }
}
