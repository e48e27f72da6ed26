/*
 * Models the overall outcome of a BFF response as three parcelable singletons, each holding its
 * status string. parse matches a raw string against those values; null, unknown or differently
 * cased strings all fall back to Failure.
 */
package jp.co.valvilio.ichiba.framework.api.bff.common.status

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

sealed class BFFResponseStatus constructor(val status: String) : Parcelable {

    @Parcelize
    object Success : BFFResponseStatus("SUCCESS")

    @Parcelize
    object PartialFailure : BFFResponseStatus("PARTIAL_FAILURE")

    @Parcelize
    object Failure : BFFResponseStatus("FAILURE")

    companion object {
        @Keep
        fun parse(status: String?): BFFResponseStatus {
            return when (status) {
                Success.status -> Success
                PartialFailure.status -> PartialFailure
                Failure.status -> Failure
                else -> Failure
            }
        }
    }
}
