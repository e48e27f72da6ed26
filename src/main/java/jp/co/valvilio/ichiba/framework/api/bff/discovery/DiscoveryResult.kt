/*
 * Wraps the navigation parts of a discovery result, nullable and Parcelable so it can travel with
 * its section.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryResult(
    @SerializedName("navigationParts")
    val navigationParts: DiscoveryNavigationParts? = null,
) : Parcelable
