/*
 * Gson maps the JSON key itemBookmarkAddInfo onto bookmarkItemAddInfo, which defaults to null when
 * absent; Parcelize lets the body travel in Android bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class Body(
    @SerializedName("itemBookmarkAddInfo")
    val bookmarkItemAddInfo: BookmarkItemAddInfo? = null
) : Parcelable
