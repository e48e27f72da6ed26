package jp.co.valvilio.ichiba.framework.api.repository.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

/**
 * MemberRepository.
 *
 * To retrieve information from member servers (such as the user points) of the member.
 */
interface MemberRepository {

    companion object {
        /**
         * Used as the request_id for every cache read, cache write and network call in
         * MemberRepositoryImpl, so renaming the interface changes that id.
         */
        val TAG: String = MemberRepository::class.java.simpleName
    }

    /**
     * Get features content from cache or server by [param].
     * Both the member point and the member point investment info are returned by this method.
     */
    suspend fun getMemberInformation(param: MemberInfoParam, forceRefresh: Boolean = false): MemberInfoResponse?

    /**
     * Get the response from cache
     */
    suspend fun getMemberInformationFromCache(param: MemberInfoParam): MemberInfoResponse?
}
