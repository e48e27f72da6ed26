/*
 * Maps genre search history between the database model and the domain model by copying id and name
 * across, in either direction, with no lookups or checks.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search.converter

import jp.co.valvilio.ichiba.framework.api.database.search.models.GenreHistoryDBModel
import jp.co.valvilio.ichiba.framework.search.models.GenreHistory

/**
 * Utility class to convert from/to models
 */
class GenreConverter {

    fun dbModelToHistory(history: GenreHistoryDBModel) = GenreHistory(
        id = history.id,
        name = history.name
    )

    fun historyToDBModel(genre: GenreHistory) = GenreHistoryDBModel(
        id = genre.id,
        name = genre.name
    )
}
