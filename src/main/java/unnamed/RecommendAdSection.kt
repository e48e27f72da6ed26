/*
 * Binds the top screen's recommended-ads strip: a horizontal RecyclerView of ads, plus a header
 * "see all" button and a footer "see all" view that open the same full list. onBind must run
 * before bindItem, because it creates the footer binding and scroll listener that the bind path
 * uses. bindItem hides the section when there is no recommend-ad data. Otherwise it resets the
 * state views and calls bindRecommendAds, which fills the adapter and wires the clicks. The
 * adapter's item count is shared state: it decides tracking, and the scroll listener uses it to
 * choose which see-all control is shown.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.feature.top.sections.recommendad.recyclerview.TopRecommendAdAdapterItem
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RecommendAdSection : TrackableViewItem<TopRecommendAdBinding>() {
    /**
     * The same adapter instance lives across binds, so its items persist between bindItem calls
     * until cleared or replaced.
     */
    private val adapter = TopRecommendAdAdapter()
    private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    override fun createTrackingParam(binding: TopRecommendAdBinding): TrackingParam? {
        // An empty strip reports no tracking parameter, so nothing is tracked while the adapter
        // holds no items.
        if (!hasItems(binding)) return null
        return AppTopTracking.BtaTracking.trackingParam
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBind(binding: TopRecommendAdBinding) {
        super.onBind(binding)
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // Inflated without attaching; it only enters the list when setFooterView adds it once the
        // list becomes scrollable.
        adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(context), binding.recyclerView, false)
        // Shows the footer "see all" text instead of the header button once the last item is fully visible
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // Only the last adapter position counts as the end. With an itemCount of 5,
                    // position 4 must be completely visible before the header button is hidden and
                    // the footer text shown.
                    if (lastVisibleItemPosition == adapter.itemCount - 1) {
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

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindRecommendAds(
        binding: TopRecommendAdBinding,
        listener: TopAdapter.Listener?,
        data: TopFragmentInfoHolder?
    ) {
        val recommendAd = data?.homeScreenResponse?.data?.recommendAd?.data

        // Null ads are dropped, so an adList of only nulls yields an empty items list and the
        // section is hidden.
        val ads = recommendAd?.adList?.filterNotNull()
        val items = ads?.map { TopRecommendAdAdapterItem(it) }

        if (recommendAd == null || items.isNullOrEmpty()) {
            adapter.clear()
            hide(binding)
        } else {
            // The footer and the header button send the same event, using the current title text
            // and the filtered ads from this bind.
            adapterSeeAllBinding.root.onClick {
                listener?.onEvent(
                    NavigationAction.OpenRecommendAd(
                        RecommendAdNavigator.EntryPoint.RecommendedAd,
                        binding.titleText.text.toString(),
                        ads
                    )
                )
            }

            binding.seeAllButton.onClick {
                listener?.onEvent(
                    NavigationAction.OpenRecommendAd(
                        RecommendAdNavigator.EntryPoint.RecommendedAd,
                        binding.titleText.text.toString(),
                        ads
                    )
                )
            }

            binding.recyclerView.listenScrollableChange(object : OnScrollableChangeListener {
                override fun onScrollableChanged(isScrollable: Boolean) {
                    // The header button is made visible first. It is hidden again below only if
                    // the footer text is already showing.
                    binding.seeAllButton.visibility = View.VISIBLE
                    if (isScrollable) {
                        // Removing before adding keeps a single registration when scrollability is
                        // reported more than once, so onScrolled never runs twice per scroll.
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        adapter.setFooterView(adapterSeeAllBinding.root)
                        if (adapterSeeAllBinding.textView.isVisible) {
                            binding.seeAllButton.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        // A list that fits on screen has no footer and no scroll tracking, leaving
                        // only the header button.
                        adapter.setFooterView(null)
                    }
                }
            })

            adapter.itemClickListener = object : BaseAdapter.ItemClickListener<TopRecommendAdAdapterItem> {
                override fun onItemClick(item: TopRecommendAdAdapterItem) {
                    listener?.onEvent(
                        NavigationAction.OpenTrackedItem(
                            item = item.data,
                            referrer = TrackingUtil.createReferrer(
                                "top",
                                "app_top"
                            ),
                            targetElement = "bta.Open",
                            adapterPosition = adapter.indexOf(item)
                        )
                    )
                }
            }

            // Items are compared element by element with equals, and setItems runs only when the
            // new list differs from the current one.
            if (adapter.items.toTypedArray().contentDeepEquals(items.toTypedArray()).not()) {
                adapter.setItems(items)
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: TopRecommendAdBinding, listener: TopAdapter.Listener?, data: TopFragmentInfoHolder?) {
        // Without a home screen response the method returns at once and leaves the section's
        // visibility and adapter untouched.
        val recommendAd = data?.homeScreenResponse ?: return
        val recommendAdData = recommendAd.data?.recommendAd?.data
        if (recommendAdData == null) {
            adapter.clear()
            hide(binding)
        } else {
            // The header button starts invisible here. It is shown only after the scrollability
            // callback fires in bindRecommendAds.
            hideOtherViews(binding)
            bindRecommendAds(binding, listener, data)
        }
    }

    fun hasItems(binding: TopRecommendAdBinding): Boolean {
        return adapter.itemCount > 0
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun hideOtherViews(binding: TopRecommendAdBinding) {
        show(binding)

        binding.seeAllButton.visibility = View.INVISIBLE
        binding.errorView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }

    companion object
}
