package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * [DeliveryStatusParam] - Delivery status info param data class
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DeliveryStatusParam(
    val needCarrierApi: Boolean,
    val orderNumber: String,
    val deliveryCarrierNumber: String,
    val trackingNumber: String,
    val version: String = "v1",
    val rzCookie: String? = null
) : Parcelable
