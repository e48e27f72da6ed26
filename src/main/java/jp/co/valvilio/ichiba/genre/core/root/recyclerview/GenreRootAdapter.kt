/*
 * Binds root genre search items into rows with an icon, a name and a divider, and passes row taps
 * to the click listener held by the base adapter. Body view types get a GenreViewHolder, and other
 * types fall back to the base adapter. Each bind reads selectedGenreId, so after it changes the
 * rows must be rebound before the name colour follows it.
 */
package jp.co.valvilio.ichiba.genre.core.root.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreBinding
import jp.co.valvilio.ichiba.genre.GenreIcon
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Lists the root genres with their icons, highlighting the selected genre.
 */
class GenreRootAdapter : SimpleAdapter<GenreSearchItem>() {

    /**
     * Compared with each item's genreId while binding. A null value matches no genre, so every
     * name then uses the normal text colour.
     */
    var selectedGenreId: Int? = null
    var naviGenreListener: NaviGenreListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val binding: ItemGenreBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_genre,
                    parent,
                    false
                )
                GenreViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the base adapter built for other view types are not bound here.
        when (holder) {
            is GenreViewHolder -> {
                val item = getItem(position)
                holder.bindItem(item)
            }
        }
    }

    interface NaviGenreListener

    inner class GenreViewHolder(val binding: ItemGenreBinding) :
        BaseAdapter<GenreSearchItem>.BaseViewHolder<GenreSearchItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A row tapped before its first bind has no data, so the tap is dropped rather
                // than reporting an empty item.
                if (!hasData()) return@setOnClickListener
                this@GenreRootAdapter.getClickListener()?.onItemClick(data)
            }
            binding.activeIndicator.isVisible = true
            binding.inactiveIndicator.isGone = true
        }

        fun bindItem(data: GenreSearchItem) {
            super.bindData(data)

            val genreIcon = GenreIcon.fromGenreId(data.genreId)
            binding.genreIcon.setImageResource(genreIcon.drawableRes)

            with(binding.genreName) {
                val isSelected = selectedGenreId == data.genreId
                setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        if (isSelected) R.color.text_color_active else R.color.text_color_normal,
                        null
                    )
                )
                text = data.genreName
            }

            // The divider is hidden only on the row whose item is at index itemCount - 1. With
            // five items, the item at index 4 shows no divider and indexes 0 to 3 each show one.
            val isLastItem = (this@GenreRootAdapter.indexOfItem(data) == (itemCount - 1))
            binding.divider.isVisible = !isLastItem
        }
    }
}
