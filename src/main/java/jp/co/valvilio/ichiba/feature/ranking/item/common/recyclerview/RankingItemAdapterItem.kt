/*
 * Models a ranking list's rows (ad slots, ranked items and a last-update line) as parcelable data
 * classes indexed by hash code.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.RankingItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

sealed class RankingItemAdapterItem : Indexable, Parcelable {

    /**
     * Rows with equal contents get equal indexes, since data classes hash by their constructor
     * fields.
     */
    override fun getIndex(): String = hashCode().toString()

    /**
     * For index 2 under genre 5, positionKey is 2 + 500 + 100 = 602; a null or empty genre list
     * gives index + 100.
     */
    @Parcelize
    data class Ad(private val index: Int, val genreParentItems: List<GenreSearchItem>?) : RankingItemAdapterItem() {
        // Combines the ad slot index with the id of the deepest genre in the path
        val positionKey: Int
            get() = index + (genreParentItems?.lastOrNull()?.genreId ?: 0) * 100 + 100
    }

    @Parcelize
    data class Item(val data: RankingItem) : RankingItemAdapterItem()

    @Parcelize
    data class LastUpdateDate(val lastUpdate: Date?, @StringRes val displayFormatResId: Int) : RankingItemAdapterItem()
}
