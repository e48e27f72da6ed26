/*
 * Adapts two lambdas to ResponseCallback: IO failures go to failure, and every received response
 * goes to success.
 */
package unnamed

import java.io.IOException

class ResponseCallback3(
    private val success: (Response2) -> Unit,
    private val failure: (Exception) -> Unit,
) : ResponseCallback {
    override fun onFailure(call: Call, e: IOException) {
        failure(e)
    }

    override fun onResponse(call: Call, response: Response2) {
        success(response)
    }
}
