/*
 * Describes a dynamic filter banner read from a module's data object, with every field nullable
 * and defaulting to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicFilterBanner(
    @SerializedName("functionId") val functionId: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("triggerText") val triggerText: String? = null,
    @SerializedName("imageIcon") val imageIcon: String? = null,
) : Parcelable {
    companion object {
        /**
         * A companion constant, so Gson neither reads nor writes it.
         */
        const val moduleId = "dynamic_filter_banner"
    }
}
