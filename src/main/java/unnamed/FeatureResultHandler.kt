/*
 * Handles the outcome of a feature fetch. On an error it logs it and completes the callback with
 * that error through ExperimentFeatureRepository. On a result it saves the features locally. The
 * fetch time and app version are stored, and success is completed, only after the save reports a
 * message.
 */
package unnamed

import android.os.Handler
import com.valvilio.pitari.domain.Feature

internal class FeatureResultHandler(
    private val repository: ExperimentFeatureRepository,
    private val enabled: Boolean,
    private val requestedAt: Long,
    private val handler: Handler?,
    private val callback: CompletionCallback
) : ErrorCallback<List<Feature>> {
    override fun onError(error: Throwable) {
        PitariLogger.logException(repository.tag, error)
        ExperimentFeatureRepository.completeWithError(repository, handler, callback, error)
    }

    override fun onResult(result: List<Feature>) {
        PitariLogger.logDebug(repository.tag, "Fetched ${result.size} Features = \n$result")
        repository.featureLocalDataSource.saveFeatures(
            enabled, result.toMutableList(), object : Reporter {
                // A failed save is also completed as an error, so the fetched features never lead
                // to success unless they were stored.
                override fun onError(error: Throwable) {
                    PitariLogger.logException(repository.tag, error)
                    ExperimentFeatureRepository.completeWithError(repository, handler, callback, error)
                }

                override fun onMessage(message: String) {
                    PitariLogger.logDebug(repository.tag, message)
                    // requestedAt is the timestamp given at construction, not the moment the save
                    // finished.
                    repository.featureLocalDataSource.saveLastFetchedTime(requestedAt)
                    repository.featureLocalDataSource.saveAppVersion()
                    ExperimentFeatureRepository.completeSuccess(repository, handler, callback)
                }
            }, null
        )
    }
}
