/*
 * Shared constants for image views: a log tag, alignment codes of -1, 0 and 1 per axis, a default
 * fade-in time and an error-image URL.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview

internal object ImageViewConst {

    const val TAG = "NetworkImageView"

    const val HALIGN_LEFT = -1

    const val HALIGN_CENTER = 0

    const val HALIGN_RIGHT = 1

    const val VALIGN_TOP = -1

    const val VALIGN_CENTER = 0

    const val VALIGN_BOTTOM = 1

    const val DEFAULT_FADEIN_TIME = 250

    const val ERROR_IMAGE_URL = "http://thumbnail.image.shop.example/t.gif"

}
