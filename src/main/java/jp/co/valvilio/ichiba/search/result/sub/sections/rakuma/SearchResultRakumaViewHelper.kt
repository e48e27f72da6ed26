/*
 * Renders the Rakuma widget row in search results: a title built from the search text, a logo, and
 * a horizontal list of items fed through one SearchResultRakumaItemAdapter owned by the helper.
 * setParentView attaches the list's layout manager and adapter, so items given in update appear
 * only after it has run. Each update also schedules a visibility check before the next draw.
 * trackView sends one appear event when a RakumaWidget tracking target is reported. Tapping an
 * item opens its URL, tagged with a scid, through the event listener.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.rakuma

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultRakumaBinding
import jp.co.valvilio.ichiba.bff.search.response.module.RakumaItem
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ViewTracking
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class SearchResultRakumaViewHelper : BaseViewHelper<ItemSearchResultRakumaBinding>() {

    /**
     * There is one adapter per helper: every row this helper binds shares it, and each update
     * replaces its items.
     */
    private val itemAdapter = SearchResultRakumaItemAdapter()

    override fun trackView(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ): Boolean {
        // Returns true only when a tracker exists, the item is a RakumaWidget and the tracking
        // target is the Rakuma widget. In every other case it returns false and sends nothing.
        if (ratTracker == null) return false
        if (data !is SearchResultAdapterItem.RakumaWidget) return false
        if (viewTracking is ViewTracking.RakumaWidget) {
            ratTracker.track(createAppearTracking(trackingInfo, data))
            return true
        }
        return false
    }

    private fun createAppearTracking(
        trackingInfo: ItemTrackingInfo,
        data: SearchResultAdapterItem.RakumaWidget
    ): RatTrackerParam {
        // The anonymous RatTrackerParam sets its fields in init, so the object is fully filled in
        // when it is returned.
        return object : RatTrackerParam() {
            init {
                pageName = trackingInfo.pageName
                setSsc(trackingInfo.pageName)
                setPageType(trackingInfo.pageName)
                referrer = "${trackingInfo.pageName}:${trackingInfo.pageName}"
                putParam("target_ele", "rakuma_widget.Appear")
                // contents_pos comes from the position field of the Rakuma response carried by the
                // item.
                putParam("contents_pos", data.rakumaItems.position)
                eventType = "appear"
                version = 4
            }
        }
    }

    override fun setParentView(binding: ItemSearchResultRakumaBinding, parentView: ViewGroup?) {
        super.setParentView(binding, parentView)

        val context = binding.root.context
        // The list is horizontal and not reversed, so items are laid out in list order along the
        // horizontal axis.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = itemAdapter
    }

    override fun update(
        binding: ItemSearchResultRakumaBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        if (data !is SearchResultAdapterItem.RakumaWidget) return

        binding.root.let { root ->
            OneShotPreDrawListener.add(root) {
                val rakumaViewTracking = ViewTracking.RakumaWidget(root)

                // The check itself is done by the inherited trackIfVisible, using a Rakuma
                // tracking target built around the root view.
                trackIfVisible(rakumaViewTracking, ratTracker, trackingInfo, listener, data)
            }
        }

        val rakumaResponse = data.rakumaItems
        // When items is null the method stops here, after the draw check has been scheduled. The
        // adapter, title, logo and click listener then stay as an earlier update set them. Null
        // entries inside the list are dropped.
        val list = rakumaResponse.items?.filterNotNull() ?: return
        itemAdapter.setItems(ArrayList(list))
        binding.title.text = binding.title.context.getString(R.string.search_result_rakuma_tilte_pre_text, data.searchText)
        binding.icRakumaLogo.setImageUrl(rakumaResponse.iconUrl)
        // The listener is replaced on every update, so clicks use the event listener passed with
        // the current item.
        itemAdapter.setClickListener(object : BaseAdapter.ItemClickListener<RakumaItem> {
            override fun onItemClick(item: RakumaItem) {
                val url = item.url
                if (url != null) {
                    // The scid tag is added to the item URL. A null item URL, a null result from
                    // addScid or a null listener means the tap does nothing.
                    val newUrl = WebViewHelper.addScid(url, "wi_ich_androidapp_rakuma_search_rakumaitem", true)
                    if (newUrl != null) {
                        listener?.onEvent(Event.OpenWebview(newUrl))
                    }
                }
            }
        })
    }
}
