/*
 * Computes image sizing values: a power-of-two sample size for decoding, a target width and height
 * capped by a maximum and packed into one Long, and a scale factor from double or int inputs. In
 * each method FILL picks the factor that covers the destination and FIT the one that fits inside
 * it.
 */
package unnamed

object ScaleCalculator {

    @JvmStatic
    fun calculateInSampleSize(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: ImageFitMode,
    ): Int {
        // Integer division then highestOneBit rounds down to a power of two, e.g. 1000/300 = 3
        // gives 2; a quotient of 0 gives 0. A zero dstWidth or dstHeight throws
        // ArithmeticException.
        val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
        val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
        val sampleSize = when (scale) {
            // E.g. width 4 and height 2 give 2 for FILL and 4 for FIT.
            ImageFitMode.FILL -> minOf(widthInSampleSize, heightInSampleSize)
            ImageFitMode.FIT -> maxOf(widthInSampleSize, heightInSampleSize)
        }
        // Raises 0 to 1 when the destination is larger than the source.
        return sampleSize.coerceAtLeast(1)
    }

    @JvmStatic
    fun computeTargetSize(
        srcWidth: Int,
        srcHeight: Int,
        targetSize: ImageSize,
        scale: ImageFitMode,
        maxSize: ImageSize,
    ): Long {
        var dstWidth = srcWidth
        var dstHeight = srcHeight

        // An original target keeps the source size; otherwise a non-pixel dimension becomes
        // Int.MIN_VALUE for FILL or Int.MAX_VALUE for FIT.
        if (!DimensionFactory.isOriginal(targetSize)) {
            dstWidth = targetSize.width.let { dimension ->
                resolveDimension(dimension, scale)
            }
            dstHeight = targetSize.height.let { dimension ->
                resolveDimension(dimension, scale)
            }
        }
        val maxWidth = maxSize.width.let {
            // Caps only with a pixel maximum and a specified width, e.g. 2000 with a maximum of
            // 1080 gives 1080.
            if(it is ImageDimension.Pixels && !dstWidth.isUnspecified() ){
                minOf(dstWidth,it.px)
            }else{
                dstWidth
            }
        }
        val maxHeight = maxSize.height.let {
            if(it is ImageDimension.Pixels && !dstHeight.isUnspecified() ){
                minOf(dstHeight,it.px)
            }else{
                dstHeight
            }
        }
        return IntPair.pack(maxWidth, maxHeight)
    }

    @JvmStatic
    fun computeScaleDouble(
        srcWidth: Double,
        srcHeight: Double,
        dstWidth: Double,
        dstHeight: Double,
        scale: ImageFitMode,
    ): Double {
        // Per-axis ratio of destination to source, e.g. 200x100 into 100x100 gives 0.5 and 1.0, so
        // FILL returns 1.0 and FIT 0.5.
        val widthInSampleSize = dstWidth / srcWidth
        val heightInSampleSize = dstHeight / srcHeight
        return when (scale) {
            ImageFitMode.FILL -> maxOf(widthInSampleSize, heightInSampleSize)
            ImageFitMode.FIT -> minOf(widthInSampleSize, heightInSampleSize)
        }
    }

    @JvmStatic
    fun computeScale(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        scale: ImageFitMode,
    ): Double {
        // Converting before dividing keeps fractions; a zero source gives Infinity, or NaN if the
        // destination is also zero.
        val widthInSampleSize = dstWidth.toDouble() / srcWidth
        val heightInSampleSize = dstHeight.toDouble() / srcHeight
        return when (scale) {
            ImageFitMode.FILL -> maxOf(widthInSampleSize, heightInSampleSize)
            ImageFitMode.FIT -> minOf(widthInSampleSize, heightInSampleSize)
        }
    }

    /**
     * Pixel dimensions pass through; any other kind maps to the extreme value for the given mode.
     */
    fun resolveDimension(
        dimension: ImageDimension,
        scale: ImageFitMode,
    ): Int = if (dimension is ImageDimension.Pixels) {
        dimension.px
    } else {
        when (scale) {
            ImageFitMode.FILL -> Int.MIN_VALUE
            ImageFitMode.FIT -> Int.MAX_VALUE
        }
    }
}
