/*
 * Top-level BFF discovery response parsed by Gson, with shortcut properties that reach into
 * body.discoveryContentInfo for its error and its data sections.
 */
package jp.co.valvilio.ichiba.framework.api.bff.discovery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoveryResponse(
    @SerializedName("body")
    val body: DiscoveryResponseBody? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable {
    /**
     * Null when body, discoveryContentInfo or error is missing; it is computed on each access and
     * is never stored or parcelled.
     */
    val error: BFFFeatureError?
        get() = body?.discoveryContentInfo?.error

    /**
     * Uses the same null-safe chain through data, so it yields null rather than an empty list when
     * any link is absent.
     */
    val sections: List<DiscoverySection>?
        get() = body?.discoveryContentInfo?.data?.sections
}
