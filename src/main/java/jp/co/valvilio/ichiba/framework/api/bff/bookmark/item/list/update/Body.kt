/*
 * A Parcelable body for the bookmark list update response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.update

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The Kotlin name differs from the JSON key, so a rename must keep the SerializedName value of
 * itemBookmarkUpdateListInfo.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @field:SerializedName("itemBookmarkUpdateListInfo")
    val bookmarkItemListUpdateInfo: BookmarkItemListUpdateInfo? = null

) : Parcelable
