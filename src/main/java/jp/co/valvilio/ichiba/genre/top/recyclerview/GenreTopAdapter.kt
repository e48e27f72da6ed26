/*
 * Renders a flat list of group headers and genre rows in a RecyclerView. getItemViewType reports
 * each item's GenreTopViewType code, onCreateViewHolder inflates the matching data-binding layout
 * for that code, and onBindViewHolder dispatches by holder class. Codes it does not handle are
 * passed to SimpleAdapter.
 */
package jp.co.valvilio.ichiba.genre.top.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreTopGenreBinding
import jp.co.valvilio.android.databinding.ItemGenreTopGroupNameBinding
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreTopAdapter : SimpleAdapter<GenreTopAdapterItem>() {
    override fun getItemViewType(position: Int): Int {
        // The code comes from the item's sealed subclass: GroupName gives 1 and Genre gives 2.
        return getItem(position).getViewType().value
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the SimpleAdapter fallback match neither branch and are not bound
        // here.
        when (holder) {
            is GroupNameViewHolder -> {
                holder.bindGroupName(getItem(position))
            }
            is GenreViewHolder -> {
                holder.bindGenre(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            GenreTopViewType.GROUP_NAME.value -> {
                // attachToParent is false because the RecyclerView attaches the row view itself.
                val binding : ItemGenreTopGroupNameBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_genre_top_group_name,
                        parent,
                        false)
                return GroupNameViewHolder(binding)
            }
            GenreTopViewType.GENRE.value -> {
                val binding: ItemGenreTopGenreBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                                R.layout.item_genre_top_genre, parent, false)
                return GenreViewHolder(binding)
            }
        }
        // Any code other than GROUP_NAME or GENRE falls through to the base adapter.
        return super.onCreateViewHolder(parent, viewType)
    }

    inner class GenreViewHolder(private val binding: ItemGenreTopGenreBinding) :
            BaseViewHolder<GenreTopAdapterItem>(binding.root) {

        init {
            // The listener is set once per holder and reads the holder's current data at click
            // time, so a recycled holder reports the item it was last bound to; hasData ignores
            // clicks before the first bind.
            binding.root.setOnClickListener {
                if (hasData()) {
                    clickListener?.onItemClick(data)
                }
            }
        }

        fun bindGenre(data: GenreTopAdapterItem) {
            // The item is stored before the type check, so a click still reports it even if it is
            // not a Genre and the views keep their previous text and image.
            super.bindData(data)
            if (data !is GenreTopAdapterItem.Genre) return
            binding.genreName.text = data.genre.name
            binding.itemImage.setImageUrl(data.genre.icon)
        }
    }

    inner class GroupNameViewHolder(private val binding: ItemGenreTopGroupNameBinding) : BaseViewHolder<GenreTopAdapterItem>(binding.root) {
        fun bindGroupName(data: GenreTopAdapterItem) {
            super.bindData(data)
            if (data !is GenreTopAdapterItem.GroupName) return
            binding.groupName.text = data.name
        }
    }
}
