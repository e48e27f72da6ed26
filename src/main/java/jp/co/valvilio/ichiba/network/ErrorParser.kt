/*
 * Turns any throwable from Volley, Retrofit or the account layer into an Error. parse first strips
 * ExecutionException and RuntimeException wrappers. It then hands the innermost exception to
 * toAuthError, toVolleyError or toHttpError. Those three can also be called directly when the
 * exception type is already known.
 */
package jp.co.valvilio.ichiba.network

import com.android.volley.NetworkError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import jp.co.valvilio.sdtd.user.AuthException
import jp.co.valvilio.sdtd.user.NotLoggedInException
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

object ErrorParser {
    fun isWrapper(error: Throwable): Boolean {
        return error is ExecutionException || error is RuntimeException
    }

    fun causeIsWrapper(error: Throwable): Boolean {
        return error.cause is ExecutionException || error.cause is RuntimeException
    }

    fun hasDistinctCause(error: Throwable): Boolean {
        return error.cause?.let { it != error } == true
    }

    /**
     * Connection and socket failures all get type Network, with 408 or 504 as the code. Anything
     * unlisted, including null, becomes 400 Others.
     */
    fun toHttpError(error: Throwable?) = when (error) {
        is IllegalStateException -> Error(error, HttpURLConnection.HTTP_OK, Error.Type.Others)
        is UnknownHostException -> Error(error, HttpURLConnection.HTTP_CLIENT_TIMEOUT, Error.Type.Network)
        is ConnectException -> Error(error, HttpURLConnection.HTTP_CLIENT_TIMEOUT, Error.Type.Network)
        is SocketTimeoutException -> Error(
            error,
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT,
            Error.Type.Network
        )
        is HttpException -> Error(error, error.code(), Error.Type.fromStatusCode(error.code()))
        else -> Error(error, HttpURLConnection.HTTP_BAD_REQUEST, Error.Type.Others)
    }

    /**
     * Volley's NoConnectionError extends NetworkError, so it also lands in the first branch.
     * Otherwise a response status drives the type; for example, a 503 response gives Maintenance.
     */
    fun toVolleyError(error: VolleyError): Error {
        return when (error) {
            is NetworkError -> Error(
                error,
                HttpURLConnection.HTTP_NOT_FOUND,
                Error.Type.Network
            )
            is TimeoutError -> Error(
                error,
                HttpURLConnection.HTTP_CLIENT_TIMEOUT,
                Error.Type.Network
            )
            else -> when (val e = error.cause) {
                is AuthException -> toAuthError(e)
                else -> error.networkResponse?.let { Error(error, it.statusCode) }
                    ?: Error(error, HttpURLConnection.HTTP_BAD_REQUEST, Error.Type.Others)
            }
        }
    }

    /**
     * Always uses code 401; only the two listed subclasses get a specific type.
     */
    fun toAuthError(error: Throwable) = Error(
        error,
        HttpURLConnection.HTTP_UNAUTHORIZED, when (error) {
            is NotLoggedInException -> Error.Type.UserNotLoggedIn
            is AccountNotFoundException -> Error.Type.AccountNotFound
            else -> Error.Type.Others
        }
    )

    @JvmStatic
    fun parse(error: Throwable?): Error {
        var unwrapped = error
        if (unwrapped == null) {
            return Error(null, HttpURLConnection.HTTP_BAD_REQUEST, Error.Type.Others)
        }
        // Strip ExecutionException/RuntimeException wrappers down to the underlying cause
        while (unwrapped != null) {
            // A wrapper whose cause is null stops the loop and is dispatched itself.
            // ExecutionException → RuntimeException → UnknownHostException unwraps to
            // UnknownHostException and yields 408 Network. IllegalStateException is itself a
            // RuntimeException, so it is unwrapped whenever it has a distinct cause.
            if (!isWrapper(unwrapped)) {
                break
            }
            if (!hasDistinctCause(unwrapped) && !causeIsWrapper(unwrapped)) {
                break
            }
            unwrapped = unwrapped.cause
        }
        return when (unwrapped) {
            is AuthException -> toAuthError(unwrapped)
            is VolleyError -> toVolleyError(unwrapped)
            else -> toHttpError(unwrapped)
        }
    }
}
