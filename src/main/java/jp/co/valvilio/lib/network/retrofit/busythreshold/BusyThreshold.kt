package jp.co.valvilio.lib.network.retrofit.busythreshold

import android.os.Parcelable

import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.network.retrofit.HttpErrorBody

import kotlinx.parcelize.Parcelize

import retrofit2.HttpException

import retrofit2.Response

/**
 * Once app received BusyThreshold API reply. App need handle it from here with [BusyThresholdInfo].
 * When the API is returning this kind of error message, App should PROBABLY handle relevant response(block the payment or error message etc).
 * BusyThreshold class will parse the json and create it as an object of the class.
 * It is also need to add the task [BusyThresholdInfo] object.
 */
@Parcelize
public data class BusyThreshold(
    val status: String? = null,
    val busyThresholdInfo: BusyThresholdInfo? = null
) : Parcelable, HttpErrorBody {
    /**
     * Create [BusyThresholdException] with the [ApiResponse]
     */
    override fun createHttpException(response: Response<out Any>): HttpException {
        return BusyThresholdException(response)
    }

    /**
     * Use to verify if the error body data is valid or not
     */
    override fun isNotEmpty(): Boolean {
        // The body counts only if status is non-empty and the nested code is exactly 503. A
        // missing busyThresholdInfo or code fails, so the next type is tried.
        return status.isNotNullOrEmpty() &&
                true == busyThresholdInfo?.code?.equals(503)
    }
}
