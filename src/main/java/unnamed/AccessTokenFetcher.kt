/*
 * Implements AccessTokenProvider on top of a RemoteApiClient, with a companion Factory for
 * construction. A token request never succeeds here: the failure is logged, logId goes to
 * ServerErrorChecker, and however the check ends, the callback receives onError.
 */
package unnamed

/**
 * Logs that the access token could not be fetched and passes the server's error on to the callback.
 */
class AccessTokenFetcher(override val apiClient: RemoteApiClient) : AccessTokenProvider {

    override val tag: String = AccessTokenFetcher::class.java.name
    override val tokenStore: BaseFetcher<String> = AccessTokenRequest.factory.createRequest()

    override fun requestAccessToken(logId: String?, errorCode: Int, callback: AccessTokenProvider.AccessTokenCallback) {
        PitariLogger.logError(tag, "accessToken could not be fetched: $logId")
        ServerErrorChecker().parse(logId, object: ErrorCallback<Throwable>{
            // Even a successfully parsed Throwable is reported through onError, and this path
            // skips the error-code log.
            override fun onResult(result: Throwable) {
                callback.onError(result)
            }

            override fun onError(error: Throwable) {
                PitariLogger.logError(tag, "ErrorCode: $errorCode")
                callback.onError(error)
            }

        })
    }

    companion object Factory {
        fun create(remoteApiClient: RemoteApiClient): AccessTokenProvider = AccessTokenFetcher(
            remoteApiClient
        )
    }

}
