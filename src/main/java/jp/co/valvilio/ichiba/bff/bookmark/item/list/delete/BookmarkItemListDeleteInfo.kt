/*
 * Holds one delete result read from JSON: the payload under "data" and a BFFFeatureError under
 * "error", each null when absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListDeleteInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
