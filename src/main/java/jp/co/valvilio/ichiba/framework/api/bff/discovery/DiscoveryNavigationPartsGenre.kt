/*
 * Parcelable genre group read from JSON by Gson, with an icon URL, a group name and a nested list
 * of services.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Parcelize
data class DiscoveryNavigationPartsGenre(
    @SerializedName("groupIconUrl")
    val groupIconUrl: String? = null,
    @SerializedName("groupName")
    val groupName: String? = null,
    @SerializedName("services")
    val services: List<DiscoveryNavigationPartsService?>? = null
) : Parcelable
