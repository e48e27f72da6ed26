/*
 * Builds the RProduct chain by hand. A local service is created from an Android Context and then
 * passed into the repository implementation, so the service has to be provided before the
 * repository.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.rproduct.RProductRepository
import jp.co.valvilio.ichiba.framework.api.repository.rproduct.RProductRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.rproduct.RProductServiceLocal

/**
 * RProduct を扱う API Module
 */
object RProductApiModule {

    fun provideRProductServiceLocal(context: Context): RProductServiceLocal {
        return RProductServiceLocal(context)
    }

    /**
     * The repository is handed only this local service.
     */
    fun provideRProductRepository(localService: RProductServiceLocal): RProductRepository {
        return RProductRepositoryImpl(localService)
    }
}
