/*
 * Carries per-category options parsed from JSON by Gson: a nullable display flag and a view-mode
 * string. It is Parcelable so it can travel inside the category items.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.categorytree.rootCategories

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFeatures(

    @field:SerializedName("display")
    val display: Boolean? = null,

    @field:SerializedName("categoryPageViewMode")
    val categoryPageViewMode: String? = null,
) : Parcelable
