/*
 * Pairs an optional Parcelable result with an optional error; hasError asks ErrorParser whether
 * the error yields a cause.
 */
package jp.co.valvilio.ichiba.top

import android.os.Parcelable
import jp.co.valvilio.ichiba.network.ErrorParser

data class ResponseInfoHolder<out T : Parcelable>(
    val data: T? = null,
    val error: Throwable? = null
) {

    val hasError: Boolean
        get() {
            return ErrorParser.parse(error).cause != null
        }
}
