/*
 * Wraps a genre search item as a parcelable list entry for the child genre list.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre.child.recyclerview

import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemGenreChildAdapterItem(
    val data: GenreSearchItem
) : Indexable, Parcelable {
    /**
     * The index is the data class hash code, so two entries with equal data share an index.
     */
    override fun getIndex(): String = hashCode().toString()
}
