package jp.co.valvilio.ichiba.bff.bookmark.shop.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response data model class for bookmark shop delete API
 */
@Parcelize
data class BookmarkShopDeleteResponse(

        @SerializedName("body")
        val body: Body? = null,

        @SerializedName("status")
        val status: String? = null
) : Parcelable
