/*
 * Carries a selected shop's identifier and name as a Parcelable; the Selection action copies both
 * into the shop filter.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.shop

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.shop.ShopIdentifier
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopOption (
    val shopIdentifier: ShopIdentifier?,
    val shopName: String?
) : Parcelable
