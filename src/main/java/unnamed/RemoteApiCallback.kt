package unnamed

/**
 * The outcome of one Pitari request: the status and body of any response, or the failure.
 */
interface RemoteApiCallback {
    fun onResponse(responseCode: Int, responseData: String?)

    fun onError(error: Throwable?)
}
