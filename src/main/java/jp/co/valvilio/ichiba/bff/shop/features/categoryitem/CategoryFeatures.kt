package jp.co.valvilio.ichiba.bff.shop.features.categoryitem

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parse values related to the category features
 */
@Parcelize
data class CategoryFeatures(
    @SerializedName("display")
    val display: Boolean? = null,
    @SerializedName("categoryPageViewMode")
    val categoryPageViewMode: String? = null,
) : Parcelable
