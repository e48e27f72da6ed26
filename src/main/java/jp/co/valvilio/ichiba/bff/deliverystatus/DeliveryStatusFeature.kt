/*
 * Defines the single delivery-status feature, a parcelable singleton that hands the name
 * "deliveryStatusInfo" to the base feature.
 */
package jp.co.valvilio.ichiba.bff.deliverystatus

import android.os.Parcelable

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

import kotlinx.parcelize.Parcelize

sealed class DeliveryStatusFeature(featureName: String) : BaseFeature(featureName), Parcelable {
    @Parcelize
    object DeliveryStatusInfo : DeliveryStatusFeature("deliveryStatusInfo")
}
