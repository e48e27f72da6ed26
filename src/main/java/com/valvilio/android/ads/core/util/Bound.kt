package com.valvilio.android.ads.core.util

import android.view.Surface

/**
 * Holds width & height pixel size of an element with raw [Float] values and rounded-up [Int] values.
 *
 * Use the intWidth & intHeight int versions of width & height where whole pixels are needed.
 */
data class Bound(
    val width: Float,
    val height: Float,
    val rotation: Int
) {
    /**
     * Rounded up as the class contract states, so a width of 320.4 becomes 321 and a fractional
     * pixel is never dropped.
     */
    val intWidth = width.ceilToInt()
    val intHeight = height.ceilToInt()

    // Switches to 1 (landscape) once read while rotated by 90 or 270 degrees; otherwise keeps the set value.
    var orientation: Int = 0
        get() {
            if (rotation == Surface.ROTATION_90 ||
                rotation == Surface.ROTATION_270) {
                field = 1
            }
            return field
        }
}
