/*
 * Nullable name-value pair on a filter or option; a value equal to the default constant marks that
 * option as the default.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFilterDataProperty(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable
