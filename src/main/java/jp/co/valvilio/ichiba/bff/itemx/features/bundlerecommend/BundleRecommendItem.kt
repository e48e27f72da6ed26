/*
 * Describes one recommended item as Gson parses it from JSON, and can be parcelled; every field is
 * nullable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.bundlerecommend

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleRecommendItem(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Double? = null,
    @SerializedName("postageFlg")
    val postageFlg: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("mediumImageUrl")
    val mediumImageUrl: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
): Parcelable
