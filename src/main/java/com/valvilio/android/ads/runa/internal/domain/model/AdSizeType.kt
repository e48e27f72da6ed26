/*
 * Sealed set of ad sizing modes. It has two plain modes, and two modes that carry an explicit Size
 * whose width and height are exposed directly.
 */
package com.valvilio.android.ads.runa.internal.domain.model

import android.util.Size

internal sealed class AdSizeType {

    object DEFAULT : AdSizeType()

    object ASPECT_FIT : AdSizeType()

    data class CUSTOM(
        val size: Size,
    ) : AdSizeType() {
        val width = size.width
        val height = size.height
    }

    data class UNSAFE_CUSTOM(
        val size: Size,
    ) : AdSizeType() {
        val width = size.width
        val height = size.height
    }

}
