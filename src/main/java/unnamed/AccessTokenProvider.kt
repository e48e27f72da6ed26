package unnamed

/**
 * Exchanges a token for the Pitari server's access token through apiClient.
 */
interface AccessTokenProvider {
    val apiClient: RemoteApiClient

    val tag: String

    val tokenStore: BaseFetcher<String>

    fun requestAccessToken(logId: String?, errorCode: Int, callback: AccessTokenCallback)

    interface AccessTokenCallback {
        fun onAccessToken(accessToken: String)

        fun onError(e: Throwable?)
    }

    companion object {
        fun getInstance(apiClient: RemoteApiClient): AccessTokenProvider = AccessTokenFetcher.create(apiClient)
    }
}
