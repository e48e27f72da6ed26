/*
 * Declares the action that carries a possibly null member info response, and its toString prints
 * the name MemberInfoRetrieved.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

sealed class MemberInfoAction : Action {
    data class Retrieved(
        val memberInfo: MemberInfoResponse?
    ) : MemberInfoAction() {
        override fun toString() = "MemberInfoRetrieved(memberInfo=$memberInfo)"
    }
}
