package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 *  Body data model that mapped from BFF response.
 */
@Parcelize
data class Body(
        @SerializedName("shopBookmarkDeleteInfo")
        val bookmarkShopDeleteInfo: BookmarkShopDeleteInfo? = null
) : Parcelable
