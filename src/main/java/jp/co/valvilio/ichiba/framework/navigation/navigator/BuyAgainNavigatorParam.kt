/*
 * Wraps one BuyAgainRecommendInfo in a Parcelable data class; the Parcelize plugin generates the
 * parceling code, so the wrapped type must be one that Parcelize can write.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainRecommendInfo
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
public data class BuyAgainNavigatorParam(
    public val response: BuyAgainRecommendInfo
): Parcelable
