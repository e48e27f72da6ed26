/*
 * Renders a list of SearchGenre rows, each showing a name and a formatted item count, and caps the
 * number of data rows at five until expanded is set. Each GenreViewHolder styles itself as enabled
 * or disabled from the genre's count. It hides the arrow unless the genre is explicitly not a
 * leaf, and it forwards row taps to the adapter's click listener. getDataCount drives both the row
 * cap and the divider check in bind, so flipping expanded changes both.
 */
package jp.co.valvilio.ichiba.genre.core.sections.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreBinding
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter
import kotlin.math.min

/**
 * An Adapter to render a list of [SearchGenre]s.
 */
class GenreGenreAdapter :
    SimpleAdapter<SearchGenre>() {

    /**
     * While false, getDataCount trims the list to MAX_VISIBLE_ITEMS; GenreGenreViewHelper sets it
     * true when its footer is tapped.
     */
    var expanded = false

    /**
     * Example: with 8 genres and expanded false this returns min(8, 5) = 5, with 3 genres it
     * returns 3, and once expanded it returns 8.
     */
    override fun getDataCount(): Int =
        if (!expanded) {
            min(super.getDataCount(), MAX_VISIBLE_ITEMS)
        } else {
            super.getDataCount()
        }

    inner class GenreViewHolder(val binding: ItemGenreBinding) :
        BaseViewHolder<SearchGenre>(binding.root) {

        init {
            // The whole row takes the click, so the arrow is made non-clickable and non-focusable
            // below so that it does not capture the touch or the focus.
            binding.root.setOnClickListener {
                handleItemClick(this, this@GenreGenreAdapter, it)
            }

            binding.arrow.isClickable = false
            binding.arrow.isFocusable = false
            // The check icon is hidden for every row this adapter creates.
            binding.checkIcon.isVisible = false
        }

        private fun handleItemClick(
            viewHolder: GenreViewHolder,
            adapter: GenreGenreAdapter,
            view: View
        ) {
            // A tap is ignored when the holder carries no bound data or when no click listener has
            // been set on the adapter.
            if (!viewHolder.hasData()) {
                return
            }
            val listener = adapter.getClickListener() ?: return
            listener.onItemClick(viewHolder.data)
        }

        /**
         * Applied when count is zero: the row stops accepting clicks, the text turns grey and the
         * arrow drops to 0.3 alpha. Holders are recycled, so showEnabled must restore all three of
         * these.
         */
        fun showDisabled() {
            val res = binding.root.context.resources
            binding.root.isClickable = false
            binding.genreName.setTextColor(ResourcesCompat.getColor(res, R.color.gray79, null))
            binding.itemCount.setTextColor(ResourcesCompat.getColor(res, R.color.gray79, null))
            binding.arrow.alpha = ALPHA_DISABLED
        }

        fun showEnabled() {
            val res = binding.root.context.resources
            binding.root.isClickable = true
            binding.genreName.setTextColor(ResourcesCompat.getColor(res, R.color.gray1f, null))
            binding.itemCount.setTextColor(ResourcesCompat.getColor(res, R.color.gray_84, null))
            binding.arrow.alpha = ALPHA_ENABLED
        }

        fun bind(data: SearchGenre) {
            super.bindData(data)

            val context = binding.root.context
            binding.genreName.text = data.name

            // A missing count is treated as 0, so it prints 0 and also disables the row.
            val count = data.count ?: 0
            binding.itemCount.text = context.getString(
                R.string.genre_top_genre_count_format,
                count
            )

            if (count > 0) {
                showEnabled()
            } else {
                showDisabled()
            }

            // The arrow shows only when leaf is explicitly false; true or null hide it but keep
            // its space, because isInvisible does not collapse the view.
            binding.arrow.isInvisible = data.leaf != false

            // The divider is hidden only under the last counted row when there is no footer.
            // Example: after expanding 8 rows with the footer removed, the row at index 7 equals
            // getDataCount() - 1 and loses its divider.
            binding.divider.isVisible =
                getFooter() != null || indexOfItem(data) != getDataCount() - 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GenreViewHolder is bound here; any other holder type is left as it was created.
        if (holder is GenreViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Body view type is inflated here; every other type is delegated to
        // SimpleAdapter.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ItemGenreBinding>(
                    inflater, R.layout.item_genre, parent, false
                )
                GenreViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        private const val ALPHA_DISABLED = 0.3f
        private const val ALPHA_ENABLED = 1.0f

        // Maximum number of items to render before displaying the "Show more" button
        private const val MAX_VISIBLE_ITEMS = 5
    }
}
