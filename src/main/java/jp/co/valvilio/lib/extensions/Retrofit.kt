/*
 * Turns a Retrofit response into its body, or logs and throws an HttpException for a non-2xx
 * status.
 */
package jp.co.valvilio.lib.extensions

import jp.co.valvilio.lib.logger.Logger
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.bodyElseException(): T? {
    return if (isSuccessful) {
        body()
    } else {
        // Logging runs inside also, before the exception is thrown.
        throw HttpException(this).also {
            Logger.e("API call failed, please check what is the problem")
            Logger.e(it)
        }
    }
}
