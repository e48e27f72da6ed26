/*
 * Float dimensions. toSize truncates each toward zero, so 3.9 becomes 3.
 */
package com.valvilio.android.ads.runa.internal.domain.model

import android.util.Size

data class Fsize(
    val width: Float,
    val height: Float,
) {

    fun toSize(): Size {
        return Size(width.toInt(), height.toInt())
    }
}
