/*
 * Fetches member info from the BFF API.
 */
package jp.co.valvilio.ichiba.member.services

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoRequest
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse

class MemberServiceNetwork(
    private val api: BffApi
) : MemberService {

    /**
     * Converts param into a request with MemberInfoRequest.createRequest and returns the API's
     * Single unchanged.
     */
    fun getMemberInfo(
        tag: String,
        ttl: Long,
        param: MemberInfoParam
    ): Single<MemberInfoResponse> {
        return api.getMemberInfo(MemberInfoRequest(param).createRequest())
    }
}
