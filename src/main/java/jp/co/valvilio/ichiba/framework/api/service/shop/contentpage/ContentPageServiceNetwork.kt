/*
 * Fetches content pages from the BFF API inside inIO, building the request with ContentPageRequest
 * and parsing the body with a Gson that uses TopSectionDeserializer for TopSection. Each method
 * catches every Throwable and returns null, so any failure reaches callers only as a null result.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop.contentpage

import com.google.gson.GsonBuilder
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageParam
import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageRequest
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSection
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.TopSectionDeserializer
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class ContentPageServiceNetwork(private val bffApi: BffApi) : ContentPageService {
    override suspend fun getContentPage(param: ContentPageParam): ContentPageResponse? =
        inIO {
            // The request, the body read and the parse all sit inside the try, so an error at any
            // of these steps ends in the null below.
            try {
                val jsonString =
                    bffApi.getContentPage(ContentPageRequest(param).createRequest()).executeWithLog().bodyElseException()?.string()
                GsonBuilder()
                    .registerTypeAdapter(TopSection::class.java, TopSectionDeserializer())
                    .create()
                    .fromJson(jsonString, ContentPageResponse::class.java)
            } catch (ex: Throwable) {
                null
            }
        }

    override suspend fun getContentPagePreview(param: ContentPageParam): ContentPageResponse? =
        inIO {
            try {
                // This call always goes to the preview endpoint, with previewMetaData?.jwt as its
                // token, which is null when previewMetaData is null; this differs from
                // ShopServiceNetwork, where the jwt decides which endpoint is used.
                val jsonString =
                    bffApi.getContentPagePreview(
                        ContentPageRequest(param).createRequest(),
                        param.previewMetaData?.jwt
                    ).executeWithLog().bodyElseException()?.string()

                GsonBuilder()
                    .registerTypeAdapter(TopSection::class.java, TopSectionDeserializer())
                    .create()
                    .fromJson(jsonString, ContentPageResponse::class.java)
            } catch (ex: Throwable) {
                null
            }
        }
}
