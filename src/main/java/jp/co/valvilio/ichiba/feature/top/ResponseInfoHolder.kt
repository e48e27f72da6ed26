/*
 * Parcelable holder for either a loaded value or a request error, with a maintenance check derived
 * from the error on each read.
 */
package jp.co.valvilio.ichiba.feature.top

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.network.ErrorParser

import kotlinx.parcelize.Parcelize

@Parcelize
public data class ResponseInfoHolder<T : Parcelable>(
    val data: T? = null,
    val error: Throwable? = null
) : Parcelable {
    public val hasMaintenanceError: Boolean
        get() {
            return ErrorParser.parseAPIError(error).isMaintenanceError()
        }
}
