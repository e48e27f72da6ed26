package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * BookmarkItemListDeleteResponse
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemListDeleteResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
