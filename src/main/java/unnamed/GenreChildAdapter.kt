/*
 * Shows genre rows in a RecyclerView and routes taps on them. Each row colors its name by
 * comparing its genre id with selectedGenreId. It shows a child indicator when the genre has
 * children and hides the divider on the last row. A tap on a genre that has children goes to
 * genreClickListener, while a tap on a leaf genre goes to the base adapter's itemClickListener.
 * View types other than Body are created by the base adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.ranking.item.genre.child.recyclerview.RankingItemGenreChildAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class GenreChildAdapter : SimpleAdapter<RankingItemGenreChildAdapterItem>() {

    /**
     * Only read while a row is being bound, so assigning it does not recolor rows that are already
     * bound.
     */
    var selectedGenreId: Int? = null
    var genreClickListener: GenreClickListener? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Only GenreViewHolder rows are bound here, so holders created by the base adapter get no
        // data from this method.
        when (holder) {
            is GenreViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only Body rows use the genre layout, and every other type falls back to the base
        // adapter.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> GenreViewHolder(RankingGenreChildItemBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    interface GenreClickListener {
        fun onGenreClicked(item: RankingItemGenreChildAdapterItem)
    }

    inner class GenreViewHolder(private val binding: RankingGenreChildItemBinding) :
        BaseAdapter.BaseViewHolder<RankingItemGenreChildAdapterItem>(binding.root) {
        init {
            binding.root.onClick {
                // A tap that comes before update has set data is ignored.
                if (!isDataInitialized()) return@onClick
                // Genres with children open their child list, leaf genres are a normal item click
                if (data.data.hasChildren()) {
                    genreClickListener?.onGenreClicked(data)
                } else {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: RankingItemGenreChildAdapterItem?) {
            super.update(data)
            data ?: return
            val genre = data.data
            binding.genreName.text = genre.genreName
            binding.genreName.setTextColor(
                ResourcesCompat.getColor(
                    binding.genreName.context.resources,
                    if (selectedGenreId == genre.genreId) {
                        R.color.color_active
                    } else {
                        R.color.color_inactive
                    },
                    null,
                ),
            )
            binding.childIndicator.visibility = if (genre.hasChildren()) View.VISIBLE else View.GONE
            // No divider below the last item
            binding.divider.visibility = if (indexOf(data) == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
