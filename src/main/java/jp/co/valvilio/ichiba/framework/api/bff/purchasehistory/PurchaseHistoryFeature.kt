package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature
import kotlinx.parcelize.Parcelize

/**
 * Base class for feature
 *
 * @param featureName name of the feature
 */
sealed class PurchaseHistoryFeature(featureName: String) : BaseFeature(featureName),
    Parcelable {

    /**
     * Each object passes exactly one of these strings to BaseFeature as its featureName. Changing
     * a value changes the name that object carries, so keep each string distinct.
     */
    companion object {
        private const val PURCHASE_HISTORY_INFO = "purchaseHistoryInfo"
        private const val RESERVE_HISTORY_INFO = "reserveHistoryInfo"
        private const val EMERGENCY_INFO = "emergencyInfo"
        private const val DISCLAIMER_INFO = "disclaimerInfo"
    }

    /**
     *  A request scope for Get Purchase History Info.
     */
    @Parcelize
    data object PurchaseHistoryInfo: PurchaseHistoryFeature(PURCHASE_HISTORY_INFO)

    /**
     *  A request scope for Get Reserve History Info.
     */
    @Parcelize
    data object ReserveHistoryInfo: PurchaseHistoryFeature(RESERVE_HISTORY_INFO)

    /**
     *  A request scope for Get Emergency Info.
     */
    @Parcelize
    data object EmergencyInfo: PurchaseHistoryFeature(EMERGENCY_INFO)

    /**
     *  A request scope for Get Disclaimer Info.
     */
    @Parcelize
    data object DisclaimerInfo: PurchaseHistoryFeature(DISCLAIMER_INFO)
}
