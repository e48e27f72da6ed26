/*
 * Input for a memo delete: the required sbmItemId of the bookmarked item, and bffVersion, which
 * defaults to "v1" when not given.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemMemoDeleteParam(
    val sbmItemId: Int,
    val bffVersion: String = "v1"
) : Parcelable
