package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.add

import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Model containing all needed parameters for adding a memo to a bookmarked item
 *
 * @property sbmItemId item id bookmarked
 * @property memo user memo for bookmarked item
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoAddParam(
    val sbmItemId: Int,
    val memo: String,
    val bffVersion: String = "v1"
) : Parcelable
