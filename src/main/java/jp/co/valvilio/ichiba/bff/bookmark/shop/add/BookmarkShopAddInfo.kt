package jp.co.valvilio.ichiba.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Shop bookmark response
 *
 * @see ShopBookmarkAddInfo
 * @see Data
 * @see BFFFeatureError
 */
@Parcelize
data class BookmarkShopAddInfo(
    /** Response for required information */
    @SerializedName("data") val data: Data? = null,
    /** Error codes */
    @SerializedName("error") val error: BFFFeatureError? = null,
) : Parcelable
