/*
 * Top-level reply, which Gson fills from the JSON array "adList" into ads.
 */
package jp.co.valvilio.ichiba.framework.api.rae.ads.display

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its elements may be null, so callers must check both before use.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayAdsResponse(
    @SerializedName("adList")
    val ads: List<DisplayAds?>? = null
) : Parcelable
