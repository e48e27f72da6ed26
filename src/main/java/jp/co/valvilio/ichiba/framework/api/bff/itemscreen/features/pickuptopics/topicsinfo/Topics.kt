package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.pickuptopics.topicsinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Class that maps api call response information to Java data objects
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Topics(
    @SerializedName("layoutId")
    val layoutId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("revisionId")
    val revisionId: String? = null,
    @SerializedName("thumbnailImage")
    val thumbnailImage: String? = null,
    @SerializedName("contentUrl")
    val contentUrl: String? = null,
    @SerializedName("publishedTime")
    val publishedTime: String? = null
) :
    Parcelable
