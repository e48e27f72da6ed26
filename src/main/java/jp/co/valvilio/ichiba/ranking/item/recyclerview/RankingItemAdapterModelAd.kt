/*
 * Ad row model whose view type encodes the slot index and the first parent genre.
 */
package jp.co.valvilio.ichiba.ranking.item.recyclerview

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

class RankingItemAdapterModelAd(val index: Int, val genreParentItems:List<GenreSearchItem>?)
    : RankingItemAdapterModel(RankingItemAdapterModelType.RunaAd)  {
    val viewType: Int
        get() {
            // Index 2 with genre 5 gives 2+500+100=602; with no genre it gives 102.
            val parentGenreId = index + ((genreParentItems?.firstOrNull()?.genreId ?: 0) * 100)
            return parentGenreId + 100
        }
}
