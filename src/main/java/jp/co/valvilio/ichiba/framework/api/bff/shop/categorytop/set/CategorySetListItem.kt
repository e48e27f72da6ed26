/*
 * Holds a shop's category set summary that Gson reads from the keys shopId, title and
 * categorySetId; each is a nullable string.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.set

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySetListItem(
    @SerializedName("shopId")
    val shopId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("categorySetId")
    val categorySetId: String? = null
) : Parcelable
