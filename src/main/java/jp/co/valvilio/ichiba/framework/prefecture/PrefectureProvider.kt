package jp.co.valvilio.ichiba.framework.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture

/**
 *  This interface allows you to get the delivery address in a simple way.
 */
@Deprecated(
    "This class will be removed from 11.6.0 and please use PrefectureRepository and do the filtering from consumer side",
    replaceWith = ReplaceWith("PrefectureRepository")
)
/**
 * Deprecated: new callers should read PrefectureRepository directly and filter by prefectureId
 * themselves.
 */
interface PrefectureProvider {

    /**
     * Expose to get the delivery address by code
     * @param code the prefectureCode return by [Prefecture.prefectureId]
     */
    suspend fun getPrefecture(code: Int): Prefecture?
}
