package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * BookmarkShopDeleteInfo data model that mapped from BFF response.
 */
@Parcelize
data class BookmarkShopDeleteInfo(
        @SerializedName("data")
        val data: Data? = null,
        @SerializedName("error")
        val error: BFFFeatureError? = null
) : Parcelable
