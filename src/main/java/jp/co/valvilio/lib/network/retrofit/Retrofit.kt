package jp.co.valvilio.lib.network.retrofit

import com.google.gson.Gson

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.busythreshold.BusyThreshold
import jp.co.valvilio.lib.network.retrofit.exception.ResponseParsingException
import jp.co.valvilio.lib.network.retrofit.logger.CrashlyticsLogger

import kotlin.text.Charsets.UTF_8

import retrofit2.HttpException

import retrofit2.Response
import retrofit2.Call
import okhttp3.internal.readBomAsCharset

/**
 * Error body is only parsed if the body is not empty
 * If you want to add any custom [HttpErrorBody] handler
 * please use [jp.co.valvilio.lib.network.retrofit.HttpErrorBody]
 * Please be noted that the custom [HttpErrorBody] should be added before [BusyThreshold]
 */
private val HTTP_ERROR_BODY_TYPES = arrayOf<Class<out HttpErrorBody?>?>(
    BusyThreshold::class.java
)

/**
 * Returns the body in case the response is successful or throws a [HttpException].
 *
 */
public fun <T : Any> Response<T>.bodyElseException(): T {
    if (isSuccessful) return body()!!
    val errorBody = getErrorBodyString()
    // Types are tried in array order, and the first one that parses and reports isNotEmpty wins. A
    // parse error or null result moves on to the next type.
    val e = HTTP_ERROR_BODY_TYPES.firstNotNullOfOrNull {
        runCatching {
            val errorBodyParsed = Gson().fromJson(errorBody, it)
            if (errorBodyParsed?.isNotEmpty() == true) {
                errorBodyParsed
            } else {
                null
            }
        }.getOrNull()
    }?.let {
        // If building the custom exception throws, e stays null and the generic HttpException path
        // below is used.
        runCatching {
            it.createHttpException(this)
        }.getOrNull()
    }

    // A parsed custom exception is rethrown only when its HTTP code is 503. Any other status gets
    // a plain HttpException, which is logged before it is thrown.
    if (true == e?.code()?.equals(503)) {
        throw e
    } else {
        val exception = HttpException(this)
        Logger.e("API call failed, please check what is the problem")
        Logger.e(exception)
        throw exception
    }
}

public inline fun <reified T : Any> Call<T>.executeWithLog(): Response<T> {
    return try {
        execute()
    } catch (ex: Exception) {
        CrashlyticsLogger.logErrorToCrashlytics(request(), null, ex) { errorMessage, throwable ->
            ResponseParsingException("$errorMessage | ${ex.message}", throwable)
        }
        // The caught exception is rethrown unchanged after logging, so callers see the original
        // type.
        throw ex
    }
}

// Reads the error body from a peeked source so the original body stays unconsumed.
public fun <T> Response<T>.getErrorBodyString(): String? {
    val responseBody = errorBody()
    val source = responseBody?.source()
    val peeked = source?.peek()
    return peeked?.let { buffer ->
        val charset = errorBody()?.contentType()?.charset(UTF_8) ?: UTF_8
        // The Content-Type charset is only a hint, defaulting to UTF-8, passed to CharsetDetector.
        // There is no result when the response has no error body.
        buffer.readString(buffer.readBomAsCharset(charset))
    }
}
