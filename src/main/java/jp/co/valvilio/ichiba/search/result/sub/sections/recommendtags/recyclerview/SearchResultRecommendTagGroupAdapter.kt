/*
 * Displays recommended tag groups as option buttons in a RecyclerView. It builds a
 * TagGroupViewHolder for body rows and leaves other view types to SimpleAdapter. Each bind fills
 * the button from the item's display title and selected text. Tapping the button forwards the
 * bound item to the inherited clickListener, and the button's delete action forwards it to
 * clearSelectionListener. Every bind marks its holder as non-recyclable.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultTagGroupItemBinding
import jp.co.valvilio.ichiba.widget.button.OptionButton
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class SearchResultRecommendTagGroupAdapter :
    SimpleAdapter<SearchResultRecommendTagGroupAdapterItem>() {

    /**
     * Holders of any other type are left untouched, so only TagGroupViewHolder rows receive data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagGroupViewHolder -> with(holder) {
                setIsRecyclable(false) // Prevent to reuse view holder
                bindData(getItem(position))
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the body view type is inflated here; any other value goes through the base
        // implementation.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> DataBindingUtil.inflate<ItemSearchResultTagGroupItemBinding>(
                inflater,
                R.layout.item_search_result_tag_group_item,
                parent,
                false
            ).run { TagGroupViewHolder(this) }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class TagGroupViewHolder(val binding: ItemSearchResultTagGroupItemBinding) : BaseViewHolder<SearchResultRecommendTagGroupAdapterItem>(binding.root) {
        init {
            // The click lambda passes this holder and the enclosing adapter, so handleItemClick
            // can read the holder's data and reach the adapter's clickListener.
            binding.optionButton.setOnClickListener { view -> handleItemClick(this, this@SearchResultRecommendTagGroupAdapter, view) }
            binding.optionButton.deleteClickListener = object : OptionButton.DeleteClickListener {
                override fun onDelete() {
                    // The item is read when delete is pressed, so the listener gets whatever item
                    // this holder bound most recently.
                    clearSelectionListener?.onSelectionCleared(boundItem)
                }
            }
        }

        private fun handleItemClick(
            holder: TagGroupViewHolder,
            adapter: SearchResultRecommendTagGroupAdapter,
            view: View
        ) {
            // Clicks that arrive before any item is bound are dropped instead of dispatched.
            if (holder.hasData()) {
                adapter.clickListener?.onItemClick(holder.data)
            }
        }

        private val boundItem: SearchResultRecommendTagGroupAdapterItem
            get() = data

        override fun bindData(data: SearchResultRecommendTagGroupAdapterItem) {
            super.bindData(data)
            binding.optionButton.run {
                setDefaultText(data.getDisplayTitle())
                // A null or empty selected text, such as from an unselected BrandFilter, puts the
                // button back into its cleared state; otherwise the text is shown as the
                // selection.
                data.getSelectedText().takeIf { !it.isNullOrEmpty() }?.let {
                    setSelectedText(it)
                } ?: clearSelection()
            }
        }
    }

    /**
     * The owner sets this to learn when a user deletes a group's selection from its button; while
     * it is null, deletes are ignored.
     */
    var clearSelectionListener: ClearSelectionListener? = null

    fun interface ClearSelectionListener {
        fun onSelectionCleared(tagGroup: SearchResultRecommendTagGroupAdapterItem)
    }
}
