package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Bookmark Move Response
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemMoveResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
