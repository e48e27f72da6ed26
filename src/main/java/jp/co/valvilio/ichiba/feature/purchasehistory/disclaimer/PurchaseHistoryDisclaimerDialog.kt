/*
 * Shows a dialog that lists the disclaimers passed in its arguments, with an OK button that
 * dismisses it. onCreate hands the arguments to a view model shared with the activity, and that
 * view model turns them into adapter items. onViewCreated sets up the list and observes those
 * items, passing each non-null list to the adapter. Every onResume sends a page view event through
 * the same view model.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer

import jp.co.valvilio.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.FragmentPurchaseHistoryDisclaimerBinding
import unnamed.PurchaseHistoryDisclaimerAdapter

/**
 * Dialog Fragment that showing list of disclaimer
 */

@IgnoreTestReportGenerated(reason = "It is UI related")
@AndroidEntryPoint
class PurchaseHistoryDisclaimerDialog:Hilt_PurchaseHistoryDisclaimerDialog() {
    private lateinit var binding: FragmentPurchaseHistoryDisclaimerBinding
    /**
     * Scoped to the activity, so a dialog shown again from that activity reuses this instance, and
     * its onCreate replaces the previous list.
     */
    private val viewModel by activityViewModels<PurchaseHistoryDisclaimerDialogViewModel>()

    private val adapter = PurchaseHistoryDisclaimerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Ichiba_AlertDialog_Confirmation)

        viewModel.loadDisclaimers(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseHistoryDisclaimerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every resume, so coming back from the background records another page view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            okButton.onClick { dismiss() }
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not
        // registered twice when the view is recreated.
        viewModel.disclaimers.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.setItems(it)
            }
        }
    }
}
