package jp.co.valvilio.ichiba.search.service

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.search.request.DynamicSearchParam
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse

/**
 * The interface for the search endpoint
 */
interface SearchService {

    /**
     * Search for items in the search endpoint
     * @return Response
     */
    fun search(
        tag: String,
        page: Long,
        param: DynamicSearchParam
    ): Single<DynamicSearchResponse>
}
