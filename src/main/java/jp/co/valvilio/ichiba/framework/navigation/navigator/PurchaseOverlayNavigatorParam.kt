/*
 * Describes how the purchase overlay is opened as one Parcelable value: only the cart source is
 * required, while tracking data, a nested Bundle and a variant id default to null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Bundle
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CartSourceType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PurchaseOverlayNavigatorParam(
    val cartSourceType: CartSourceType,
    val transitionTrackerParam: TrackingParam? = null,
    val purchaseOverlayBundle: Bundle? = null,
    val variantId: String? = null
) : Parcelable {
    /**
     * Compile-time string keys, usable wherever a constant expression is required, such as
     * annotation arguments.
     */
    companion object {
        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        const val RESPONSE = "item_screen_response"

        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        const val MEMBER_INFO_RESPONSE = "member_info_response"
    }
}
