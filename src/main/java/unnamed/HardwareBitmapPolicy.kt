/*
 * Size checker whose availability and size check both return the fixed allowHardware flag.
 */
package unnamed

internal class HardwareBitmapPolicy(private val allowHardware: Boolean) : SizeChecker {
    override fun isAvailable(): Boolean = allowHardware
    override fun fitsSize(size: ImageSize): Boolean = allowHardware
}
