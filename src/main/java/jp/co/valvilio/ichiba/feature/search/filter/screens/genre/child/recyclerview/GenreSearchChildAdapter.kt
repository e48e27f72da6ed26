/*
 * Lists the child genres of a genre filter, one row per genre with its name, item count and a
 * navigation arrow. For body rows, onCreateViewHolder creates a GenreItemViewHolder, and
 * onBindViewHolder passes it the item at that position. update fills in the texts and then picks
 * the enabled or disabled style from the count. The adapter-level selectedGenreId decides which
 * row is drawn in the active colour. Tapping a leaf genre goes to itemClickListener. Tapping any
 * other genre goes to genreListener so the caller can move deeper.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview


import unnamed.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.GenreSearchChildBinding
import unnamed.StringResources

internal class GenreSearchChildAdapter
    : SimpleAdapter<GenreSearchChildAdapterItem>() {

    interface GenreListener {
        fun onNaviGenre(item: GenreSearchChildAdapterItem)
    }

    inner class GenreItemViewHolder(private val binding: GenreSearchChildBinding)
        : BaseAdapter.BaseViewHolder<GenreSearchChildAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                if (!isDataInitialized()) return@onClick
                // leaf is compared with true, so a null leaf is treated as non-leaf and the tap
                // navigates instead of selecting.
                if (data.genre.leaf == true) itemClickListener?.onItemClick(data)
                else genreListener?.onNaviGenre(data)
            }
        }

        fun applyDisabledStyle(genre: SearchGenre) {
            val res = binding.root.context.resources
            binding.apply {
                // A row with no items is made non-clickable and drawn greyed out, with the arrow
                // faded to 30% opacity.
                root.isClickable = false
                genreName.setTextColor(ResourcesCompat.getColor(res, R.color.color_C9C9C9, null))
                genreCount.setTextColor(ResourcesCompat.getColor(res, R.color.color_C9C9C9, null))
                arrow.alpha = 0.3f
            }
        }

        fun applyEnabledStyle(genre: SearchGenre) {
            val res = binding.root.context.resources
            binding.apply {
                root.isClickable = true
                // Both texts turn active only when this genre's id equals selectedGenreId.
                // Otherwise the name and the count each fall back to their own inactive colour.
                genreName.setTextColor(ResourcesCompat.getColor(res,
                        if (genre.id == selectedGenreId) R.color.color_active
                        else R.color.color_inactive, null))
                genreCount.setTextColor(ResourcesCompat.getColor(res,
                        if (selectedGenreId == genre.id) R.color.color_active
                        else R.color.color_848484, null))
                arrow.alpha = 1f
            }
        }

        override fun update(data: GenreSearchChildAdapterItem?) {
            super.update(data)

            if (data == null) return

            val genre = data.genre
            val genreContext = binding.root.context
            // A missing count is treated as 0. That row then shows a zero count and gets the
            // disabled style.
            val genreItemCount = genre.count ?: 0
            binding.apply {
                genreName.text = genre.name
                // The count is passed twice: once to pick the plural form, and once as the format
                // argument. For example, 5 picks the "other" form and prints 5.
                genreCount.text = genreContext.resources.getQuantityString(StringResources.facet_count_format, genreItemCount, genreItemCount)

                if (genreItemCount > 0) applyEnabledStyle(genre)
                else applyDisabledStyle(genre)

                // INVISIBLE, unlike GONE, keeps the arrow's space, so names and counts stay
                // aligned on leaf rows.
                arrow.visibility = if (genre.leaf == true) View.INVISIBLE
                else View.VISIBLE
                // The last row hides its divider so that no line appears below the list.
                divider.visibility = if (isLastRow(data)) View.GONE
                else View.VISIBLE
            }
        }
    }

    var genreListener: GenreListener? = null
    var selectedGenreId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = GenreSearchChildBinding.inflate(inflater,
                        parent, false)
                GenreItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenreItemViewHolder -> {
                val item = get(position)
                holder.update(item)
            }
        }
    }

}
