/*
 * Shows a toolbar and a vertical list of coupons, with data taken from a view model shared with
 * the host activity. In onCreate, the activity intent's extras are handed to that view model. Each
 * resume records a page view, and each non-null emission of items replaces the adapter's rows.
 * Tapping a row asks the navigator factory for an ItemNavigator and starts the item screen with
 * the coupon's shop and item ids and a tracking parameter built from the row's position. If no
 * navigator or intent is available, the tap does nothing.
 */
package jp.co.valvilio.ichiba.feature.smartcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.smartcoupon.recyclerview.SmartCouponAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.SmartCouponListAdapter
import unnamed.SmartCouponFragmentBinding

/**
 * Smart coupon fragment to show the list of the coupon
 */
@AndroidEntryPoint
class SmartCouponFragment : Hilt_SmartCouponFragment() {

    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var binding: SmartCouponFragmentBinding

    /**
     * The view model used as container of all data and states.
     */
    val viewModel: SmartCouponFragmentViewModel by activityViewModels()

    /**
     * Adapter instance to be use in recycler view
     */
    private val adapter = SmartCouponListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs again on recreation. Extras are null when there is no attached activity or the
        // intent carries none.
        viewModel.restoreArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SmartCouponFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the item screen records another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.apply {
            setSupportActionBar(binding.toolbar)
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<SmartCouponAdapterItem> {
            override fun onItemClick(item: SmartCouponAdapterItem) {
                // A tap that arrives after the fragment is detached has no context and is ignored.
                context?.let { context ->
                    item.data.let { coupon ->
                        viewModel.navigatorFactory.get(ItemNavigator::class.java)
                            ?.createIntent(
                                context,
                                ItemNavigatorParam(
                                    shopId = coupon.shopId,
                                    itemId = coupon.itemId,
                                    entryPoint = ItemNavigator.EntryPoint.SmartCoupon,
                                    transitionTrackingParam = viewModel.createTransitionParam(
                                        itemPosition = adapter.indexOf(item)
                                    ),
                                    adItem = coupon
                                )
                            )?.run {
                                context.startActivity(this)
                            }
                    }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because, inside apply, plain adapter refers to the
            // RecyclerView's own property.
            adapter = this@SmartCouponFragment.adapter
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed. A null list
        // keeps the current rows.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            items ?: return@observe
            adapter.setItems(items)
        }
    }
}
