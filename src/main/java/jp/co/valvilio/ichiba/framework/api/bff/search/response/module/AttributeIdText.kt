/*
 * Parcelable id and text pair mapped from JSON by Gson; every field defaults to null, so absent
 * keys stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeIdText(
    @SerializedName("id") val id: String? = null,
    @SerializedName("text") val text: String? = null,
) : Parcelable
