/*
 * Gson-mapped, parcelable navigation block wrapping a genre list, where the list and each of its
 * entries may be null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryNavigationParts(
    @SerializedName("genreList")
    val genreList: List<DiscoveryNavigationPartsGenre?>? = null
) : Parcelable
