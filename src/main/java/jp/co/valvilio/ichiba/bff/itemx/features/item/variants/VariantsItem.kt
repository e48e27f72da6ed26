/*
 * Holds one product variant decoded by Gson from JSON, each property filled from the key named in
 * its SerializedName annotation. It can be passed between Android components as a Parcelable, with
 * the parcel code generated by Parcelize from the constructor properties.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.variants

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson starts from
 * these defaults, and a missing key leaves, for example, backOrderFlag false and sku null.
 */
@Parcelize
data class VariantsItem(
    @SerializedName("images")
    val images: List<String>? = null,

    @SerializedName("backOrderFlag")
    val backOrderFlag: Boolean = false,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("horizontalNumber")
    val horizontalNumber: String? = null,

    @SerializedName("restockOnCancel")
    val isRestockOnCancel: Boolean = false,

    @SerializedName("normalDeliveryDateId")
    val normalDeliveryDateId: Int? = null,

    @SerializedName("selectorValues")
    val selectorValues: List<SelectorValuesItem?>? = null,

    @SerializedName("backOrderDeliveryDateId")
    val backOrderDeliveryDateId: Int? = null,

    @SerializedName("showToriyose")
    val isShowToriyose: Boolean = false,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("tags")
    val tags: List<Int?>? = null,

    @SerializedName("verticalNumber")
    val verticalNumber: String? = null,

    @SerializedName("normalDeliveryCaption")
    val normalDeliveryCaption: String? = null,

    @SerializedName("backOrderDeliveryCaption")
    val backOrderDeliveryCaption: String? = null,

    @SerializedName("inventoryId")
    val inventoryId: String? = null,

    @SerializedName("isRslSku")
    val isRslSku: Boolean? = false
) : Parcelable
