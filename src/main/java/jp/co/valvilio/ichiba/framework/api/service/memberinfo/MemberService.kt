/*
 * Declares the contract for fetching member information by tag, ttl and param; cache and network
 * classes implement it, and the result may be null.
 */
package jp.co.valvilio.ichiba.framework.api.service.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

interface MemberService {
    suspend fun getMemberInformation(tag: String,
                                     ttl: Long,
                                     param: MemberInfoParam): MemberInfoResponse?
}
