/*
 * Parcelable wrapper for one nullable "variation" string read from JSON.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(
    @SerializedName("variation")
    val variation: String? = null
) : Parcelable
