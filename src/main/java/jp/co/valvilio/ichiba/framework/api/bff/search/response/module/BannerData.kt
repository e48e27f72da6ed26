/*
 * Gson-parsed, parcelable banner response wrapper carrying optional error and status strings plus
 * a nullable list of BannerContent entries.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerData(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("contents")
    val contents: List<BannerContent>? = null,
) : Parcelable
