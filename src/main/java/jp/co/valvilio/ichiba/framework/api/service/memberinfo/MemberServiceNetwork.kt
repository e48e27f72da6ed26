/*
 * Fetches member information from the BFF API. It builds a MemberInfoRequest from the param,
 * executes the call with logging inside inIO, and returns the response body.
 */
package jp.co.valvilio.ichiba.framework.api.service.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoRequest
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class MemberServiceNetwork(private val bffApi: BffApi): MemberService {

    /**
     * tag and ttl are unused; the return type narrows the interface's nullable result to non-null.
     */
    override suspend fun getMemberInformation(tag: String,
                                              ttl: Long,
                                              param: MemberInfoParam): MemberInfoResponse = inIO {
        bffApi.getMemberInfo(MemberInfoRequest(param).createRequest()).executeWithLog().run {
            // A missing body is handled by bodyElseException rather than being returned as null.
            bodyElseException()
        }
    }

}
