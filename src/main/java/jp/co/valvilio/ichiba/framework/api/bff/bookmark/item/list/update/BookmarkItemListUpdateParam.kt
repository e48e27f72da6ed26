/*
 * Holds the inputs for updating one bookmark list: its id, whether it becomes the default, its new
 * name, and a version string defaulting to "v1".
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListUpdateParam(
        val listId: Int,
        val setDefault: Boolean,
        val listName: String,
        val bffVersion: String = "v1"
): Parcelable
