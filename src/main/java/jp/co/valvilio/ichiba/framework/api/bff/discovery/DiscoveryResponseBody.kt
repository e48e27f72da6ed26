/*
 * Holds a discovery response as Gson reads it: one optional content info object, left null when
 * absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryResponseBody(
    @SerializedName("discoveryContentInfo")
    val discoveryContentInfo: DiscoveryContentInfo? = null,
) : Parcelable
