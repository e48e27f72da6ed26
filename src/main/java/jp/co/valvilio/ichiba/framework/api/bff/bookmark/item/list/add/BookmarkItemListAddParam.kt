/*
 * Holds the list name to send when adding a list; bffVersion defaults to v1 and is not read by
 * createRequest.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemListAddParam(
    val listName: String,
    val bffVersion: String = "v1"
) : Parcelable
