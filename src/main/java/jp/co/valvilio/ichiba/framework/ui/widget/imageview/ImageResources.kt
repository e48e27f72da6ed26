/*
 * Groups optional loading and error drawables with optional maximum image width and height.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview

import android.graphics.drawable.Drawable

data class ImageResources(
    var loadingImage: Drawable? = null,
    var errorImage: Drawable? = null,
    var maxWidth: Int? = null,
    var maxHeight: Int? = null
)
