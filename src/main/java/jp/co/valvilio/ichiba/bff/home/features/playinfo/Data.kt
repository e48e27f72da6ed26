package jp.co.valvilio.ichiba.bff.home.features.playinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import kotlinx.parcelize.Parcelize

/**
 * data object in [PlayInfo] feature
 */
@Parcelize
data class Data(
    @SerializedName("lastUpdatedUtc")
    val lastUpdatedUtc: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("banners")
    val banners: List<Banner?>? = null
) : Parcelable
