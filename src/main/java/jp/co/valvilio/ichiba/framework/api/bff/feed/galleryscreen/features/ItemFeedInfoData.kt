/*
 * Carries one page of feed results. The itemFeedData list and each of its elements may be null.
 * Alongside the entries it holds nextUrl, count, and the placement and sid values, which
 * ItemFeedData declares as transient fields.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemFeedInfoData(
        @field:SerializedName("nextUrl")
    val nextUrl: String? = null,
        @field:SerializedName("status")
    val status: String? = null,
        @field:SerializedName("count")
    val count: Int? = null,
        @field:SerializedName("placement")
    val placement: String? = null,
        @field:SerializedName("sid")
    val sid: List<String>? = null,
        @field:SerializedName("itemFeedData")
    val itemFeedData: List<ItemFeedData?>? = null
) : Parcelable
