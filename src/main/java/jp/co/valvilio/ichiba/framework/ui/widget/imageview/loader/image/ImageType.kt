package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.image

/**
 * An image type supported to display in image view
 */

sealed class ImageType(val value: String) {
    object Vector : ImageType("svg")
    object Bitmap : ImageType("")

    companion object {
        /**
         * Only the exact, case-sensitive "svg" gives Vector; every other value, including "SVG",
         * falls back to Bitmap.
         */
        fun parse(value: String): ImageType {
            return if (value == Vector.value) Vector else Bitmap
        }
    }
}
