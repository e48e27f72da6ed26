/*
 * Carries an item's feature flags and display settings, which Gson deserializes and which are
 * passed along as a Parcelable. Boolean keys that are absent stay false and other absent keys stay
 * null, and inventoryDisplay is mapped to InventoryDisplayType only when read.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.itemx.type.InventoryDisplayType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Features(
    @SerializedName("noshi")
    val isNoshi: Boolean = false,
    @SerializedName("lowStockThreshold")
    val lowStockThreshold: Int? = null,
    @SerializedName("displayNormalCartButton")
    val isDisplayNormalCartButton: Boolean = false,
    @SerializedName("restockNotification")
    val isRestockNotification: Boolean = false,
    @SerializedName("displaySubscriptionCartButton")
    val isDisplaySubscriptionCartButton: Boolean = false,
    @SerializedName("shopContact")
    val isShopContact: Boolean = false,
    @SerializedName("pamphlet")
    val isPamphlet: Boolean = false,
    @SerializedName("inventoryDisplay")
    val inventoryDisplay: String? = null,
    @SerializedName("sizeChartId")
    val sizeChartId: Int? = null,
    @SerializedName("searchVisibility")
    val searchVisibility: String? = null,
) : Parcelable {
    /**
     * This property has no backing field, so it is left out of the parcel and out of equals, and
     * it is parsed again on every read.
     */
    val inventoryDisplayType: InventoryDisplayType
        get() = InventoryDisplayType.parse(inventoryDisplay)
}
