/*
 * Bridges ErrorCallback<String> to an AccessTokenCallback, forwarding errors unchanged and each
 * result as the token.
 */
package unnamed

class CallbackAdapter(val callback: AccessTokenProvider.AccessTokenCallback):ErrorCallback<String> {
    override fun onError(error: Throwable) {
       callback.onError(error)
    }

    override fun onResult(result: String) {
        callback.onAccessToken(result)
    }
}
