package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Contains the information of the user's reservation purchase history.
 *
 * This model implements the Parcelable interface to help with inter-process communication
 * or transferring data between activities.
 */
@Parcelize
data class PurchaseReserveHistoryInfo(
    /**
     * The response data for the reservation purchase history.
     */
    @SerializedName("data")
    val data: PurchaseReserveHistoryInfoData? = null,

    /**
     * The error response of the reservation purchase history feature.
     */
    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable
