/*
 * Passes reporter callbacks to the repository: an error is logged and then completed as a failure,
 * and a message is logged at debug level and then completed as a success.
 */
package unnamed

import android.os.Handler

class LogErrorReporter(
    private val owner: ExperimentFeatureRepository,
    private val handler: Handler?,
    private val callback: CompletionCallback
) : Reporter {
    override fun onError(error: Throwable) {
        PitariLogger.logException(owner.tag, error)
        ExperimentFeatureRepository.completeWithError(owner, handler, callback, error)
    }

    override fun onMessage(message: String) {
        PitariLogger.logDebug(owner.tag, message)
        ExperimentFeatureRepository.completeSuccess(owner, handler, callback)
    }
}
