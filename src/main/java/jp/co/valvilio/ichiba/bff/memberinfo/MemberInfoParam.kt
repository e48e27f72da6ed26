/*
 * Records which optional member info parts a request should include, as a Parcelable value. The
 * nested Builder sets the two flags in any order, then build() creates the value.
 */
package jp.co.valvilio.ichiba.bff.memberinfo

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberInfoParam(
    val includeMemberPointInfo: Boolean = false,
    val includeMemberPointInvestInfo: Boolean = false,
    val version: String = "v2"
) : Parcelable {

    /**
     * False only when both flags are false.
     */
    val isFeatureRequired: Boolean
        get() = includeMemberPointInfo || includeMemberPointInvestInfo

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
         * build() passes only the two flags, so version always keeps its default "v2".
         */
        fun build() =
            MemberInfoParam(
                includeMemberPointInfo,
                includeMemberPointInvestInfo
            )
    }
}
