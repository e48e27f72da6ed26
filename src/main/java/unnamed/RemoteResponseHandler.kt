/*
 * Routes token responses: 200 or 201 go to the token store parser, and any other status goes back
 * to requestAccessToken. Errors go straight to the callback.
 */
package unnamed

class RemoteResponseHandler(
    private val requestHandler: AccessTokenProvider,
    private val callback: AccessTokenProvider.AccessTokenCallback
) : RemoteApiCallback {
    override fun onError(e: Throwable?) {
        callback.onError(e)
    }

    override fun onResponse(statusCode: Int, responseData: String?) {
        PitariLogger.logError(requestHandler.tag, "response =$responseData")
        if (statusCode == 200 || statusCode == 201) {
            requestHandler.tokenStore.parse(responseData, CallbackAdapter(callback))
            return
        }
        requestHandler.requestAccessToken(responseData, statusCode, callback)
    }
}
