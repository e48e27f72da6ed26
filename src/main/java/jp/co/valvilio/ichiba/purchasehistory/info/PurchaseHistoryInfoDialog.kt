/*
 * Shows a no-title dialog listing purchase-history disclaimers, closed by its OK button. The
 * companion show replaces any earlier dialog under the same tag and packs the disclaimer list into
 * the arguments bundle. In onCreate the fragment hands that bundle to an activity-scoped view
 * model, which turns it into indexed adapter items in LiveData. onViewCreated observes that
 * LiveData and pushes each list into the adapter, and a page view is tracked on each resume.
 */
package jp.co.valvilio.ichiba.purchasehistory.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.DisclaimerInfoData2Disclaimer
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentPurchaseHistoryInfoBinding
import jp.co.valvilio.ichiba.common.core.CoreDialogFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.purchasehistory.info.recyclerview.PurchaseHistoryInfoAdapter

class PurchaseHistoryInfoDialog : CoreDialogFragment() {

    /**
     * Must be injected by initDialog before onCreate builds the view model provider with it.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentPurchaseHistoryInfoBinding

    private lateinit var viewModel: PurchaseHistoryInfoDialogViewModel

    private val adapter = PurchaseHistoryInfoAdapter()

    override fun initDialog() {
        super.initDialog()
        SingletonComponentFactory.getSubcomponent().purchaseHistoryComponent().injectPurchaseHistoryInfoDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.IchibaBaseMaterialDesignDialog)

        // Scoped to the activity, so every instance of this dialog in that activity shares one
        // view model, and each onCreate overwrites its items with the current arguments.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PurchaseHistoryInfoDialogViewModel::class.java)
        viewModel.loadDisclaimers(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history_info, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PurchaseHistoryInfoDialog.adapter
        }
        binding.okButton.setOnClickListener {
            dismiss()
        }

        // Null emissions are skipped; each non-null list replaces the adapter's contents.
        viewModel.items.observe(viewLifecycleOwner, {
            it?.let(adapter::setItems)
        })
    }

    companion object {
        fun show(fragment: Fragment, disclaimers: List<DisclaimerInfoData2Disclaimer>?) {
            fragment.childFragmentManager.run {
                // Any dialog already found under TAG is removed first, allowing state loss, so the
                // new dialog takes the place of an earlier one.
                findFragmentByTag(TAG)
                    ?.also {
                        beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                    }
                PurchaseHistoryInfoDialog().apply {
                    arguments = Bundle().apply {
                        // A null list is stored as an empty one; this key's value must match the
                        // view model's BUNDLE_DISCLAIMER, which reads it back.
                        putParcelableArrayList(BUNDLE_DISCLAIMER, ArrayList(disclaimers ?: emptyList()))
                    }
                }
                    .also {
                        it.show(this, TAG)
                    }
            }
        }

        private const val BUNDLE_DISCLAIMER = "BUNDLE_DISCLAIMER"

        private const val TAG = "purchase_history_info_dialog"
    }
}
