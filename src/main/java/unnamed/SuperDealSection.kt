/*
 * Shows a horizontal strip of super deal ads with a "see all" entry that opens the full super deal
 * screen, either from a header button or from a footer cell added to the list. onBind sets up the
 * layout, the footer binding and a scroll listener, and bindItem then fills the adapter or hides
 * the section. bindSuperDeal reads the lateinit footer binding and scroll listener, so onBind must
 * run before bindItem, or Kotlin throws UninitializedPropertyAccessException. The header button
 * and the footer text are toggled against each other as the list scrolls.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.superdeal.recyclerview.TopSuperDealAdapterItem
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SuperDealSection : TrackableViewItem<SuperDealBinding>() {

    private val adapter: TopSuperDealAdapter = TopSuperDealAdapter()
    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    /**
     * Tracking is reported only while the adapter holds at least one item; otherwise the result is
     * null.
     */
    override fun createTrackingParam(binding: SuperDealBinding): TrackingParam? {
        return if (hasItems(binding)) {
            AppTopTracking.SuperDealTracking.trackingParam
        } else {
            null
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onBind(binding: SuperDealBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@SuperDealSection.adapter
        }
        
        // Setup See All
        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)
        // The footer above is inflated with the list as its parent but not attached, so the
        // adapter can take it later as a footer view; this listener is created once per onBind.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    val visibleItems = layoutManager.findLastCompletelyVisibleItemPosition()
                    // This is the last adapter position as counted by itemCount. For example, with
                    // 5 items the positions run 0 to 4, so the footer text replaces the header
                    // button once position 4 is fully on screen.
                    val totalItems = adapter.itemCount - 1
                    
                    // Switch to only See All
                    if (visibleItems == totalItems) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun bindItem(
        binding: SuperDealBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Without a holder or home screen response, the view and the adapter are left as they are.
        val response = data?.homeScreenResponse ?: return
        val body = response.data
        val superDealResponse = body?.superDeal
        val superDeal = superDealResponse?.data
        // A missing super deal payload clears the old items, so hasItems and the tracking param
        // then report nothing.
        if (superDeal == null) {
            adapter.clear()
            hide(binding)
        } else {
            showContent(binding)
            bindSuperDeal(binding, listener, data)
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    private fun bindSuperDeal(
        binding: SuperDealBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        // Re-reads the same payload path. An ad list that is null, or empty after dropping null
        // entries, hides the section just like a missing payload.
        val superDealResponse = data?.homeScreenResponse?.data?.superDeal?.data
        val superDeal = superDealResponse?.adList?.filterNotNull()?.map { TopSuperDealAdapterItem(it) }
        if (superDealResponse == null || superDeal.isNullOrEmpty()) {
            adapter.clear()
            hide(binding)
        } else {
            // Both entry points send the same navigation event, and clicks do nothing when the
            // listener is null.
            binding.seeAllButton.onClick {
                listener?.onEvent(NavigationAction.OpenSuperDealScreen)
            }
            adapterSeeAllBinding.root.onClick {
                listener?.onEvent(NavigationAction.OpenSuperDealScreen)
            }

            binding.recyclerView.listenScrollableChange(object : jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    // Each scrollability change first restores the header button, and the branch
                    // below then decides whether the footer takes over.
                    binding.seeAllButton.visibility = View.VISIBLE

                    if (scrollable) {
                        binding.recyclerView.addOnScrollListener(scrollListener)

                        // Add See ALl to the bottom
                        adapter.setFooterView(adapterSeeAllBinding.root)

                        // If the list is already scrolled to its end, the footer text is showing,
                        // so the header button is hidden again to avoid two see-all entries.
                        if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                        }
                    } else {
                        // When all items fit, the footer and its scroll listener are dropped, and
                        // only the header button made visible above remains.
                        binding.recyclerView.removeOnScrollListener(scrollListener)

                        adapter.setFooterView(null)
                    }
                }
            })
            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TopSuperDealAdapterItem> {
                override fun onItemClick(item: TopSuperDealAdapterItem) {
                    // The position sent with the event is looked up with indexOf when the click
                    // happens.
                    listener?.onEvent(
                        NavigationAction.OpenTrackedItem(
                            item.data,
                            TrackingUtil.createReferrer(
                                "top",
                                "app_top"
                            ),
                            "superdeal_display.Open",
                            adapter.indexOf(item)
                        )
                    )
                }
            }
            // Items are compared one by one with equals, and the adapter is reset only when the
            // new list differs, so rebinding the same data leaves the list untouched.
            if (!adapter.items.toTypedArray().contentDeepEquals(superDeal.toTypedArray())) {
                adapter.setItems(superDeal)
            }
        }
    }

    /**
     * The binding is ignored; the result counts only what the adapter holds.
     */
    fun hasItems(binding: SuperDealBinding): Boolean {
        return adapter.itemCount > 0
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun showContent(binding: SuperDealBinding) {
        show(binding)
        binding.apply {
            // The header button starts out invisible, and the scrollability callback decides
            // whether to show it.
            seeAllButton.visibility = View.INVISIBLE
            loadingView.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            placeholderView.visibility = View.VISIBLE
        }
    }
}
