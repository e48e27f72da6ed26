/*
 * Lists recommended tag groups, one OptionButton per group. Each button shows either the group's
 * default text or the text of its current selection. Tapping a button sends the group to
 * itemClickListener. Tapping its delete control sends the group to clearSelectionListener, so the
 * caller can clear that group's selection. Body rows get a TagGroupViewHolder, and each bind
 * fetches the item by position before calling update.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendtags.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.ui.widget.OptionButton
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.SearchResultRecommendTagGroupBinding

/**
 * Responsible for showing a simple [OptionButton] for each tag group.
 */
internal class SearchResultRecommendTagGroupAdapter
    : SimpleAdapter<SearchResultRecommendTagGroupAdapterItem>() {

    interface ClearSelectionListener {
        fun onSelectionClear(tagGroup: SearchResultRecommendTagGroupAdapterItem)
    }

    inner class TagGroupViewHolder(private val binding: SearchResultRecommendTagGroupBinding)
        : BaseAdapter.BaseViewHolder<SearchResultRecommendTagGroupAdapterItem>(binding.root) {

        init {
            // Taps that arrive before any item is bound are ignored.
            binding.button.onClick {
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }

            // The listener is an inner class of the holder, so it reports whichever item is bound
            // at the moment of the delete tap.
            binding.button.setDeleteClickListener(TagDeleteClickListener())
        }

        override fun update(data: SearchResultRecommendTagGroupAdapterItem?) {
            super.update(data)

            if (data == null) return

            binding.button.apply {
                setDefaultText(data.defaultText)

                val selectedText = data.selectedText
                // A null or empty selection returns the button to its default state. Without this,
                // a reused button would keep showing the selection of the group it displayed
                // before.
                if (selectedText.isNullOrEmpty()) reset()
                else setSelectedText(selectedText)
            }
        }

        inner class TagDeleteClickListener : OptionButton.DeleteClickListener {
            override fun onDeleteClick() {
                clearSelectionListener?.onSelectionClear(data)
            }
        }
    }

    var clearSelectionListener: ClearSelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = SearchResultRecommendTagGroupBinding.inflate(inflater,
                        parent, false)
                TagGroupViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TagGroupViewHolder -> {
                // Marking the holder as not recyclable keeps RecyclerView from putting its view
                // into the recycle pool for reuse at other positions.
                holder.setIsRecyclable(false)
                val item = get(position)
                holder.update(item)
            }
        }
    }

}
