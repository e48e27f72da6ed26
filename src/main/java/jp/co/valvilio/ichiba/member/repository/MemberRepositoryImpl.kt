/*
 * Serves member point data cache-first. resolveMemberInfo reads the cached sections and asks the
 * network only for requested sections the cache lacks. It writes what arrives back to the cache
 * under two tags and merges both sources. getMemberInfo runs this blocking sequence lazily in a
 * Single, and getMemberInfoFromCache reads only the TAG_24 copy.
 */
package jp.co.valvilio.ichiba.member.repository

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.memberinfo.Body
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.services.MemberService
import jp.co.valvilio.ichiba.member.services.MemberServiceCache
import jp.co.valvilio.ichiba.member.services.MemberServiceNetwork

class MemberRepositoryImpl(
    val networkService: MemberServiceNetwork,
    val cacheService: MemberServiceCache
) : MemberRepository {
    private val helper = RepositoryHelper<MemberService>()

    /**
     * Both services are registered at construction under their DataSource keys.
     */
    init {
        helper.registerService(DataSource.Network, networkService)
        helper.registerService(DataSource.Cache, cacheService)
    }

    private fun resolveMemberInfo(
        cacheTag: String,
        memberInfoParam: MemberInfoParam
    ): MemberInfoResponse {
        // A failed cache read is logged and replaced by a default MemberInfoResponse, so the steps
        // below still run.
        val memberInfoResponse = try {
            cacheService.getMemberInfo(cacheTag, 60L, memberInfoParam).blockingGet()
        } catch (e: Exception) {
            Logger.error("cache retrieval failed")
            MemberInfoResponse()
        }

        // Keeps only the sections the caller asked for that the cache did not return; e.g. both
        // requested with only memberPointInfo cached leaves only memberPointInvestInfo requested.
        val newMemberInfoParam = MemberInfoParam.Builder()
            .includeMemberPointInfo(memberInfoParam.includeMemberPointInfo && memberInfoResponse?.body?.memberPointInfo == null)
            .includeMemberPointInvestInfo(memberInfoParam.includeMemberPointInvestInfo && memberInfoResponse?.body?.memberPointInvestInfo == null)
            .build()

        if (!newMemberInfoParam.isFeatureRequired) {
            return memberInfoResponse
        }

        // The network call uses the narrowed param; a failure is logged and yields a default
        // response, so the cached sections are still returned.
        val memberInfoResponseNetwork = try {
            networkService.getMemberInfo(cacheTag, 0L, newMemberInfoParam).blockingGet()
        } catch (e: Exception) {
            Logger.error("network retrieval failed", e)
            MemberInfoResponse()
        }
        // Both writes pass a param with every section included, and the cache then saves whichever
        // network sections are present and not errors.
        cacheService.put(
            cacheTag,
            MemberInfoParam.Builder().includeMemberPointInfo(true)
                .includeMemberPointInvestInfo(true).build(),
            memberInfoResponseNetwork
        )
        // put everything to cache, custom tag
        cacheService.put(
            MemberRepository.TAG_24,
            MemberInfoParam.Builder().includeMemberPointInfo(true)
                .includeMemberPointInvestInfo(true).build(),
            memberInfoResponseNetwork
        )

        Logger.debug(memberInfoResponseNetwork.toString())

        // Network sections win and cached ones fill the gaps, so the example above returns cached
        // memberPointInfo with fetched memberPointInvestInfo.
        return MemberInfoResponse(
            Body(
                memberInfoResponseNetwork.body?.memberPointInfo
                    ?: memberInfoResponse?.body?.memberPointInfo,
                memberInfoResponseNetwork.body?.memberPointInvestInfo
                    ?: memberInfoResponse?.body?.memberPointInvestInfo
            )
        )
    }

    override fun getMemberInfo(
        tag: String,
        param: MemberInfoParam,
        forceRefresh: Boolean
    ): Single<MemberInfoResponse> {
        return Single.fromCallable {
            this.resolveMemberInfo(tag, param)

        }
    }

    /**
     * Reads with ttl 1440 under TAG_24, where resolveMemberInfo copies each network result; any
     * exception is logged and yields null.
     */
    override fun getMemberInfoFromCache(param: MemberInfoParam): MemberInfoResponse? {
        return try {
            cacheService.getMemberInfo(
                MemberRepository.TAG_24, 1440L,
                MemberInfoParam.Builder()
                    .includeMemberPointInfo(true)
                    .includeMemberPointInvestInfo(true).build()
            ).blockingGet()
        } catch (e: Exception) {
            Logger.error(e)
            null
        }
    }
}
