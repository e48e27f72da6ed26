/*
 * Declares a single suspending call that turns a prefecture parameter into a prefecture response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureResponse

interface PrefectureRepository {

    suspend fun getPrefectures(param: PrefectureParam): PrefectureResponse
}
