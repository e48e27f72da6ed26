/*
 * Holds one featured shop item as Gson decodes it from JSON, with the serialized names as keys. It
 * can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.medama

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves null instead of
 * failing.
 */
@Parcelize
data class FeaturedListItem(
    @SerializedName("shopCode")
    val shopCode: String? = null,

    @SerializedName("itemId")
    val itemId: Int? = null,

    @SerializedName("itemName")
    val itemName: String? = null,

    @SerializedName("taxFlg")
    val taxFlg: Int? = null,

    @SerializedName("itemCode")
    val itemCode: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("shopName")
    val shopName: String? = null,

    @SerializedName("itemPrice")
    val itemPrice: Int? = null,

    @SerializedName("shopId")
    val shopId: Int? = null,

    @SerializedName("itemUrl")
    val itemUrl: String? = null
) : Parcelable
