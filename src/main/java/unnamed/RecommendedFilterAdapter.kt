/*
 * Shows recommended search filters as option buttons in a RecyclerView. Body view types get a
 * FilterViewHolder, and other types come from the base SimpleAdapter without being bound here.
 * Each holder forwards a button tap to the item click listener and a delete tap to the adapter's
 * listener. That listener is read at click time, so it can be set or replaced after holders exist.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendfilters.recyclerview.SearchResultRecommendedFilterAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.OptionButton
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The adapter used in the search result recommended filters section
 */
class RecommendedFilterAdapter :
    SimpleAdapter<SearchResultRecommendedFilterAdapterItem>() {

    var listener: ItemDeleteListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> FilterViewHolder(RecommendedFilterItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> {
                // Runs on every bind, so bound filter holders stay out of the recycled view pool.
                holder.setIsRecyclable(false)
                holder.update(get(position))
            }
        }
    }

    inner class FilterViewHolder(val binding: RecommendedFilterItemBinding) :
        BaseAdapter.BaseViewHolder<SearchResultRecommendedFilterAdapterItem>(binding.root) {

        init {
            binding.button.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
            // The handler is inner to the holder and reads data when the delete tap happens, so it
            // reports the item the holder shows at that moment.
            binding.button.deleteClickListener = DeleteClickHandler()
        }

        override fun update(data: SearchResultRecommendedFilterAdapterItem?) {
            super.update(data)
            if (data == null) {
                return
            }
            binding.button.let {
                // The default text is always set. Then, for example, a null or empty
                // truncatedTitle resets the button, while a value such as a shortened filter name
                // becomes the selected text.
                it.setDefaultText(data.titleOrEmpty)
                val truncatedTitle = data.truncatedTitle
                if (truncatedTitle.isNullOrEmpty()) {
                    it.reset()
                } else {
                    it.setSelectedText(truncatedTitle)
                }
            }
        }

        inner class DeleteClickHandler : OptionButton.DeleteClickListener {
            override fun onDeleteClick() {
                listener?.onItemDeleted(data)
            }
        }
    }

    /**
     * The parameter is nullable, so implementations must handle a null item.
     */
    interface ItemDeleteListener {
        fun onItemDeleted(adapterItem: SearchResultRecommendedFilterAdapterItem?)
    }
}
