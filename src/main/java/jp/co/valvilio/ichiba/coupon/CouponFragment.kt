/*
 * Shows the coupons handed to the host activity and lets the user acquire one by tapping it.
 * onCreate builds the view model and passes it the activity intent's extras, and onViewCreated
 * wires the adapter, observes the coupon list and sets the activity result to cancelled. A tap
 * calls the view model's acquireCoupon, which reports back through showCouponAcquireSuccess or
 * showCouponAcquireError. When that call emits a response, the fragment flags the item, redraws
 * its row and replaces the result with RESULT_OK plus the full list and activity info.
 */
package jp.co.valvilio.ichiba.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.IchibaSimpleDialog
import jp.co.valvilio.android.databinding.FragmentCouponBinding
import jp.co.valvilio.ichiba.api.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import jp.co.valvilio.ichiba.bff.coupon.acquisition.statusCode
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.coupon.recyclerview.CouponAdapter
import jp.co.valvilio.ichiba.widget.SnackBar
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import javax.inject.Inject

class CouponFragment : CoreFragment() {

    /**
     * Takes the status code of the first result detail. A null response, any null link in the
     * chain or an empty resultDetails list falls back to CouponApiStatus.SomethingError, so the
     * dialog always has a message resource. For example, a network failure passes null and shows
     * SomethingError's text. The dialog is built on binding.root's context, so binding must
     * already be inflated.
     */
    fun showCouponAcquireError(response: CouponAcquisitionResponse?) {
        val statusCode = response?.body
            ?.couponAcquisitionInfo
            ?.data
            ?.resultDetails
            ?.firstOrNull()
            ?.statusCode ?: CouponApiStatus.SomethingError
        IchibaSimpleDialog(
            binding.root.context,
            getString(R.string.coupon_error_dialog_title),
            getString(statusCode.stringRes)
        )
            .showStyled()
    }

    /**
     * If getFragmentActivity yields null for CoreActivity, the safe call skips the snack bar and
     * the method does nothing.
     */
    fun showCouponAcquireSuccess() {
        (getFragmentActivity<CoreActivity>())
            ?.showSnackBarRes(
                R.string.coupon_acquire_success,
                SnackBar.Duration.Long
            )
    }

    /**
     * Created with the fragment and shared by the click listener and the recycler view, so the
     * indices taken from it match the rows on screen.
     */
    private val adapter = CouponAdapter()

    /**
     * Only assigned by the inject call in setupViews, so that injection must have run before
     * onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Assigned in onCreateView. Reading it earlier throws, and the error dialog reads it.
     */
    private lateinit var binding: FragmentCouponBinding
    private lateinit var viewModel: CouponFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent()
            .couponComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(CouponFragmentViewModel::class.java)
        // The data comes from the host activity's intent rather than the fragment's own arguments.
        // The view model looks for a CouponActivityInfo under "EXTRA_ACTIVITY_INFO" there.
        val arguments = activity?.intent?.extras
        viewModel.loadActivityInfo(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Only the first event carries contents_pos, because the view model
        // clears it after building.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<IchibaCoupon> {
            override fun onItemClick(item: IchibaCoupon) {
                // Taps on coupons already marked acquired are ignored, so no second request is
                // sent for them.
                if (item.isAcquired == true) {
                    return
                }
                // The index is taken at tap time so that the row redrawn after the asynchronous
                // response is the one that was tapped.
                val couponIndex = adapter.indexOfItem(item)
                // The item is flagged whenever a response is emitted; the view model decides
                // separately whether a success or an error message is shown.
                viewModel.acquireCoupon(this@CouponFragment, item)
                    .doOnSuccess { acquired ->
                        item.isAcquired = true
                        adapter.notifyItemChanged(couponIndex)
                        activity?.run {
                            // The result carries the whole current list, including the updated
                            // isAcquired flag, so the caller can refresh every coupon at once.
                            val broadCastIntent = Intent().also {
                                it.putParcelableArrayListExtra(
                                    "EXTRA_RESULT_COUPONS",
                                    adapter.getItems()
                                )
                                it.putExtra("EXTRA_ACTIVITY_INFO", viewModel.getActivityInfo())
                            }
                            setResult(Activity.RESULT_OK, broadCastIntent)
                        }
                    }
                    .subscribe()
            }
        })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CouponFragment.adapter
        }
        // Each emission replaces the adapter's items. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.getCoupons().observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        (activity)?.setResult(Activity.RESULT_CANCELED)
    }
}
