package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

sealed class MemberInfoEvent : Action2 {
    /**
     * memberInfo may be null, so consumers must handle a missing response.
     */
    data class MemberInfoRetrieved(
        val memberInfo: MemberInfoResponse?
    ) : MemberInfoEvent()
}
