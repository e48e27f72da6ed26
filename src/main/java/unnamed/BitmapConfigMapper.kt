/*
 * Bitmap helpers for measuring memory and choosing a config. The byte count comes from the
 * platform, or from width × height × bytesPerPixel if that call throws, and safeConfig and
 * nonHardwareConfig replace a null or HARDWARE config with ARGB_8888.
 */
package unnamed

import android.graphics.Bitmap

internal fun Bitmap.allocationByteCountCompat(): Int {
    // A recycled bitmap throws IllegalStateException here instead of being measured.
    check(!isRecycled) { "Cannot obtain size for recycled bitmap: $this [$width x $height] + $config" }

    return try {
        allocationByteCount
    } catch (ignored: Exception) {
        // Estimate from the dimensions and the pixel format when the platform call fails.
        width * height * config.bytesPerPixel
    }
}

/**
 * For example, a 100×50 RGB_565 bitmap estimates 10,000 bytes; unlisted configs count 4 bytes per
 * pixel.
 */
val Bitmap.Config.bytesPerPixel: Int
    get() = when (this) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }

internal val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888

internal inline val Bitmap.Config.isHardware: Boolean
    get() = this == Bitmap.Config.HARDWARE

internal val Bitmap.Config?.nonHardwareConfig: Bitmap.Config
    get() = when {
        this == null -> Bitmap.Config.ARGB_8888
        isHardware -> Bitmap.Config.ARGB_8888
        else -> this
    }
