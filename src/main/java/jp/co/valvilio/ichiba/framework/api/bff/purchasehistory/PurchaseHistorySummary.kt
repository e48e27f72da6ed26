package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Contains the summary data about the user's purchase history: the hit count, the number of
 * pages and the total count.
 *
 * This model implements the Parcelable interface to help with inter-process communication
 * or transferring data between activities.
 */
@Parcelize
data class PurchaseHistorySummary(
    /**
     * The count of matching purchase history items.
     */
    @SerializedName("hits")
    val hits: Int? = null,

    /**
     * The number of purchase history result pages.
     */
    @SerializedName("pageCount")
    val pageCount: Int? = null,

    /**
     * The total count of purchase history items.
     */
    @SerializedName("total")
    val total: Int? = null,
) : Parcelable
