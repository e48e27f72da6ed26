/*
 * Shows the shop ranking list and passes its user events to a view model shared with the host
 * activity. The view model's state LiveData picks one of four visibility layouts, and the content
 * state also hands sections to the adapter. Loading runs on each resume with tracking, and again
 * on retry with a forced refresh. Navigation to other nodes is passed up to the parent.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.FragmentRankingBinding
import unnamed.ScreenAction

@AndroidEntryPoint
internal class RankingFragment : Fragment(), SelectableFragment, Navigable {
    private lateinit var binding: FragmentRankingBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its state
     * outlives this fragment's view.
     */
    private val viewModel: RankingFragmentViewModel by activityViewModels()
    /**
     * Created lazily in onViewCreated, so one adapter lasts across view recreations; its listener
     * turns each ScreenAction into a view model call.
     */
    private val adapter by lazy {
        RankingAdapter(object : RankingAdapter.OnEventListener {
            override fun onEvent(event: ScreenAction) {
                when (event) {
                    is ScreenAction.LaunchItemScreen -> {
                        // Skipped while the fragment is detached and activity is null.
                        activity?.let {
                            viewModel.openItem(it, event.itemId, event.trackingParams)
                        }
                    }
                    is ScreenAction.Hide -> {
                        viewModel.loadRanking()
                    }
                    is ScreenAction.UpdateDisclaimerState -> {
                        viewModel.setDisclaimerState(event.state)
                    }
                    is ScreenAction.Idle -> {
                        // The child fragment manager ties the dialog to this fragment; tracking is
                        // sent on every show.
                        ShippingDisclaimerDialog().show(childFragmentManager, ShippingDisclaimerDialog.TAG)
                        viewModel.sendTracking(viewModel.getDisclaimerTrackingParam())
                    }
                }
            }
        })
    }

    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopRanking

    /**
     * Only ShopRanking is handled here, by passing the payload to tracking; other nodes are
     * dropped when the parent is not a ShopMainFragment.
     */
    override fun navigateTo(destination: Node, payload: Payload?) {
        if (destination == Node.ShopRanking) {
            viewModel.updateTransitionTrackingParam(payload)
        } else {
            (parentFragment as? ShopMainFragment)?.navigateTo(destination, payload)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads launch params in onCreate, so they are set before the first load in onResume.
        viewModel.loadParamFromExtras(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Returns true only when the list was away from its top and a scroll was started; at row 0 it
     * returns false and does nothing.
     */
    override fun onFragmentReselected(): Boolean {
        return scrollToTopIfScrolled()
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from an opened item.
        viewModel.loadRanking(shouldSendRat = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rankingItemList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankingFragment.adapter
            setHasFixedSize(true)
        }

        binding.errorLayout.retry.onClick {
            viewModel.loadRanking(forceRefresh = true)
        }

        // Bound to the view lifecycle, so updates stop once the view is destroyed and binding is
        // not touched afterward.
        viewModel.getState().observe(viewLifecycleOwner) {
            when (it) {
                is RankingFragmentViewModel.UiState.Idle -> ViewState.Error.applyTo(binding)
                is RankingFragmentViewModel.UiState.Empty -> ViewState.NoData.applyTo(binding)
                is RankingFragmentViewModel.UiState.Loading -> ViewState.Loading.applyTo(binding)
                is RankingFragmentViewModel.UiState.Content -> {
                    ViewState.Content.applyTo(binding)
                    adapter.setItems(it.rankingSections)
                    updateNavigatorParam()
                }
            }
        }
    }

    // Stores the launch param back with its ranking parameter cleared
    private fun updateNavigatorParam() {
        val param = activity?.intent?.extras?.getParcelable<ShopNavigatorParam>("EXTRA_PARAM")
        activity?.intent?.putExtra("EXTRA_PARAM", param)
    }

    private fun scrollToTopIfScrolled(): Boolean {
        // canScrollVertically(-1) is true when content lies above the visible area, meaning the
        // list is not at its top.
        val scrolled = binding.rankingItemList.canScrollVertically(-1)
        if (scrolled) {
            binding.root.post {
                binding.rankingItemList.smoothScrollToPosition(0)
            }
        }
        return scrolled
    }

    /**
     * applyTo sets all four flags, so each state shows exactly one view and hides the other three.
     */
    private sealed class ViewState(
        val showError: Boolean = false,
        val showLoading: Boolean = false,
        val showContent: Boolean = false,
        val showNoData: Boolean = false
    ) {
        data object Error : ViewState(
            showError = true
        )

        data object Loading : ViewState(
            showLoading = true,
        )

        data object Content : ViewState(
            showContent = true,
        )

        data object NoData : ViewState(
            showNoData = true,
        )

        fun applyTo(binding: FragmentRankingBinding) {
            binding.errorLayout.error.visibleElseGone(showError)
            binding.progressBar.visibleElseGone(showLoading)
            binding.rankingItemList.visibleElseGone(showContent)
            binding.rankingNoDataContainer.visibleElseGone(showNoData)
        }
    }
}
