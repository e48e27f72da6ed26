/*
 * Parcelable Gson model of the gallery screen response, whose getters read the three feeds out of
 * the optional body. isError and isMaintenance look only at the feeds that are present, and both
 * are false when the body or every feed is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedInfo
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GalleryScreenResponse(
    @SerializedName("body") val body: Body? = null,
    @SerializedName("status") val status: String? = null
) : Parcelable {

    val contentFeedInfo: ContentFeedInfo?
        get() = body?.contentFeedInfo

    val itemFeedInfo: ItemFeedInfo?
        get() = body?.itemFeedInfo

    val movieFeedInfo: MovieFeedInfo?
        get() = body?.movieFeedInfo

    private fun feedInfos(): List<BaseModel?> = listOf(itemFeedInfo, contentFeedInfo, movieFeedInfo)

    val isError: Boolean
        get() {
            // takeIf turns an empty list into null, because all() on an empty list would return
            // true; the null then falls back to false.
            val nonNullFeedInfos = feedInfos().filterNotNull().takeIf { it.isNotEmpty() }
            // Every present feed must be an error other than not-found; for example, an item error
            // plus a content not-found gives false.
            return nonNullFeedInfos?.all { it.isError && it.isNotFoundError.not() } ?: false
        }

    val isMaintenance: Boolean
        get() {
            val nonNullFeedInfos = feedInfos().filterNotNull().takeIf { it.isNotEmpty() }
            // A single present feed that is not in maintenance makes the whole response false.
            return nonNullFeedInfos?.all { it.isMaintenance } ?: false
        }

}
