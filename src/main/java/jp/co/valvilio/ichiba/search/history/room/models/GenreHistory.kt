/*
 * Pairs a genre id and name; Kotlin and column defaults give 0 and empty.
 */
package jp.co.valvilio.ichiba.search.history.room.models

import androidx.room.ColumnInfo

data class GenreHistory(
    @ColumnInfo(name = "id", defaultValue = "0") val id: Int = 0,
    @ColumnInfo(name = "name", defaultValue = "") val name: String = ""
)
