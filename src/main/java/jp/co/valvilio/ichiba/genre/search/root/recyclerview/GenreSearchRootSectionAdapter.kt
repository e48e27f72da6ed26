/*
 * Drives the root genre-search list. It builds its own holder for the Genre view type, using the
 * item_genre_search_genre layout and GenreSearchRootGenreViewHelper. Every other view type goes to
 * the base GenreSectionAdapter.
 */
package jp.co.valvilio.ichiba.genre.search.root.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreSearchGenreBinding
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.search.root.sections.genre.GenreSearchRootGenreViewHelper

class GenreSearchRootSectionAdapter : GenreSectionAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The int view type is mapped back to GenreSectionAdapterViewType; anything other than
        // Genre is passed unchanged to the base adapter.
        return when (GenreSectionAdapterViewType.fromValue(viewType)) {
            GenreSectionAdapterViewType.Genre ->
                GenreViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Each holder gets its own new GenreSearchRootGenreViewHelper.
     */
    inner class GenreViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseListViewHolder<ItemGenreSearchGenreBinding, GenreSearchRootGenreViewHelper>(inflater, parent, R.layout.item_genre_search_genre, GenreSearchRootGenreViewHelper())
}
