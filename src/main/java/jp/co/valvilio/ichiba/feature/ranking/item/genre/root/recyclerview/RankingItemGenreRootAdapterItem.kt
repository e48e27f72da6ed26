/*
 * Wraps one genre search item for a RecyclerView list and can be stored in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.root.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemGenreRootAdapterItem(
    val data: GenreSearchItem
) : Indexable, Parcelable {
    /**
     * The index is this data class's hash code, so two items with equal data get the same index.
     */
    override fun getIndex(): String = hashCode().toString()
}
