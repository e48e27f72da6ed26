/*
 * Returns a Bound built from the display's real pixel size and its current rotation.
 */
package com.valvilio.android.ads.core.util

import android.graphics.Point

internal class RealBoundLookup(val impl: ScreenUtilUseCaseImpl) : () -> Any? {
    override operator fun invoke(): Bound {
        val realSize = Point()
        // getRealSize writes into the Point, with no system decoration subtracted from the size.
        impl.display.getRealSize(realSize)
        return Bound(realSize.x.toFloat(), realSize.y.toFloat(), impl.display.rotation)
    }
}
