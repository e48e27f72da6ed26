/*
 * Gson maps a JSON object onto this Parcelable holder: the bookmark item list under the "data" key
 * and a Status under "status"; a key missing from the JSON leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.BookmarkItemListData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Data(
    @SerializedName("data")
    val bookmarkItemListData: BookmarkItemListData? = null,
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
