/*
 * Holds optional loading and error drawables, which stay mutable, plus fixed maximum width and
 * height limits.
 */
package jp.co.valvilio.ichiba.views.imageloader.view

import android.graphics.drawable.Drawable

data class ImageResources(
    var loadingImage: Drawable? = null,
    var errorImage: Drawable? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null
)
