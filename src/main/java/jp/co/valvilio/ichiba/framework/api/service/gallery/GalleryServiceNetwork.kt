/*
 * Implements GalleryService over the network. Inside inIO it wraps the param in a
 * GalleryScreenRequest, sends the built request through the BFF API with logging and returns the
 * body through bodyElseException.
 */
package jp.co.valvilio.ichiba.framework.api.service.gallery

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenParam
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenRequest
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.GalleryScreenResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class GalleryServiceNetwork(
    private val bffApi: BffApi
) : GalleryService {

    override suspend fun getGalleryScreen(
        param: GalleryScreenParam
    ): GalleryScreenResponse = inIO {
        val request = GalleryScreenRequest(param)
        // Unlike the filtered-items calls, this request is not written to the release log and
        // carries no jwt.
        bffApi.getGalleryScreen(request.createRequest()).executeWithLog().bodyElseException()
    }
}
