/*
 * Looks up one prefecture by its numeric id. Each call fetches the whole prefecture list from
 * PrefectureRepository and scans it, with nothing cached between calls, so a failed fetch shows up
 * only as a null result.
 */
package jp.co.valvilio.ichiba.framework.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository

@Deprecated(
    "This class will be removed from 11.6.0 and please use PrefectureRepository and do the filtering from consumer side",
    replaceWith = ReplaceWith("PrefectureRepository")
)
class PrefectureProviderImpl(
    private val prefectureRepository: PrefectureRepository
) : PrefectureProvider {
    override suspend fun getPrefecture(code: Int): Prefecture? {
        val prefectureParam = PrefectureParam()
        // A failed fetch gives null.
        val data =
            runCatching { prefectureRepository.getPrefectures(prefectureParam) }.getOrNull()
        // Returns the first entry whose prefectureId equals code, or null.
        return data?.prefectures?.find { it.prefectureId == code }
    }
}
