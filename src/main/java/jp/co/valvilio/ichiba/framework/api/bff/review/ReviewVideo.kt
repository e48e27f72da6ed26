/*
 * Carries one review video's reference id and thumbnail URL, both nullable, as read from JSON and
 * passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ReviewVideo(
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null
) : Parcelable
