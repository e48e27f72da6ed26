/*
 * Wraps the optional "itemBookmarkDeleteInfo" object of a delete response body, which is null when
 * the key is absent.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Body(
    @SerializedName("itemBookmarkDeleteInfo") val itemBookmarkDeleteInfo : ItemBookmarkDeleteInfo?= null
) : Parcelable
