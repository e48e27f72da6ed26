/*
 * Shows shipping details as a full-screen bottom sheet that stacks child pages in
 * fragment_container: an info page first, then a prefecture selection page. Each page is added to
 * the child back stack. The toolbar icon follows the stack depth, showing close for one entry and
 * back for more. Back presses and toolbar taps share onBackKeyPressed, which pops a page or
 * dismisses the sheet. onDismiss reports a prefecture id to dismissListener. onCreate needs
 * viewModelFactory, which setupFragment injects. binding exists only after onCreateView, so the
 * toolbar methods must not run before it.
 */
package jp.co.valvilio.ichiba.shippingdetails

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShippingDetailsBinding
import jp.co.valvilio.ichiba.common.core.CoreFullScreenBottomSheetDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment
import jp.co.valvilio.ichiba.shippingdetails.prefecture.ShippingDetailsPrefectureSelectFragment

class ShippingDetailsFragment : CoreFullScreenBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    lateinit var binding: FragmentShippingDetailsBinding
    lateinit var viewModel: ShippingDetailsFragmentViewModel
    /**
     * Optional receiver of the prefecture id when the sheet closes.
     */
    var dismissListener: DialogDismissListener? = null

    companion object {
        /**
         * Stores param under "BUNDLE_PARAM". onCreate hands these arguments to
         * viewModel.restoreState.
         */
        fun newInstance(param: ShippingDetailsFragmentViewModel.Param): ShippingDetailsFragment {
            val fragment =
                ShippingDetailsFragment()
            val args = Bundle()
            args.putParcelable("BUNDLE_PARAM", param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragment() {
        super.setupFragment()
        // Fills viewModelFactory, which onCreate reads to build the view model.
        SingletonComponentFactory.getSubcomponent().shippingDetailsComponent().injectShippingDetailsFragment(this)
    }

    override fun onBackKeyPressed(): Boolean {
        // More than one entry means a page sits above the info page. For example, with info and
        // prefecture select on the stack (2 entries), popping returns to info, so the icon goes
        // back to close.
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
            binding.toolbar.apply {
                navigationIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close, null)
            }
        } else {
            // At one entry or none, back closes the whole sheet instead of emptying the stack.
            dialog?.dismiss()
        }
        // Always returns true, so the back press counts as handled in both branches.
        return true
    }

    fun showInfoFragment() {
        binding.toolbar.apply {
            navigationIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close, null)
        }
        // Adding info to the back stack makes it entry 1. That is why the sheet, and not the
        // stack, handles a back press on the info page.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ShippingDetailsInfoFragment())
            .addToBackStack(null)
            .commit()
    }

    fun showPrefectureSelect() {
        binding.toolbar.apply {
            navigationIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_back, null)
        }
        // The four animations are the enter, exit, pop-enter and pop-exit slides, so returning to
        // info slides the other way.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left,
                R.anim.slide_in_left_to_right, R.anim.slide_out_left_to_right)
            .replace(R.id.fragment_container, ShippingDetailsPrefectureSelectFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, and its state comes from the newInstance
        // arguments.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ShippingDetailsFragmentViewModel::class.java)
        viewModel.restoreState(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_details, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Falls back to 13 when param, its shippingDetailsParam or prefectureId is null.
        dismissListener?.onDismissed(viewModel.param?.shippingDetailsParam?.prefectureId ?: 13)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A toolbar tap follows the same pop-or-dismiss rule as the back key.
        binding.toolbar.setNavigationOnClickListener {
            onBackKeyPressed()
        }
        // Opens on the info screen. Its back stack entry is why onBackKeyPressed compares against
        // 1. A restored child back stack already holds its pages; only the icon is set again.
        val restored = childFragmentManager.backStackEntryCount
        if (restored == 0) {
            showInfoFragment()
        } else {
            // Matches the icons set when the pages were shown: back above the info page, close on
            // it.
            binding.toolbar.apply {
                navigationIcon = ResourcesCompat.getDrawable(
                    context.resources, if (restored > 1) R.drawable.ic_back else R.drawable.ic_close, null
                )
            }
        }
    }

    /**
     * Receives the prefecture id chosen when the sheet is dismissed.
     */
    interface DialogDismissListener {
        fun onDismissed(prefectureId: Int)
    }
}
