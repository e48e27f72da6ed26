/*
 * Two capture modes, each carrying its text value.
 */
package unnamed

sealed class CaptureMode(val value: String) {
    object Barcode : CaptureMode("barcode")
    object Camera : CaptureMode("camera")

    companion object {
        /**
         * Only "barcode" maps to Barcode; null or anything else gives Camera.
         */
        fun fromValue(value: String?): CaptureMode =
            when (value) {
                Barcode.value -> Barcode
                else -> Camera
            }
    }
}
