/*
 * Creates an OthersServiceLocal from an Android Context and wraps it in an OthersRepositoryImpl.
 * The local service is the repository's sole dependency, so it is provided first.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepository
import jp.co.valvilio.ichiba.framework.api.repository.others.OthersRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.others.OthersServiceLocal

public object OthersApiModule {

    public fun provideOtherRepository(localService: OthersServiceLocal): OthersRepository {
        return OthersRepositoryImpl(localService)
    }

    public fun provideOthersServiceLocal(context: Context): OthersServiceLocal {
        return OthersServiceLocal(context)
    }
}
