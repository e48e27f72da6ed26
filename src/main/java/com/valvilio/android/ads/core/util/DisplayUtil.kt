package com.valvilio.android.ads.core.util

import android.content.Context
import android.os.Build

/**
 * The display's size and density, and the ad size calculations made against them.
 */
class DisplayUtil(context: Context) {

    internal val mScreenUtilUseCase: ScreenUtilUseCaseImpl =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ScreenUtilUseCaseImpl_30(context)
        } else {
            ScreenUtilUseCaseImpl(context)
        }

    val density: Float = ResourceDensityLookup(context)()

    /** The whole display in pixels, read anew each time (it turns with the device). */
    val screenSize: Bound
        get() = RealScreenSizeLambda(this)() as Bound

    /** A size in dp turned into pixels. */
    fun calcSizeByDensity(width: Number, height: Number): Bound =
        Bound(width.toFloat() * density, height.toFloat() * density, screenSize.rotation)

    /** The size, shrunk to the display's width with its ratio kept when it is wider. */
    fun calcByDisplaySize(width: Number, height: Number): Bound {
        val screen = screenSize
        val w = width.toFloat()
        val h = height.toFloat()
        return if (w > screen.width && w > 0f) {
            Bound(screen.width, h * screen.width / w, screen.rotation)
        } else {
            Bound(w, h, screen.rotation)
        }
    }

    /** The display's width, with the height that keeps the ratio of [width] to [height]. */
    fun calcHeightByRatio(width: Number, height: Number): Bound {
        val screen = screenSize
        val w = width.toFloat()
        val ratioHeight = if (w > 0f) screen.width * height.toFloat() / w else 0f
        return Bound(screen.width, ratioHeight, screen.rotation)
    }
}
