package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Contains the data of the user's reservation purchase history. This model is wrapped by
 * [PurchaseReserveHistoryInfo].
 *
 * This model implements the Parcelable interface to help with inter-process communication
 * or transferring data between activities.
 */
@Parcelize
data class PurchaseReserveHistoryInfoData(
    /**
     * The URL to the reservation history.
     */
    @SerializedName("reserveHistoryUrl")
    val reserveHistoryUrl: String? = null,
) : Parcelable
