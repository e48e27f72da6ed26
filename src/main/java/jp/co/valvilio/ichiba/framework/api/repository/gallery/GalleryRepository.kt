package jp.co.valvilio.ichiba.framework.api.repository.gallery

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse
import kotlinx.coroutines.flow.Flow

/**
 * Gallery Repository
 *
 * Repository for load the data from gallery screen
 */
public interface GalleryRepository {
    /**
     * Get gallery screen data
     *
     * @param params gallery screen params
     */
    public suspend fun getGalleryScreen(params: GalleryScreenParam): GalleryScreenResponse

    /**
     * Get all not interested item id for the given user id
     *
     * @param userId user id to fetch the not interested item
     */
    public fun getAllNotInterestedItemIds(userId: String): Flow<List<String>>
}
