/*
 * Wraps the JSON key "itemBookmarkListInfo" in a Parcelable Gson model.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The only field defaults to null, so an empty JSON object yields a Body with no list info.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Body(
    @SerializedName("itemBookmarkListInfo")
    val itemBookmarkListInfo: ItemBookmarkListInfo? = null,
) : Parcelable
