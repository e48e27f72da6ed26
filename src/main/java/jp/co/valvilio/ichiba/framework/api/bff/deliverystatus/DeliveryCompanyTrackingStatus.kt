package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * apiValue is the raw string the API uses for this status; each subclass carries one fixed value.
 */
sealed class DeliveryCompanyTrackingStatus(val apiValue: String) : Parcelable {
    @Parcelize
    object Available : DeliveryCompanyTrackingStatus("AVAILABLE")

    @Parcelize
    object Redirect : DeliveryCompanyTrackingStatus("REDIRECT")

    @Parcelize
    object NotAvailable : DeliveryCompanyTrackingStatus("NOT_AVAILABLE")

    companion object {
        /**
         * Null or any unlisted value means the carrier's tracking is not available.
         */
        fun parse(value: String?): DeliveryCompanyTrackingStatus = when (value) {
            Available.apiValue -> Available
            Redirect.apiValue -> Redirect
            else -> NotAvailable
        }
    }
}
