/*
 * Gson reads the delete-list info from the "itemBookmarkDeleteListInfo" key, the same name the
 * delete request asks for as its feature; the field is null if the key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Body(
    @SerializedName("itemBookmarkDeleteListInfo")
    val bookmarkItemListDeleteInfo: BookmarkItemListDeleteInfo? = null
) : Parcelable
