/*
 * Records which member-info features a caller wants, set directly or through Builder, and
 * MemberInfoRequest reads the two flags to decide what to include.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MemberInfoParam(
    val includeMemberPointInfo: Boolean = false,
    val includeMemberPointInvestInfo: Boolean = false,
    val version : String = "v2"
) : Parcelable {

    /**
     * True when at least one flag is set; a default instance with both false returns false.
     */
    fun isFeatureRequired(): Boolean {
        return includeMemberPointInfo || includeMemberPointInvestInfo
    }

    class Builder {
        private var includeMemberPointInfo: Boolean = false
        private var includeMemberPointInvestInfo: Boolean = false

        fun includeMemberPointInfo(includeMemberPointInfo: Boolean) = apply {
            this.includeMemberPointInfo = includeMemberPointInfo
        }

        fun includeMemberPointInvestInfo(includeMemberPointInvestInfo: Boolean) = apply {
            this.includeMemberPointInvestInfo = includeMemberPointInvestInfo
        }

        /**
         * Passes only the two flags, so every built instance keeps the default version "v2".
         */
        fun build(): MemberInfoParam {
            val result = MemberInfoParam(
                includeMemberPointInfo,
                includeMemberPointInvestInfo
            )
            return result
        }
    }
}
