package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.memo.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Bookmark Memo Data
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(
    @SerializedName("status")
    val status: Status? = null
) : Parcelable
