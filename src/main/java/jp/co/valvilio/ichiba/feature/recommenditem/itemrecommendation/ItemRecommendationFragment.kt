/*
 * Shows a scrollable list of recommended items, with its state held in a view model scoped to the
 * host activity. onCreate passes the launching intent's extras to the view model, and
 * onViewCreated wires up the adapter, item-click navigation and the LiveData observers. onResume
 * fetches when the adapter holds no items; otherwise it only sends referrer tracking. Four layouts
 * (items, error, loading, empty) are switched so that one is visible per state, while a separate
 * progress bar follows the loading flag. A shipping disclaimer header is added only when the
 * fetched app config enables it.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.recommenditem.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentItemRecommendationBinding
import unnamed.RecommendItemAdapter3

@AndroidEntryPoint
class ItemRecommendationFragment : Hilt_ItemRecommendationFragment() {

    /**
     * The adapter lives on the fragment rather than the view, and it is reattached to each new
     * RecyclerView. Items set earlier therefore remain after the view is recreated, and the
     * isEmpty checks in onResume and the network observer depend on that.
     */
    private val adapter: RecommendItemAdapter3 = RecommendItemAdapter3()

    /**
     * Taken from activityViewModels, so the instance is shared with the host activity and outlives
     * this fragment's view.
     */
    internal val viewModel: ItemRecommendationFragmentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentItemRecommendationBinding
        private set

    /**
     * Each show method makes one of the four layouts VISIBLE and hides the other three. The
     * stateLiveData observer chooses which method runs.
     */
    private fun showError() {
        binding.itemsLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
    }

    private fun showItems() {
        binding.itemsLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.GONE
    }

    private fun showLoading() {
        binding.itemsLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.itemsLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is gone or its intent has no extras, null is passed to restoreParam.
        viewModel.restoreParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentItemRecommendationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // An empty adapter means nothing has loaded yet, for example on first display or after a
        // failed fetch. Returning to a screen that already has items only resends tracking.
        if (adapter.isEmpty()) {
            viewModel.checkCacheAndFetch()
        } else {
            viewModel.sendReferrerTracking()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getParentActivity gives null when the host is not an AppCompatActivity, and then the
        // toolbar is not installed as the action bar.
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.popupMenu = viewModel.popupMenu
        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<ItemRecommendationAdapterItem> {
            override fun onItemClick(item: ItemRecommendationAdapterItem) {
                // When the fragment is detached there is no context, so the click is ignored.
                val context = this@ItemRecommendationFragment.context ?: return
                val navigator = viewModel.navigatorFactory.get(ItemNavigator::class.java) ?: return

                // toLongOrNull turns a null or non-numeric id into null instead of throwing, so
                // "12a" becomes null while "123" becomes 123.
                val shopId = item.data.shopId?.toLongOrNull()
                val shopName = item.data.shopName
                val itemId = item.data.itemId?.toLongOrNull()
                val itemName = item.data.itemName
                val itemUrl = item.data.itemUrl

                // The tracking param is built from the item's position in the adapter, its rtg
                // value and the raw string ids rather than the parsed longs.
                val intent = navigator.createIntent(
                    context,
                    ItemNavigatorParam(
                        shopId = shopId,
                        shopName = shopName,
                        itemId = itemId,
                        itemName = itemName,
                        itemUrl = itemUrl,
                        entryPoint = ItemNavigator.EntryPoint.Recommend,
                        transitionTrackingParam = viewModel.createTransitionParam(
                            adapter.indexOf(item),
                            item.data.rtg,
                            item.data.shopId,
                            item.data.itemId
                        )
                    )
                )
                // createIntent can return null, in which case the click opens nothing.
                if (intent != null) {
                    context.startActivity(intent)
                }
            }
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)

            adapter = this@ItemRecommendationFragment.adapter
        }

        // The reload button uses the same cache-check path as onResume.
        binding.reloadButton.onClick {
            viewModel.checkCacheAndFetch()
        }

        // The progress bar is driven separately from stateLiveData, so it can show on top of any
        // of the four layouts.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.visibleElseGone(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                ItemRecommendationFragmentViewModel.State.Error -> showError()
                ItemRecommendationFragmentViewModel.State.Success -> showItems()
                // The Maintenance state has no layout of its own and shows the loading layout.
                ItemRecommendationFragmentViewModel.State.Maintenance -> showLoading()
                ItemRecommendationFragmentViewModel.State.NoItem -> showEmpty()
                // A null state leaves the current layout unchanged.
                null -> Unit
            }
        }

        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // A null list is skipped, so the previous items and count text stay on screen.
            if (it == null) {
                return@observe
            }
            adapter.setItems(it)
            binding.itemCountText.apply {
                // Counts of a thousand or more are shown rounded down to whole thousands
                val itemCount = if (it.size < 1000) {
                    context.getString(
                        R.string.item_recommendation_item_count_below_thousand,
                        it.size
                    )
                } else {
                    // Integer division drops the remainder: 2345 items gives 2345 / 1000 = 2,
                    // which is shown as 2000, while 999 items takes the first branch and shows
                    // 999.
                    context.getString(
                        R.string.item_recommendation_item_count_above_thousand, (it.size / 1000) * 1000
                    )
                }
                text = itemCount
            }
        }

        // getCartBadgeCount and getNetworkState may return null, and then their observers are
        // never attached.
        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.countView.setCount(it)
        }

        viewModel.getNetworkState()?.observe(viewLifecycleOwner) {
            // A refetch happens only when connectivity reports true, nothing has loaded yet, and
            // the fragment is resumed. This avoids fetching in the background or over items
            // already shown.
            if (it == true && adapter.isEmpty() && isResumed) {
                viewModel.checkCacheAndFetch()
            }
        }

        viewModel.appInfoConfigLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Compared with true because the flag is nullable, so both null and false skip the
                // header.
                if (it.isSkuShippingDisclaimerEnabled() == true) {
                    ShippingDisclaimerMessage(requireContext()).apply {
                        expandedMessage = getString(R.string.shipping_disclaimer_message_expanded)
                        contractedMessage = getString(R.string.shipping_disclaimer_message_contracted_item_recommend_item)
                        // The expanded or contracted state is read from the view model, and
                        // onToggled writes changes back to it. A header built later therefore
                        // starts in the last chosen state.
                        disclaimerState = viewModel.getDisclaimerState()
                        // The info dialog reuses the contracted text as its title and the expanded
                        // text as its message, and its single OK button only dismisses it.
                        onInfoClick = {
                            AlertDialog.Builder(
                                context,
                                R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold
                            )
                                .setTitle(R.string.shipping_disclaimer_message_contracted_item_recommend_item)
                                .setMessage(R.string.shipping_disclaimer_message_expanded)
                                .setNegativeButton(
                                    R.string.ok
                                ) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                        onToggled = { state ->
                            viewModel.setDisclaimerState(state)
                        }
                        layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // The same large spacing is applied as margin on all four sides of
                                // the header.
                                val spacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
                                setMargins(spacing, spacing, spacing, spacing)
                            }
                    }.also { adapter.setHeaderView(it) }
                }
            }
        }

        // Called after the appInfoConfigLiveData observer is attached, so the fetched config
        // reaches the header logic above each time the view is created.
        viewModel.fetchAppInfoConfig()
    }
}
