/*
 * Extends the shared genre section adapter so that rows whose view type maps to Genre get a holder
 * built from the item_genre_search_genre layout with a GenreSearchChildGenreViewHelper. Every
 * other view type falls back to the parent's holder creation.
 */
package jp.co.valvilio.ichiba.genre.search.child.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreSearchGenreBinding
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.search.child.sections.genre.GenreSearchChildGenreViewHelper

class GenreSearchChildSectionAdapter : GenreSectionAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Raw view type ints are mapped back through fromValue, so only the Genre value is handled
        // here and all other values, including unknown ones, go to super.
        return if (GenreSectionAdapterViewType.fromValue(viewType) == GenreSectionAdapterViewType.Genre) {
            GenreViewHolder(inflater, parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Each holder builds a new view helper, so helper state such as its inner child list adapter
     * belongs to one holder and is not shared between rows.
     */
    inner class GenreViewHolder(inflater : LayoutInflater, parent: ViewGroup) : BaseListViewHolder<
    ItemGenreSearchGenreBinding, GenreSearchChildGenreViewHelper>(
    inflater, parent, R.layout.item_genre_search_genre,
    GenreSearchChildGenreViewHelper()
    )
}
