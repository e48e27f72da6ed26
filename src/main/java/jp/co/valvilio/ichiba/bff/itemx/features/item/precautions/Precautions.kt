/*
 * Holds agreement and description strings read from JSON by Gson; all-null defaults give it a
 * no-argument constructor.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.precautions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Precautions(
    @SerializedName("agreement")
    val agreement: String? = null,

    @SerializedName("description")
    val description: String? = null
) : Parcelable
