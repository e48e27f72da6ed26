/*
 * Shows a shop's topics as a scrolling list, driven by the state LiveData of an activity-scoped
 * view model that switches between a progress bar, an error layout and adapter items. Params are
 * restored from the activity intent in onCreate. Topics load on every resume and again with reload
 * from the retry button. Item taps open the content page through the view model, and deep-link
 * navigation to the topics node updates its transition params.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.topics

import jp.co.valvilio.android.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.ichiba.feature.shop.main.ShopMainFragment
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible

import unnamed.TopicsAdapter
import unnamed.TopicsFragmentBinding
import unnamed.TopicsItem

class TopicsFragment: CoreFragment(), SelectableFragment, Navigable {

    private lateinit var binding: TopicsFragmentBinding
    /**
     * Scoped to the activity, so this view model and its state outlive this fragment's view.
     */
    private val viewModel by activityViewModels<TopicsFragmentViewModel>()

    private val adapter = TopicsAdapter()

    override fun canNavigateTo(destination: Node): Boolean {
        return destination == Node.ShopTopics
    }

    /**
     * Other destinations are forwarded only when the parent is a ShopMainFragment; otherwise the
     * cast gives null and the request is dropped.
     */
    override fun navigateTo(destination: Node, payload: Payload?) {
        when (destination) {
            Node.ShopTopics -> viewModel.updateTransitionParam(payload)
            else -> {
                (parentFragment as? ShopMainFragment)?.navigateTo(destination, payload)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Params come from the hosting activity's launch intent extras, and null is passed on when
        // there are none.
        viewModel.restoreParams(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TopicsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentReselected(): Boolean {
        // The result of scrollToTop is returned as this method's answer to the reselection.
        return binding.recyclerView.scrollToTop()
    }

    override fun onFragmentSelected(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, while reload = true is passed only from the
        // retry button.
        viewModel.loadTopics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge,
                    true
                )
            )
            adapter = this@TopicsFragment.adapter
            // Declares that changes to the adapter's contents do not change the RecyclerView's own
            // size.
            setHasFixedSize(true)
        }

        binding.errorLayout.retry.onClick {
            viewModel.loadTopics(reload = true)
        }

        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<TopicsItem> {
            override fun onItemClick(item: TopicsItem) {
                // A tap that arrives while no activity is attached is ignored.
                activity?.let { activity ->
                    viewModel.openContentPage(
                        activity,
                        contentUrl = item.getRawData().contentUrl,
                        layoutId = item.getRawData().layoutId,
                        transitionParams = trackingParam {
                            targetElement = "shop:topicslist.Open.ContentsOpen"
                        }
                    )
                }
            }
        })

        // Bound to viewLifecycleOwner, so the observer is removed with the view and registered
        // again when the view is recreated.
        viewModel.getState().observe(viewLifecycleOwner, { state ->
            when (state) {
                is TopicsFragmentViewModel.ViewState.LoadingState -> {
                    // Loading only shows the progress bar; the error layout and the current items
                    // stay as they are.
                    binding.progressBar.visible()
                }
                is TopicsFragmentViewModel.ViewState.RenderTopics -> {
                    // When topics is null, nothing changes and the progress bar stays visible.
                    // Null entries are dropped, and an empty list still hides the progress and
                    // error views and passes an empty list to the adapter.
                    state.topics?.filterNotNull()?.let { topics ->
                        binding.progressBar.gone()
                        binding.errorLayout.error.gone()
                        adapter.setItems(
                            topics.map {
                                TopicsItem(it)
                            }
                        )
                    }
                }
                is TopicsFragmentViewModel.ViewState.ErrorState -> {
                    binding.progressBar.gone()
                    binding.errorLayout.error.visible()
                }
            }
        })
    }
}
