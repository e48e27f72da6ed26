/*
 * Shows a horizontal list of service entries with a "see all" action offered both as a header
 * button and as a list footer. bindItem reads the home screen response and either hides the
 * section, clears it, or shows it and hands off to bindServicesWidget. bindServicesWidget filters
 * and caps the entries, routes clicks to navigation events on the listener, and replaces adapter
 * items only when they differ. The footer binding and scroll listener are lateinit fields set in
 * onBind, so onBind must run before the scrollable-change callback registered in
 * bindServicesWidget fires. Tracking is reported only while the adapter holds items.
 */
package unnamed

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.feature.serviceswidget.recyclerview.ServicesWidgetAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetData
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ServicesWidgetSection :
    TrackableViewItem<ItemTopServicesWidgetBinding>() {
    /**
     * Last non-empty widget data that was bound; null means nothing is bound, and bindItem relies
     * on this to keep the current content when a response is missing.
     */
    private var widgetData: ServicesWidgetData? = null
    private val adapter = ServicesWidgetAdapter()

    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * With no items, no tracking parameter is produced, so an empty section is not tracked.
     */
    override fun createTrackingParam(binding: ItemTopServicesWidgetBinding): TrackingParam? =
        if (hasItems(binding)) AppTopTracking.FeaturedRakutenServiceTracking.trackingParam else null

    @IgnoreTestReportGenerated("It is UI related")
    override fun onBind(binding: ItemTopServicesWidgetBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
        )
        binding.recyclerView.adapter = adapter

        // The footer is inflated with attachToRoot false because it is attached later through
        // adapter.setFooterView only when the list can scroll.
        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)
        scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    rv: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(rv, dx, dy)
                    if (rv.layoutManager is LinearLayoutManager) {
                        val lm = rv.layoutManager as LinearLayoutManager
                        val lastCompletelyVisiblePosition = lm.findLastCompletelyVisibleItemPosition()
                        // Swaps which "see all" control is shown: e.g. with itemCount 6, position
                        // 5 fully visible hides the header button and shows the footer label,
                        // while position 4 does the reverse.
                        if (lastCompletelyVisiblePosition == adapter.itemCount - 1) {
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

    @IgnoreTestReportGenerated("It is UI related")
    private fun bindServicesWidget(
        binding: ItemTopServicesWidgetBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?,
    ) {
        val servicesWidgetData = data?.homeScreenResponse?.data?.servicesWidget?.data
        // Null entries are dropped; a null or empty result clears the adapter and hides the
        // section.
        val items = servicesWidgetData?.items?.filterNotNull()
        if (items.isNullOrEmpty()) {
            widgetData = null
            adapter.clear()
            hide(binding)
            return
        }
        // At most 20 entries are shown, so a 25-entry response keeps only the first 20.
        val limitedItems = items.take(20)
        val topServicesWidgetItems = limitedItems.map { ServicesWidgetAdapterItem(it) }

        widgetData = servicesWidgetData
        // The title text is replaced only when the response carries one; otherwise the previous
        // text stays.
        servicesWidgetData?.title?.let { binding.title.text = it }
        binding.title.configureAccessibility {
            accessibilityRole = AccessibilityElement.HEADING
            isClickable = false
            label = widgetData?.title
        }
        // Both the header button and the footer open the same destination with the full widget
        // data.
        val seeAllAction = {
            listener?.onEvent(NavigationAction.OpenServicesWidget(servicesWidgetData))
        }
        binding.seeAllButton.onClick {
            seeAllAction()
        }
        adapterSeeAllBinding.root.onClick {
            seeAllAction()
        }

        adapter.itemClickListener =
            object : BaseAdapter.ItemClickListener<ServicesWidgetAdapterItem> {
                override fun onItemClick(item: ServicesWidgetAdapterItem) {
                    item.data.url?.let {
                        // The position sent is one-based, so the first entry reports 1; entries
                        // without a URL ignore the click.
                        listener?.onEvent(NavigationAction.OpenUrlInList(it, adapter.indexOf(item) + 1))
                    }
                }
            }

        // While the list can scroll, the footer and scroll listener are attached; otherwise both
        // are removed so only the header button remains.
        binding.recyclerView.listenScrollableChange(
            object : OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    binding.seeAllButton.visible()
                    if (scrollable) {
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        adapter.setFooterView(adapterSeeAllBinding.root)
                        // The footer already shows its label, so the button is not needed
                        if (adapterSeeAllBinding.textView.isVisible) binding.seeAllButton.invisible()
                    } else {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        adapter.setFooterView(null)
                    }
                }
            },
        )
        // contentDeepEquals compares entries element by element with equals, so rebinding
        // identical data skips resetting the adapter.
        if (!adapter.items.toTypedArray().contentDeepEquals(topServicesWidgetItems.toTypedArray())) {
            adapter.setItems(topServicesWidgetItems)
        }
    }

    fun hasItems(binding: ItemTopServicesWidgetBinding): Boolean = adapter.itemCount > 0

    @IgnoreTestReportGenerated("It is UI related")
    override fun bindItem(
        binding: ItemTopServicesWidgetBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?,
    ) {
        // Three cases: no response at all, a response without an item list, and a response with
        // items (possibly empty, which bindServicesWidget handles).
        when {
            // A missing response leaves earlier content visible; the section is hidden only if
            // nothing was bound before.
            data?.homeScreenResponse == null ->
                if (widgetData == null) {
                    hide(binding)
                }
            data.homeScreenResponse?.data?.servicesWidget?.data?.items == null -> {
                widgetData = null
                adapter.clear()
                hide(binding)
            }
            else -> {
                show(binding)
                bindServicesWidget(binding, listener, data)
            }
        }
    }

    companion object
}
