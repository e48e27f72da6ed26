/*
 * Holds one recommended item parsed by Gson from JSON, with every field nullable and defaulting to
 * null so that absent keys leave gaps rather than failing construction. It is Parcelable so it can
 * be passed between Android components, and it maps the raw postage flag to a Postage value on
 * each access.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.recommendations

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.common.type.Postage
import kotlinx.parcelize.Parcelize

/**
 * Some Kotlin names differ from their JSON keys (imageUrl reads "imageUrl80", asurakuFlg reads
 * "asarakuFlg"), so renaming a property must keep its SerializedName. The postage getter maps "0"
 * to Included, "1" to Excluded, and anything else, including null, to Unknown. Because postage is
 * a getter outside the primary constructor, Parcelize does not write it and it is recomputed after
 * unparceling.
 */
@Parcelize
data class RecommendItem(
    @SerializedName("genreList")
    val genreList: List<Int?>? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemPrice")
    val itemPrice: Double? = null,
    @SerializedName("reviewUrl")
    val reviewUrl: String? = null,
    @SerializedName("postageFlg")
    val postageFlg: String? = null,
    @SerializedName("mediumImageUrl")
    val mediumImageUrl: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("reviewAverage")
    val reviewAverage: String? = null,
    @SerializedName("imageUrl80")
    val imageUrl: String? = null,
    @SerializedName("taxFlg")
    val taxFlg: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("smallImageUrl")
    val smallImageUrl: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("asarakuFlg")
    val asurakuFlg: String? = null,
    @SerializedName("mobileFlg")
    val mobileFlg: String? = null,
    @SerializedName("reviewNum")
    val reviewNum: String? = null,
) : Parcelable {
    // 送料
    val postage: Postage
        get() = when (postageFlg) {
            "0" -> Postage.Included
            "1" -> Postage.Excluded
            else -> Postage.Unknown
        }
}
