package jp.co.valvilio.ichiba.top.sections.superdeal

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopSuperDealBinding
import jp.co.valvilio.android.databinding.ItemTopSuperDealSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.getSuperDeal
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.Data
import jp.co.valvilio.ichiba.bff.home.features.superDealContentsInfo.aditem.AdList
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Switches the super deal section between loading, content and hidden states, based on the home
 * screen response.
 */
class TopSuperDealViewHelper : BaseViewHelper<ItemTopSuperDealBinding>() {

    private lateinit var adapterSeeAllBinding: ItemTopSuperDealSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var superDealData: Data? = null
    private val adapter = TopSuperDealAdapter()

    /**
     * Items already on screen are kept. The loading state applies only when the adapter is empty,
     * and it drops the footer so no "see all" is offered.
     */
    private fun showEmptyState(binding: ItemTopSuperDealBinding) {
        show(binding)
        if (hasItems(binding)) return
        adapter.setFooter(null)
        binding.seeAllButton.visibility = View.INVISIBLE
        binding.loadingContainer.visibility = View.VISIBLE
        binding.maintenanceContainer.visibility = View.INVISIBLE
        binding.errorContainer.visibility = View.INVISIBLE
        binding.detailContainer.visibility = View.INVISIBLE
    }

    override fun bindData(
        binding: ItemTopSuperDealBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // With no response yet, content from an earlier successful bind stays as it is. Only a
        // section that never had data shows loading.
        if (data?.homeScreenResponse == null) {
            if (superDealData == null) showEmptyState(binding)
            return
        }

        val response = data.homeScreenResponse?.data?.run { getSuperDeal()?.data }
        // A response without a super deal section forgets the cached data and hides the section.
        if (response == null) {
            superDealData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        showContent(binding)
        bindContent(binding, listener, data)
    }

    /**
     * Monitor whether the top superdeal content in the screen
     *
     * @param binding top super deal binding obj
     *
     * @return true if content in the screen
     */
    override fun trackAppear(
        binding: ItemTopSuperDealBinding,
        ratTracker: RatTracker?
    ): Boolean {
        // An empty section counts as not appeared and sends no tracking event.
        if (!hasItems(binding)) return false
        ratTracker?.track(TopAppearTrackerParam.SuperDeal.param)
        return true
    }

    override fun onBindView(binding: ItemTopSuperDealBinding) {
        super.onBindView(binding)
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@TopSuperDealViewHelper.adapter
        }
        // The recycler view is passed only for layout parameters. The footer is attached later
        // through setFooter.
        adapterSeeAllBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_top_super_deal_see_all,
            binding.recyclerView,
            false
        )

        scrollListener = object : RecyclerView.OnScrollListener() {
            /*
            * This is implemented by extending OnScrollListener,
            * with this changes are made when screen is scrolled left, right.
            */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.getLayoutManager() is LinearLayoutManager) {
                    /*
                    * While scrolling when scrolled to the end of the list,
                    * the changes are made here for 'Header see all button' hide and update 'footer text' show.
                    */
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Once the last adapter position is fully visible, the footer text takes over
                    // from the header button, so only one "see all" shows.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                        adapterSeeAllBinding.textView.visibility = View.VISIBLE
                    } else {
                        binding.seeAllButton.visibility = View.VISIBLE
                        adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /*
    * Based on user interaction with UI at various design elements.
    * The corresponding/respective actions are performed.
    */
    private fun bindContent(
        binding: ItemTopSuperDealBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        val response = data?.homeScreenResponse?.data?.run { getSuperDeal()?.data }
        val items = response?.adList?.filterNotNull()?.toMutableList()

        // An empty ad list is handled the same as a missing response.
        if (response == null || items.isNullOrEmpty()) {
            /*
            * If response is null or list is empty, then in these cases
            * the components are hidden on screen.*/
            superDealData = null
            adapter.clearItems()
            hide(binding)
            return
        }

        /* When response is successful
        * virtual view with 'see all' is updated.
        * */
        superDealData = response
        // "See all" footer and header button both open the super deal screen.
        adapterSeeAllBinding.root.setOnClickListener {
            listener?.onEvent(Event.OpenSuperDealScreen())
        }
        binding.seeAllButton.setOnClickListener {
            listener?.onEvent(Event.OpenSuperDealScreen())
        }
        // The footer and the scroll tracking exist only while the list can scroll.
        binding.recyclerView.onScrollableChangeListener = object : OnScrollableChangeListener {
            override fun onScrollableChanged(scrollable: Boolean) {
                binding.seeAllButton.visibility = View.VISIBLE
                if (scrollable) {
                    binding.recyclerView.addOnScrollListener(scrollListener)
                    adapter.setFooter(adapterSeeAllBinding.root)
                    // Keeps the header button hidden if the footer text is already showing at the
                    // end of the list.
                    if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                        binding.seeAllButton.visibility = View.INVISIBLE
                    }
                } else {
                    // When the list cannot scroll, the header button stays visible as the only
                    // "see all" entry.
                    binding.recyclerView.removeOnScrollListener(scrollListener)
                    adapter.setFooter(null)
                }
            }
        }

        /* Open the item screen when an item is clicked.
        * */
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<AdList> {
            override fun onItemClick(item: AdList) {
                listener?.onEvent(
                    Event.OpenItemScreen(
                        item,
                        "top:app_top",
                        "superdeal_display.Open",
                        adapter.indexOfItem(item)
                    )
                )
            }
        })

        /*
         Only replace the adapter items when the contents changed.
        */
        if (adapter.items.toTypedArray().contentEquals(items.toTypedArray())) return
        adapter.items = ArrayList(items)
    }

    /*
    * Whether the adapter currently holds any items.
    */
    fun hasItems(binding: ItemTopSuperDealBinding): Boolean {
        return adapter.itemCount > 0
    }

    /*
   * When the response is successful and data fetched properly,
   * the view is updated here.
   */
    private fun showContent(binding: ItemTopSuperDealBinding) {
        show(binding)
        binding.run {
            // Starts hidden; the scrollable callback makes it visible.
            seeAllButton.visibility = View.INVISIBLE
            // GONE collapses these containers. The loading state uses INVISIBLE, which keeps their
            // layout space.
            loadingContainer.visibility = View.GONE
            maintenanceContainer.visibility = View.GONE
            errorContainer.visibility = View.GONE
            detailContainer.visibility = View.VISIBLE
        }
    }
}
