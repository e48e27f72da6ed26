/*
 * Shows one level of search-filter genres in a RecyclerView, each row with a name, a result count,
 * an arrow and a divider. Body view types are inflated into GenreViewHolder and every other type
 * goes to SimpleAdapter. Binding colours a row by whether it has results and whether its id equals
 * selectedId. Taps on leaf genres go to the inherited itemClickListener, and taps on other genres
 * go to onGenreClickListener.
 */
package unnamed

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview.GenreSearchChildAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class GenreSearchChildAdapter : SimpleAdapter<GenreSearchChildAdapterItem>() {

    interface OnGenreClickListener {
        fun onGenreSelected(data: GenreSearchChildAdapterItem)
    }

    /**
     * Read only when a row with results is bound, so rows already on screen keep their old colours
     * until the adapter rebinds them.
     */
    var selectedId: Int? = null
    var onGenreClickListener: OnGenreClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = GenreSearchChildItemBinding.inflate(inflater, parent, false)
                GenreViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only GenreViewHolder rows are filled here; holders made by the base adapter for other view
     * types are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GenreViewHolder)?.update(data = get(position))
    }

    inner class GenreViewHolder(
        val binding: GenreSearchChildItemBinding
    ) : BaseAdapter.BaseViewHolder<GenreSearchChildAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // Ignores taps that arrive before update has given this holder its data.
                if (!isDataInitialized()) return@onClick
                // A null leaf flag counts as non-leaf, so such a genre is reported through
                // onGenreClickListener.
                if (data.data.leaf == true) {
                    itemClickListener?.onItemClick(data)
                } else {
                    onGenreClickListener?.onGenreSelected(data)
                }
            }
        }

        fun bindInactive(genre: SearchGenre) {
            val resources = binding.root.context.resources
            binding.root.isClickable = false
            binding.genreName.setTextColor(ResourcesCompat.getColor(resources, R.color.color_C9C9C9, null))
            binding.genreCount.setTextColor(ResourcesCompat.getColor(resources, R.color.color_C9C9C9, null))
            binding.arrow.alpha = 0.3f
        }

        fun bindActive(genre: SearchGenre) {
            val resources = binding.root.context.resources
            binding.root.isClickable = true
            // A selected genre shows the active colour on both texts; otherwise the name uses
            // color_inactive and the count uses color_848484.
            val selectedTextColor = if (genre.id == selectedId) {
                R.color.color_active
            } else {
                R.color.color_inactive
            }
            val unselectedTextColor = if (selectedId == genre.id) {
                R.color.color_active
            } else {
                R.color.color_848484
            }
            binding.genreName.setTextColor(ResourcesCompat.getColor(resources, selectedTextColor, null))
            binding.genreCount.setTextColor(ResourcesCompat.getColor(resources, unselectedTextColor, null))
            binding.arrow.alpha = 1f
        }

        override fun update(data: GenreSearchChildAdapterItem?) {
            super.update(data)
            if (data == null) return
            val genre = data.data

            val context = binding.root.context

            genre.apply {
                // A null count is treated as 0, which makes the row inactive; count is both the
                // plural quantity and the format argument, so 3 picks the plural form for 3 and
                // prints 3.
                val count = this.count ?: 0
                binding.genreName.text = this.name
                binding.genreCount.text =
                    context.resources.getQuantityString(
                        StringIds2.facet_count_format, count, count
                    )

                // is active only if the genre has results
                if (count > 0) {
                    bindActive(genre)
                } else {
                    bindInactive(genre)
                }

                // INVISIBLE hides a leaf's arrow but keeps its layout space, while the divider is
                // fully removed on the last row.
                binding.arrow.visibility = if (leaf == true) View.INVISIBLE else View.VISIBLE
                binding.divider.visibility =
                    if (isLastRow(data)) View.GONE else View.VISIBLE
            }
        }
    }
}
