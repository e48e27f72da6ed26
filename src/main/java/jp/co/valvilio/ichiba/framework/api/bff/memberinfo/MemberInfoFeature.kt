/*
 * Lists the two features a member-info request can include, each object handing its fixed name
 * string to BaseFeature.
 */
package jp.co.valvilio.ichiba.framework.api.bff.memberinfo

import jp.co.valvilio.ichiba.framework.api.bff.common.request.feature.BaseFeature

sealed class MemberInfoFeature(featureName: String) : BaseFeature(featureName) {

    object MemberPointInfo : MemberInfoFeature("memberPointInfo")

    object MemberPointInvestInfo : MemberInfoFeature("memberPointInvestInfo")
}
