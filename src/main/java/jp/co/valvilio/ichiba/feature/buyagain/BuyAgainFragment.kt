/*
 * Shows the buy-again list. Extras from the host activity's intent go to a view model shared at
 * activity scope. Its items LiveData fills a RecyclerView adapter and an item count label. Tapping
 * an item builds an ItemNavigatorParam and starts the intent that ItemNavigator creates. When the
 * app config enables the SKU shipping disclaimer, a collapsible disclaimer view becomes the
 * adapter header, and its expanded state is kept in the view model.
 */
package jp.co.valvilio.ichiba.feature.buyagain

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
import jp.co.valvilio.ichiba.feature.buyagain.recyclerview.BuyAgainAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.BuyAgainAdapter
import unnamed.FragmentBuyAgainBinding

@AndroidEntryPoint
class BuyAgainFragment : Hilt_BuyAgainFragment() {
    /**
     * Assigned in onCreateView and replaced each time the view is recreated; the adapter's insert
     * observer reads it, so items must only arrive after the view exists.
     */
    lateinit var binding: FragmentBuyAgainBinding

    /**
     * Scoped to the host activity, so items and the disclaimer state outlive this fragment's view.
     */
    private val viewModelLazy = activityViewModels<BuyAgainFragmentViewModel>()

    val viewModel: BuyAgainFragmentViewModel
        get() = viewModelLazy.value

    // Scrolls the list to newly inserted items
    private val adapter = BuyAgainAdapter().apply {
        // The adapter is a fragment field and keeps this observer across view recreation; binding
        // is read at call time, so the observer scrolls the current list.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Example: inserting 3 items at position 5 smooth-scrolls until position 5 is
                // visible.
                binding.recyclerView.smoothScrollToPosition(positionStart)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity intent's extras, not fragment arguments; with no activity or no
        // extras, null is passed. This runs again on each fragment creation against the same
        // shared view model.
        viewModel.loadArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBuyAgainBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from an item screen sends another page view.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar becomes the action bar only when getParentActivity returns a non-null
        // AppCompatActivity.
        getParentActivity<AppCompatActivity>()?.apply {
            setSupportActionBar(binding.toolbar)
        }

        adapter.apply {
            popupMenu = viewModel.popupMenu
            itemClickListener = object : BaseAdapter.ItemClickListener<BuyAgainAdapterItem> {
                override fun onItemClick(item: BuyAgainAdapterItem) {
                    context?.also { ctx ->
                        viewModel.navigatorFactory.get(ItemNavigator::class.java)?.run {
                            val param = ItemNavigatorParam(
                                shopId = item.data.shopId?.toLongOrNull(),
                                itemId = item.data.itemId?.toLongOrNull(),
                                itemUrl = item.data.itemUrl,
                                entryPoint = ItemNavigator.EntryPoint.BuyAgain,
                                transitionTrackingParam = viewModel.buildTransitionParam(item, indexOf(item))
                            )
                            createIntent(ctx, param)?.let {
                                ctx.startActivity(it)
                            }
                        }
                    }
                }
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BuyAgainFragment.adapter
        }

        // Null emissions are ignored, so the current list and count stay as they are; an empty
        // list clears the list and shows a count of 0.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe
            adapter.setItems(items)

            binding.itemCount.run {
                text = context.getString(R.string.buy_again_item_count_format, items.size)
            }
        }

        viewModel.appInfoConfig.observe(viewLifecycleOwner) {
            // Each emission with the flag on builds a new disclaimer view and sets it as the
            // header; a null config or a disabled flag leaves the header unchanged.
            if (it?.isSkuShippingDisclaimerEnabled() == true) {
                ShippingDisclaimerMessage(requireContext())
                    .apply {
                        expandedMessage = getString(R.string.shipping_disclaimer_message_expanded)
                        contractedMessage = getString(R.string.shipping_disclaimer_message_contracted_buy_again)
                        // Starts from the state saved in the view model, and onToggled writes
                        // changes back, so expanded or collapsed survives view recreation.
                        disclaimerState = viewModel.shippingDisclaimerState
                        // The info button shows the same two texts in a dialog whose only button,
                        // OK, dismisses it.
                        onInfoClick = {
                            AlertDialog.Builder(
                                context,
                                R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold
                            )
                                .setTitle(R.string.shipping_disclaimer_message_contracted_buy_again)
                                .setMessage(R.string.shipping_disclaimer_message_expanded)
                                .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                        onToggled = { viewModel.shippingDisclaimerState = it }
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // A single spacing_large value sets all four margins around the
                            // header.
                            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_large)
                            setMargins(spacing, spacing, spacing, spacing)
                        }
                    }.also { adapter.setHeaderView(it) }
            }
        }

        // Called after the config observer is registered, so the loaded config reaches it; it runs
        // again every time the view is created.
        viewModel.loadAppInfoConfig()
    }
}
