/*
 * Holds the banner recommendation payload that Gson reads from JSON and that can be passed between
 * components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.home.features.common.Banner

import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves its field null, and the banners list may hold null entries.
 */
@Parcelize
data class Data(
        @SerializedName("lastUpdatedUtc")
        val lastUpdatedUtc: String? = null,
        @SerializedName("banners")
        val banners: List<Banner?>? = null
) : Parcelable
