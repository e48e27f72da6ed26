/*
 * Hosts the shop ranking screen: the view model loads the ranking data, and its view-state
 * LiveData decides which one of four containers is shown and fills the adapter. Events from the
 * adapter come back through rankingEventListener, which either opens item details, updates the
 * view mode, or sends an action to the list's view holders. Every change in the view model's view
 * mode is turned into a DispatchEventToSections event that reaches the item-list holders on
 * screen. The dependency injection in setupViews supplies the factory that onCreate needs, and
 * binding exists only after onCreateView.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java8.util.function.Consumer
import java8.util.function.Predicate
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopRankingBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.navigation.Navigable
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.shop.top.ShopTopBaseFragment
import jp.co.valvilio.ichiba.shop.top.carea.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.shop.top.carea.ranking.sections.itemlist.ItemListViewHelper
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class RankingFragment : ShopTopBaseFragment(), Navigable {

    lateinit var viewModel: RankingFragmentViewModel
    /**
     * Assigned in onCreateView, and both the event listener and the LiveData observers read it, so
     * neither may run before the view exists.
     */
    lateinit var binding: FragmentShopRankingBinding

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The adapter and the listener refer to each other lazily, which works because the listener
     * only reads shopRankingAdapter when an event is handled.
     */
    private val shopRankingAdapter: RankingAdapter by lazy {
        RankingAdapter(rankingEventListener)
    }

    private val rankingEventListener by lazy {
        object : RankingAdapter.EventTriggerListener {
            override fun onRankingEvent(rankingEvent: RankingEvent) {
                when (rankingEvent) {
                    is RankingEvent.DispatchEventToSections -> {
                        // findViewHolderForAdapterPosition gives null for rows that are not laid
                        // out, so only holders currently attached are tested; with 10 items and 4
                        // on screen, the consumer runs at most 4 times.
                        for (i in 0 until shopRankingAdapter.items.size) {
                            (binding.rankingSectionList.findViewHolderForAdapterPosition(i)
                                    as? RankingAdapter.ViewHolder<*, *>)
                                    ?.takeIf { rankingEvent.predicate.test(it) }
                                    ?.let { vh ->
                                        rankingEvent.consumer.accept(vh)
                                    }
                        }
                    }
                    is RankingEvent.OpenItemDetailActivity -> {
                        // When the fragment has no activity, the intent is dropped without any
                        // effect.
                        activity?.let { viewModel.launchItemScreen(it, rankingEvent.intent) }
                    }
                    is RankingEvent.UpdateViewModel -> {
                        // The new mode is stored first and then reported for tracking, in that
                        // order.
                        viewModel.setViewMode(rankingEvent.newViewMode)
                        viewModel.trackViewModeChange(rankingEvent.newViewMode)
                    }
                }
            }
        }
    }

    /**
     * Each state object sets exactly one flag, so applyTo shows one container and hides the other
     * three.
     */
    sealed class ViewVisibility(
        val showError: Boolean = false,
        val showLoading: Boolean = false,
        val showContent: Boolean = false,
        val showNoData: Boolean = false
    ) {
        object Loading : ViewVisibility(showLoading = true)
        object Error : ViewVisibility(showError = true)
        object Content : ViewVisibility(showContent = true)
        object NoData : ViewVisibility(showNoData = true)

        /**
         * This function performs some common operations to show/hide permanent views such as
         * ErrorView and Progress bars across different states. */
        fun applyTo(binding: FragmentShopRankingBinding) {
            binding.shopRankingErrorContainer.error.setVisibleOrGone(showError)
            binding.progress.setVisibleOrGone(showLoading)
            binding.rankingSectionList.setVisibleOrGone(showContent)
            binding.rankingNoDataContainer.setVisibleOrGone(showNoData)

            /**
             * For example, Content and Loading get wild_sand, while Error and NoData get white.
             */
            val backgroundColorRes = if (!showError && !showNoData) {
                R.color.wild_sand
            } else {
                R.color.white
            }
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(binding
                    .root.context, backgroundColorRes))

        }
    }

    override fun setupViews() {
        super.setupViews()
        // This is the only place where viewModelFactory is assigned, and onCreate reads it, so the
        // injection must happen first.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectRankingFragment(this)
    }

    private fun loadRankingData(
        retry: Boolean = false,
        shouldSendRat: Boolean = false
    ) = viewModel.loadRankingData(retry, shouldSendRat)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
                /* modelClass = */ RankingFragmentViewModel::class.java)
        viewModel.readExtras(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_shop_ranking, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The arguments are read again on every resume, not only in onCreate, before the current
        // state is tracked.
        viewModel.readExtras(arguments)
        viewModel.trackCurrentState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load starts before the observers below are registered, and LiveData gives the latest
        // state to an observer as soon as it registers.
        loadRankingData()

        //set up recycler view
        with(binding.rankingSectionList) {
            layoutManager = LinearLayoutManager(context)
            adapter = shopRankingAdapter
            setHasFixedSize(true)
        }

        //Set the onclick Listener for the retry button
        binding.shopRankingErrorContainer.retry.setOnClickListener {
            // A retry asks for tracking data to be sent, while the first load keeps both defaults
            // as false.
            loadRankingData(true, shouldSendRat = true)
        }

        viewModel.viewStatesLiveData.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is RankingFragmentViewModel.ShopRankingViewStates.LoadData -> {
                    ViewVisibility.Content.applyTo(binding = binding)
                    //set shop ranking data
                    shopRankingAdapter.shopRankingData =
                            viewState.inShopRankingInfo.data
                    // The adapter gets a new list copy, so later changes to the view model's list
                    // do not affect it.
                    shopRankingAdapter.setItems(ArrayList(viewModel.rankingViewTypes))
                }
                is RankingFragmentViewModel.ShopRankingViewStates.Loading -> {
                    ViewVisibility.Loading.applyTo(binding = binding)
                }
                is RankingFragmentViewModel.ShopRankingViewStates.Error -> {
                    ViewVisibility.Error.applyTo(binding = binding)
                }
                is RankingFragmentViewModel.ShopRankingViewStates.NoData -> {
                    ViewVisibility.NoData.applyTo(binding = binding)
                }
            }
        }


        // Only holders that implement ItemListContract receive the mode, and the cast in the
        // consumer cannot fail because the predicate has already checked that type.
        viewModel.viewModeLiveData.observe(viewLifecycleOwner) { currentViewMode ->
            rankingEventListener.onRankingEvent(
                    RankingEvent.DispatchEventToSections(
                            Predicate { viewHolder ->
                                viewHolder is ItemListViewHelper.ItemListContract
                            },
                            Consumer { viewHolder ->
                                val itemListViewHolder = viewHolder as
                                        ItemListViewHelper.ItemListContract
                                itemListViewHolder.setViewMode(currentViewMode)
                            }
                    )
            )
        }
    }

    /**
     * The path is ignored, and only the payload is passed to the view model.
     */
    override fun navigateTo(path: List<Node>, payload: Payload?) {
        viewModel.handlePayload(payload)
    }

    /**
     * The result of scrollToTop is returned as this method's result.
     */
    override fun hasSelection() = binding.rankingSectionList.scrollToTop()

    override fun isSelectable() = false
}
