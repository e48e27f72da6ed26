/*
 * Holds the kuji info payload from Gson: an update-time string and a banner list whose entries may
 * themselves be null.
 */
package jp.co.valvilio.ichiba.bff.home.features.kujiInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    @field:SerializedName("lastUpdatedUtc")
    val lastUpdatedUtc: String? = null,
    @field:SerializedName("banners")
    val banners: List<Banner?>? = null
) : Parcelable
