/*
 * Shows a RecyclerView list of genre rows, each either a dynamic search item or a plain genre
 * item. Body view types get a holder bound to the genre row layout, and other types are built by
 * the base adapter. On bind, the holder sets the name, an optional facet count, the name colour
 * for the selected id, an icon hidden for leaf genres and a divider hidden on the last row.
 * selectedId is only read while binding, so changing it shows only once rows are bound again.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview


import unnamed.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItemUtil
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.GenreSearchRootItemBinding
import unnamed.StringIds2

internal class GenreSearchRootAdapter :
    SimpleAdapter<GenreSearchRootAdapterItem>() {

    /**
     * Genre id compared with each row's genre id while binding, to choose the active name colour;
     * null leaves every row inactive.
     */
    var selectedId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the Body view type uses the genre row layout; any other type is built by the base
        // adapter.
        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = GenreSearchRootItemBinding.inflate(inflater, parent, false)
            GenreSearchViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders built by the base adapter for other view types are not bound here.
        if (holder is GenreSearchViewHolder) {
            holder.update(get(position))
        }
    }

    inner class GenreSearchViewHolder(private val binding: GenreSearchRootItemBinding) : BaseAdapter.BaseViewHolder<GenreSearchRootAdapterItem>(binding.root) {
        init {
            // The click is passed on only after the holder has been given data, so a tap before
            // the first bind never hands the listener an uninitialised item.
            binding.root.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        /**
         * Greys out the row and makes it not clickable. showEnabled reverses each of these
         * changes, so a recycled holder must always go through one of the two.
         */
        fun showDisabled() {
            val res = binding.root.context.resources
            binding.root.isClickable = false
            binding.name.setTextColor(ResourcesCompat.getColor(res, R.color.color_C9C9C9, null))
            binding.count.setTextColor(ResourcesCompat.getColor(res, R.color.color_C9C9C9, null))
            binding.icon.alpha = 0.3f
        }

        fun showEnabled() {
            val res = binding.root.context.resources
            binding.root.isClickable = true
            binding.name.setTextColor(ResourcesCompat.getColor(res, R.color.detailed_search_text, null))
            binding.count.setTextColor(ResourcesCompat.getColor(res, R.color.color_848484, null))
            binding.icon.alpha = 1.0f
        }

        /**
         * The base class stores the item first, which the click handler reads later; a null item
         * leaves the views as they were.
         */
        override fun update(data: GenreSearchRootAdapterItem?) {
            super.update(data)
            if (data == null) {
                return
            }
            when (data) {
                is GenreSearchRootAdapterItem.DynamicSearchItem -> bindDynamicItem(data)
                is GenreSearchRootAdapterItem.GenreSearchItem -> bindGenreItem(data)
            }

            // A null leaf flag counts as not a leaf, so the icon shows. INVISIBLE keeps the icon's
            // space in the layout.
            binding.icon.visibility = if (data.genre.leaf == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // The divider is removed when isLastRow reports this item as the last row.
            binding.divider.visibility = when {
                isLastRow(data) -> View.GONE
                else -> View.VISIBLE
            }
        }

        fun bindDynamicItem(data: GenreSearchRootAdapterItem.DynamicSearchItem) {
            val genre = data.genre
            val ctx = binding.root.context
            // A missing count is treated as zero; for example, a null count on a non-root genre
            // shows the zero plural text and disables the row.
            val facetCount = genre.count ?: 0
            val allGenreId = GenreSearchItemUtil.getRootGenre(ctx).genreId
            // The root genre, compared by id with GenreSearchItemUtil's root, hides its count and
            // stays enabled even when its count is zero.
            val isRootGenre = genre.id == allGenreId
            binding.name.text = genre.name
            binding.count.text = ctx.resources.getQuantityString(StringIds2.facet_count_format, facetCount, facetCount)
            binding.count.visibility = if (isRootGenre) View.INVISIBLE else View.VISIBLE
            if (!isRootGenre && facetCount <= 0) {
                showDisabled()
            } else {
                showEnabled()
                // On enabled rows, this replaces the name colour that showEnabled set with the
                // active or inactive colour, depending on selectedId.
                binding.name.setTextColor(ResourcesCompat.getColor(ctx.resources, if (selectedId == genre.id) R.color.color_active else R.color.color_inactive, null))
            }
        }

        fun bindGenreItem(data: GenreSearchRootAdapterItem.GenreSearchItem) {
            val genre = data.genre
            val ctx = binding.root.context
            // Genre items are always enabled, and their count view is GONE, so it takes no space.
            showEnabled()
            binding.name.setTextColor(ResourcesCompat.getColor(ctx.resources, if (selectedId == genre.id) R.color.color_active else R.color.color_inactive, null))
            binding.name.text = genre.name
            binding.count.visibility = View.GONE
        }
    }
}
