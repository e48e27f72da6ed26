/*
 * Shows a shop's coupon list and claims a coupon when an unclaimed row is tapped, with all work
 * delegated to an activity-scoped view model. onCreate hands it the activity's intent extras, and
 * every resume asks it to load coupons. A list-state stream switches the progress bar, the error
 * panel and the adapter contents. An acquisition-state stream either redraws the claimed row with
 * a tooltip or opens an error dialog.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.tab.coupon.recyclerview.CouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.ShopCouponAdapter
import unnamed.R
import unnamed.ShopCouponBinding
import unnamed.StringResources
import unnamed.toStringRes

@AndroidEntryPoint
class CouponFragment : Fragment(), SelectableFragment, Navigable {

    /**
     * Scoped to the host activity, so any fragment in that activity that uses activityViewModels
     * shares this instance and its loaded state.
     */
    private val viewModel: CouponFragmentViewModel by activityViewModels()

    private val adapter = ShopCouponAdapter()

    /**
     * Assigned in onCreateView; because the property is lateinit, reading it before then throws.
     */
    private lateinit var binding: ShopCouponBinding

    /**
     * Only the shop coupon node is accepted, and navigateTo ignores both the destination and the
     * payload.
     */
    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopCoupon

    override fun navigateTo(destination: Node, payload: Payload?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.readExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ShopCouponBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onFragmentReselected(): Boolean = binding.couponList.scrollToTop()

    override fun onFragmentSelected(): Boolean = false

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first, so returning to the screen fetches the list
        // again.
        viewModel.loadCoupons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.couponList.run {

            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)

            // The listener goes on the fragment's adapter before it is attached. The qualifier is
            // needed because inside run the bare name adapter means the RecyclerView's own
            // property.
            this@CouponFragment.adapter.itemClickListener = (
                object : BaseAdapter.ItemClickListener<CouponAdapterItem> {
                    override fun onItemClick(item: CouponAdapterItem) {
                        // Taps on coupons that are already acquired are ignored, so they never
                        // send another acquisition request.
                        if (item.data.isAcquired) {
                            return
                        }
                        viewModel.acquireCoupon(item)
                    }
                }
            )
            adapter = this@CouponFragment.adapter
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // observers do not pile up when the view is recreated.
        viewModel.getListStateLiveData().observe(viewLifecycleOwner) { couponListState ->
            when (couponListState) {
                is CouponFragmentViewModel.CouponListState.LoadingState -> {
                    setLoadingIndicator(true)
                }
                is CouponFragmentViewModel.CouponListState.LoadedState -> {
                    setLoadingIndicator(false)
                    showError(false)

                    adapter.setItems(couponListState.coupons)
                }
                is CouponFragmentViewModel.CouponListState.EmptyState -> {
                    // showError hides the progress bar as well, so the empty case needs no
                    // separate call.
                    showError(true)
                }
                null -> Unit
            }
        }

        viewModel.getAcquisitionStateLiveData().observe(viewLifecycleOwner) { acquisitionState ->
            when (acquisitionState) {
                is CouponFragmentViewModel.CouponAcquisitionState.AcquisitionSuccess -> {
                    // Only the claimed row is rebound, located by its index in the adapter,
                    // instead of the whole list being refreshed.
                    adapter.notifyItemChanged(adapter.indexOf(acquisitionState.item))
                    context?.let { context ->
                        ToolTip.queue(
                            ToolTip.Metadata(
                                context,
                                stringRes = CouponApiStatus.Success.toStringRes(),
                                duration = ToolTip.Duration.Long
                            )
                        )
                    }
                }

                is CouponFragmentViewModel.CouponAcquisitionState.AcquisitionFailure -> {
                    // The failure status chooses the dialog message, while every failure uses the
                    // same title.
                    val title = getString(
                        R.string.coupon_error_dialog_title
                    )
                    val message = getString(
                        acquisitionState.status.toStringRes()
                    )
                    context?.let { context ->
                        AlertDialog.Builder(
                            context,
                            R.style.Theme_Ichiba_AlertDialog_Confirmation
                        )
                            .setTitle(title)
                            .setMessage(message)
                            .setPositiveButton(StringResources.ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Hiding the progress bar first means both the loaded and empty states end loading. The retry
     * handler is set again on each call and asks for a reload with true.
     */
    private fun showError(show: Boolean) = with(binding.errorContainer) {
        setLoadingIndicator(false)

        error.visibleElseGone(show)
        retry.onClick { viewModel.loadCoupons(true) }
    }

    private fun setLoadingIndicator(shouldLoad: Boolean) {
        binding.progress.visibleElseGone(shouldLoad)
    }
}
