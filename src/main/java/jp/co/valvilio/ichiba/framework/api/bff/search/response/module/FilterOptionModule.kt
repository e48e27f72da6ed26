/*
 * Holds one filter option entry from a search response, read by Gson from the JSON keys moduleId,
 * moduleType and filterOptionId.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any absent key stays null.
 */
@Parcelize
data class FilterOptionModule(
    @SerializedName("moduleId")
    val moduleId: String? = null,
    @SerializedName("moduleType")
    val moduleType: String? = null,
    @SerializedName("filterOptionId")
    val filterOptionId: String? = null
) : Parcelable
