/*
 * Holds the smart coupon list for the fragment and handles its analytics and navigation.
 * loadCoupons copies the list out of the extras into LiveData that the fragment observes.
 * trackPageView sends a page view under the list's page name. openItemDetail builds an item detail
 * intent carrying click tracking data and launches it from the fragment's activity.
 */
package jp.co.valvilio.ichiba.smartcoupon

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import javax.inject.Inject
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.ichiba.api.common.item.IchibaSmartCoupon
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher

class SmartCouponFragmentViewModel @Inject constructor(
    app: Application,
    private val ratTracker: RatTracker,
    private val itemScreenLauncher: ItemScreenLauncher
) : CoreViewModel(app) {

    private val coupons = MutableLiveData<ArrayList<IchibaSmartCoupon>>()
    fun createPageViewParam(): PageViewTrackerParam {
        val param = PageViewTrackerParam()
        param.setPageName("seeall_smartcouponlist")
        return param
    }

    fun getCoupons(): LiveData<ArrayList<IchibaSmartCoupon>> {
        return coupons
    }

    /**
     * adapterPosition is the tapped coupon's 0-based index; if the fragment has no attached
     * activity, nothing is launched.
     */
    fun openItemDetail(fragment: SmartCouponFragment, coupon: IchibaSmartCoupon, adapterPosition: Int) {
        val builder = ItemDetailBuilder()
            .setAdItem(coupon)
            .setShopId(coupon.shopId)
            .setItemId(coupon.itemId)
            .setSearchFrom(17)

        val param = TransitionTrackerParam().apply {
            setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
            setReferrer(RatFormatter.joinSscAndPgn("", "seeall_smartcouponlist"))
            // positions are 1-based
            setTargetPositions(adapterPosition + 1)
            setTargetElement("seeall_smartcouponlist.Open")
            eventType = "pv"
        }

        val activity = fragment.activity
        if (activity != null) {
            itemScreenLauncher.launch(
                activity,
                builder.setTrackingParam(param).buildIntent(activity)
            )
        }
    }

    fun trackPageView() {
        // Called from the fragment's onResume, so a page view is sent on every resume, including
        // returns from item detail.
        ratTracker.track(createPageViewParam())
    }

    fun loadCoupons(extras: Bundle?) {
        // Copies the parcelled list into a new ArrayList; with null extras or no list under
        // EXTRA_SMART_COUPON, the LiveData value is set to null.
        coupons.value = extras?.getParcelableArrayList<IchibaSmartCoupon>(EXTRA_SMART_COUPON)
            ?.toList()?.let { ArrayList(it) }
    }

    companion object {
        const val EXTRA_SMART_COUPON = "EXTRA_SMART_COUPON"
    }
}
