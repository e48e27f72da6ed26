/*
 * Parcelable holder for label text; its JSON key contains dots, read by Gson as one literal name.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Labels(
    @SerializedName("banner.filter.title")
    val bannerFilterTitle: String? = null
) : Parcelable
