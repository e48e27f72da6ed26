/*
 * Parcelable, Gson-mapped article number holding a string value and an integer exemption reason,
 * each nullable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.articlenumber

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleNumber(
    @SerializedName("exemptionReason") val exemptionReason: Int? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable
