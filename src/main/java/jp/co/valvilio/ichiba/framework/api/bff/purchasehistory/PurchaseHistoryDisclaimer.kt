package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Holds one title and message pair that Gson reads from the keys of the same names; either may be
 * null.
 */
@Parcelize
data class PurchaseHistoryDisclaimer(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable
