/*
 * Fetches a content page, published or preview, for a given parameter through a helper that holds
 * only a network source. Both methods wrap the helper call in inIO, pass CacheStrategy.Network and
 * an empty two-argument callback. If the helper returns null, the non-null assertion throws a
 * NullPointerException.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage

import jp.co.valvilio.ichiba.framework.api.bff.contentPage.ContentPageParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.ContentPageResponse
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class ContentPageRepositoryImpl(networkService: ContentPageServiceNetwork) :
    ContentPageRepository {

    /**
     * Only DataSource.Network is mapped to a service here, and no other source is registered.
     */
    private val contentPageService: RepositoryHelper<ContentPageServiceNetwork> = repositoryHelperOf(
        DataSource.Network to networkService
    )

    override suspend fun getContentPage(param: ContentPageParam): ContentPageResponse {
        return inIO {
            contentPageService.execute(
                CacheStrategy.Network,
                { it.getContentPage(param) },
                { _, _ -> }
            )!!
        }
    }

    /**
     * This method follows the same steps as getContentPage, but calls the service's preview method
     * with the same parameter.
     */
    override suspend fun getContentPagePreview(param: ContentPageParam): ContentPageResponse {
        return inIO {
            contentPageService.execute(
                CacheStrategy.Network,
                { it.getContentPagePreview(param) },
                { _, _ -> }
            )!!
        }
    }
}
