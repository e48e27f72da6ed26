/*
 * Pairs a group and a value, each an AttributeIdText that defaults to null, in a form that can be
 * passed in a Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAttribute(
    @SerializedName("group") val group: AttributeIdText? = null,
    @SerializedName("value") val value: AttributeIdText? = null
) : Parcelable
