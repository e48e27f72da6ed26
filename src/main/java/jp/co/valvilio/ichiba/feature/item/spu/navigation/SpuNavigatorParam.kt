/*
 * Holds the benefits status and the SPU header disclaimer as one parcelable value. Both may be
 * null. createIntent takes it, so it can be carried in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.feature.item.spu.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.benefitsstatus.BenefitsStatusData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.disclaimerinfo.Disclaimer
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SpuNavigatorParam(
    val benefitsStatus: BenefitsStatusData?,
    val spuHeader: Disclaimer?
) : Parcelable
