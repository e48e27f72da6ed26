/*
 * Wires the gallery data path. A BffApi goes into a GalleryServiceNetwork, and
 * provideGalleryRepository pairs that with a NotInterestedFeedCacheService to build a
 * GalleryRepositoryImpl, so both services are needed before the repository.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepository
import jp.co.valvilio.ichiba.framework.api.repository.gallery.GalleryRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork

public object GalleryApiModule {

    public fun provideGalleryRepository(
        networkService: GalleryServiceNetwork,
        notInterestedFeedCacheService: NotInterestedFeedCacheService
    ): GalleryRepository {
        // The arguments go in positionally, in the order the GalleryRepositoryImpl constructor
        // takes them: the network service first, the not-interested cache second.
        return GalleryRepositoryImpl(networkService, notInterestedFeedCacheService)
    }

    public fun provideGalleryServiceNetwork(bffApi: BffApi): GalleryServiceNetwork {
        return GalleryServiceNetwork(bffApi)
    }

}
