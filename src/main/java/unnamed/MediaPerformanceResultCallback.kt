/*
 * Adapts the media performance class binder callback to a ResultCallback by passing the status
 * and, when the result is non-null, a value read from it to StatusResults.complete.
 */
package unnamed

import com.google.android.gms.common.api.Status
import com.google.android.gms.deviceperformance.MediaPerformanceClassResult

internal class MediaPerformanceResultCallback(private val callback: ResultCallback) : MediaPerformanceClassCallback.Stub() {

    override fun onMediaPerformanceClassResult(status: Status?, result: MediaPerformanceClassResult?) {
        StatusResults.complete(status, result?.g(), callback)
    }
}
