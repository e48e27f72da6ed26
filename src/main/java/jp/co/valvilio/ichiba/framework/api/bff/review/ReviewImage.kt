/*
 * Parcelable image record parsed by Gson: a thumbnail URL, a title and a URL, each null when its
 * key is absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(
    reason = "There is nothing to test",
)
@Parcelize
data class ReviewImage constructor(
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
) : Parcelable
