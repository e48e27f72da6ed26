package jp.co.valvilio.ichiba.bff.memberinfo

import jp.co.valvilio.ichiba.bff.base.request.feature.BaseFeature

/**
 * Sealed, so the two objects below are the only member info features; MemberInfoParam has one flag
 * for each.
 */
sealed class MemberInfoFeature(featureName: String) : BaseFeature(featureName) {
    /**
     * The request will contain member point information
     */
    object MemberPointInfo : MemberInfoFeature("memberPointInfo")

    /**
     * The request will contain member point invest information
     */
    object MemberPointInvestInfo : MemberInfoFeature("memberPointInvestInfo")

}
