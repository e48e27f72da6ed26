/*
 * Shows the benefits list in a RecyclerView, driven by a view model shared with the host activity.
 * The view model reads the activity's intent extras first. It then loads on resume, on retry, or
 * when the network state is true. Its LiveData sets the progress bar, chooses which of three
 * containers is visible, and fills the adapter's items. Closing or destroying the fragment
 * finishes the activity.
 */
package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.benefitscalculation.recyclerview.BenefitsCalculationAdapter
import jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview.BenefitsCalculationSectionAdapterItem
import jp.co.valvilio.ichiba.feature.benefitscalculation.section.recyclerview.BenefitsCalculationSectionListAdapter
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentBenefitsCalculationBinding
import unnamed.R

@AndroidEntryPoint
class BenefitsCalculationFragment : Hilt_BenefitsCalculationFragment() {

    private lateinit var binding: FragmentBenefitsCalculationBinding

    private val viewModel by activityViewModels<BenefitsCalculationFragmentViewModel>()

    /**
     * Created with the fragment, not the view, so its items outlive a recreated view; the empty
     * checks below rely on that.
     */
    private val adapter: BenefitsCalculationAdapter = BenefitsCalculationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any load, so the view model has the intent's parameters by the time onResume
        // calls loadBenefits; a null activity or null extras passes null.
        viewModel.readNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only filled while it is still 0; with no context the value stays 0.
        if (topMargin == 0) {
            topMargin = context?.resources?.getDimensionPixelSize(R.dimen.spacing_large) ?: 0
        }

        binding = FragmentBenefitsCalculationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Destroying this fragment also ends the host activity.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()

        // Skips reloading when data items are already shown, for example after returning from the
        // web page; the page view is still tracked on every resume.
        if (adapter.getItemCountForDataOnly() == 0) {
            viewModel.loadBenefits()
        }

        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.navigatorFactory = viewModel.navigatorFactory
        adapter.disclaimer = object : BenefitsCalculationSectionListAdapter.CampaignListener {
            override fun onDescriptionClick(data: BenefitsCalculationSectionAdapterItem.SectionNotEntryItemDescription) {
                context?.let { context ->
                    val link = data.data.link
                    // If the factory has no WebViewNavigator, nothing opens, but the click is
                    // still tracked with the link.
                    viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                        ?.createWebViewIntent(context, WebViewNavigatorParam(link))
                        ?.let {
                            context.startActivity(
                                it
                            )
                        }
                    viewModel.sendClickTracking(link)
                }
            }
        }

        binding.closeButton.onClick {
            activity?.finish()
        }
        binding.errorContainer.onClick {
            viewModel.loadBenefits()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside run, a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@BenefitsCalculationFragment.adapter
        }

        viewModel.loadingState.observe(viewLifecycleOwner, binding.progressBar::visibleElseGone)

        // Each handled state shows exactly one of the list, maintenance and error containers; any
        // other state leaves visibility as it was.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                BenefitsCalculationFragmentViewModel.UiState.Error -> {
                    showErrorState()
                }
                BenefitsCalculationFragmentViewModel.UiState.Maintenance -> {
                    showEmptyState()
                }
                BenefitsCalculationFragmentViewModel.UiState.Success -> {
                    showContentState()
                }
                else -> {
                    // Do nothing.
                }
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            // A null list is ignored, which keeps the current items.
            if (it == null) return@observe

            adapter.setItems(it)
        }

        // No observer is set when there is no network state. A reload needs the value true, an
        // empty adapter and a resumed fragment, so nothing loads in the background or over items
        // already shown.
        viewModel.getNetworkState()?.observe(viewLifecycleOwner) {
            if (it == true &&
                this@BenefitsCalculationFragment.adapter.getItemCountForDataOnly() == 0 &&
                isResumed
            ) {
                viewModel.loadBenefits()
            }
        }
    }

    private fun showErrorState() {
        binding.recyclerView.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
    }

    private fun showEmptyState() {
        binding.recyclerView.visibility = View.GONE
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
    }

    private fun showContentState() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
    }
}
