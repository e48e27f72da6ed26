/*
 * Carries the picked genre id and name as the payload of a Selection.
 */
package jp.co.valvilio.ichiba.search.filter.sections.genre

data class GenreOption(
    val genreId: Int?,
    val name: String?
)
