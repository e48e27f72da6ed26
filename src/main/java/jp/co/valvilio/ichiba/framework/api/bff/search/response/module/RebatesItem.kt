/*
 * Describes one rebates product entry as Gson reads it from JSON and as it is parcelled.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field may be null; shop nests the shop's image and point-back text, and rebatesStoreId
 * keeps its JSON key name.
 */
@Parcelize
data class RebatesItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("shop") val shop: RebatesShop? = null,
    @SerializedName("rebatesStoreId") val rebatesStoreId: String? = null
) : Parcelable
