/*
 * Renders the browsing-history section of the top screen. bindItem chooses a maintenance, error or
 * content state from the response. Only the content path fills a horizontal list of at most 30
 * items and wires clicks to TopAdapter.Listener events. onBind must run before bindItems, because
 * it sets the lateinit see-all footer and scroll listener that bindItems uses. When the list can
 * scroll, the scroll listener swaps the header see-all button for a footer see-all item once the
 * last item is fully shown.
 */
package unnamed

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import jp.co.valvilio.ichiba.feature.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.framework.databinding.ItemSeeAllBinding
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BrowsingHistorySectionHolder : TrackableViewItem<ItemTopBrowsingHistoryBinding>() {
  /**
   * One adapter is kept across binds, so hasItems and createTrackingParam see the items from the
   * last successful bindItems.
   */
  private val adapter = BrowsingHistoryAdapter()

  /**
   * Both lateinit fields are set only in onBind, and bindItems reads them, so calling bindItems
   * first throws UninitializedPropertyAccessException.
   */
  private lateinit var adapterSeeAllBinding: ItemSeeAllBinding
  private lateinit var scrollListener: RecyclerView.OnScrollListener

  @IgnoreTestReportGenerated(reason = "It is UI related")
  override fun bindItem(
    binding: ItemTopBrowsingHistoryBinding,
    listener: TopAdapter.Listener?,
    data: TopFragmentInfoHolder?
  ) {
    val error = data?.browsingHistoryItemResponse?.data?.error
    // With no response at all, the views are left exactly as the previous bind set them.
    if (data?.browsingHistoryItemResponse == null) return

    when {
      // Maintenance is tested before the general error case because a maintenance response is also
      // a non-null error.
      error?.isMaintenance() == true -> showMaintenance(binding)
      error != null -> showError(binding, listener)
      else -> {
        showContent(binding)
        bindItems(binding, listener, data)
      }
    }
  }

  override fun createTrackingParam(binding: ItemTopBrowsingHistoryBinding): TrackingParam? {
    // An empty section yields no tracking parameter.
    return if (hasItems(binding)) AppTopTracking.BrowsingHistoryTracking.trackingParam
    else null
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  override fun onBind(binding: ItemTopBrowsingHistoryBinding) {
    super.onBind(binding)
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    binding.recyclerView.adapter = adapter

    // The footer is inflated against the RecyclerView's layout params but not attached; bindItems
    // hands it to the adapter only when the list scrolls.
    adapterSeeAllBinding = ItemSeeAllBinding.inflate(LayoutInflater.from(binding.root.context), binding.recyclerView, false)

    scrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (recyclerView.layoutManager is LinearLayoutManager) {
          val layoutManager = recyclerView.layoutManager as LinearLayoutManager
          val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
          // For example, with itemCount 10, position 9 being fully visible swaps to the footer
          // text. isInvisible keeps the header button's space, so the layout does not shift.
          if (lastItem == adapter.itemCount - 1) {
            binding.seeAllButton.isInvisible = true
            adapterSeeAllBinding.textView.isInvisible = false
          } else {
            binding.seeAllButton.isInvisible = false
            adapterSeeAllBinding.textView.isInvisible = true
          }
        }
      }
    }
    // bindItems later removes this listener or re-adds it depending on scrollability.
    binding.recyclerView.addOnScrollListener(scrollListener)
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun bindItems(
    binding: ItemTopBrowsingHistoryBinding,
    listener: TopAdapter.Listener?,
    data: TopFragmentInfoHolder?
  ) {
    val bhItemResponse = data?.browsingHistoryItemResponse
    // Shows at most 30 items
    val items = bhItemResponse?.data?.items?.let {
      // The cap applies before nulls are dropped: 45 entries keep the first 30, and any nulls
      // among those leave fewer than 30.
      val itemList = it.subList(0, it.size.coerceAtMost(30))
      itemList.filterNotNull()
          .map(::BrowsingHistoryAdapterItem)
    }

    // A missing payload or an empty list clears stale items and hides the whole section.
    if (bhItemResponse?.data == null || items.isNullOrEmpty()) {
      adapter.clear()
      hide(binding)
      return
    }

    binding.seeAllButton.onClick {
      listener?.onEvent(NavigationAction.NavigateToBrowsingHistoryItem)
    }

    // The footer and the header button both open the full browsing history.
    adapterSeeAllBinding.root.onClick {
      listener?.onEvent(NavigationAction.NavigateToBrowsingHistoryItem)
    }

    adapter.itemClickListener = jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter.ItemClickListener { item ->
      listener?.onEvent(
        NavigationAction.OpenTrackedItem(
          item.data,
          TrackingUtil.createReferrer("top", "app_top"),
          "ashiato:top_item.Open",
          adapter.indexOf(item)
        )
      )
    }

    binding.let { vb ->
      vb.recyclerView.listenScrollableChange(object : OnScrollableChangeListener {
        override fun onScrollableChanged(scrollable: Boolean) {
          vb.seeAllButton.isVisible = true

          if (scrollable) {
            // Removing first keeps the listener from being registered twice across repeated
            // callbacks.
            vb.recyclerView.removeOnScrollListener(scrollListener)
            vb.recyclerView.addOnScrollListener(scrollListener)
            adapter.setFooterView(adapterSeeAllBinding.root)
            if (adapterSeeAllBinding.textView.isVisible) {
              vb.seeAllButton.isInvisible = true
            }
          } else {
            // A list that fits without scrolling gets no footer and keeps the header button.
            vb.recyclerView.removeOnScrollListener(scrollListener)
            adapter.setFooterView(null)
          }
        }
      })
    }

    // Items are replaced only when their contents differ, using BrowsingHistoryAdapterItem
    // equality.
    if (!adapter.items.toTypedArray().contentDeepEquals(items.toTypedArray())) {
      adapter.setItems(items)
    }
  }

  fun hasItems(binding: ItemTopBrowsingHistoryBinding): Boolean {
    return adapter.itemCount > 0
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showContent(binding: ItemTopBrowsingHistoryBinding) {
    show(binding)
    binding.seeAllButton.isVisible = true
    binding.loadingView.isVisible = false
    binding.maintenanceView.isVisible = false
    binding.errorView.isVisible = false
    binding.contentView.isVisible = true
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showError(binding: ItemTopBrowsingHistoryBinding, listener: TopAdapter.Listener?) {
    show(binding)
    // The error and maintenance states use INVISIBLE, which keeps space, where showContent hides
    // views with GONE.
    binding.seeAllButton.isInvisible = true
    binding.loadingView.isInvisible = true
    binding.maintenanceView.isInvisible = true
    binding.errorView.isVisible = true
    binding.contentView.isInvisible = true
    binding.reloadButton.onClick {
      listener?.onEvent(NavigationAction.Reload)
    }
  }

  @IgnoreTestReportGenerated(reason = "It is UI related")
  private fun showMaintenance(binding: ItemTopBrowsingHistoryBinding) {
    show(binding)
    binding.seeAllButton.isInvisible = true
    binding.loadingView.isInvisible = true
    binding.maintenanceView.isVisible = true
    binding.errorView.isInvisible = true
    binding.contentView.isInvisible = true
  }

  companion object
}
