/*
 * Drives the search suggestion list: each item's own view type picks one of six kinds of row, and
 * each kind is inflated from its own data-binding layout into a matching view holder. Binding
 * passes through BaseListViewHolder.bindData, which stores the item so that click handlers can
 * read it later. Taps are passed to listeners held on the adapter, which the host sets: the base
 * clickListener, plus the keyword-append, clear-history and barcode-search listeners. A listener
 * left null makes its taps do nothing. Brand banners report a tracking event through ratTracker
 * once their image has loaded.
 */
package jp.co.valvilio.ichiba.search.suggestion.recyclerview

import android.graphics.Bitmap
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchSuggestionBarcodeSearchBinding
import jp.co.valvilio.android.databinding.ItemSearchSuggestionBrandBannerBinding
import jp.co.valvilio.android.databinding.ItemSearchSuggestionClearHistoryBinding
import jp.co.valvilio.android.databinding.ItemSearchSuggestionHistoryBinding
import jp.co.valvilio.android.databinding.ItemSearchSuggestionItemBinding
import jp.co.valvilio.android.rat.AsyncTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.utils.CustomFontType
import jp.co.valvilio.ichiba.common.utils.StringUtils
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.utils.setTextAndVisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchSuggestionAdapter : SimpleAdapter<SearchSuggestionAdapterItem>() {

    /**
     * The int values are what RecyclerView receives as the view type. They are not in declaration
     * order (Genre is 6, Keyword is 7), so any new value must not reuse an existing number.
     */
    sealed class ViewType(val value: Int) {
        object HistoryRecord : ViewType(2)
        object ClearHistory : ViewType(3)
        object BarcodeSearch : ViewType(4)
        object Link : ViewType(5)
        object Keyword : ViewType(7)
        object Genre : ViewType(6)

        companion object {
            /**
             * Returns null for an unknown int, so onCreateViewHolder falls back to the base
             * adapter's holder.
             */
            fun fromViewType(viewType: Int): ViewType? {
                return when (viewType) {
                    HistoryRecord.value -> HistoryRecord
                    ClearHistory.value -> ClearHistory
                    BarcodeSearch.value -> BarcodeSearch
                    Link.value -> Link
                    Keyword.value -> Keyword
                    Genre.value -> Genre
                    else -> null
                }
            }
        }
    }

    var ratTracker: RatTracker? = null
    /**
     * Setting the query rebinds every row, even when the value is unchanged.
     */
    var query: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var keywordAppendListener: KeywordAppendListener? = null

    var clearHistoryListener: ClearHistoryListener? = null

    var barcodeSearchListener: BarcodeSearchListener? = null

    /**
     * The item, not its position, decides the layout, so getItem must return an item whose
     * viewType matches its subclass.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (ViewType.fromViewType(viewType)) {
            // Keyword and Genre rows share one layout and holder, and bindData tells them apart by
            // item subclass.
            ViewType.Genre, ViewType.Keyword -> {
                val binding = DataBindingUtil.inflate<ItemSearchSuggestionItemBinding>(
                    inflater,
                    R.layout.item_search_suggestion_item,
                    parent,
                    false
                )
                SearchSuggestionViewHolder(binding)
            }

            ViewType.HistoryRecord -> {
                val binding = DataBindingUtil.inflate<ItemSearchSuggestionHistoryBinding>(
                    inflater,
                    R.layout.item_search_suggestion_history,
                    parent,
                    false
                )
                SearchHistoryViewHolder(binding)
            }

            ViewType.ClearHistory -> {
                val binding = DataBindingUtil.inflate<ItemSearchSuggestionClearHistoryBinding>(
                    inflater,
                    R.layout.item_search_suggestion_clear_history,
                    parent,
                    false
                )
                ClearHistoryViewHolder(binding)
            }

            ViewType.BarcodeSearch -> {
                val binding = DataBindingUtil.inflate<ItemSearchSuggestionBarcodeSearchBinding>(
                    inflater,
                    R.layout.item_search_suggestion_barcode_search,
                    parent,
                    false
                )
                BarcodeSearchViewHolder(binding)
            }
            ViewType.Link -> {
                val binding = DataBindingUtil.inflate<ItemSearchSuggestionBrandBannerBinding>(
                    inflater,
                    R.layout.item_search_suggestion_brand_banner,
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created by this adapter are bound. A holder from the super fallback is left
        // unbound.
        if (holder is BaseListViewHolder) {
            holder.bindData(getItem(position))
        }
    }

    @VisibleForTesting
    fun trackBrandSuggest(data: SearchSuggestionAdapterItem.Link?, ratTracker: RatTracker?) {

        // Nothing is tracked when the item is null, its link id is null, or the tracker is null.
        // Inside run, `link` and `query` are looked up on the Link item before the adapter.
        data?.run {
            link.id?.let { id ->
                ratTracker?.track(buildBrandSuggestParam(id, query))
            }
        }
    }

    @VisibleForTesting
    fun buildBrandSuggestParam(brandId: String, query: String): AsyncTrackerParam {

        return AsyncTrackerParam().apply {
            // The page name and referrer are fixed. For example, brandId "b1" and query "shoes"
            // add a custom element "brandSuggest" of {"id":"b1","keyword":"shoes"}.
            pageName = "searchmode"
            referrer = "top:app_top"
            setCustomElement("brandSuggest", JsonObject().apply {
                addProperty("id", brandId)
                addProperty("keyword", query)
            })
        }
    }

    /**
     * This is the shared base for every row holder here. It is open so each row kind can override
     * bindData, and it is inner so the holders can reach the adapter's listeners.
     */
    open inner class BaseListViewHolder(itemView: View) :
        BaseAdapter<SearchSuggestionAdapterItem>.BaseViewHolder<SearchSuggestionAdapterItem>(
            itemView
        )

    inner class SearchSuggestionViewHolder(val binding: ItemSearchSuggestionItemBinding) :
        BaseListViewHolder(
            binding.root
        ) {

        init {
            // The handlers are attached once per holder but read `data` at click time, so a
            // recycled holder reports whichever item it is bound to now.
            binding.root.setOnClickListener(::onItemClick)
            binding.appendButton.setOnClickListener(::onAppendClick)
        }

        private fun onItemClick(v: View) {
            // hasData skips taps that arrive before the first bind.
            if (hasData()) {
                this@SearchSuggestionAdapter.clickListener?.onItemClick(data)
            }
        }

        private fun onAppendClick(v: View) {
            if (hasData()) {
                this@SearchSuggestionAdapter.keywordAppendListener?.onKeywordAppend(data)
            }
        }

        // Lower-cases both strings and marks the query inside the text in bold and red.
        fun highlightQuery(query: String, text: String): SpannableString {
            // Locale.ROOT keeps case mapping the same on every device locale. The shown text is
            // the lowered copy, so name "Nike Air" with query "NIKE" displays "nike air", with the
            // query part styled.
            val lowerQuery = query.lowercase(Locale.ROOT)
            val lowerText = text.lowercase(Locale.ROOT)

            val spannable = StringUtils.applyFont(
                binding.root.context,
                SpannableString(lowerText),
                lowerQuery,
                CustomFontType.BOLD
            )

            // The colour span is added on top of the spannable that already carries the bold font
            // spans.
            return StringUtils.setFontColor(
                spannable,
                lowerQuery,
                ResourcesCompat.getColor(
                    binding.root.resources,
                    R.color.rakuten_red,
                    null
                )
            )
        }

        override fun bindData(data: SearchSuggestionAdapterItem) {
            super.bindData(data)
            // Only Keyword and Genre items carry the fields this row needs. Any other item stays
            // bound as data but leaves the views unchanged.
            when (data) {
                is SearchSuggestionAdapterItem.Keyword -> {
                    bindSuggestion(data.query, data.name, data.keyword.genreName)
                }
                is SearchSuggestionAdapterItem.Genre -> {
                    bindSuggestion(data.query, data.name, data.genre.genreName)
                }
                else -> {}
            }
        }

        fun bindSuggestion(query: String, name: String, genreName: String?) {
            binding.keyword.text = highlightQuery(query, name)

            binding.condition.run {
                setTextAndVisible(this, genreName)
            }

            // The append button is hidden when appending would add nothing. For query "nike", the
            // name "NIKE" hides it (equals ignores case), while "nike air" shows it.
            binding.appendButton.isVisible = !(name.isEmpty() || name.equals(query, true))
        }
    }

    inner class SearchHistoryViewHolder(val binding: ItemSearchSuggestionHistoryBinding) :
        BaseListViewHolder(
            binding.root
        ) {

        init {
            binding.root.setOnClickListener(::onItemClick)
            binding.appendButton.setOnClickListener(::onAppendClick)
        }

        private fun onItemClick(v: View) {
            if (hasData()) {
                this@SearchSuggestionAdapter.clickListener?.onItemClick(data)
            }
        }

        private fun onAppendClick(v: View) {
            if (hasData()) {
                this@SearchSuggestionAdapter.keywordAppendListener?.onKeywordAppend(data)
            }
        }

        override fun bindData(data: SearchSuggestionAdapterItem) {
            super.bindData(data)
            // This cast relies on getItemViewType sending only HistoryRecord items to this holder.
            // Any other item here throws ClassCastException.
            val record = data as SearchSuggestionAdapterItem.HistoryRecord
            binding.keyword.text = if (record.record.keyword.isEmpty()) {
                binding.root.resources.getString(R.string.empty_search_keyword)
            } else {
                record.record.keyword
            }
            binding.condition.text = record.record.toCondition(binding.root.context.resources)
            binding.appendButton.isVisible = record.record.keyword.isNotEmpty()
        }
    }

    inner class ClearHistoryViewHolder(val binding: ItemSearchSuggestionClearHistoryBinding) :
        BaseListViewHolder(
            binding.root
        ) {

        init {
            // This row carries no item that the listener uses, so the tap is forwarded without
            // checking hasData.
            binding.root.setOnClickListener(::onClick)
        }

        private fun onClick(v: View) {
            this@SearchSuggestionAdapter.clearHistoryListener?.onClearHistory()
        }
    }

    inner class BarcodeSearchViewHolder(val binding: ItemSearchSuggestionBarcodeSearchBinding) :
        BaseListViewHolder(
            binding.root
        ) {

        init {
            // Like the clear-history row, the tap forwards no item and needs no bound data.
            binding.root.setOnClickListener(::onClick)
        }

        private fun onClick(v: View) {
            this@SearchSuggestionAdapter.barcodeSearchListener?.onBarcodeSearch()
        }
    }

    inner class BannerViewHolder(val binding: ItemSearchSuggestionBrandBannerBinding) :
        BaseListViewHolder(binding.root) {

        init {
            // The lambda passes the holder and adapter explicitly, and onItemClick works only
            // through those parameters.
            binding.root.setOnClickListener { onItemClick(this@BannerViewHolder, this@SearchSuggestionAdapter, it) }
        }

        override fun bindData(data: SearchSuggestionAdapterItem) {
            super.bindData(data)
            if (data is SearchSuggestionAdapterItem.Link) {
                val adapter = this@SearchSuggestionAdapter
                // Only banners with an image URL get text, an image and tracking. Otherwise this
                // bind leaves the views as they were.
                if (!data.link.imageUrl.isNullOrEmpty()) {
                    binding.keyword.text = data.name
                    binding.condition.text = data.link.subtext
                    with(binding.icon) {
                        // The brand suggestion is tracked when the banner image has been loaded.
                        setOnLoadedListener(object : NetworkImageView.ImageLoadedListener {
                            // This fires on every load callback for this binding, so each
                            // completed load can send one more tracking event.
                            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                                adapter.trackBrandSuggest(data, adapter.ratTracker)
                            }
                        })
                        // The load listener is registered before the URL is set, so the load
                        // started here reports to it.
                        setImageUrl(data.link.imageUrl)
                    }
                }
            }
        }

        private fun onItemClick(holder: BannerViewHolder, adapter: SearchSuggestionAdapter, view: View) {
            if (holder.hasData()) {
                // A tapped banner goes to the same clickListener as keyword rows, carrying the
                // Link item.
                adapter.clickListener?.onItemClick(holder.data)
            }
        }
    }

    /**
     * Receives the tapped Keyword, Genre or HistoryRecord item, whichever row's append button was
     * pressed.
     */
    interface KeywordAppendListener {
        fun onKeywordAppend(data: SearchSuggestionAdapterItem)
    }

    /**
     * Called with no arguments when the clear-history row is tapped. Removing the history and
     * refreshing items is left to the implementer.
     */
    interface ClearHistoryListener {
        fun onClearHistory()
    }

    /**
     * Called with no arguments when the barcode-search row is tapped.
     */
    interface BarcodeSearchListener {
        fun onBarcodeSearch()
    }
}
