/*
 * Reads point-investment member info. Two helpers find the first fund named "interest" and return
 * either that fund or its points. Three helpers turn MemberPointInvestInfo into its invested
 * points, a status and a state built from its data and error.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.Fund
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberPointInvestInfo
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberPointInvestInfoData

internal fun MemberPointInvestInfoData.getInterestFund(): Fund? =
  funds?.firstOrNull { fund -> fund?.name == "interest" }


/**
 * Gives null when funds is null, when no fund matches, or when the matching fund's point is null.
 */
internal fun MemberPointInvestInfoData.getInterestPoints(): Int? =
  funds?.firstOrNull { fund -> fund?.name == "interest" }?.point


internal fun MemberPointInvestInfo.getInvestResult(): PointInvestStatus = PointInvestStatus.fromInfo(data, error)
internal fun MemberPointInvestInfo.getInvestedPoints() = data?.investedPoints
internal fun MemberPointInvestInfo.getInvestDetails() = MemberPointInvestState.toState(data, error)
