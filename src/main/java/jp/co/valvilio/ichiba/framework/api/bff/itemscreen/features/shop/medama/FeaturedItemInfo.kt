/*
 * Holds the Gson-mapped, Parcelable settings for a featured item list: two integer flags decide
 * whether item names and prices are shown, and the list may be null or contain null entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FeaturedItemInfo(
    @SerializedName("dispItemFlag") val dispItemFlag: Int = 0,
    @SerializedName("dispPriceFlag") val dispPriceFlag: Int = 0,
    @SerializedName("featuredItemList") val featuredItemList: List<FeaturedListItem?>? = null
) : Parcelable {
    /**
     * Only exactly 1 shows the name; 0, which is the default, or any other number hides it.
     */
    fun shouldShowItemName(): Boolean {
        return dispItemFlag == 1
    }

    /**
     * Uses the same rule as the name flag: only 1 shows prices.
     */
    fun shouldShowItemPrice(): Boolean {
        return dispPriceFlag == 1
    }
}
