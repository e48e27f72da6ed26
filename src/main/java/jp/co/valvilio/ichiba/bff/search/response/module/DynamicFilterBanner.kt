/*
 * Parcelable banner payload read from JSON by Gson; every field is nullable and defaults to null,
 * so keys absent from the response leave fields null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DynamicFilterBanner(
    @SerializedName("functionId")
    val functionId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("triggerText")
    val triggerText: String? = null,
    @SerializedName("imageIcon")
    val imageIcon: String? = null
) : Parcelable {
    companion object {
        /**
         * Compile-time constant, reachable as DynamicFilterBanner.moduleId without an instance.
         */
        const val moduleId = "dynamic_filter_banner"
    }
}
