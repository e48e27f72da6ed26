/*
 * Pairs the banner Data with a per-feature error so that BaseModel can treat this response like
 * the other home features.
 */
package jp.co.valvilio.ichiba.bff.home.features.bannerRecommendInfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.bff.home.BaseModel

import kotlinx.parcelize.Parcelize

/**
 * The error is declared as an overriding var and is also handed to the BaseModel constructor.
 */
@Parcelize
data class RecommendBannerInfo(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("error")
        override var error: BFFFeatureError? = null
) : BaseModel(error), Parcelable {
    /**
     * Gives true for null data, null banners or an empty list; a list holding only null entries
     * still counts as not empty.
     */
    override fun isEmptyData(): Boolean = data?.banners.isNullOrEmpty()
}
