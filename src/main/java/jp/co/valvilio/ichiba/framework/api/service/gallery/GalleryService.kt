/*
 * Declares one suspend call that turns a GalleryScreenParam into a GalleryScreenResponse for the
 * gallery screen.
 */
package jp.co.valvilio.ichiba.framework.api.service.gallery

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse

interface GalleryService {

    suspend fun getGalleryScreen(param: GalleryScreenParam): GalleryScreenResponse
}
