/*
 * Bundles five optional values into one Parcelable result object, with its parceling code
 * generated by @Parcelize.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.basketwrapper.action.BasketWrapperActionAddToCartItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class PurchaseOverlayNavigatorResult(
    val performedAction: Int? = null,
    val ref: String? = null,
    val transitionParam: TrackingParam? = null,
    val bundle: PurchaseOverlayNavigatorBundle? = null,
    val cartData: BasketWrapperActionAddToCartItem? = null,
) : Parcelable
