/*
 * Holds one feature's outcome, which is either a data payload or a BFFFeatureError. Both are
 * nullable, so callers should check which one is set.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListUpdateInfo(

    @SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
