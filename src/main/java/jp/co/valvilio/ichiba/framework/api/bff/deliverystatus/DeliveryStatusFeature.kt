/*
 * Declares delivery-status feature names for BaseFeature; the sealed hierarchy's one object,
 * DeliveryStatusInfo, carries "deliveryStatusInfo" and is parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import kotlinx.parcelize.Parcelize

sealed class DeliveryStatusFeature(featureName: String) : BaseFeature(featureName), Parcelable {
    @Parcelize
    object DeliveryStatusInfo : DeliveryStatusFeature("deliveryStatusInfo")
}
