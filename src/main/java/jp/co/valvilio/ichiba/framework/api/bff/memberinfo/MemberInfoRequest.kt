/*
 * Turns a MemberInfoParam into a BFFRequest by starting from defaultRequest, adding each
 * MemberInfoFeature according to its flag, then running validateRequest on the result.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.BFFRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.conditionalInclusion
import jp.co.valvilio.ichiba.framework.api.bff.common.request.defaultRequest
import jp.co.valvilio.ichiba.framework.api.bff.common.request.validateRequest

internal class MemberInfoRequest(private val param: MemberInfoParam) {

    /**
     * The flags go straight to conditionalInclusion, so this method never branches on them itself.
     */
    fun createRequest(): BFFRequest {
        return defaultRequest()
            .conditionalInclusion(MemberInfoFeature.MemberPointInfo, param.includeMemberPointInfo)
            .conditionalInclusion(MemberInfoFeature.MemberPointInvestInfo, param.includeMemberPointInvestInfo)
            .validateRequest()
    }
}
