/*
 * Renders a horizontal list of smart coupons in a top-screen section, choosing a maintenance,
 * error or content layout from the home screen response. onBind sets up the recycler, the footer
 * binding and the scroll listener. bindItem then picks a state, and for content, bindSmartCoupon
 * fills the shared adapter and wires clicks to listener events. Tracking is emitted only while the
 * adapter holds items.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.smartcoupon.recyclerview.TopSmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SmartCouponSection : TrackableViewItem<SmartCouponBinding>() {
    private val adapter = TopSmartCouponAdapter()
    /**
     * Created in onBind. bindSmartCoupon adds and removes it, so onBind must have run before any
     * content bind, or the lateinit access throws.
     */
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Footer cell appended to the list when there are more than three coupons. Its text visibility
     * also drives the header see-all button.
     */
    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: SmartCouponBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Without a holder, the section keeps whatever it showed before.
        val responseHolder = data?.homeScreenResponse ?: return

        // Missing coupon data is split by the maintenance flag: the maintenance layout if it is
        // set, otherwise the error layout with a reload action.
        if (responseHolder.data?.smartCoupon?.data == null) {
            if (responseHolder.data?.smartCoupon?.isMaintenance() == true) {
                showMaintenanceState(binding)
            } else {
                showErrorState(binding, listener)
            }
            return
        }

        showContentState(binding)
        bindSmartCoupon(binding, listener, data)
    }

    override fun createTrackingParam(binding: SmartCouponBinding): TrackingParam? =
        if (hasItems(binding)) {
            AppTopTracking.SmartCouponsTracking.trackingParam
        } else {
            null
        }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: SmartCouponBinding) {
        super.onBind(binding)

        val context = binding.root.context
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SmartCouponSection.adapter
        }
        // Inflated against the recycler for its layout params but not attached. It enters the list
        // only through setFooterView.
        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager
                    // Reaching the last adapter position hides the header button and shows the
                    // footer text. Scrolling back reverses both.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        == adapter.itemCount - 1
                    ) {
                        binding.seeAllButton.invisible()
                        adapterSeeAllBinding.textView.visible()
                    } else {
                        binding.seeAllButton.visible()
                        adapterSeeAllBinding.textView.invisible()
                    }
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindSmartCoupon(
        binding: SmartCouponBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val context = binding.root.context

        val smartCoupon = data?.homeScreenResponse?.data?.smartCoupon
        val smartCouponData = smartCoupon?.data

        // Null entries are dropped before wrapping, so an all-null list counts as empty below.
        val items = smartCouponData?.items?.filterNotNull()
            ?.map { TopSmartCouponAdapterItem(it) }

        // Empty or absent items clear the adapter and call hide on the binding.
        if (smartCouponData == null || items == null || items.isEmpty()) {
            adapter.clear()
            hide(binding)
        } else {
            binding.seeAllButton.onClick {
                listener?.onEvent(NavigationAction.OpenSmartCoupon(smartCoupon))
            }
            adapterSeeAllBinding.root.onClick {
                listener?.onEvent(NavigationAction.OpenSmartCoupon(smartCoupon))
            }
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TopSmartCouponAdapterItem> {
                override fun onItemClick(item: TopSmartCouponAdapterItem) {
                    listener?.onEvent(
                        NavigationAction.OpenTrackedItem(
                            item.data,
                            TrackingUtil.createReferrer(INFLOW_SRC, INFLOW_REF),
                            "coupon_advance.Open",
                            adapter.indexOf(item)
                        )
                    )
                }
            }

            // contentDeepEquals compares element by element with equals, so an identical list
            // skips the reset. The due date text is rebuilt only when the list changes.
            if (!(adapter.items.toTypedArray() contentDeepEquals items.toTypedArray())) {
                binding.dueDate.text = buildDueDateText(context, items)
                // The footer is cleared before the items are replaced and is restored below only
                // when the count exceeds three.
                adapter.setFooterView(null)
                adapter.setItems(items)
            }

            // Three or fewer items need no see-all. For example, 3 coupons leave the button hidden
            // with no listener and no footer, while 4 get all three.
            if (adapter.itemCount <= 3) {
                binding.seeAllButton.invisible()
                binding.recyclerView.removeOnScrollListener(scrollListener)
                adapter.setFooterView(null)
            } else {
                // Keeps the header button opposite to the footer text left by the previous scroll.
                if (adapterSeeAllBinding.textView.isVisible) {
                    binding.seeAllButton.invisible()
                } else {
                    binding.seeAllButton.visible()
                }
                // Removing first keeps repeated binds from registering the same listener twice.
                binding.recyclerView.removeOnScrollListener(scrollListener)
                binding.recyclerView.addOnScrollListener(scrollListener)
                adapter.setFooterView(adapterSeeAllBinding.root)
            }
        }
    }

    @VisibleForTesting
    fun buildDueDateText(context: Context, items: List<TopSmartCouponAdapterItem>?): String =
        items?.firstOrNull()?.data?.dueDate?.let {
            SimpleDateFormat(
                context.getString(StringResourceIds24.top_smart_coupon_end_date_format),
                LocaleUtil.getAppLocale(context)
            ).format(it.toLong())
        } ?: ""

    fun hasItems(binding: SmartCouponBinding): Boolean = adapter.itemCount > 0

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showContentState(binding: SmartCouponBinding) {
        show(binding)
        binding.dueDate.visible()
        binding.seeAllButton.invisible()
        binding.loadingContainer.gone()
        binding.maintenanceContainer.gone()
        binding.errorContainer.gone()
        binding.detailContainer.visible()
        binding.informationIcon.visible()
        binding.disclaimerMessage.visible()
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showErrorState(binding: SmartCouponBinding, listener: TopAdapter.Listener?) {
        show(binding)
        binding.dueDate.gone()
        binding.seeAllButton.invisible()
        binding.loadingContainer.invisible()
        binding.maintenanceContainer.invisible()
        binding.errorContainer.visible()
        binding.detailContainer.invisible()
        binding.informationIcon.gone()
        binding.disclaimerMessage.gone()
        binding.reloadButton.onClick {
            listener?.onEvent(NavigationAction.Reload)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun showMaintenanceState(binding: SmartCouponBinding) {
        show(binding)
        binding.dueDate.gone()
        binding.seeAllButton.invisible()
        binding.loadingContainer.invisible()
        binding.maintenanceContainer.visible()
        binding.errorContainer.invisible()
        binding.detailContainer.invisible()
        binding.informationIcon.gone()
        binding.disclaimerMessage.gone()
    }

    companion object {
        /**
         * Source and referrer values passed to TrackingUtil.createReferrer on each coupon click.
         */
        private const val INFLOW_SRC = "top"
        private const val INFLOW_REF = "app_top"
    }
}
