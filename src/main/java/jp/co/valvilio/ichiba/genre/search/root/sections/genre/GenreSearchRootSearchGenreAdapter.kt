/*
 * Shows a list of SearchGenre rows in a RecyclerView: body view types get a data-bound
 * GenreViewHolder, and every other view type is built by the SimpleAdapter base. Tapping a row
 * sends leaf genres to the base clickListener and other genres to naviListener. Each bind picks an
 * enabled or greyed-out style from the item count and whether the row is the root genre. It then
 * colours the name by selectedGenreId and hides the divider on the last row.
 */
package jp.co.valvilio.ichiba.genre.search.root.sections.genre

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreSearchBinding
import jp.co.valvilio.ichiba.bff.genre.search.GenreSearchItemUtils
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class GenreSearchRootSearchGenreAdapter : SimpleAdapter<SearchGenre>() {

    /**
     * Read only inside bind, so a new value shows on screen only after the rows are bound again.
     */
    var selectedGenreId: Int? = null

    /**
     * Gets taps on non-leaf rows, including rows whose leaf flag is null.
     */
    var naviListener: NaviGenreListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only Body rows are genre rows; headers and other view types keep the base adapter's
        // holders.
        return when (BaseAdapter.ViewType.fromValue(viewType)) {
            BaseAdapter.ViewType.Body -> GenreViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_genre_search,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types are not bound here.
        when (holder) {
            is GenreViewHolder -> holder.bind(getItem(position))
        }
    }

    interface NaviGenreListener {
        fun onGenreClick(item: SearchGenre)
    }

    inner class GenreViewHolder(val binding: ItemGenreSearchBinding) :
        BaseAdapter<SearchGenre>.BaseViewHolder<SearchGenre>(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Ignores taps on a holder that has not been bound yet, since data would not be
                // set.
                if (!hasData()) return@setOnClickListener
                // A null leaf counts as non-leaf, so such rows navigate deeper instead of being
                // selected.
                if (data.leaf == true) {
                    clickListener?.onItemClick(data)
                } else {
                    naviListener?.onGenreClick(data)
                }
            }
        }

        fun bind(data: SearchGenre) {
            // Stores the item in the base holder so the click listener in init can read it as
            // data.
            bindData(data)
            val context = binding.root.context

            // A null count becomes 0, which greys out the row unless it is the root genre.
            val itemCount = data.count ?: 0
            val isRootGenre = data.id == GenreSearchItemUtils.getRootDynamicSearchGenre(context).id

            binding.itemCount.apply {
                text = context.getString(R.string.genre_top_genre_count_format, itemCount)
                // INVISIBLE keeps the count's space in the layout, so root and normal rows stay
                // aligned.
                visibility = if (isRootGenre) View.INVISIBLE else View.VISIBLE
            }

            // For example, count 3 gives enabled, count 0 on a normal genre gives disabled, and
            // the root genre is enabled even with count 0.
            if (isRootGenre || itemCount > 0) {
                applyEnabledStyle()
            } else {
                applyDisabledStyle()
            }

            binding.genreName.apply {
                text = data.name
                // Runs after the style methods, so this active or normal colour replaces the name
                // colour they set.
                setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        if (selectedGenreId == data.id) {
                            R.color.text_color_active
                        } else {
                            R.color.text_color_normal
                        },
                        null
                    )
                )
            }

            // Hides the expand arrow on leaf rows; a null leaf keeps the arrow visible.
            binding.expandImage.visibility = if (data.leaf == true) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // With 5 items, the item at index 4 gets no divider and indexes 0 to 3 show one.
            binding.divider.visibility =
                if (indexOfItem(data) == this@GenreSearchRootSearchGenreAdapter.itemCount - 1) View.GONE else View.VISIBLE
        }

        /**
         * Makes the row clickable and shows its texts and arrow in the normal colors.
         */
        fun applyEnabledStyle() {
            val resources = binding.root.context.resources
            binding.apply {
                root.isClickable = true
                genreName.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.gray1f, null)
                )
                itemCount.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.gray_84, null)
                )
                expandImage.alpha = 1f
            }
        }

        /**
         * Makes the row unclickable and greys out its texts and arrow.
         */
        fun applyDisabledStyle() {
            val resources = binding.root.context.resources
            binding.apply {
                // Clears the clickable flag that setOnClickListener in init turned on, so taps on
                // the row no longer reach that listener.
                root.isClickable = false
                genreName.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.gray79, null)
                )
                itemCount.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.gray79, null)
                )

                expandImage.alpha = 0.3f
            }
        }
    }
}
