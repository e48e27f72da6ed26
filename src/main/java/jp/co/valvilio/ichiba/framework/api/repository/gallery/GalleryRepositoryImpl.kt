/*
 * Fetches the gallery screen and reads the IDs of items marked not interested, using two separate
 * paths. The gallery screen goes over the network through a RepositoryHelper that has only a
 * Network source. The not-interested IDs come straight from the cache service as a Flow, without
 * using the helper.
 */
package jp.co.valvilio.ichiba.framework.api.repository.gallery

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService
import jp.co.valvilio.ichiba.framework.api.service.gallery.GalleryServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO
import kotlinx.coroutines.flow.Flow

class GalleryRepositoryImpl(
    val networkService: GalleryServiceNetwork,
    val notInterestedFeedCacheService: NotInterestedFeedCacheService
) : GalleryRepository {

    /**
     * The helper has only DataSource.Network registered, so it is only ever run here with
     * CacheStrategy.Network.
     */
    private val galleryServiceHelper: RepositoryHelper<GalleryServiceNetwork> = repositoryHelperOf(
        DataSource.Network to networkService
    )

    /**
     * Read straight from the not-interested cache rather than through the helper.
     */
    override fun getAllNotInterestedItemIds(userId: String): Flow<List<String>> {
        // The service's Flow is returned unchanged, so its emissions for this userId reach callers
        // as they are.
        return notInterestedFeedCacheService.getAllNotInterestedFeedIds(userId)
    }

    override suspend fun getGalleryScreen(params: GalleryScreenParam): GalleryScreenResponse {
        return inIO {
            // The second lambda ignores both of its arguments. The !! turns a null result from
            // execute into a NullPointerException rather than handing null to callers.
            galleryServiceHelper.execute(
                CacheStrategy.Network,
                { it.getGalleryScreen(params) },
                { _, _ -> }
            )!!
        }
    }
}
