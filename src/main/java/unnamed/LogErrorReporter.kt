package unnamed

import android.os.Handler

class LogErrorReporter(
    private val owner: ExperimentFeatureRepository,
    private val handler: Handler,
    private val callback: OnCompleteListener
) : Reporter {
    /**
     * Logs under the owner's tag, then completes the callback with the error through handler.
     */
    override fun onError(error: Throwable) {
        ErrorLogger.logException(owner.tag, error)
        owner.completeWithError(handler, callback, error)
    }

    /**
     * A message counts as success: it is logged at debug level, then completed normally.
     */
    override fun onMessage(message: String) {
        ErrorLogger.logDebug(owner.tag, message)
        owner.completeSuccess(handler, callback)
    }
}
