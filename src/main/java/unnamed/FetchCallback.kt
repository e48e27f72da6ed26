package unnamed

/**
 * Hands the Pitari server's response to the repository, completing on the looper of the thread
 * that started the fetch.
 */
class FetchCallback(
    private val repository: ExperimentFeatureRepository,
    private val onCompleteListener: CompletionCallback,
    private val allowLocalUse: Boolean
) : RemoteApiCallback {
    private val handler = ExperimentFeatureRepository.createCallbackHandler(repository, onCompleteListener)

    override fun onResponse(responseCode: Int, responseData: String?) {
        repository.handleResponse(responseCode, responseData.orEmpty(), handler, allowLocalUse, onCompleteListener)
    }

    override fun onError(error: Throwable?) {
        ExperimentFeatureRepository.completeWithError(
            repository, handler, onCompleteListener, error ?: Throwable("Attempt to reach remote server has failed.")
        )
    }
}
