/*
 * Declares two suspending content-page lookups, a plain one and a preview one, sharing
 * ContentPageParam input and ContentPageResponse output.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage

import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse

interface ContentPageRepository {
    suspend fun getContentPage(param: ContentPageParam): ContentPageResponse
    suspend fun getContentPagePreview(param: ContentPageParam): ContentPageResponse
}
