package com.valvilio.android.ads.core.util

import android.content.Context
import android.view.Display
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.annotation.RequiresApi

/**
 * Reads the default display through the lookups beside it.
 */
internal open class ScreenUtilUseCaseImpl(val context: Context) {

    @Suppress("DEPRECATION")
    val display: Display = DefaultDisplayLookup(context)()
        ?: (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

    open fun getRealScreenSize(): Bound = RealBoundLookup(this)()

    fun getDensity(): Float = DensityLookup(this)()
}

/** From API 30 the window's own metrics give the size. */
@RequiresApi(30)
internal class ScreenUtilUseCaseImpl_30(context: Context) : ScreenUtilUseCaseImpl(context) {

    val mWindowMetrics: WindowMetrics by lazy { CurrentWindowMetricsLookup(context)() }

    override fun getRealScreenSize(): Bound = WindowBoundsLookup(this)()
}
