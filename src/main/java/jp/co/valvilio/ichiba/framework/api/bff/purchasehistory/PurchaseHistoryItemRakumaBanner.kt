/*
 * Parcelable holder that pairs optional RakumaBannerData with an optional url, both null by
 * default, so it can travel in Bundles or Intents.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.rakumabanner.RakumaBannerData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class PurchaseHistoryItemRakumaBanner(
    val rakumaBannerData: RakumaBannerData? = null,
    val url: String? = null
) : Parcelable
