/*
 * Builds a Bound of width, height and rotation for a ScreenUtilUseCaseImpl_30. The SDK level
 * decides whether the size comes from window metrics or from the display's real size.
 */
package com.valvilio.android.ads.core.util

import android.graphics.Point
import android.os.Build

internal class WindowBoundsLookup(val impl: ScreenUtilUseCaseImpl_30) : () -> Any? {
    override operator fun invoke(): Bound {
        // The comparison is strict, so API 30 itself takes the getRealSize branch, while SDK 31
        // uses the window metrics bounds.
        return if (Build.VERSION_CODES.R < Build.VERSION.SDK_INT) {
            Bound(
                impl.mWindowMetrics.bounds.width().toFloat(),
                impl.mWindowMetrics.bounds.height().toFloat(),
                impl.display.rotation
            )
        } else {
            val realSize = Point()
            impl.display.getRealSize(realSize)
            Bound(realSize.x.toFloat(), realSize.y.toFloat(), impl.display.rotation)
        }
    }
}
