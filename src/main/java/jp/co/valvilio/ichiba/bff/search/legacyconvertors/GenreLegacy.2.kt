package jp.co.valvilio.ichiba.bff.search.legacyconvertors

import jp.co.valvilio.api.ichiba.model.IchibaGenreItem
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre

/**
 * Counts missing on children add 0, and a genre with neither a count nor children gets 0; for
 * example, child counts 3, null and 4 give 7.
 */
fun SearchGenre.toLegacyModel(genreLevel: Int) = IchibaGenreItem().apply {
    itemCount = count ?: children?.sumOf { it.count ?: 0 } ?: 0
    lowest = leaf ?: true
    this.genreLevel = genreLevel
    genreId = id ?: -1
    genreName = name
}
