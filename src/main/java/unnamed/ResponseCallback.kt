package unnamed

import java.io.IOException

/**
 * Client callback for processing a [HttpResponse] of a [HttpCall].
 */
interface ResponseCallback {

    /**
     * Called with the [response] of the [call].
     */
    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: HttpResponse)

    /**
     * Called when the [call] failed with an I/O error.
     */
    fun onFailure(call: HttpCall, e: IOException)

}
