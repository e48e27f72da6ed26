/*
 * Contract for loading prefectures; the non-null return means an implementation cannot signal
 * failure with null.
 */
package jp.co.valvilio.ichiba.framework.api.service.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureResponse

interface PrefectureService {
    suspend fun getPrefectures(param: PrefectureParam): PrefectureResponse
}
