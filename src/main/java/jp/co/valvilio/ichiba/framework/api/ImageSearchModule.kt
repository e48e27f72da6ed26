package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.imagesearch.ImageSearchRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainService
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchService
import jp.co.valvilio.ichiba.framework.api.service.imagesearch.ImageSearchServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

/**
 * Module to provide image search repository and its dependencies to application.
 */
public object ImageSearchModule {

    /**
     * Provides image search main service and its dependencies which is a Local Service
     */
    public fun provideImageSearchMainServiceLocal(context: Context): ImageSearchMainService =
        ImageSearchMainServiceLocal(context)

    /**
     * Provides image search service and its dependencies which is Network Service
     */
    public fun provideImageSearchNetwork(context: Context, webApi: WebApi): ImageSearchService =
        ImageSearchServiceNetwork(context, webApi)

    /**
     * Provides image search repository and its dependencies
     */
    public fun provideImageSearchRepository(
        mainLocalService: ImageSearchMainService,
        networkService: ImageSearchService
    ): ImageSearchRepository {
        // Takes the interface types, so any ImageSearchMainService or ImageSearchService can be
        // passed in, not only the local and network classes built above.
        return ImageSearchRepositoryImpl(mainLocalService, networkService)
    }
}
