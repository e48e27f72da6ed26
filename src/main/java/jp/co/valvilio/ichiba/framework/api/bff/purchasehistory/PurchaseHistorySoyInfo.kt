package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Soy information of a purchase history entry, made of a title and a URL.
 *
 * This model implements the Parcelable interface to help with inter-process communication
 * or transferring data between activities.
 */
@Parcelize
data class PurchaseHistorySoyInfo(
    /**
     * The title text.
     */
    @SerializedName("title")
    val title: String? = null,

    /**
     * The URL of the soy information.
     */
    @SerializedName("url")
    val url: String? = null,
) : Parcelable
