/*
 * Holds one label/value pair read from JSON by Gson, with both fields null when absent, and is
 * Parcelable so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecItem(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable
