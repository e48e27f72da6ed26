package unnamed

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

/**
 * Checks related to image sizes.
 */
interface SizeChecker {
    /**
     * Must be called on a worker thread.
     */
    @WorkerThread
    fun isAvailable(): Boolean

    /**
     * Must be called on the main thread.
     * @param size the image size to check.
     */
    @MainThread
    fun fitsSize(size: ImageSize): Boolean
}
