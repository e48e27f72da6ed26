/*
 * Serves prefecture data from a local service only, wrapped in a repository helper built with one
 * local data source. Each request runs inside inIO and uses the local cache strategy. The
 * retrieval action calls the service, and the cache action is empty, so nothing is stored back.
 */
package jp.co.valvilio.ichiba.framework.api.repository.prefecture

import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureResponse
import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class PrefectureRepositoryImpl(
    localService: PrefectureServiceLocal
) : PrefectureRepository {

    /**
     * The helper is built once per repository instance and reused for every request.
     */
    private val prefectureServiceHelper: RepositoryHelper<PrefectureServiceLocal> =
        repositoryHelperOf(DataSource.Local to localService)

    override suspend fun getPrefectures(
        param: PrefectureParam
    ): PrefectureResponse = inIO {
        // A null result from the helper is not allowed through: !! throws a NullPointerException,
        // so callers receive only non-null responses.
        prefectureServiceHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = { service ->
                service.getPrefectures(param)
            },
            cacheAction = { _, _ -> }
        )!!
    }
}
