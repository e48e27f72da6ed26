package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

sealed class MemberInfoState : Action {
    data class Retrieved(
        val memberInfo: MemberInfoResponse?
    ) : MemberInfoState() {
        /**
         * Names itself "MemberInfoRetrieved" instead of the nested class name.
         */
        override fun toString() = "MemberInfoRetrieved(memberInfo=$memberInfo)"
    }
}
