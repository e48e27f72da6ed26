/*
 * Defines the parcelable inputs for app-link navigation. Every field defaults to null, so callers
 * can set only what they have. node is read-only, while url, referrer and type are vars that can
 * be changed after construction.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AppLinkNavigatorParam(
    val node: Node? = null,
    var url: String? = null,
    var referrer: String? = null,
    var type: TrackerType? = null
) : Parcelable {
    /**
     * Each tracker type is an object that passes its own fixed targetEl string to the parent
     * constructor.
     */
    @Parcelize
    sealed class TrackerType(val targetEl: String) : Parcelable {
        object Affiliate : TrackerType(targetEl = "affiliate_deeplink.Open")
        object RedirectRMP : TrackerType(targetEl = "redirect_deeplink.Open")
        object AppLink : TrackerType(targetEl = "ichiba_universal_deeplink.Open")
    }
}
