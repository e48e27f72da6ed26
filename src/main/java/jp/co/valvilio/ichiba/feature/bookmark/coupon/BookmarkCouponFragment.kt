/*
 * Lists coupons and lets the user acquire one by tapping it. Arguments come from the host
 * activity's intent extras, the list comes from the view model's LiveData, and acquisition goes
 * through the view model's acquireCoupon, which is handed this fragment. The public notify and
 * show methods let callers report outcomes back to the screen. The activity result starts as
 * cancelled and becomes RESULT_OK with an "EXTRA_RESULT" extra once a coupon is acquired.
 */
package jp.co.valvilio.ichiba.feature.bookmark.coupon

import android.app.Activity
import jp.co.valvilio.android.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.bookmark.coupon.recyclerview.BookmarkCouponAdapterItem
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.alertdialog.showCatching
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.BookmarkCouponAdapter
import unnamed.BookmarkCouponBinding
import unnamed.StringResources
import unnamed.toStringRes

class BookmarkCouponFragment : Hilt_BookmarkCouponFragment() {

    /**
     * Scoped to the host activity, so it survives fragment recreation and is shared with other
     * fragments in that activity.
     */
    private val viewModel by activityViewModels<BookmarkCouponFragmentViewModel>()
    private val adapter = BookmarkCouponAdapter()
    private lateinit var binding: BookmarkCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's intent extras rather than fragment arguments. This is null when the
        // fragment is detached or the intent has no extras.
        viewModel.readArguments(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BookmarkCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = object :
            BaseAdapter.ItemClickListener<BookmarkCouponAdapterItem> {
            override fun onItemClick(item: BookmarkCouponAdapterItem) {
                // Only an explicit true blocks the tap, so a null or false acquired state still
                // proceeds.
                if (item.coupon.acquired == true) {
                    return
                } else if (item.coupon.couponCode == null) {
                    showErrorDialog()
                } else {
                    viewModel.acquireCoupon(this@BookmarkCouponFragment, item)
                }
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BookmarkCouponFragment.adapter
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Null
        // emissions are skipped, so the previous list stays on screen.
        viewModel.getItems().observe(viewLifecycleOwner) {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            it ?: return@observe
            adapter.setItems(it)
        }
        // This is the default result until notifyCouponAcquired replaces it.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    fun notifyCouponAcquired(acquiredCoupon: Int?) {
        // Rebinds every row, because which item changed is not passed in here.
        adapter.notifyDataSetChanged()
        activity?.run {
            val resultIntent = Intent()
            resultIntent.putExtra(
                "EXTRA_RESULT",
                viewModel.createNavigatorResult(acquiredCoupon)
            )
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    fun showSuccessToolTip() {
        context?.let {
            // The tooltip is queued rather than shown at once, and nothing happens if the fragment
            // has no context.
            ToolTip.Metadata(
                it,
                stringRes = CouponApiStatus.Success.toStringRes(),
                duration = ToolTip.Duration.Long
            )
                .apply { ToolTip.queue(this) }
        }
    }

    fun showAlreadyAcquiredDialog() {
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.bookmark_coupon_error_dialog_title)
                .setMessage(CouponApiStatus.CouponAlreadyAcquired.toStringRes())
                .setPositiveButton(StringResources.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    fun showErrorDialog() {
        val activity = activity
        // Skips the dialog while the activity is finishing, since its window is going away.
        if (activity != null && activity.isFinishing) {
            return
        }
        context?.let {
            AlertDialog.Builder(it, R.style.Theme_Ichiba_AlertDialog_Confirmation)
                .setTitle(R.string.bookmark_coupon_error_dialog_title)
                .setMessage(CouponApiStatus.SomethingError.toStringRes())
                .setPositiveButton(StringResources.ok) { dialog, _ -> dialog.dismiss() }
                .showCatching()
        }
    }
}
