/*
 * Process-wide Android logger. Each method does nothing until enabled is set to true, and every
 * tag gets a common prefix.
 */
package unnamed

import android.util.Log
import okhttp3.Call

object PitariLogger {

    var enabled: Boolean = false

    /**
     * A null tag becomes "PITARI_null" through string interpolation.
     */
    private fun prefixTag(tag: String?) = "PITARI_$tag"

    fun logRequest(tag: String, call: Call) {
        if (enabled) {
            call.request().let {
                Log.w(prefixTag(tag), "${it.method} URL = ${it.url} HEADERS = ${it.headers}")
            }
        }
    }

    fun logError(tag: String, msg: String?) {
        if (enabled) Log.e(prefixTag(tag), msg.toString())
    }

    fun logException(tag: String, error: Throwable) {
        if (enabled) {
            Log.d(prefixTag(tag), "${error.localizedMessage} \n $error")
            // The stack trace goes to standard error, separate from the Logcat line above.
            error.printStackTrace()
        }
    }

    fun logDebug(tag: String, msg: String?) {
        if (enabled) Log.d(prefixTag(tag), msg.toString())
    }
}
