package jp.co.valvilio.ichiba.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.Data
import kotlinx.parcelize.Parcelize

/**
 * Result of the bookmark item add operation.
 * @param data Defines result of bookmark-item-add operation
 * @param error Defines error details for the bookmark-item-add operation
 */
@Parcelize
data class BookmarkItemAddInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
