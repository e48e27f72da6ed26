/*
 * Contract for resizing an image file and checking whether a file is supported.
 */
package unnamed

import java.io.File

interface ImageFileProcessor {
    fun resizeImage(imageFile: File): File
    fun isSupportedImage(imageFile: File): Boolean
}
