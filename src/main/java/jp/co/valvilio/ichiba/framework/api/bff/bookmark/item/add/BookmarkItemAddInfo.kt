/*
 * Holds the feature-level result of a bookmark add, with Gson filling data and error from keys of
 * the same names. Both default to null when missing, so a caller checks error before relying on
 * data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class BookmarkItemAddInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
