/*
 * Carries a deal banner's link, its image and disclaimer text as Gson reads them from JSON, and
 * can be passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.superdeal

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable and defaults to null, so callers must handle a missing value for any of
 * the three.
 */
@Parcelize
public data class SuperDeal(
    @SerializedName("superDealBannerLink")
    val bannerLink: String? = null,
    @SerializedName("superDealBannerImage")
    val bannerImage: String? = null,
    @SerializedName("disclaimerMessage")
    val disclaimerMessage: String? = null
) : Parcelable
