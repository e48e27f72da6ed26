/*
 * Maps a type string to an image kind.
 */
package jp.co.valvilio.ichiba.views.imageloader.image

sealed class ImageType(val value: String) {
    object Vector : ImageType("svg")
    object Bitmap : ImageType("")

    companion object {
        /**
         * Only an exact "svg" gives Vector; "SVG" or any other string gives Bitmap.
         */
        fun fromValue(value: String) = when (value) {
            Vector.value -> Vector
            else -> Bitmap
        }
    }
}
