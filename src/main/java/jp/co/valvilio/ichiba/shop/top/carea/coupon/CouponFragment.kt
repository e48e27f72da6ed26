/*
 * Shows a shop's coupon list and lets the user acquire coupons from it. onCreate obtains the view
 * model and passes it the fragment arguments, and onCreateView inflates the layout. onViewCreated
 * then sets up the list, requests the first load and observes two streams. The first stream
 * switches between progress, error and the loaded list. The second either marks a coupon as
 * acquired in place or opens an error dialog. The adapter's acquiredCoupons map, keyed by coupon
 * id, is shared state that the click handler reads and both observers write.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentShopCouponBinding
import jp.co.valvilio.ichiba.api.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.bff.coupon.acquisition.statusCode
import jp.co.valvilio.ichiba.bff.shop.features.coupon.ShopCouponListItem
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.carea.coupon.recyclerview.CouponAdapter
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class CouponFragment : ShopTopBaseFragment() {
    /**
     * Assigned in onCreateView, so showError, showLoading and hasSelection work only after the
     * view is created.
     */
    private lateinit var binding: FragmentShopCouponBinding
    private val adapter = CouponAdapter()

    /**
     * Created in onCreate from viewModelFactory, which must already be injected by then.
     */
    private lateinit var viewModel: CouponFragmentViewModel

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectCouponFragment(this)
    }

    /**
     * Both flags are false for the first load; only the retry button passes true for both.
     */
    private fun loadCoupons(shouldRetry: Boolean = false, shouldSendRat: Boolean = false) {
        viewModel.loadCouponData(shouldRetry, shouldSendRat)
    }

    /**
     * Every call also hides the progress indicator and sets the retry click listener again.
     */
    private fun showError(showError: Boolean) {
        showLoading(false)
        binding.shopTopError.apply {
            error.setVisibleOrGone(showError)

            retry.setOnClickListener {
                loadCoupons(shouldRetry = true, shouldSendRat = true)
            }
        }
    }

    private fun showLoading(show: Boolean) {
        binding.progress.setVisibleOrGone(show)
    }

    override fun hasSelection(): Boolean {
        // The answer comes directly from scrollToTop on the coupon list.
        return binding.couponList.scrollToTop()
    }

    override fun isSelectable() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(CouponFragmentViewModel::class.java)

        viewModel.readExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_coupon, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackCurrentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // A click starts acquisition only when the coupon has an id and the map holds false
            // for it. An id absent from the SparseBooleanArray reads as false and is acquired. A
            // null map compares as null, not false, so nothing happens.
            this@CouponFragment.adapter.setClickListener(object : BaseAdapter.ItemClickListener<ShopCouponListItem> {
                override fun onItemClick(item: ShopCouponListItem) {
                    item.couponId?.let { couponId ->
                        if (this@CouponFragment.adapter.acquiredCoupons?.get(couponId.toInt()) == false) {
                            viewModel.acquireCoupon(item)
                        }
                    }
                }
            })
            adapter = this@CouponFragment.adapter
        }

        // The load is requested before the observers below are registered; a LiveData observer
        // still receives the latest value once it becomes active.
        loadCoupons()

        viewModel.viewStates.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is CouponViewStates.LoadData -> {
                    // Loaded data clears both the progress indicator and the error view.
                    showLoading(false)
                    showError(false)
                    // If the coupon list is null, the adapter keeps its items and its map.
                    viewState.couponData.coupons?.let { coupons ->
                        val mutableList: MutableList<ShopCouponListItem> = mutableListOf()
                        mutableList.addAll(coupons.filterNotNull())
                        // The map is rebuilt on each load. For example, coupon 10 (acquired) and
                        // coupon 11 (not acquired) give {10: true, 11: false}, and coupons with a
                        // null id are left out.
                        val acquiredCoupons = SparseBooleanArray()
                        mutableList
                            .filter { it.couponId != null }
                            .forEach { item ->
                                item.couponId?.let { couponId ->
                                    acquiredCoupons.put(couponId.toInt(), item.isAcquired)
                                }
                            }
                        // The map is replaced together with the items, so later clicks and
                        // acquisition results check the ids of the new list.
                        adapter.acquiredCoupons = acquiredCoupons
                        adapter.setItems(ArrayList(mutableList))
                    }
                }
                is CouponViewStates.Loading -> showLoading(true)
                is CouponViewStates.Error -> showError(true)
            }
        }

        viewModel.acquisitionState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CouponAcquisitionState.Success -> {
                    (activity as CoreActivity?)?.showSnackBarRes(
                        R.string.coupon_acquire_success,
                        SnackBar.Duration.Long
                    )
                    val position = adapter.indexOfItem(state.item)
                    // Setting the id to true makes later clicks on this coupon do nothing, because
                    // the click handler acquires only when the map holds false.
                    state.item.couponId?.let { couponId ->
                        adapter.acquiredCoupons?.put(couponId.toInt(), true)
                    }
                    // Only this coupon's row is redrawn, not the whole list.
                    adapter.notifyItemChanged(position)
                }
                is CouponAcquisitionState.Error -> {
                    // The status code of the first result detail selects the dialog text. A null
                    // response, an empty detail list or a missing code all fall back to
                    // CouponApiStatus.SomethingError.
                    val status = state.response?.body?.couponAcquisitionInfo?.data?.resultDetails?.firstOrNull()
                        ?.statusCode ?: CouponApiStatus.SomethingError
                    IchibaSimpleDialog(
                        binding.root.context,
                        getString(R.string.coupon_error_dialog_title),
                        getString(status.stringRes)
                    ).showStyled()
                }
            }
        }
    }
}
