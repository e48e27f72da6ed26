package jp.co.valvilio.ichiba.bff.memberinfo

import jp.co.valvilio.ichiba.bff.base.request.BFFRequest
import jp.co.valvilio.ichiba.bff.base.request.conditionalInclusion
import jp.co.valvilio.ichiba.bff.base.request.defaultRequest
import jp.co.valvilio.ichiba.bff.base.request.validateRequest

/**
 * Class to combine the conditional inclusion and exclusion of fields/structures in the memberInfo request
 */
class MemberInfoRequest(
    private val param: MemberInfoParam
) {

    /**
     * Get real member info request.
     */
    fun createRequest(): BFFRequest {
        // Each feature is added only when its flag is true; validation runs last so it sees the
        // request after both inclusions.
        return defaultRequest()
            .conditionalInclusion(
                MemberInfoFeature.MemberPointInfo,
                param.includeMemberPointInfo
            )
            .conditionalInclusion(
                MemberInfoFeature.MemberPointInvestInfo,
                param.includeMemberPointInvestInfo
            )
            .validateRequest()
    }
}
