/*
 * Models the three response outcomes as parcelable singletons, each carrying its status string,
 * and parse maps a raw string back to one of them.
 */
package jp.co.valvilio.ichiba.bff.base.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BFFResponseStatus(val status: String) : Parcelable {

    @Parcelize
    object Success: BFFResponseStatus("SUCCESS")

    @Parcelize
    object PartialFailure: BFFResponseStatus("PARTIAL_FAILURE")

    @Parcelize
    object Failure: BFFResponseStatus("FAILURE")

    companion object {

        /**
         * A null or unknown string, such as lowercase "success", falls through to Failure.
         */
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
