/*
 * Converts prefecture search history between database and domain forms. The database model keeps
 * only the prefecture id, so reading it back looks the full prefecture up through the repository.
 */
package jp.co.valvilio.ichiba.framework.api.repository.search.converter

import jp.co.valvilio.ichiba.framework.api.database.search.models.PrefectureHistoryDBModel
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.lib.coroutine.inIO

/**
 * Utility class to convert from/to models
 */
class PrefectureConverter(private val prefectureRepository: PrefectureRepository) {

    /**
     * Exceptions from getPrefectures are caught by runCatching and handled the same way as a null
     * response.
     */
    suspend fun dbModelToHistory(prefectureHistoryDBModel: PrefectureHistoryDBModel) = inIO {
        val prefectures =
            runCatching {
                prefectureRepository.getPrefectures(PrefectureParam())?.prefectures
            }.getOrNull()
        // Fall back to the default prefecture when the lookup fails or finds no match
        prefectures?.find { it.prefectureId == prefectureHistoryDBModel.code }
            ?: Prefecture.DEFAULT
    }

    /**
     * Only prefectureId is written, so every other prefecture field is rebuilt by the lookup in
     * dbModelToHistory on read.
     */
    fun historyToDBModel(prefecture: Prefecture) =
        PrefectureHistoryDBModel(
            prefecture.prefectureId
        )
}
