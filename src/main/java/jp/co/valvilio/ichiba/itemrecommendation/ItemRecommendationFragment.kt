/*
 * Drives a recommendation list. onCreate builds the view model with the injected factory,
 * registers it as a broadcast listener and gives it the host activity's intent, and onDestroy
 * undoes the listener and popup menu. onViewCreated wires the adapter and observes the view
 * model's loading, badge, connectivity and item data. loadData asks the view model for
 * recommendations, and both results and errors switch the screen to one of four panels. The
 * adapter is a field, so its contents outlive the view and decide whether onResume and
 * reconnection reload.
 */
package jp.co.valvilio.ichiba.itemrecommendation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentItemRecommendationBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.itemrecommendation.recyclerview.ItemRecommendationAdapter
import jp.co.valvilio.ichiba.itemrecommendation.recyclerview.ItemRecommendationAdapterItem
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemRecommendationFragment : CoreFragment() {

    /**
     * Filled by the injection in setupViews; onCreate reads it to build the view model, so the
     * injection must come first.
     */
    @Inject lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var binding: FragmentItemRecommendationBinding
    lateinit var viewModel: ItemRecommendationFragmentViewModel

    private val adapter = ItemRecommendationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_item_recommendation,
                container,
                false
        )
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().itemRecommendationComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // Shares the view model's popup menu with the adapter; onDestroy clears this reference
        // after releasing the menu.
        adapter.popupMenu = viewModel.popupMenu
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<ItemRecommendationAdapterItem> {
            override fun onItemClick(item: ItemRecommendationAdapterItem) {
                // The click is dropped when the fragment has no context; otherwise the item's
                // position in the adapter is passed along with it.
                context?.let {
                    viewModel.openItemDetail(it, adapter.indexOfItem(item), item)
                }
            }
        })
        binding.recommendationRecyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // Reruns the same fetch that onResume and reconnection use.
        binding.addToCartButton.setOnClickListener {
            loadData()
        }
        // After connectivity returns, data is fetched again only if nothing has been loaded yet,
        // so an existing list is not replaced.
        viewModel.connectivityState.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true && adapter.isEmpty()) {
                loadData()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.progressBar.setVisibleOrGone(it)
        }
        viewModel.cartBadgeCount.observe(viewLifecycleOwner) {
            binding.cartButton.setBadgeCount(it)
        }
        // A null or empty list shows the footer panel without calling setItems, so the adapter
        // keeps any items it already had.
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                showEmptyState()
            } else {
                showResultsView()
                adapter.setItems(it)
                binding.titleText.text = with(binding.titleText) {
                    // Below 1000 the exact count is shown; from 1000 up it is rounded down to
                    // whole thousands, e.g. 2345 items gives 2345 / 1000 = 2, times 1000 = 2000.
                    if (it.size < 1000) {
                        context.getString(R.string.item_recommendation_facet_count_below_thousand, it.size)
                    } else {
                        context.getString(R.string.item_recommendation_facet_count_above_thousand, (it.size / 1000) * 1000)
                    }
                }
            }
        }
    }

    private fun loadData() {
        // The first lambda's argument is classified by ErrorParser; the second calls
        // trackRecommendView.
        viewModel.loadRecommendations(
                {
                    // Maintenance is checked before not-found, so an error flagged as both shows
                    // the price panel; anything else falls through to the error panel.
                    with(ErrorParser.parse(it)) {
                        if (isMaintenance) {
                            showList()
                        } else if (isNotFound) {
                            showEmptyState()
                        } else {
                            showErrorState()
                        }
                    }
                },
                { viewModel.trackRecommendView() }
        )
    }

    /**
     * Each of the four show methods leaves exactly one of priceContainer, recommendationContainer,
     * footerContainer and detailContainer visible, so a new container must be set in all four.
     */
    private fun showResultsView() {
        with(binding) {
            priceContainer.visibility = View.GONE
            recommendationContainer.visibility = View.GONE
            footerContainer.visibility = View.GONE
            detailContainer.visibility = View.VISIBLE
        }
    }

    private fun showList() {
        with(binding) {
            priceContainer.visibility = View.VISIBLE
            recommendationContainer.visibility = View.GONE
            footerContainer.visibility = View.GONE
            detailContainer.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        with(binding) {
            priceContainer.visibility = View.GONE
            recommendationContainer.visibility = View.GONE
            footerContainer.visibility = View.VISIBLE
            detailContainer.visibility = View.GONE
        }
    }

    private fun showErrorState() {
        with(binding) {
            priceContainer.visibility = View.GONE
            recommendationContainer.visibility = View.VISIBLE
            footerContainer.visibility = View.GONE
            detailContainer.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model gets the first chance at the result; only when it returns false does the
        // default handling run.
        if (!viewModel.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(ItemRecommendationFragmentViewModel::class.java)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
        // The popup menu and broadcast listener set up here are released in onDestroy, matching
        // one fragment lifetime.
        viewModel.initPopupMenu(this)
        viewModel.readInfoFromIntent(activity?.intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePopupMenu()
        adapter.popupMenu = null
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // load only when nothing is shown yet; otherwise just track the view
        if (adapter.isEmpty()) {
            loadData()
        } else {
            // With items already shown, resuming only calls trackRecommendView and does not fetch
            // again.
            viewModel.trackRecommendView()
        }
    }
}
