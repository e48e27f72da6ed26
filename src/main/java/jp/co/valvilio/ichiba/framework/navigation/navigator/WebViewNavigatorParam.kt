/*
 * Carries the inputs for a web view navigation as a Parcelable, so it can travel inside an Intent
 * or Bundle. The inputs are the target URL, an optional POST body, tracking parameters and flags
 * saying where the navigation came from. Every field has a default, so callers set only what they
 * need. equals and hashCode are written by hand because the generated data-class versions would
 * compare the ByteArray by reference, not by content.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class WebViewNavigatorParam(
    val url: String? = null,
    val scid: String? = null,
    val host: String? = null,
    val postData: ByteArray? = null,
    val isSkipTracking: Boolean = false,
    val transitionTrackingParam: TrackingParam? = null,
    val additionalTrackingParam: TrackingParam? = null,
    val isOutOfApp: Boolean = false,
    val isFromCartTab: Boolean = false,
    val isFromLinkInterception: Boolean = false,
    val isFromDisplayAds: Boolean = false,
    val isSokuhaiMiniAppSession: Boolean = false
) : Parcelable {

    // postData is compared by content; host is not part of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so null or an object of any other type compares unequal.
        if (javaClass != other?.javaClass) return false

        other as WebViewNavigatorParam

        if (url != other.url) return false
        if (scid != other.scid) return false
        // Both null counts as equal, and one null with one non-null does not; otherwise the bytes
        // are compared element by element, so two separate arrays both holding 1, 2 match.
        if (postData != null) {
            if (other.postData == null) return false
            if (!postData.contentEquals(other.postData)) return false
        } else if (other.postData != null) return false
        if (isSkipTracking != other.isSkipTracking) return false
        if (transitionTrackingParam != other.transitionTrackingParam) return false
        if (additionalTrackingParam != other.additionalTrackingParam) return false
        if (isOutOfApp != other.isOutOfApp) return false
        if (isFromCartTab != other.isFromCartTab) return false
        if (isFromLinkInterception != other.isFromLinkInterception) return false
        if (isFromDisplayAds != other.isFromDisplayAds) return false
        return isSokuhaiMiniAppSession == other.isSokuhaiMiniAppSession
    }

    override fun hashCode(): Int {
        // Folds in the same fields in the same order as equals, leaving out host, so params that
        // differ only in host still hash alike, as the equals/hashCode contract requires.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (scid?.hashCode() ?: 0)
        result = 31 * result + (postData?.contentHashCode() ?: 0)
        result = 31 * result + isSkipTracking.hashCode()
        result = 31 * result + (transitionTrackingParam?.hashCode() ?: 0)
        result = 31 * result + (additionalTrackingParam?.hashCode() ?: 0)
        result = 31 * result + isOutOfApp.hashCode()
        result = 31 * result + isFromCartTab.hashCode()
        result = 31 * result + isFromLinkInterception.hashCode()
        result = 31 * result + isFromDisplayAds.hashCode()
        result = 31 * result + isSokuhaiMiniAppSession.hashCode()
        return result
    }
}
