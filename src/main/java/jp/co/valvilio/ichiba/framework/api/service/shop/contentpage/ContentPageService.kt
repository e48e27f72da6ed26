/*
 * Contract for loading a content page, either live or as a preview, through suspend calls that may
 * return null.
 */
package jp.co.valvilio.ichiba.framework.api.service.shop.contentpage

import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse

interface ContentPageService {
    suspend fun getContentPage(param: ContentPageParam): ContentPageResponse?
    suspend fun getContentPagePreview(param: ContentPageParam): ContentPageResponse?
}
