/*
 * Builds view holders for the genre ranking child screen's section list. The Genre view type gets
 * a holder bound to item_genre_ranking_genre and driven by GenreRankingChildGenreViewHelper, and
 * every other type falls through to GenreSectionAdapter.
 */
package jp.co.valvilio.ichiba.genre.ranking.child.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemGenreRankingGenreBinding
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapter
import jp.co.valvilio.ichiba.genre.core.recyclerview.GenreSectionAdapterViewType
import jp.co.valvilio.ichiba.genre.ranking.child.sections.genre.GenreRankingChildGenreViewHelper

class GenreRankingChildSectionAdapter : GenreSectionAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the Int form of GenreSectionAdapterViewType, and only the Genre value is
        // handled here.
        return if (GenreSectionAdapterViewType.fromValue(viewType) == GenreSectionAdapterViewType.Genre) {
            return GenreViewHolder(inflater, parent)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Each holder is constructed with a new GenreRankingChildGenreViewHelper, so every holder has
     * its own helper instance.
     */
    inner class GenreViewHolder(inflater: LayoutInflater, parent: ViewGroup) : BaseListViewHolder<ItemGenreRankingGenreBinding, GenreRankingChildGenreViewHelper>(
            inflater, parent, R.layout.item_genre_ranking_genre, GenreRankingChildGenreViewHelper())
}
