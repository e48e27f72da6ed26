/*
 * Shows a list of recommended items based on browsing history and shares its view model with the
 * host activity. onCreate restores parameters from the activity intent before any view exists.
 * onViewCreated sets up the toolbar, the adapter and item-tap navigation, and starts observing the
 * item list and the app-info config. It then asks for the config, which may add a shipping
 * disclaimer as the list header. onResume sends page tracking every time the fragment comes back
 * to the foreground.
 */
package jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.recommenditem.browsinghistory.recyclerview.BrowsingHistoryRecommendItemAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.BrowsingHistoryRecommendItemAdapter
import unnamed.FragmentBrowsingHistoryRecommendItemBinding

@AndroidEntryPoint
class BrowsingHistoryRecommendItemFragment : Hilt_BrowsingHistoryRecommendItemFragment() {
    /**
     * Assigned in onCreateView; the adapter's insert observer reads it, so items must not be
     * inserted before the view is created.
     */
    private lateinit var binding: FragmentBrowsingHistoryRecommendItemBinding

    // Shared with the host activity.
    private val viewModel: BrowsingHistoryRecommendItemFragmentViewModel by activityViewModels()

    /**
     * Created with the fragment instance rather than the view, so it survives view recreation and
     * is reattached to each new RecyclerView.
     */
    private val adapter: BrowsingHistoryRecommendItemAdapter = BrowsingHistoryRecommendItemAdapter().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Scrolls to the first inserted row, so an insertion at position 0 brings the list
            // back to its top.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Keep newly inserted items in view.
                binding.recyclerView.smoothScrollToPosition(positionStart)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are null when the fragment has no activity or the intent carries none;
        // restoreParam receives that null as is.
        viewModel.restoreParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrowsingHistoryRecommendItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an item page, so tracking can be sent more
        // than once per fragment.
        viewModel.sendPageTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.popupMenu = viewModel.popupMenu
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<BrowsingHistoryRecommendItemAdapterItem> {
            override fun onItemClick(item: BrowsingHistoryRecommendItemAdapterItem) {
                // A tap that arrives after the fragment is detached is dropped.
                val context = context ?: return
                // With no ItemNavigator from the factory, the tap does nothing.
                val navigator = viewModel.navigatorFactory.get(ItemNavigator::class.java) ?: return
                val navigatorParam = ItemNavigatorParam(
                    shopId = item.data.shopId?.toLongOrNull(),
                    itemId = item.data.itemId?.toLongOrNull(),
                    itemUrl = item.data.itemUrl,
                    entryPoint = ItemNavigator.EntryPoint.BrowsingHistoryRecommendItem,
                    transitionTrackingParam = viewModel.createItemTrackingParam(item.data, adapter.indexOf(item))
                )
                val intent = navigator.createIntent(context, navigatorParam)
                // No activity starts when the navigator cannot build an intent.
                if (intent != null) {
                    context.startActivity(intent)
                }
            }
        }

        // With no title in the response, the layout's own text stays.
        viewModel.browsingHistory?.response?.data?.title?.let { title ->
            binding.title.text = title
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BrowsingHistoryRecommendItemFragment.adapter
        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on recreation.
        viewModel.items.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                return@observe
            }
            adapter.setItems(list)
            binding.itemCount.apply {
                // The count comes from the list size, so a list of 12 items fills the format with
                // 12.
                text = context.getString(R.string.recommend_item_item_count_format, list.size)
            }
        }

        viewModel.appInfoConfig.observe(viewLifecycleOwner) { response ->
            if (response?.isSkuShippingDisclaimerEnabled() == true) {
                val contractedMessage = getString(
                    R.string.shipping_disclaimer_message_contracted_item_recommend_format,
                    viewModel.browsingHistory?.response?.data?.title
                )
                val message = ShippingDisclaimerMessage(requireContext())
                message.expandedMessage = getString(R.string.shipping_disclaimer_message_expanded)
                message.contractedMessage = contractedMessage
                // The expanded or collapsed state is read from the view model, and onToggled
                // writes it back, so it persists across view recreation.
                message.disclaimerState = viewModel.getDisclaimerState()
                message.onInfoClick = {
                    AlertDialog.Builder(message.context, R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold)
                        .setTitle(contractedMessage)
                        .setMessage(R.string.shipping_disclaimer_message_expanded)
                        .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                message.onToggled = { viewModel.setDisclaimerState(it) }
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The same large spacing is used on all four sides.
                val margin = message.resources.getDimensionPixelSize(R.dimen.spacing_large)
                params.setMargins(margin, margin, margin, margin)
                message.layoutParams = params
                adapter.setHeaderView(message)
            }
        }

        // Called last, after both observers are registered.
        viewModel.fetchAppInfoConfig()
    }
}
