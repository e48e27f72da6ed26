package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * BookmarkItemListGetParam
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListGetParam(
    // region params
    val bffVersion: String = "v1"
    // endregion params
) : Parcelable
