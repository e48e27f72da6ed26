package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.move

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Bookmark Move Info
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BookmarkItemMoveInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
