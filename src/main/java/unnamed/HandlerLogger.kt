/*
 * Logs under the owner's tag, then completes the owner's request. Errors finish it with that
 * error, and any message finishes it as a success.
 */
package unnamed

import android.os.Handler

class HandlerLogger(
  private val owner: ExperimentFeatureRepository,
  private val handler: Handler?,
  private val listener: CompletionCallback,
) : Reporter {
  override fun onError(error: Throwable) {
    PitariLogger.logException(owner.tag, error)
    ExperimentFeatureRepository.completeWithError(owner, handler, listener, error)
  }

  override fun onMessage(message: String) {
    PitariLogger.logDebug(owner.tag, message)
    ExperimentFeatureRepository.completeSuccess(owner, handler, listener)
  }
}
