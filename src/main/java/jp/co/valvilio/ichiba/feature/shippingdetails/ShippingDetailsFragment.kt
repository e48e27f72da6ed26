/*
 * Shows shipping details as a dialog whose content lives in a child back stack that starts with
 * the info page. The activity-scoped ShippingDetailsFragmentViewModel restores the shipping
 * parameters from the fragment arguments in onCreate and also supplies the NavigatorFactory.
 * launchPrefectureSelection opens the prefecture picker, and intentLauncher passes the picker's
 * result back to the ViewModel. When the dialog is dismissed, the current prefecture id goes back
 * to the caller as a fragment result under ShippingDetailNavigator.REQUEST_KEY.
 */
package jp.co.valvilio.ichiba.feature.shippingdetails

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingDetailNavigator
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

import jp.co.valvilio.android.R
import unnamed.ReloadIds
import unnamed.ShippingDetailsBinding

@AndroidEntryPoint
class ShippingDetailsFragment : Hilt_ShippingDetailsFragment() {
    private lateinit var binding: ShippingDetailsBinding

    /**
     * Scoped to the activity, so the picker result stored in onPrefectureResult and the value read
     * in onDismiss come from the same instance.
     */
    val viewModel: ShippingDetailsFragmentViewModel by activityViewModels()

    /**
     * Result launchers must be registered before the fragment is created, which is why this one is
     * set up as a field initializer. The raw ActivityResult is handed to the ViewModel without
     * being parsed.
     */
    private val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onPrefectureResult(result)
        }

    /**
     * With more than one child entry, the top page is popped. With one or zero entries only the
     * info page is left, so the dialog closes instead. The press is reported as handled in both
     * cases.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager.popBackStack()
        } else {
            dialog?.dismiss()
            return true
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreFromBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // topMargin is filled with spacing_large only while it is still 0. It stays 0 if there is
        // no context.
        if (topMargin == 0) {
            topMargin = context?.resources?.getDimensionPixelSize(
                R.dimen.spacing_large
            ) ?: 0
        }
        binding = ShippingDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Falls back to Prefecture.DEFAULT's id when there is no shipping parameter or prefecture
        // id, so the caller always gets a code.
        val resultBundle = Bundle().apply {
            putInt(
                ShippingDetailNavigator.PREFECTURE_CODE,
                viewModel.getShippingParam()?.shippingDetailsParam?.prefectureId
                    ?: Prefecture.DEFAULT.prefectureId
            )
        }

        setFragmentResult(ShippingDetailNavigator.REQUEST_KEY, resultBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation button behaves like back: it pops a child page or closes the
        // dialog.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // A restored child back stack already holds the info page; only the close icon, which
        // the layout does not set, is put back.
        if (childFragmentManager.backStackEntryCount == 0) {
            showShippingDetailInfo()
        } else {
            binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
                resources, R.drawable.ic_close, null
            )
        }
    }

    /**
     * The info page is itself added to the back stack. A count of 1 in onBackPressed therefore
     * means only this page is showing, and the close icon matches that back press closing the
     * dialog.
     */
    fun showShippingDetailInfo() {
        binding.toolbar.navigationIcon = ResourcesCompat.getDrawable(
            resources, R.drawable.ic_close, null
        )

        viewModel.getNavigatorFactory().get(ShippingDetailNavigator::class.java)
            ?.createShippingDetailInfoFragment()?.apply {
                childFragmentManager.beginTransaction()
                    .replace(ReloadIds.fragment_container, this)
                    .addToBackStack(null)
                    .commit()
            }
    }

    /**
     * Passes the current prefecture id, which may be null, along with a transition tracking param
     * for item_destinationselect. Nothing happens if the fragment has no context or no navigator
     * or intent is available.
     */
    fun launchPrefectureSelection() {
        context?.let {
            viewModel.getNavigatorFactory().get(PrefectureSelectionNavigator::class.java)
                ?.createIntent(
                    it,
                    PrefectureSelectionNavigator.PrefectureSelectionParam(
                        viewModel.getShippingParam()?.shippingDetailsParam?.prefectureId,
                        transitionTrackingParam {
                            page = "item_destinationselect"
                            aid = 1
                        }
                    )
                )?.apply {
                    intentLauncher.launch(this)
                }
        }
    }
}
