/*
 * Maps member point-invest info and its error to one of four display states.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberPointInvestInfoData

sealed class PointInvestStatus {
    data object TametokuEnabled : PointInvestStatus()

    data object TametokuDisabled : PointInvestStatus()

    data object Settei : PointInvestStatus()

    data object TametokuHidden : PointInvestStatus()

    companion object {
        fun fromInfo(info: MemberPointInvestInfoData?, error: BFFFeatureError?): PointInvestStatus {
            // Without usable info, a not-found error gives Settei, and any other case, including a
            // null error, gives TametokuHidden.
            if (info == null || info.status == "ERROR") {
                return if (error != null && error.isNotFound()) PointInvestStatus.Settei else TametokuHidden
            }

            // Info that has no interest fund also means Settei.
            val interestFund = info.getInterestFund() ?: return PointInvestStatus.Settei
            // Both fields must be present, so a missing point hides the state even when
            // autoDepositEnabled is set.
            if (interestFund.autoDepositEnabled == null || interestFund.point == null) return TametokuHidden

            // For some reason these fields are using nullable `Boolean?` type.
            // If null, we should not show any information.
            return when {
                interestFund.autoDepositEnabled == true -> TametokuEnabled
                interestFund.autoDepositEnabled == false -> TametokuDisabled
                else -> TametokuHidden
            }
        }
    }
}
