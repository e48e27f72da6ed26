/*
 * Holds one category set entry, filled by Gson from the JSON keys shopId, title and categorySetId.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytop.set

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Here shopId is a String, unlike the Long in CategoryTopParam.
 */
@Parcelize
data class CategorySetListItem(

    @SerializedName("shopId") val shopId: String? = null,

    @SerializedName("title") val title: String? = null,

    @SerializedName("categorySetId") val categorySetId: String? = null

) : Parcelable
