/*
 * Runs the buy-again section of the top screen. bindData reads the home screen response and
 * chooses one state: empty, maintenance, reload, hidden or content. Each state sets the visibility
 * of the same group of child views. The content state calls initDetail, which stores the data,
 * connects the click handlers to the EventTriggerListener and swaps the adapter's items only when
 * the list has changed. onBindView has to run before initDetail, because it creates the lateinit
 * see-all binding and scroll listener. The recycler's scroll position and whether it can scroll
 * decide whether the open button or the see-all footer text is shown.
 */
package jp.co.valvilio.ichiba.top.sections.buyagain

import jp.co.valvilio.ichiba.top.sections.setOnScrollableChangeListener
import jp.co.valvilio.ichiba.top.sections.onScrollableChangeListener
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBuyAgainBinding
import jp.co.valvilio.android.databinding.ItemTopBuyAgainSeeAllBinding
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.Data
import jp.co.valvilio.ichiba.bff.home.getBuyAgainRecommendation
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.top.Event
import jp.co.valvilio.ichiba.top.TopAppearTrackerParam
import jp.co.valvilio.ichiba.top.TopFragmentInfoHolder
import jp.co.valvilio.ichiba.top.recyclerview.TopAdapter
import jp.co.valvilio.ichiba.top.sections.BaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView.OnScrollableChangeListener
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class TopBuyAgainViewHelper : BaseViewHelper<ItemTopBuyAgainBinding>() {

    /**
     * Created in onBindView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterSeeAllBinding: ItemTopBuyAgainSeeAllBinding
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    /**
     * Taken from the last data that reached content, and sent along with appear tracking.
     */
    private var trackingTag: String? = null
    private val adapter = TopBuyAgainAdapter()
    /**
     * The data that was last displayed; null means no list is shown. bindData uses it to decide
     * whether a missing response should show the empty state.
     */
    private var buyAgainData: Data? = null

    // region Override

    fun hasItems(binding: ItemTopBuyAgainBinding) = adapter.itemCount > 0

    override fun bindData(
        binding: ItemTopBuyAgainBinding,
        listener: TopAdapter.EventTriggerListener?,
        data: TopFragmentInfoHolder?
    ) {
        // When there is no response, data that was shown earlier stays on screen; the empty state
        // appears only if nothing is stored.
        if (data?.homeScreenResponse == null) {
            if (buyAgainData == null) {
                showEmpty(binding)
            }
        } else {
            val mainData = data.homeScreenResponse?.data
            when (val recommendData = mainData?.let { it.getBuyAgainRecommendation() }?.data) {
                null -> {
                    if (mainData?.let { it.getBuyAgainRecommendation() }?.isMaintenance == true) {
                        showMaintenance(binding)
                    } else {
                        val statusCode = mainData?.let { it.getBuyAgainRecommendation() }?.error?.code
                        // A 404 means the section has nothing to show, so the stored data is
                        // cleared and the section hidden. Any other code, including a null code,
                        // offers a reload.
                        if (statusCode == 404) {
                            buyAgainData = null
                            hide(binding)
                        } else {
                            showReload(binding, listener)
                        }
                    }
                }
                else -> {
                    showContent(binding)
                    initDetail(binding, listener, data)
                }
            }
        }
    }

    /**
     * Returns false without tracking while the adapter is empty, and true once the tracking param
     * has been sent.
     */
    override fun trackAppear(binding: ItemTopBuyAgainBinding, ratTracker: RatTracker?): Boolean {
        if (!hasItems(binding)) {
            return false
        }

        ratTracker?.track(TopAppearTrackerParam.BugAgain(toTrackingArray(), trackingTag).param)
        return true
    }

    override fun onBindView(binding: ItemTopBuyAgainBinding) {
        super.onBindView(binding)
        binding.apply {
            val ctx = root.context
            // Recycler
            recyclerView.apply {
                // A horizontal list, so the scroll listener below only ever sees dx change.
                layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
                adapter = this@TopBuyAgainViewHelper.adapter
            }

            // See all binding
            adapterSeeAllBinding =
                DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.item_top_buy_again_see_all, recyclerView, false)

            // When the last adapter position is fully visible, the see-all footer text takes the
            // place of the open button. At any other position the button shows and the footer text
            // is hidden.
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        // Set open button
                        if (lm.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                            openButton.visibility = View.INVISIBLE
                            adapterSeeAllBinding.textView.visibility = View.VISIBLE
                        } else {
                            openButton.visibility = View.VISIBLE
                            adapterSeeAllBinding.textView.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // onScrollableChanged later removes this listener before adding it again, so repeated
            // binds do not register it twice.
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    // endregion

    // region private Functions

    private fun showMaintenance(binding: ItemTopBuyAgainBinding) {
        show(binding)
        binding.apply {
            openButton.visibility = View.INVISIBLE
            emptyView.visibility = View.INVISIBLE
            maintenanceView.visibility = View.VISIBLE
            reloadView.visibility = View.INVISIBLE
            contentView.visibility = View.INVISIBLE
        }
    }

    private fun showEmpty(binding: ItemTopBuyAgainBinding) {
        show(binding)
        binding.apply {
            // When items are already present, the method returns after show() and leaves the
            // current content views as they are.
            if (hasItems(this)) {
                return
            }
            adapter.setFooter(null)
            openButton.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
            maintenanceView.visibility = View.INVISIBLE
            reloadView.visibility = View.INVISIBLE
            contentView.visibility = View.INVISIBLE
        }
    }

    private fun showReload(binding: ItemTopBuyAgainBinding, listener: TopAdapter.EventTriggerListener?) {
        show(binding)
        binding.apply {
            openButton.visibility = View.INVISIBLE
            emptyView.visibility = View.INVISIBLE
            maintenanceView.visibility = View.INVISIBLE
            reloadView.visibility = View.VISIBLE
            contentView.visibility = View.INVISIBLE

            // Setting the listener again replaces the previous one, so it always uses the latest
            // listener.
            reloadButton.setOnClickListener { onReloadClick(listener, it) }
        }
    }

    private fun showContent(binding: ItemTopBuyAgainBinding) {
        show(binding)
        binding.apply {
            // The open button starts hidden; onScrollableChanged decides whether it shows.
            openButton.visibility = View.INVISIBLE
            // Here the other states use GONE rather than INVISIBLE, so they take up no space
            // behind the content.
            emptyView.visibility = View.GONE
            maintenanceView.visibility = View.GONE
            reloadView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        }
    }

    private fun initDetail(binding: ItemTopBuyAgainBinding, listener: TopAdapter.EventTriggerListener?, data: TopFragmentInfoHolder) {
        val mainData = data.homeScreenResponse?.data
        val buyAgainRecommendation = mainData?.let { it.getBuyAgainRecommendation() }
        // region Setup
        val buyAgainData = buyAgainRecommendation?.data
        val itemList = buyAgainData?.buyAgainItems?.filterNotNull()
        // filterNotNull drops null entries, so a list like [a, null] becomes [a]. A list that is
        // null or has only nulls clears the adapter and hides the section.
        if (itemList.isNullOrEmpty() || buyAgainData == null) {
            this.buyAgainData = null
            adapter.clearItems()
            hide(binding)
            return
        }
        // The local val shadows the field, so the field is written through this.
        this.buyAgainData = buyAgainData

        trackingTag = buyAgainData.trackingTag

        // These handlers capture the holder from this bind; binding again replaces them.
        binding.openButton.setOnClickListener { onOpenBuyAgainClick(data, listener, it) }
        adapterSeeAllBinding.root.setOnClickListener { onSeeAllClick(data, listener, it) }
        adapter.clickListener = object : BaseAdapter.ItemClickListener<BuyAgainItem> {
            override fun onItemClick(item: BuyAgainItem) {
                // The event carries the item's index in the adapter and, when a tracking tag
                // exists, an "rtg" pair with that tag.
                listener?.onEvent(
                    Event.OpenItemScreen(
                        item = item,
                        referrer = "top:app_top",
                        targetElement = "buyagain.Open",
                        adapterPosition = adapter.indexOfItem(item),
                        additionalTrackerParam = buyAgainRecommendation?.data?.trackingTag?.let { "rtg" to it }
                    )
                )
            }
        }

        with(binding.recyclerView) {
            // When the list can scroll, the scroll listener is re-registered and the see-all
            // footer attached. The button is hidden if the footer text is already visible. When it
            // cannot scroll, the listener and the footer are removed and the button stays visible.
            onScrollableChangeListener = object : OnScrollableChangeListener {
                override fun onScrollableChanged(scrollable: Boolean) {
                    binding.openButton.visibility = View.VISIBLE
                    if (scrollable) {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        binding.recyclerView.addOnScrollListener(scrollListener)
                        this@TopBuyAgainViewHelper.adapter.setFooter(adapterSeeAllBinding.root)
                        if (adapterSeeAllBinding.textView.visibility == View.VISIBLE) {
                            binding.openButton.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.recyclerView.removeOnScrollListener(scrollListener)
                        this@TopBuyAgainViewHelper.adapter.setFooter(null)
                    }
                }
            }
        }
        // endregion
        // region New Data
        val newData = itemList
        val currentData = adapter.getItems()
        // contentEquals compares element by element with equals. The same items in the same order
        // leave the adapter untouched, so the list is not reset on rebinds.
        val diff = !currentData.toTypedArray().contentEquals(newData.toTypedArray())
        if (diff) {
            adapter.items = ArrayList(newData)
        }
        // endregion
    }

    private fun onOpenBuyAgainClick(holder: TopFragmentInfoHolder, listener: TopAdapter.EventTriggerListener?, view: View) {
        val mainData = holder.homeScreenResponse?.data
        // The extension is called on data that may be null. An event is sent only when both the
        // listener and the recommendation are present.
        val buyAgainRecommendation = mainData.getBuyAgainRecommendation()
        if (listener != null && buyAgainRecommendation != null) {
            listener.onEvent(Event.OpenBuyAgainScreen(buyAgainRecommendation))
        }
    }

    private fun onSeeAllClick(holder: TopFragmentInfoHolder, listener: TopAdapter.EventTriggerListener?, view: View) {
        val mainData = holder.homeScreenResponse?.data
        // Sends the same event as the open button, so the footer and the button both lead to the
        // same screen.
        val buyAgainRecommendation = mainData.getBuyAgainRecommendation()
        if (listener != null && buyAgainRecommendation != null) {
            listener.onEvent(Event.OpenBuyAgainScreen(buyAgainRecommendation))
        }
    }

    private fun onReloadClick(listener: TopAdapter.EventTriggerListener?, view: View) {
        listener?.onEvent(Event.Reload())
    }

    /**
     * Builds one "itemId/shopId" string per adapter item; for example, item 123 from shop 45
     * becomes "123/45".
     */
    private fun toTrackingArray() = JsonArray()
        .apply {
            adapter.getItems()
                .forEach {
                    add("${it.itemId}/${it.shopId}")
                }
        }
}
