/*
 * Wraps smart coupon items that Gson reads from the "items" key, Parcelable so they can travel
 * between Android components.
 */
package jp.co.valvilio.ichiba.bff.home.features.smartCouponInfo


import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list and each of its entries may be null.
 */
@Parcelize
data class Data(
    @SerializedName("items")
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val items: List<SmartCouponItem?>? = null
) : Parcelable
