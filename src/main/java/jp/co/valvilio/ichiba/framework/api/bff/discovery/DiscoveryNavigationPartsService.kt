/*
 * Single service entry inside a genre group, parsed by Gson and parcelable, with icon, name and
 * url strings that are each nullable and default to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryNavigationPartsService(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null
) : Parcelable
