/*
 * Shows a paged shop item list in a grid whose span count depends on the view mode, with all data
 * and decisions held by ShopItemListFragmentViewModel. onCreate hands the activity intent extras
 * and fragment arguments to loadParams. onResume loads the first page and attaches a scroll
 * listener that asks for more pages, and onPause detaches it. The LiveData observers in
 * onViewCreated push items, total count, loading state and view mode into the adapter and views.
 * Item events and the filter button go back through viewModel.onEvent with resultLauncher, and the
 * results of activities it starts return through onPrefectureResult.
 */
package jp.co.valvilio.ichiba.feature.search.shopitemlist


import unnamed.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListAdapter
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListDividerDecoration
import jp.co.valvilio.ichiba.feature.search.shopitemlist.recyclerview.ShopItemListItem
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentShopItemListBinding
@AndroidEntryPoint
internal class ShopItemListFragment : Hilt_ShopItemListFragment(), SelectableFragment, Navigable {
    /**
     * Assigned in onCreateView, so the lifecycle methods below that use it must not run before the
     * view exists.
     */
    lateinit var binding : FragmentShopItemListBinding
    private val viewModel: ShopItemListFragmentViewModel by viewModels()
    private val shopItemAdapter = ShopItemListAdapter()

    /**
     * Registered as a field initializer, so it is in place before the fragment reaches the started
     * state, as the activity result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object : ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                viewModel.onPrefectureResult(this@ShopItemListFragment, result)
            }
        })

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Paging checks are skipped until the adapter holds at least 45 entries.
            if (shopItemAdapter.itemCount < 45) return
            // Load more when the last visible row is close to the end of the list
            (binding.recyclerView.layoutManager as GridLayoutManager).apply {
                // Example: with spanCount 2, last fully visible position 60 and 80 items, 60 + 30
                // = 90 > 80, so refresh runs. With spanCount 1 and position 40, 55 is not above
                // 80, so nothing happens. The check runs again on every scroll callback while the
                // condition holds.
                if (this.findLastCompletelyVisibleItemPosition() +
                    this.spanCount*15 > this.itemCount
                ) viewModel.refresh()
            }
        }
    }

    /**
     * Only Node.ShopItem is accepted, and navigateTo then does nothing with it.
     */
    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopItem

    override fun navigateTo(destination: Node, payload: Payload?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // With no attached activity, null extras are passed alongside the arguments.
            loadParams(activity?.intent?.extras, arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding =  FragmentShopItemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener here and adding it in onResume keeps exactly one registration
        // while the fragment is resumed.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // The refresh on resume runs only while pageOffset is 0, so resuming after paging does not
        // start another load here.
        if (viewModel.pageOffset == 0) viewModel.refresh()
        binding.recyclerView.addOnScrollListener(scrollListener)
        viewModel.syncViewMode()
        viewModel.resendTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val itemEventListener = object : ShopItemListAdapter.EventListener {
            override fun onEvent(state: ShopItemListState) {
                viewModel.onEvent(
                    this@ShopItemListFragment,
                    resultLauncher,
                    state,
                    (state as? ShopItemListState.Loaded)?.let { shopItemAdapter.indexOf(it.data) }
                )
            }
        }

        binding.nestedCoordinatorLayout.setPassMode(1)
        binding.filterButton.onClick {
            viewModel.onEvent(this@ShopItemListFragment, resultLauncher, ShopItemListState.Reset, null)
        }

        val recyclerView = binding.recyclerView
        // The divider keeps its default thickness when the fragment has no context.
        val listDecorator = ShopItemListDividerDecoration(this.binding.root.context).apply {
            context?.resources?.let {
                dividerThickness = it.getDimensionPixelSize(R.dimen.spacing_micro)
            }
        }

        // Falls back to List when the view mode has no value yet.
        val initialViewMode = viewModel.viewMode.value ?: ViewMode.List
        val layoutManager = GridLayoutManager(
            recyclerView.context,
            viewModel.getSpanCount(initialViewMode)
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A SearchItem fills one span, and any other entry spans the whole row.
                    return if (shopItemAdapter.get(position) is ShopItemListItem.SearchItem)
                        1 else spanCount
                }
            }
        }

        recyclerView.layoutManager = layoutManager
        shopItemAdapter.viewMode = initialViewMode
        shopItemAdapter.trackingRepository = viewModel.trackingRepository
        shopItemAdapter.listener = itemEventListener
        recyclerView.adapter = shopItemAdapter

        viewModel.items.observe(viewLifecycleOwner) {
            // A null list is shown as empty.
            shopItemAdapter.setItems(it ?: arrayListOf())
            binding.filterButton.visible()
        }

        viewModel.maxItemsLiveData.observe(viewLifecycleOwner) {
            binding.itemCountText.apply {
                // A null or non-positive count hides the text. Above 1000, for example 1500, the
                // capped "over" string with 1000 is shown. Otherwise, for example 12, the plural
                // string is used.
                if ((it ?: 0) <= 0) visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    text = if (it!! > 1000) {
                        resources.getString(R.string.facet_count_over_format, 1000)
                    } else {
                        resources.getQuantityString(R.plurals.facet_count_format, it, it)
                    }
                }

            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }

        viewModel.viewMode.observe(viewLifecycleOwner) { mode ->
            shopItemAdapter.viewMode = mode
            // The position is read before the span count changes so that it can be restored
            // afterwards.
            val firstVisibleItem = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            if (mode.value == ViewMode.List.value)
                recyclerView.addItemDecoration(listDecorator)
            else recyclerView.removeItemDecoration(listDecorator)

            val newSpanCount = viewModel.getSpanCount(mode)
            val manager = (recyclerView.layoutManager as GridLayoutManager)
            manager.spanCount = newSpanCount
            // Setting the adapter again makes the RecyclerView drop its views and bind them again
            // in the new mode, which loses the scroll position, so it is restored from
            // firstVisibleItem on the next line.
            recyclerView.adapter = shopItemAdapter
            recyclerView.scrollToPosition(firstVisibleItem)
        }

    }
}
