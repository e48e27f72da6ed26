/*
 * Names the backend features that purchase-history requests can ask for. Each parcelable singleton
 * passes its feature name string to BaseFeature.
 */
package jp.co.valvilio.ichiba.bff.purchasehistory

import android.os.Parcelable
import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature
import kotlinx.parcelize.Parcelize

sealed class PurchaseHistoryFeature(featureName: String) : BaseFeature(featureName), Parcelable {
    @Parcelize
    object PurchaseHistoryInfo : PurchaseHistoryFeature(featureName = "purchaseHistoryInfo")

    @Parcelize
    object EmergencyInfo : PurchaseHistoryFeature(featureName = "emergencyInfo")

    @Parcelize
    object DisclaimerInfo : PurchaseHistoryFeature(featureName = "disclaimerInfo")
}
