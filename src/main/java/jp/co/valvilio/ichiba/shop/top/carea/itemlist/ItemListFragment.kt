/*
 * Shows a shop's item list in a RecyclerView that switches between list and grid layouts, pages in
 * more items as the user nears the end, and fades a result-count label while scrolling. ViewModel
 * LiveData drives the adapter contents, the count label, the progress bar and the layout mode.
 * Adapter events go back to the ViewModel through handleEvent. The scroll listener is attached
 * only between onResume and onPause, so paging and fading happen only while the fragment is
 * resumed.
 */
package jp.co.valvilio.ichiba.shop.top.carea.itemlist

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopItemListBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemGridDecorator
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapter
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListAdapterItem
import jp.co.valvilio.ichiba.shop.top.carea.itemlist.recyclerview.ItemListDecorator
import jp.co.valvilio.ichiba.views.gone
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class ItemListFragment : ShopTopBaseFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentShopItemListBinding

    private val adapter = ItemListAdapter()

    /**
     * Holds the running fade so it can be cancelled before a new one starts. Otherwise two
     * animators would drive the label's alpha at once.
     */
    private var fadeAnimator: ObjectAnimator? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // The label fades in when scrolling stops (IDLE) and fades out for any other state, such
        // as dragging or settling.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            animateFacetVisibility(newState == RecyclerView.SCROLL_STATE_IDLE)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Paging starts only once the adapter holds at least 45 rows. This count includes
            // Filter and Error rows as well as items.
            if (adapter.itemCount < 45) return

            // Worked example: with spanCount 2, last fully visible position 20 and 48 rows, 20 + 2
            // × 15 = 50 > 48, so a load is requested. The check repeats on every scroll event
            // while it stays true.
            val manager = binding.recyclerView.layoutManager as GridLayoutManager

            // load the next page once the last visible item is within 15 rows of the end
            if (manager.findLastCompletelyVisibleItemPosition() + manager.spanCount * 15 >
                manager.itemCount
            ) {
                viewModel.loadItemList()
            }
        }
    }

    lateinit var viewModel: ItemListFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModelFactory must already be injected by this point. Reading an unset lateinit
        // property throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ItemListFragmentViewModel::class.java)
        viewModel.applyShopArguments(arguments)
    }

    override fun isSelectable() = false

    /**
     * The result is whatever scrollToTop on the list returns, which makes the call need an
     * inflated binding.
     */
    override fun hasSelection() = binding.recyclerView.scrollToTop()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the fragment itself along so the ViewModel can act on it when handling the
        // prefecture result.
        viewModel.handlePrefectureResult(this, requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shop_item_list,
            container,
            false
        )
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()

        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectItemListFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val eventTriggerListener = object : ItemListAdapter.EventTriggerListener {
            override fun onEvent(event: ItemListEvent) {
                // Only OpenItemScreen events carry a position: the item's index in the adapter.
                // All other events pass null.
                val scrollPos = if (event is ItemListEvent.OpenItemScreen) {
                    adapter.indexOfItem(event.item)
                } else {
                    null
                }

                viewModel.handleEvent(this@ItemListFragment, event, scrollPos)
            }
        }

        val listItemDecoration = ItemListDecorator(binding.root.context)
        val gridItemDecoration = ItemGridDecorator(binding.root.context)

        val recyclerView = binding.recyclerView
        // Falls back to List when the LiveData has no value yet, so the first layout always has a
        // span count.
        val viewMode = viewModel.viewModeLiveData.value ?: ViewMode.List

        val spanCount = viewModel.spanCountFor(viewMode)
        val gridLayoutManager = GridLayoutManager(recyclerView.context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Filter and Error rows fill the whole row, while each SearchItem takes one
                    // column. With spanCount 2, items therefore sit two per row beneath a
                    // full-width filter.
                    return when (adapter.getItem(position)) {
                        is ItemListAdapterItem.Filter -> this@apply.spanCount
                        is ItemListAdapterItem.SearchItem -> 1
                        is ItemListAdapterItem.Error -> this@apply.spanCount
                    }
                }
            }
        }
        recyclerView.layoutManager = gridLayoutManager
        adapter.viewMode = viewMode
        adapter.ratTracker = viewModel.ratTracker
        adapter.eventTriggerListener = eventTriggerListener
        recyclerView.adapter = adapter

        with(viewModel) {
            // A null list is treated as empty and clears the adapter.
            adapterItems.observe(viewLifecycleOwner) { adapterItems ->
                adapterItems?.let {
                    adapter.setItems(it)
                } ?: run {
                    adapter.setItems(arrayListOf())
                }
            }

            maxItems.observe(viewLifecycleOwner) { itemCount ->
                if (itemCount == null || itemCount <= 0) {
                    binding.facetCount.gone()
                } else {
                    // Counts above 1000 switch to the "over" format and are capped for display.
                    // For example, 2500 shows as 1000 with the over string, while 1000 exactly
                    // uses the plain format.
                    val resId = if (itemCount > 1000) {
                        R.string.search_countover_format2
                    } else {
                        R.string.search_count_format2
                    }
                    val shownItemCount = itemCount.coerceAtMost(1000)
                    val text = String.format(getString(resId), shownItemCount)
                    setTextAndVisible(binding.facetCount, text)
                }
            }

            loading.observe(viewLifecycleOwner) { loading ->
                binding.progressBar.setVisibleOrGone(loading)
            }

            viewModeLiveData.observe(viewLifecycleOwner) { viewMode ->
                adapter.viewMode = viewMode

                val rv = binding.recyclerView
                // The first visible position is captured before the decoration and span changes so
                // the same spot can be restored afterwards.
                val scrolledPos =
                    (rv.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()

                // Only one decoration is attached at a time. The other is removed first so spacing
                // is never applied twice.
                if (viewMode == ViewMode.List) {
                    rv.removeItemDecoration(gridItemDecoration)
                    rv.addItemDecoration(listItemDecoration)
                } else {
                    rv.removeItemDecoration(listItemDecoration)
                    rv.addItemDecoration(gridItemDecoration)
                }

                val spanCount = viewModel.spanCountFor(viewMode)
                (rv.layoutManager as GridLayoutManager).spanCount = spanCount

                // Setting the adapter again makes the RecyclerView drop its current views and bind
                // every row anew under the new viewMode.
                rv.adapter = adapter
                rv.scrollToPosition(scrolledPos)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The list is loaded on resume only when no page has been fetched yet. Returning to the
        // fragment keeps the rows already loaded.
        if (viewModel.pageOffset == 0) {
            viewModel.loadItemList()
        }

        // Paired with the removal in onPause so loads and fades are not triggered while the
        // fragment is paused.
        binding.recyclerView.addOnScrollListener(scrollListener)

        viewModel.refreshViewMode()
        viewModel.trackCurrentState()
    }

    override fun onPause() {
        super.onPause()

        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    private fun animateFacetVisibility(visible: Boolean) {
        // Nothing is animated when the label is hidden, for example when the count is empty.
        if (!binding.facetCount.isVisible) return
        fadeAnimator?.cancel()

        val from = binding.facetCount.alpha
        val to = if (visible) 1f else 0f
        fadeAnimator = ObjectAnimator.ofFloat(binding.facetCount, View.ALPHA, from, to).apply {
            // The duration scales with the remaining alpha distance. Fading in from alpha 0.4
            // takes 0.6 of the normal speed, so an interrupted fade resumes at the same rate
            // rather than restarting its full length.
            val duration = if (visible) {
                (1 - from)
            } else {
                from
            }
            this.duration = (duration *
                resources.getInteger(R.integer.animation_speed_normal)).toLong()

            start()
        }
    }
}
