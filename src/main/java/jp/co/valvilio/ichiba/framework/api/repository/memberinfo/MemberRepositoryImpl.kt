/*
 * Serves member point and point-investment info by reading one combined cache entry first and
 * calling the network only when a requested part is missing or a refresh is forced.
 * getMemberInformation reads the cache, decides for each requested part whether the network is
 * needed, fetches both parts together if so, lays network values over cached ones and writes the
 * merged result back. The cache reads and the write all build their param with both parts enabled,
 * so the caller's param only steers the network decision. getMemberInformationFromCache reads that
 * same entry with its own TTL and never calls the network.
 */
package jp.co.valvilio.ichiba.framework.api.repository.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.Body
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceCache
import jp.co.valvilio.ichiba.framework.api.service.memberinfo.MemberServiceNetwork
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.logger.Logger

@Suppress("NAME_SHADOWING")
class MemberRepositoryImpl constructor(
    private val networkService: MemberServiceNetwork,
    private val cacheService: MemberServiceCache
) : MemberRepository {

    /**
     * Get features content from cache or server by [param].
     * Both the member point and the member point investment info are returned by this method.
     */
    override suspend fun getMemberInformation(
        param: MemberInfoParam,
        forceRefresh: Boolean
    ): MemberInfoResponse? = inIO {

        /**
         * Retrieve data from the cache
         */
        val cacheResponse: MemberInfoResponse? = try {
            // The caller's param is not used here; the lookup is keyed by both parts, which
            // matches the key the write below uses.
            cacheService.getMemberInformation(
                tag = MemberRepository.TAG,
                ttl = ApiConst.memberInfoTTL,
                param = MemberInfoParam.Builder()
                    .includeMemberPointInfo(true)
                    .includeMemberPointInvestInfo(true)
                    .build()
            )
        } catch (e: Exception) {
            Logger.e("cache retrieval failed")
            // A failed read becomes an empty response instead of an exception, so the decision
            // below still runs.
            MemberInfoResponse()
        }
        Logger.d("cache: $cacheResponse")

        /**
         * Check if there is data for us to request, based on the [param] and [cacheResponse]
         */
        val pointCacheInfo = cacheResponse?.body?.memberPointInfo
        val investCacheInfo = cacheResponse?.body?.memberPointInvestInfo
        // A part counts only if the caller asked for it. For example, asking for points only, with
        // points cached and forceRefresh false, gives false here and false for invest, so the
        // cache is returned without a network call.
        val pointNetworkRequired = if (param.includeMemberPointInfo) {
            pointCacheInfo == null || forceRefresh
        } else false
        val investNetworkRequired = if (param.includeMemberPointInvestInfo) {
            investCacheInfo == null || forceRefresh
        } else false
        // If either part needs the network, both flags are turned on in the network param, so one
        // missing part refetches both.
        val networkRequired = pointNetworkRequired || investNetworkRequired

        /**
         * Network param
         */
        val networkParam = MemberInfoParam.Builder()
            .includeMemberPointInfo(networkRequired)
            .includeMemberPointInvestInfo(networkRequired)
            .build()

        // Nothing to fetch from the network: return what the cache has
        if (!networkParam.isFeatureRequired()) {
            Logger.w("There is no feature requested for the API call, we just return the data from cache, no matter it exists or not.")
            Logger.w("If you want the information from API, please at least set includeMemberPointInfo to true")
            // This may be null or lack the requested part, because the cache result is returned
            // without checks.
            return@inIO cacheResponse
        }

        /**
         * Retrieve data from the server
         */
        val networkResponse: MemberInfoResponse? = try {
            // A ttl of 0 is passed for the network read. A failure becomes an empty response, so
            // the merge below falls back to the cached parts.
            networkService.getMemberInformation(
                tag = MemberRepository.TAG,
                ttl = 0,
                param = networkParam
            )
        } catch (e: Exception) {
            Logger.e("network retrieval failed", e)
            MemberInfoResponse()
        }
        Logger.d("network: $networkResponse")

        // Each part prefers the network value and falls back to the cached one.
        val finalResponse = MemberInfoResponse(
            Body(
                networkResponse?.body?.memberPointInfo ?: cacheResponse?.body?.memberPointInfo,
                networkResponse?.body?.memberPointInvestInfo ?: cacheResponse?.body?.memberPointInvestInfo
            )
        )

        val networkData = networkResponse?.body?.memberPointInfo?.data ?: networkResponse?.body?.memberPointInvestInfo?.data

        // The cache is written only when the network returned data for at least one part, so an
        // empty or failed network response leaves the stored entry as it was.
        if (networkData != null) {
            cacheService.put(
                tag = MemberRepository.TAG,
                param = MemberInfoParam.Builder()
                    .includeMemberPointInfo(true)
                    .includeMemberPointInvestInfo(true)
                    .build(),
                response = finalResponse
            )
        }
        Logger.d("final: $finalResponse")
        return@inIO finalResponse
    }

    /**
     * Reads the same all-parts entry as getMemberInformation but with memberInfoSessionCacheTTL
     * instead of memberInfoTTL, and ignores param.
     */
    override suspend fun getMemberInformationFromCache(param: MemberInfoParam): MemberInfoResponse? {
        return inIO {
            try {
                cacheService.getMemberInformation(
                    tag = MemberRepository.TAG,
                    ttl = ApiConst.memberInfoSessionCacheTTL,
                    param = MemberInfoParam.Builder()
                        .includeMemberPointInfo(true)
                        .includeMemberPointInvestInfo(true)
                        .build()
                )
            } catch (e: Exception) {
                Logger.e("cache retrieval failed")
                // As in the main read, a failure yields an empty response rather than propagating.
                MemberInfoResponse()
            }
        }
    }
}
