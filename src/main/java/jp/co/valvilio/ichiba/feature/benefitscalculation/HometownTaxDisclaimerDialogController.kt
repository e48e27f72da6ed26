/*
 * Renders the disclaimer list inside a dialog fragment that forwards its lifecycle calls here, and
 * closes the hosting activity whenever the user leaves. onCreate reads navigator parameters from
 * the activity intent, and onCreateView must run before onViewCreated because the binding is only
 * assigned there. onViewCreated wires up the list and observes the view model's loading, state,
 * item and network data. Benefits load through loadContent, or again when the network reports a
 * connection while the list is still empty and the dialog is resumed.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationFragmentViewModel.UiState
import jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview.BenefitsCalculationAdapter
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.HometownTaxDisclaimerBinding
import unnamed.StringResources

/**
 * Drives the hometown tax disclaimer content shown inside [dialogFragment].
 */
class HometownTaxDisclaimerDialogController(
    val dialogFragment: DialogFragment
) {
    /**
     * Scoped to the host activity rather than the dialog, so the same instance outlives the
     * dialog's view and survives its recreation.
     */
    private val viewModel: HometownTaxDisclaimerFragmentViewModel by dialogFragment.activityViewModels()

    private val adapter = BenefitsCalculationAdapter()
    /**
     * Assigned only in onCreateView; reading it before then throws.
     */
    private lateinit var binding: HometownTaxDisclaimerBinding

    fun onCreate(savedInstanceState: Bundle?) {
        viewModel.readNavigatorParam(dialogFragment.activity?.intent?.extras)
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HometownTaxDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.navigatorFactory = viewModel.navigatorFactory
        // Closing finishes the whole host activity rather than only dismissing the dialog, so no
        // empty holder screen is left behind.
        binding.closeButton.onClick {
            finishActivity()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter

        viewModel.loadingState.observe(dialogFragment.viewLifecycleOwner, Observer {
            binding.progressBar.visibleElseGone(it)
        })
        viewModel.state.observe(dialogFragment.viewLifecycleOwner, Observer {
            // The list is made visible only on Success; Maintenance and Error both lead to the
            // same error dialog.
            when (it) {
                UiState.Success -> showContent()
                UiState.Maintenance,
                UiState.Error -> showErrorDialog()
            }
        })
        viewModel.items.observe(dialogFragment.viewLifecycleOwner, Observer {
            // A null list is ignored, so the adapter keeps whatever rows it already shows.
            it ?: return@Observer
            adapter.setItems(it)
        })
        // If no network state is available, no retry observer is attached. Otherwise a reload
        // needs three things at once: connectivity is true, the adapter has no data rows yet, and
        // the dialog is resumed. This way a load that failed is retried once the connection
        // returns.
        viewModel.getNetworkState()?.observe(dialogFragment.viewLifecycleOwner, Observer {
            if (it == true && adapter.getItemCountForDataOnly() == 0 && dialogFragment.isResumed) {
                viewModel.loadBenefits()
            }
        })
    }

    fun loadContent() {
        // With no data rows the benefits load; if rows are already present, the existing list is
        // kept. The page view is tracked on every call either way.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadBenefits()
        }
        viewModel.sendPageViewTracking()
    }

    private fun showErrorDialog() {
        // Both the OK button and cancelling the dialog finish the activity, so the user never
        // stays on a disclaimer that failed to load.
        AlertDialog.Builder(dialogFragment.requireContext(), R.style.Theme_Ichiba_AlertDialog_Confirmation_Title_Bold)
            .setTitle(StringResources.general_error_title)
            .setMessage(StringResources.hometown_tax_disclaimer_error_message)
            .setNegativeButton(StringResources.ok) { dialog, _ ->
                dialog.dismiss()
                finishActivity()
            }
            .setOnCancelListener {
                finishActivity()
            }
            .show()
    }

    private fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun finishActivity() {
        dialogFragment.activity?.finish()
    }
}
