/*
 * Carries the play-info payload that Gson fills from the lastUpdatedUtc, title and banners keys,
 * and is Parcelable for passing in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(
    reason = "There is nothing to test"
)
/**
 * Missing keys stay null, and banners may hold null items.
 */
data class Data(
    @SerializedName("lastUpdatedUtc") val lastUpdatedUtc: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("banners") val banners: List<Banner?>? = null
) : Parcelable
