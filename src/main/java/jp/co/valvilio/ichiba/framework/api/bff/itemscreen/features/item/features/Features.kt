/*
 * Holds an item's display and feature settings, read from JSON by Gson under the keys named in
 * each SerializedName and made Parcelable so it can travel between Android components. The raw
 * inventoryDisplay string is kept as received and only turned into a typed value when
 * inventoryDisplayType is read.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.features

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryDisplayType
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments: flags
 * are false and optional values are null unless set.
 */
@Parcelize
data class Features(
    @SerializedName("lowStockThreshold")
    val lowStockThreshold: Int? = null,
    @SerializedName("displayNormalCartButton")
    val isDisplayNormalCartButton: Boolean = false,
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
    @SerializedName("displayManufacturerContents")
    val displayManufacturerContents: Boolean = false
) : Parcelable {
    /**
     * This is recomputed from the raw string on each read. It is not a constructor property, so
     * Parcelize does not write it to the parcel and equals and hashCode ignore it.
     */
    val inventoryDisplayType: InventoryDisplayType
        get() = InventoryDisplayType.parse(inventoryDisplay)
}
