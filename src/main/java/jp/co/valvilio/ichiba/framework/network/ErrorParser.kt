/*
 * Turns an exception from a Volley or Retrofit call into an Error with a status code and a
 * category. parseAPIError first peels off ExecutionException and RuntimeException layers. It then
 * sends a VolleyError to the Volley table and anything else to the Retrofit table. Connection
 * failures get fixed codes but the Network type.
 */
package jp.co.valvilio.ichiba.framework.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException

object ErrorParser {
    private fun causeIsWrappedException(throwable: Throwable): Boolean {
        return (throwable.cause is ExecutionException || throwable.cause is RuntimeException)
    }

    private fun hasCauseDifferentFromCurrent(throwable: Throwable): Boolean {
        return (throwable.cause != null && throwable.cause != throwable)
    }

    private fun isWrappedException(throwable: Throwable): Boolean {
        return throwable is ExecutionException || throwable is RuntimeException
    }

    /**
     * Only HttpException keeps the server's code, which is mapped through Type.parse, so 503
     * becomes Maintenance. IllegalStateException gets 200, and any other throwable, including
     * null, gets 400; both are Others.
     */
    private fun parseRetrofitError(error: Throwable?): Error {
        return when (error) {
            is UnknownHostException -> Error(error, 408, Error.Type.Network)
            is ConnectException -> Error(error, 408, Error.Type.Network)
            is SocketTimeoutException -> Error(error, 504, Error.Type.Network)
            is HttpException -> Error(
                originalThrowable = error,
                statusCode = error.code(),
                type = Error.Type.parse(error.code())
            )
            is IllegalStateException -> {
                @Suppress("MagicNumber")
                Error(error, 200, Error.Type.Others)
            }
            else -> {
                @Suppress("MagicNumber")
                Error(error, 400, Error.Type.Others)
            }
        }
    }

    private fun parseVolleyError(error: VolleyError): Error {
        return when (error) {
            is NetworkError -> Error(error, 404, Error.Type.Network)
            is TimeoutError -> Error(error, 408, Error.Type.Network)
            is AuthFailureError -> Error(error, 401, Error.Type.UserNotLoggedIn)
            else -> {
                // A response, when present, supplies the HTTP status and the secondary constructor
                // derives the type. Without one, the error becomes 400 Others.
                val nr = error.networkResponse
                if (nr != null) {
                    Error(error, nr.statusCode)
                } else {
                    Error(error, 400, Error.Type.Others)
                }
            }
        }
    }

    fun parseAPIError(error: Throwable?): Error {
        if (error == null) {
            return Error(error, 400, Error.Type.Others)
        }

        // The actual error may be wrapped in layers of ExecutionException or
        // RuntimeException. Find the deepest exception and parse that.
        var current: Throwable? = error
        // Moves down one cause at a time while the current throwable is a wrapper with a cause.
        // For example, RuntimeException(ExecutionException(SocketTimeoutException)) ends at the
        // SocketTimeoutException and yields 504 Network. A wrapper with no cause stops the loop
        // and is parsed itself as 400 Others.
        while (current != null && isWrappedException(current)) {
            if (hasCauseDifferentFromCurrent(current) ||
                causeIsWrappedException(current)
            ) {
                current = current.cause
            } else {
                break
            }
        }

        return if (current is VolleyError) parseVolleyError(current) else parseRetrofitError(current)
    }
}
