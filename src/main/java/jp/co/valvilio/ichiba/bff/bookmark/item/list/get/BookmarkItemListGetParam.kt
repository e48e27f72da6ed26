/*
 * Parcelable request parameters in which bffVersion is v1 unless the caller passes another value.
 */
package jp.co.valvilio.ichiba.bff.bookmark.item.list.get

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkItemListGetParam(
    val bffVersion: String = "v1"
) : Parcelable
