/*
 * Builds a PrefectureRepositoryImpl over a PrefectureServiceLocal created from an Android Context.
 * The local service is the repository's sole source, so it must be provided before the repository,
 * and no network or cache service is involved.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal

public object PrefectureApiModule {

    public fun providePrefectureRepository(localService: PrefectureServiceLocal): PrefectureRepository {
        return PrefectureRepositoryImpl(localService)
    }

    public fun providePrefectureServiceLocal(context: Context): PrefectureServiceLocal {
        return PrefectureServiceLocal(context)
    }

}
