/*
 * Fetches filtered items from the BFF API inside inIO. Each call builds a request from the param,
 * writes it to the release log, executes the call with logging and returns the body through
 * bodyElseException. The two calls differ only in endpoint, and the preview one also sends the
 * param's jwt.
 */
package jp.co.valvilio.ichiba.framework.api.service.filtereditems

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequest
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsRequestParam
import jp.co.valvilio.ichiba.framework.api.bff.filtereditems.FilteredItemsResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class FilteredItemsNetworkService(
    private val bffApi: BffApi
) : FilteredItemsService {
    override suspend fun getFilteredItems(param: FilteredItemsRequestParam): FilteredItemsResponse =
        inIO {
            val request = FilteredItemsRequest(param).createRequest()
            Logger.releaseLogMessage(request.toString())
            bffApi.getFilteredItems(request).executeWithLog().bodyElseException()
        }

    override suspend fun getFilteredItemsPreview(
        param: FilteredItemsRequestParam
    ): FilteredItemsResponse = inIO {
        val request = FilteredItemsRequest(param).createRequest()
        Logger.releaseLogMessage(request.toString())
        // Unlike getFilteredItems, the preview endpoint also receives param.jwt next to the built
        // request.
        bffApi.getFilteredItemsPreview(request, param.jwt).executeWithLog().bodyElseException()
    }
}
