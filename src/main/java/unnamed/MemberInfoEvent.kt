/*
 * Item store action carrying a member info response, which may be null.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoResponse

sealed class MemberInfoEvent : ItemStoreAction {
    data class MemberInfoRetrieved(
        val memberInfo: MemberInfoResponse?
    ) : MemberInfoEvent()
}
