/*
 * Shows up to nine smart coupons from a search result in a horizontal list, with a "see all"
 * footer, an end-date label and a disclaimer dialog. bindTracking must run before onTrack, because
 * it sets up the shared adapter, the footer binding and the scroll listener that onTrack reuses.
 * onTrack fills the adapter from a SmartCoupon item, forwards item and footer clicks to the
 * listener as events, and attaches or drops the footer depending on how many coupons there are.
 * Item clicks carry a transition tracking param, while the info icon sends a page-view param and
 * updates TrackingState.latestReferrer.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon


import unnamed.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.recyclerview.SearchSmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.SmartCouponDisclaimerBinding
import unnamed.ImpressionTracker
import unnamed.IntegerResources2
import unnamed.ItemTrackingInfo
import unnamed.SearchResultAdapter
import unnamed.SearchResultItem
import unnamed.SmartCouponAdapter
import unnamed.SmartCouponBinding
import unnamed.StringResourceIds17
class SmartCouponSection : ImpressionTracker<SmartCouponBinding>() {

    /**
     * One adapter lives for the whole section, and each onTrack call replaces its items rather
     * than creating a new adapter.
     */
    private val adapter = SmartCouponAdapter()

    /**
     * Set only in bindTracking, so calling onTrack first would throw
     * UninitializedPropertyAccessException here or on scrollListener.
     */
    private lateinit var seeAllBinding: ItemSeeAllBinding
    /**
     * Kept as a single instance so onTrack can remove and re-add the same listener without
     * registering it twice.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    @VisibleForTesting
    fun createClickTrackingParam(pageName: String, position: Int): TrackingParam = transitionTrackingParam {
        eventType = EventType.PageView
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer("search", pageName)
        targetElement = TrackingUtil.createTargetElement(
            "", "coupon_advance", ActionType.Open.value
        )
        targetPosition = intArrayOf(position + 1)
    }

    @VisibleForTesting
    fun createDisclaimerTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        page = "search_smartcoupon_disclaimer"
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindTracking(binding: SmartCouponBinding, parentRect: Rect, trackingSet: MutableSet<String>) {
        super.bindTracking(binding, parentRect, trackingSet)

        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // Inflated against the RecyclerView for layout params but not attached to it, because the
        // adapter adds it later as a footer view.
        seeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)

        // Show the "see all" label only once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // Compares against the adapter's last position. INVISIBLE rather than GONE
                    // keeps the footer's space, so the list width does not jump while scrolling.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        seeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        seeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener)

    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onTrack(
        binding: SmartCouponBinding, trackingRepository: TrackingRepository?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.SearchEventListener?,
        popupMenu: PopupMenu?, dispatcher: ActionHandler?,
        data: SearchResultItem) {

        // Any other kind of result item leaves this section unchanged.
        if (data !is SearchResultItem.SmartCoupon) return

        // A null coupon list returns early and keeps whatever the adapter showed before.
        val items = data.couponData.items ?: return

        // Nulls are removed before the cap is applied, so twelve entries with two nulls still show
        // nine coupons.
        val coupons = items.filterNotNull().take(9)

        seeAllBinding.root.onClick {
            // Passes the full couponData, not only the nine coupons shown, to the banner screen.
            listener?.onEvent(Event.OpenSmartCouponBannerScreen(data.couponData))
        }

        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<SearchSmartCouponAdapterItem> {
            override fun onItemClick(item: SearchSmartCouponAdapterItem) {
                // The index is looked up at click time, so it matches the item's current place in
                // the adapter.
                val param = createClickTrackingParam(trackingInfo.pageName, adapter.indexOf(item))

                listener?.onEvent(Event.OpenItemScreen(item.item, param))
            }
        })

        adapter.setItems(coupons.map { SearchSmartCouponAdapterItem(it)})

        // With zero or one coupon there is neither a footer nor a scroll listener. The else branch
        // removes the listener before adding it, so repeated onTrack calls keep only one
        // registration.
        if (adapter.itemCount <= 1) {
            binding.recyclerView.removeOnScrollListener(scrollListener)
            adapter.setFooterView(null)
        } else {
            binding.recyclerView.removeOnScrollListener(scrollListener)
            binding.recyclerView.addOnScrollListener(scrollListener)
            adapter.setFooterView(seeAllBinding.root)
        }

        // display end date
        val context = binding.root.context
        // Takes the first non-null dueDate across all non-null items, including those past the
        // ninth. The label is cleared when no item has one.
        val endDate = items.filterNotNull().firstNotNullOfOrNull { it.dueDate }
        binding.dueDate.text = if (endDate != null) {
            context.getString(
                StringResourceIds17.smart_coupon_end_date_wrapper,
                SimpleDateFormat(
                    context.getString(StringResourceIds17.smart_coupon_end_date_pattern),
                    LocaleUtil.getAppLocale(context)
                ).format(endDate)
            )
        } else ""

        // If the context does not resolve to a FragmentActivity, the method returns before the
        // info icon is wired.
        val activity = binding.root.context.activityContext as? FragmentActivity ?: return

        // Tablets get an AlertDialog with the disclaimer layout built inline, and other devices
        // get SmartCouponDisclaimerDialog as a fragment.
        val isTablet = activity.resources.getBoolean(IntegerResources2.isTablet)

        binding.informationIcon.onClick {
            if (isTablet) {
                val disclaimerBinding = SmartCouponDisclaimerBinding
                    .inflate(LayoutInflater.from(activity), null, false)

                AlertDialog.Builder(activity,
                    R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold_RoundedCorners)
                    .setView(disclaimerBinding.root)
                    .create()
                    .also { dialog ->
                        disclaimerBinding.closeButton.onClick {
                            // The close button is bound inside also, so it can dismiss this exact
                            // dialog instance.
                            dialog.dismiss()
                        }

                    }
                    .show()
            } else {
                SmartCouponDisclaimerDialog()
                    .show(activity.supportFragmentManager, SmartCouponDisclaimerDialog.TAG)
            }

            // Runs in the activity's lifecycle scope after the dialog is shown. The referrer is
            // set after the send so that later tracking records the disclaimer page as its source.
            activity.lifecycleScope.launch {
                trackingRepository?.sendTrackingCatching(createDisclaimerTrackingParam())

                TrackingState.latestReferrer = (
                    TrackingUtil
                        .createReferrer("search", "search_smartcoupon_disclaimer")
                )
            }
        }
    }

    companion object
}
