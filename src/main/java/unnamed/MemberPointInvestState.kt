/*
 * toState maps a member point-invest response and its error to one of three states: Begin, Hide or
 * Show.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberPointInvestInfoData

sealed class MemberPointInvestState {
    data object Begin : MemberPointInvestState()
    data object Hide : MemberPointInvestState()
    data object Show : MemberPointInvestState()

    companion object {
        fun toState(data: MemberPointInvestInfoData?, error: BFFFeatureError?): MemberPointInvestState {
            return when {
                // A null response or status ERROR gives Begin when the error is not-found or any
                // listed error has code 404. Otherwise it gives Hide.
                data == null || data.status == "ERROR" -> {
                    when {
                        error?.isNotFound() == true || data?.errors?.any { it?.code == "404" } == true -> Begin
                        else -> Hide
                    }
                }
                data.status == "OK" -> {
                    val funds = data.funds
                    when {
                        funds == null -> Show
                        funds.isEmpty() -> Begin
                        // With status OK, null funds give Show and an empty list gives Begin. If
                        // every fund is named "interest" the result is also Begin, so funds
                        // [interest, stocks] give Show. Any other status gives Hide.
                        funds.any { it?.name != "interest" } -> Show
                        else -> Begin
                    }
                }
                else -> Hide
            }
        }
    }
}
